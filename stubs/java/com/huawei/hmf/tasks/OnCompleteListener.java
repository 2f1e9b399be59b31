package com.huawei.hmf.tasks;

/** Stand-in for Huawei HMF com.huawei.hmf.tasks.OnCompleteListener (see Task). */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}

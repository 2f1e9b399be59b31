package com.huawei.hmf.tasks;

/** Stand-in for Huawei HMF com.huawei.hmf.tasks.OnSuccessListener (see Task). */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}

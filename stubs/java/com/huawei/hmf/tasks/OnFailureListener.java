package com.huawei.hmf.tasks;

/** Stand-in for Huawei HMF com.huawei.hmf.tasks.OnFailureListener (see Task). */
public interface OnFailureListener {
    void onFailure(Exception exception);
}

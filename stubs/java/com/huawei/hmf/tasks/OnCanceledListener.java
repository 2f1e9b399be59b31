package com.huawei.hmf.tasks;

/** Stand-in for Huawei HMF com.huawei.hmf.tasks.OnCanceledListener (see Task). */
public interface OnCanceledListener {
    void onCanceled();
}

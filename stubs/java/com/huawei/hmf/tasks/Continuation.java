package com.huawei.hmf.tasks;

/** Stand-in for Huawei HMF com.huawei.hmf.tasks.Continuation (see Task). */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}

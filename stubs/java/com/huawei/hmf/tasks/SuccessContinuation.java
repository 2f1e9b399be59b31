package com.huawei.hmf.tasks;

/** Stand-in for Huawei HMF com.huawei.hmf.tasks.SuccessContinuation (see Task). */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}

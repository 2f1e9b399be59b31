package com.huawei.hmf.tasks;

/**
 * Stand-in for Huawei HMF's internal listener wrapper (see Task): told when the task completes,
 * and cancelled when the activity it was registered for is destroyed.
 */
public interface ExecuteResult<TResult> {
    void onComplete(Task<TResult> task);

    void cancel();
}

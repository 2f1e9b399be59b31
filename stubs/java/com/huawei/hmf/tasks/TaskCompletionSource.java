package com.huawei.hmf.tasks;

import garleVio.TaskImpl;

/** Stand-in for Huawei HMF com.huawei.hmf.tasks.TaskCompletionSource: completes a TaskImpl. */
public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }
}

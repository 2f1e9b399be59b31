package com.huawei.hms.common;

import com.huawei.hms.support.api.client.Status;

/** Stand-in for HMS com.huawei.hms.common.ApiException: a failed HMS call and its Status. */
public class ApiException extends Exception {
    private final Status status;

    public ApiException(Status status) {
        super(status.getStatusMessage());
        this.status = status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }

    public Status getStatus() {
        return status;
    }

    /** A finished task failed as on a phone without HMS Core. */
    public static <T> com.huawei.hmf.tasks.Task<T> serviceMissing(ApiException exception) {
        garleVio.TaskImpl<T> task = new garleVio.TaskImpl<>();
        task.setException(exception);
        return task;
    }
}

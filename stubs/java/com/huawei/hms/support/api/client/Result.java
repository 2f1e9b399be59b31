package com.huawei.hms.support.api.client;

/** Stand-in for HMS com.huawei.hms.support.api.client.Result: a reply carrying a Status. */
public abstract class Result {
    private Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}

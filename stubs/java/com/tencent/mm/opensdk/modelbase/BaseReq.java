package com.tencent.mm.opensdk.modelbase;

/** Stand-in for com.tencent.mm.opensdk.modelbase.BaseReq (see IWXAPI): a request to WeChat. */
public abstract class BaseReq {
    public abstract int getType();
}

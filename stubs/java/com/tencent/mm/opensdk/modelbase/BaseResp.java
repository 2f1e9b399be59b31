package com.tencent.mm.opensdk.modelbase;

/** Stand-in for com.tencent.mm.opensdk.modelbase.BaseResp (see IWXAPI): WeChat's reply. */
public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode;

    public abstract int getType();
}

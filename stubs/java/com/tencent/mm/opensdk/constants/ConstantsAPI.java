package com.tencent.mm.opensdk.constants;

/** Stand-in for com.tencent.mm.opensdk.constants.ConstantsAPI (see IWXAPI): request types. */
public interface ConstantsAPI {
    int COMMAND_SENDAUTH = 1;
    int COMMAND_PAY_BY_WX = 5;
}

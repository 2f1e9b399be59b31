/*
 * LiveData observer that routes each value to ApiCallback. An ApiResponse with code 0 or 102 goes
 * to onSuccess as the whole value, and any other code goes to onError with its message. A String
 * goes to onError as it is, and anything else, including null, goes to onError with a fixed text.
 */
package com.bralarix.cn.base.api;

import callback.ApiCallback;

import com.bralarix.MainApplication;

public class BaseObserver<T> implements IBaseObserver<T>{
    public final ApiCallback callback;

    public BaseObserver(ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(T t) {
        if (t instanceof ApiResponse) {
            ApiResponse response = (ApiResponse) t;
            // Code 106 shows the application's logout dialog and returns before onComplete, unlike
            // every other path.
            if (response.getCode() == 106) {
                MainApplication.instance.showLoginOutDialog();
                return;
            }
            if (response.getCode() == 0 || response.getCode() == 102) {
                callback.onSuccess(t);
            } else {
                callback.onError(response.getMsg());
            }

        } else if (t instanceof String) {
            callback.onError((String) t);
        } else {
            callback.onError("接口异常请联系管理员!");
        }

        callback.onComplete();
    }


}

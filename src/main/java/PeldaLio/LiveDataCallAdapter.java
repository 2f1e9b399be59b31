package PeldaLio;

import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import http.ApiCall;
import http.ApiCallback;
import http.CallTypeAdapter;
import http.HttpApiCall;
import http.HttpResult;

/**
 * Access: public
 */
public final class LiveDataCallAdapter<T> implements CallTypeAdapter<T, LiveData<T>> {
    public boolean wrapResponse;
    public Type responseType;

    public LiveDataCallAdapter(Type responseType, boolean wrapResponse) {
        this.responseType = responseType;
        this.wrapResponse = wrapResponse;
    }


    @Override
    public final Type responseType() {
        return responseType;
    }


    @Override
    public final Object adapt(HttpApiCall call) {
        return new CallLiveData(call, wrapResponse);
    }

    public static final class CallLiveData<T> extends LiveData<T> {
        public final ApiCall<T> call;
        public boolean wrapResponse;
        public AtomicBoolean started = new AtomicBoolean(false);

        public CallLiveData(HttpApiCall call, boolean wrapResponse) {
            this.call = call;
            this.wrapResponse = wrapResponse;
        }


        @Override
        public final void onActive() {
            super.onActive();
            if (started.compareAndSet(false, true)) {
                call.enqueue(new ApiCallback<T>() {


                    @Override
                    public final void onFailure(ApiCall<T> request, Throwable error) {
                        if (wrapResponse) {
                            postValue((T) new ApiResponse(1, error.getMessage()));
                        } else {
                            postValue((T) error.getMessage());
                        }
                    }


                    @Override
                    public final void onResponse(ApiCall<T> request, HttpResult<T> response) {
                        T body = response.body;
                        postValue(body);
                    }
                });
            }
        }
    }
}

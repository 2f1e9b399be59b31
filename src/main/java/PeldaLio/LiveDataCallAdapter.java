/*
 * Retrofit call adapter that turns a Call into LiveData. adapt wraps the call in a CallLiveData,
 * which enqueues the request the first time an observer becomes active. It then posts either the
 * response body or an error value, depending on wrapResponse.
 */
package PeldaLio;

import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Access: public
 */
public final class LiveDataCallAdapter<T> implements CallAdapter<T, LiveData<T>> {
    /**
     * When true, a network failure is posted as an ApiResponse instead of the raw error message
     * string.
     */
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
    public final LiveData<T> adapt(Call call) {
        return new CallLiveData(call, wrapResponse);
    }

    public static final class CallLiveData<T> extends LiveData<T> {
        public final Call<T> call;
        public boolean wrapResponse;
        /**
         * Guards the single enqueue: compareAndSet flips it only once, so later activations keep
         * the last posted value instead of sending the request again.
         */
        public AtomicBoolean started = new AtomicBoolean(false);

        public CallLiveData(Call call, boolean wrapResponse) {
            this.call = call;
            this.wrapResponse = wrapResponse;
        }


        @Override
        public final void onActive() {
            super.onActive();
            if (started.compareAndSet(false, true)) {
                call.enqueue(new Callback<T>() {


                    @Override
                    public final void onFailure(Call<T> request, Throwable error) {
                        if (wrapResponse) {
                            // The failure is wrapped with code 1 and the throwable's message.
                            postValue((T) new ApiResponse(1, error.getMessage()));
                        } else {
                            postValue((T) error.getMessage());
                        }
                    }


                    @Override
                    public final void onResponse(Call<T> request, Response<T> response) {
                        // Retrofit gives a null body for unsuccessful status codes, so such
                        // responses post null to observers.
                        T body = response.body();
                        postValue(body);
                    }
                });
            }
        }
    }
}

package callback;

/**
 * What BaseObserver reports to: onSuccess, onError, then onComplete. Callers override these hooks
 * under other names as well (onNext/handleResponse, onFailure/onFail, onFinish), so each base hook
 * passes on to those.
 */
public abstract class ApiCallback<T> {

    public void onSuccess(T t) {
        onNext(t);
        handleResponse(t);
    }

    public void onError(String msg) {
        onFailure(msg);
        onFail(msg);
    }

    public void onComplete() {
        onFinish();
    }

    public void onNext(T t) {
    }

    public void handleResponse(T t) {
    }

    public void onFailure(String msg) {
    }

    public void onFail(String msg) {
    }

    public void onFinish() {
    }
}

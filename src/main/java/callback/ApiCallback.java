package callback;

/**
 * What BaseObserver reports to: onSuccess, onError, then onComplete. Callers override the success
 * hook under other names as well (onNext/handleResponse), so onSuccess passes on to those.
 */
public abstract class ApiCallback<T> {

    public void onSuccess(T t) {
        onNext(t);
        handleResponse(t);
    }

    public void onError(String msg) {
    }

    public void onComplete() {
    }

    public void onNext(T t) {
    }

    public void handleResponse(T t) {
    }
}

/*
 * Keeps one LiveData channel per name, created on the first request for that name, so every caller
 * of with() using the same name shares one channel and its last value.
 */
package common;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 按名称区分频道的 LiveData 事件总线。observe 需传 LifecycleOwner；postValue 可在任意线程调用。
 */
public final class EventBus {

    public static final class Holder {
        public static final EventBus INSTANCE = new EventBus();
    }

    private final Map<String, MutableLiveData> channels = new HashMap<>();

    /**
     * 事件不粘性：observe 只收到订阅之后发出的值（先前的值仍可用 getValue 读到）。
     */
    public static final class Channel<T> extends MutableLiveData<T> {
        private int version;

        @Override
        public void setValue(T value) {
            // The counter lets observe tell values set before a subscription from values set after
            // it.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(LifecycleOwner owner, Observer<? super T> observer) {
            // Example: subscribing when version is 3 skips the replay of the current value, while
            // the next setValue raises it to 4 and is delivered.
            int since = version;
            super.observe(owner, value -> {
                if (version > since) {
                    observer.onChanged(value);
                }
            });
        }
    }

    /**
     * The method is synchronized, so two threads asking for a new name at once still get the same
     * channel.
     */
    public synchronized MutableLiveData with(String name) {
        MutableLiveData channel = channels.get(name);
        if (channel == null) {
            channel = new Channel<>();
            channels.put(name, channel);
        }
        return channel;
    }
}

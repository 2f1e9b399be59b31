package common;

import androidx.lifecycle.MutableLiveData;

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

    public synchronized MutableLiveData with(String name) {
        MutableLiveData channel = channels.get(name);
        if (channel == null) {
            channel = new MutableLiveData<>();
            channels.put(name, channel);
        }
        return channel;
    }
}

/*
 * Posts refresh_history on its EventBus channel, and only observers already subscribed receive it.
 */
package common;

import android.content.Context;

/**
 * 打开记录的结果页时，通知作品列表刷新。
 */
public final class ShareUtils {

    public static void refresh(Context context) {
        EventBus.Holder.INSTANCE.with("refresh_history").postValue("refresh_history");
    }
}

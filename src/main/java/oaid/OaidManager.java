/*
 * A single shared instance records whether the OAID content provider is installed and, once it is
 * found, holds an OaidCache. parseResult turns one query cursor into an OaidResult. It does not
 * depend on the instance state.
 */
package oaid;

import android.content.Context;
import android.database.Cursor;

/**
 * 魅族 OAID 服务（content://com.meizu.flyme.openidsdk/）：是否可用，以及上次查询结果的缓存
 */
public class OaidManager {

    private static final OaidManager INSTANCE = new OaidManager();

    public OaidCache cache;
    /**
     * Three states: null means not yet checked, and TRUE or FALSE is the last answer from
     * isSupported.
     */
    public Boolean supported;

    public static OaidManager getInstance() {
        return INSTANCE;
    }

    /**
     * force 为 true 时重新检查服务是否存在
     */
    public boolean isSupported(Context context, boolean force) {
        if (supported == null || force) {
            // A non-null provider info means a provider with that authority is installed on the
            // device.
            supported = context.getPackageManager().resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null;
            // The cache is created only once. A later recheck that finds the provider again keeps
            // the existing cache.
            if (supported && cache == null) {
                cache = new OaidCache();
            }
        }
        return supported;
    }

    /**
     * Only the support flag is cleared, so the next isSupported call checks again. The cache and
     * its contents stay.
     */
    public void reset(Context context) {
        supported = null;
    }

    /**
     * 读取服务返回的 value、code、expired 列
     */
    public static OaidResult parseResult(Cursor cursor) {
        OaidResult result = new OaidResult();
        // An empty cursor returns the defaults: code 0, oaid null and expireTime 0. The cursor is
        // left open for the caller to close.
        if (cursor.moveToFirst()) {
            int index = cursor.getColumnIndex("value");
            // getColumnIndex returns -1 for a missing column, so that field keeps its default.
            if (index >= 0) {
                result.oaid = cursor.getString(index);
            }
            index = cursor.getColumnIndex("code");
            if (index >= 0) {
                result.code = cursor.getInt(index);
            }
            index = cursor.getColumnIndex("expired");
            if (index >= 0) {
                result.expireTime = cursor.getLong(index);
            }
        }
        return result;
    }
}

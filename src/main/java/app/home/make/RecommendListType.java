package app.home.make;

import com.google.gson.reflect.TypeToken;
import com.bralarix.cn.data.entity.RecommendInfo;

import java.util.List;

/**
 * Gson type of the recommendation list (freeAuto.json); holds no state of its own.
 */
public final class RecommendListType extends TypeToken<List<RecommendInfo>> {
    public RecommendListType() {
    }
}

package remote;

import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;

import java.util.HashMap;

import app.api.PayApi;
import network.RetrofitClient;

/**
 * Holds the PayApi: user info, rewards, products, orders and their results.
 */
public class TaskRepository {

    public PayApi getService() {
        return RetrofitClient.getRetrofit().create(PayApi.class);
    }

    /**
     * Claims the reward of the given type (2 share, 3 task center).
     */
    public LiveData<ApiResponse<Object>> fetchReward(int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        return getService().fetchRewards(map);
    }
}

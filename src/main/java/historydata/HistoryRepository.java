package historydata;

import app.api.RecordApi;
import network.RetrofitClient;

/**
 * Holds the RecordApi: the user's records, their removal and removal from the community.
 */
public class HistoryRepository {

    public RecordApi getApi() {
        return RetrofitClient.getRetrofit().create(RecordApi.class);
    }
}

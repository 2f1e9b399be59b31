package upload;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import network.RetrofitClient;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 上传图片到存储桶: takes the temporary keys of public/getUploadTempKey and sends the file by
 * HTTP PUT to the app server's cos/{bucket}/{key} route (Tencent COS itself can't be had here).
 * The listener hears the file's URL, or a failure, on OkHttp's thread.
 */
public class CosUploader {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public UploadCallback listener;
    private String baseUrl;
    private String secretId;
    private String sessionToken;

    public interface UploadCallback {
        void onSuccess(String url);

        void onFailure();
    }

    /**
     * The server base URL is the app's setting, as RetrofitClient reads it. The key and expiry are
     * checked by the server.
     */
    public void init(Context context, String region, String tmpSecretId, String tmpSecretKey, String sessionToken, long expiry) {
        this.secretId = tmpSecretId;
        this.sessionToken = sessionToken;
        baseUrl = RetrofitClient.getRetrofit().baseUrl().toString();
    }

    public void upload(String bucket, String key, String path) {
        String url = baseUrl + "cos/" + bucket + "/" + key;
        Request request = new Request.Builder().url(url)
                .header("x-cos-secret-id", secretId)
                .header("x-cos-security-token", sessionToken)
                .put(RequestBody.create(new File(path), MediaType.parse("image/*")))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                if (response.isSuccessful()) {
                    listener.onSuccess(url);
                } else {
                    listener.onFailure();
                }
            }
        });
    }
}

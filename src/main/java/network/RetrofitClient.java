package network;

import com.bralarix.MainApplication;
import com.bralarix.cn.R;
import com.bralarix.cn.data.sp.UserDataSp;

import PeldaLio.LiveDataCallAdapterFactory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one Retrofit client: Gson bodies, LiveData calls, and the user's token sent on every
 * request. The server address is the string resource api_base_url, or the JVM system property
 * api.base.url when that is set; a changed address builds the client again.
 */
public class RetrofitClient {
    public static Retrofit retrofit;
    public static String baseUrl;

    public static synchronized Retrofit getRetrofit() {
        String url = System.getProperty("api.base.url");
        if (url == null) {
            url = MainApplication.instance.getString(R.string.api_base_url);
        }
        if (retrofit == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    // 每个请求都带上登录令牌
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header(UserDataSp.TOKEN, UserDataSp.getToken()).build()))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                    .build();
            baseUrl = url;
        }
        return retrofit;
    }
}

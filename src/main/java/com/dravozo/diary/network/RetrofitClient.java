package com.dravozo.diary.network;

import com.dravozo.diary.App;
import com.dravozo.diary.R;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for every Service. Settings: the backend's base URL (system property
 * diary.server.url, else the string server_url) and where calls to the outside hosts that the code
 * names go, path and query kept (diary.outside.url, else outside_url).
 */
public class RetrofitClient {

    private static Retrofit sRetrofit;

    public static synchronized <T> T getService(Class<T> service) {
        if (sRetrofit == null) {
            HttpUrl base = HttpUrl.get(serverUrl());
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(toOutside(chain.request())))
                    .build();
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return sRetrofit.create(service);
    }

    public static String serverUrl() {
        return System.getProperty("diary.server.url", App.getApplication().getString(R.string.server_url));
    }

    /**
     * A URL of an outside host with its scheme, host and port replaced by the outside setting's;
     * the backend's own URLs as they are.
     */
    public static String outsideUrl(String url) {
        HttpUrl given = HttpUrl.get(url);
        HttpUrl base = HttpUrl.get(serverUrl());
        if (given.host().equals(base.host()) && given.port() == base.port()) {
            return url;
        }
        HttpUrl outside = HttpUrl.get(System.getProperty("diary.outside.url",
                App.getApplication().getString(R.string.outside_url)));
        return given.newBuilder().scheme(outside.scheme()).host(outside.host())
                .port(outside.port()).build().toString();
    }

    private static Request toOutside(Request request) {
        String url = outsideUrl(request.url().toString());
        return url.equals(request.url().toString()) ? request : request.newBuilder().url(url).build();
    }
}

package com.renvotix.launcher.network;

import android.os.Handler;
import android.os.Looper;

import com.renvotix.game.R;
import com.renvotix.launcher.App;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * The launcher's web API through Retrofit and Gson. Its base address is the string resource
 * api_base_url; the answers arrive on the main thread.
 */
public class ApiService {
    private static ApiService instance;
    private final Api api;

    public interface Api {
        @GET("links.json")
        Call<Links> getLinks();

        @GET("files.json")
        Call<Files> getFiles();

        @GET("servers.json")
        Call<ArrayList<Server>> getServers();
    }

    private ApiService() {
        Handler main = new Handler(Looper.getMainLooper());
        api = new Retrofit.Builder()
                .baseUrl(App.getInstance().getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build()
                .create(Api.class);
    }

    public static synchronized ApiService getInstance() {
        if (instance == null) {
            instance = new ApiService();
        }
        return instance;
    }

    public Api getApiService() {
        return api;
    }
}

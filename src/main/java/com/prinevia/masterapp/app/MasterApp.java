/*
 * Keeps the daily task's settings in a private SharedPreferences file named master_app and builds
 * the Retrofit client for the backend. The object is process-wide, and getInstance returns null
 * until Android has run onCreate. saveKeywords writes a whole task response in one edit, and the
 * getters read it back. They return "" or false for keys never written or cleared by logout, so
 * callers test for emptiness rather than null.
 */
package com.prinevia.masterapp.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.prinevia.masterapp.R;
import com.prinevia.masterapp.server.ApiInterface;
import com.prinevia.masterapp.server.GetDailyTaskResponse;

import java.text.DecimalFormat;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the settings that the daily task brings (ads, links, info list, task code) in the app's
 * SharedPreferences, and the backend API.
 */
public class MasterApp extends Application {
    private static MasterApp instance;
    private SharedPreferences preferences;
    private ApiInterface api;

    public static MasterApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = getSharedPreferences("master_app", MODE_PRIVATE);
    }

    public ApiInterface getApi() {
        if (api == null) {
            // Built once, on first use. Retrofit requires base_url to end with a slash and throws
            // otherwise, and Gson maps replies onto the fields of GetDailyTaskResponse by name.
            api = new Retrofit.Builder()
                    .baseUrl(getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiInterface.class);
        }
        return api;
    }

    public void saveKeywords(GetDailyTaskResponse response, String code) {
        // Every key goes through one editor and apply, so memory updates at once and disk later. A
        // null string removes its key, so get returns "" for it, and the code stored is the
        // argument, not response.getCode().
        preferences.edit()
                .putBoolean("load_ads", response.isLoadAds())
                .putString("google_ads", response.getGoogleAds())
                .putString("top_banner", response.getTopBannerAdId())
                .putString("bottom_banner", response.getBottomBannerAdId())
                .putString("top_fb_banner", response.getTopFBBannerAdId())
                .putString("bottom_fb_banner", response.getBottomFBBannerAdId())
                .putString("youtube", response.getYoutubeLink())
                .putString("telegram", response.getTelegramLink())
                .putString("info", response.getInfo() == null ? "" : new Gson().toJson(response.getInfo()))
                .putString("code", code)
                .apply();
    }

    public void logout() {
        // Wipes every key, including the task code; afterwards the getters return "" and isLoadAds
        // returns false.
        preferences.edit().clear().apply();
    }

    private String get(String key) {
        return preferences.getString(key, "");
    }

    public boolean isLoadAds() {
        return preferences.getBoolean("load_ads", false);
    }

    /**
     * "1" means Google's banners, any other value FB's.
     */
    public String isGoogleAds() {
        return get("google_ads");
    }

    public String getTopBannerAdId() {
        return get("top_banner");
    }

    public String getBottomBannerAdId() {
        return get("bottom_banner");
    }

    public String getTopFBBannerAdId() {
        return get("top_fb_banner");
    }

    public String getBottomFBBannerAdId() {
        return get("bottom_fb_banner");
    }

    public String getYoutubeLink() {
        return get("youtube");
    }

    public String getTelegramLink() {
        return get("telegram");
    }

    public String getInfoList() {
        return get("info");
    }

    public String getCode() {
        return get("code");
    }

    /**
     * A balance in short form: 950 -> "950", 1500 -> "1.5k", 2500000 -> "2.5M".
     */
    public String withSuffix(double count) {
        if (count < 1000) {
            return new DecimalFormat("#.#").format(count);
        }
        // Floor of the log base 1000. For 2000 the log is 1.1, so exp is 1 and 2000/1000 = 2;
        // "#.#" drops the zero and charAt(0) adds 'k', giving "2k". The suffix string covers exp 1
        // to 6.
        int exp = (int) (Math.log(count) / Math.log(1000));
        return new DecimalFormat("#.#").format(count / Math.pow(1000, exp)) + "kMGTPE".charAt(exp - 1);
    }
}

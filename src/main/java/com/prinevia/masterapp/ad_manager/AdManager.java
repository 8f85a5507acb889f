/*
 * Each Load call builds a fresh banner view for one network, gives it the unit id that MasterApp
 * read from preferences, attaches it to adMobView and starts the load. The load listener then
 * hides the placeholder and shows or hides adMobView. Google's leave-app event and FB's click both
 * end in onLeftApplication, which forwards to whichever AdCallbacks was set last, so the callbacks
 * must be set before a click can count. completeTask posts a seconds value with the stored task
 * code and only logs the outcome.
 */
package com.prinevia.masterapp.ad_manager;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.prinevia.masterapp.ad_manager.callbacks.AdCallbacks;
import com.prinevia.masterapp.app.MasterApp;
import com.prinevia.masterapp.server.GetDailyTaskResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the Google and FB banners for the stored ids, tells the registered AdCallbacks when a
 * click takes the user out of the app, and reports the time spent away.
 */
public class AdManager {
    /**
     * Created on the first getInstance call and shared by every caller afterwards, so the
     * callbacks field is shared too.
     */
    private static AdManager instance;
    private AdCallbacks adCallbacks;

    public static AdManager getInstance() {
        if (instance == null)
            instance = new AdManager();
        return instance;
    }

    /**
     * The last one set gets the events.
     */
    public void setAdCallbacks(AdCallbacks adCallbacks) {
        this.adCallbacks = adCallbacks;
    }

    /**
     * An event that arrives while no callbacks are set is dropped, not queued.
     */
    private void onLeftApplication() {
        if (adCallbacks != null)
            adCallbacks.onAdLeftApplication();
    }

    public void LoadGoogleTopBannerAd(Activity activity, RelativeLayout transparentView, RelativeLayout adMobView) {
        // The id comes from preferences and is "" when none was stored; this method passes it on
        // as it is.
        loadGoogleBanner(activity, MasterApp.getInstance().getTopBannerAdId(), transparentView, adMobView);
    }

    public void LoadGoogleBottomBannerAd(Activity activity, RelativeLayout transparentView, RelativeLayout adMobView) {
        loadGoogleBanner(activity, MasterApp.getInstance().getBottomBannerAdId(), transparentView, adMobView);
    }

    public void LoadFBTopBannerAd(Activity activity, RelativeLayout transparentView, RelativeLayout adMobView) {
        loadFBBanner(activity, MasterApp.getInstance().getTopFBBannerAdId(), transparentView, adMobView);
    }

    public void LoadFBBottomBannerAd(Activity activity, RelativeLayout transparentView, RelativeLayout adMobView) {
        loadFBBanner(activity, MasterApp.getInstance().getBottomFBBannerAdId(), transparentView, adMobView);
    }

    /**
     * transparentView shows until the banner has loaded; a failed load hides both views.
     */
    private static void showBanner(RelativeLayout transparentView, RelativeLayout adMobView, boolean loaded) {
        transparentView.setVisibility(View.GONE);
        adMobView.setVisibility(loaded ? View.VISIBLE : View.GONE);
    }

    private void loadGoogleBanner(Activity activity, String adUnitId, final RelativeLayout transparentView, final RelativeLayout adMobView) {
        // Google's AdView needs both the size and the unit id set before loadAd, so they are set
        // first.
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showBanner(transparentView, adMobView, true);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("AdManager", "Google banner failed: " + errorCode);
                showBanner(transparentView, adMobView, false);
            }

            @Override
            public void onAdLeftApplication() {
                onLeftApplication();
            }
        });
        // Added before loading, so the view is already in place when the listener makes adMobView
        // visible.
        adMobView.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    private void loadFBBanner(Activity activity, String placementId, final RelativeLayout transparentView, final RelativeLayout adMobView) {
        // FB takes the placement id and the 50-dp height in its constructor rather than through
        // setters.
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, placementId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                showBanner(transparentView, adMobView, true);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("AdManager", "FB banner failed: " + adError.getErrorMessage());
                showBanner(transparentView, adMobView, false);
            }

            @Override
            public void onAdClicked(Ad ad) {
                onLeftApplication();
            }
        });
        adMobView.addView(adView);
        adView.loadAd();
    }

    /**
     * Sends the stored task code and the seconds spent out of the app to the backend.
     */
    public void completeTask(int seconds) {
        // Asynchronous through enqueue, and Retrofit runs the callbacks later on Android's main
        // thread; the code is read now, so a logout in between does not change what is sent.
        MasterApp.getInstance().getApi().completeTask(MasterApp.getInstance().getCode(), seconds).enqueue(new Callback<GetDailyTaskResponse>() {
            @Override
            public void onResponse(Call<GetDailyTaskResponse> call, Response<GetDailyTaskResponse> response) {
                // A non-2xx reply has a null body and logs false; the result is only logged, with
                // no retry.
                Log.d("completeTask", "status " + (response.body() != null && response.body().isStatus()));
            }

            @Override
            public void onFailure(Call<GetDailyTaskResponse> call, Throwable t) {
                Log.e("completeTask", "failed", t);
            }
        });
    }
}

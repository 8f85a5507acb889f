/*
 * Runs HomeActivity under Robolectric with settings stored beforehand. It checks which network's
 * AdView ends up in the bottom adMobView and whether its placeholder is gone. The second test
 * clicks the banner and keeps the activity paused for a while. It then expects exactly one report
 * of the code and whole seconds at the stub backend.
 */
package com.prinevia.masterapp;

import android.view.View;
import android.widget.RelativeLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import backend.BackendStub;

import static com.prinevia.masterapp.TestSupport.await;
import static com.prinevia.masterapp.TestSupport.launchHome;
import static com.prinevia.masterapp.TestSupport.launchIntent;
import static com.prinevia.masterapp.TestSupport.startBackend;
import static com.prinevia.masterapp.TestSupport.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * HomeActivity's bottom banner, and the time spent away after a click on it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Only the timing test starts a stub, so stopBackend skips the null case.
     */
    private BackendStub backend;

    @After
    public void stopBackend() {
        if (backend != null)
            backend.stop();
    }

    private HomeActivity launch(String settings) {
        store(settings);
        return launchHome(launchIntent()).get();
    }

    @Test
    public void bottomBannerFollowsTheStoredSettings() {
        // With loadAds false, both the placeholder and the banner frame are hidden.
        HomeActivity activity = launch("{\"loadAds\":false,\"googleAds\":\"1\",\"bottomBannerAdId\":\"g\"}");
        assertEquals(View.GONE, activity.findViewById(R.id.transparentView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adMobView).getVisibility());

        // "1" picks Google: the frame's first child is Google's AdView and the frame is on screen.
        activity = launch("{\"loadAds\":true,\"googleAds\":\"1\",\"bottomBannerAdId\":\"g\",\"bottomFBBannerAdId\":\"f\"}");
        RelativeLayout adMobView = activity.findViewById(R.id.adMobView);
        assertTrue(adMobView.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertTrue(adMobView.isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.transparentView).getVisibility());

        // Any googleAds value other than "1" picks FB, even when a Google id is stored.
        activity = launch("{\"loadAds\":true,\"googleAds\":\"0\",\"bottomBannerAdId\":\"g\",\"bottomFBBannerAdId\":\"f\"}");
        adMobView = activity.findViewById(R.id.adMobView);
        assertTrue(adMobView.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertTrue(adMobView.isShown());

        // Google is chosen but no Google id is stored, so no AdView is added and the FB id is not
        // used instead; the placeholder still goes.
        activity = launch("{\"loadAds\":true,\"googleAds\":\"1\",\"bottomFBBannerAdId\":\"f\"}");
        assertEquals(0, ((RelativeLayout) activity.findViewById(R.id.adMobView)).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.transparentView).getVisibility());
    }

    @Test
    public void timeAwayAfterBannerClickIsReported() throws Exception {
        backend = startBackend();
        store("{\"loadAds\":true,\"googleAds\":\"0\",\"bottomFBBannerAdId\":\"f\"}");
        ActivityController<HomeActivity> controller = launchHome(launchIntent());
        // A pause without a click must not report.
        controller.pause().resume();
        Thread.sleep(300);
        assertEquals(Collections.emptyList(), backend.reports);

        ((RelativeLayout) controller.get().findViewById(R.id.adMobView)).getChildAt(0).performClick();
        controller.pause();
        // Away for at least 1.5 s yet reported as 1, so partial seconds are dropped.
        Thread.sleep(1500);
        controller.resume();
        // The report travels over HTTP, so the test polls rather than asserting at once.
        await(() -> !backend.reports.isEmpty());
        assertEquals(Collections.singletonList("code-1 1"), backend.reports);

        // A later pause with no new click adds nothing, so there is one report per click.
        controller.pause().resume();
        Thread.sleep(300);
        assertEquals(Collections.singletonList("code-1 1"), backend.reports);
    }
}

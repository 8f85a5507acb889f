/*
 * Opens HomeActivity, loads a new HomeFragment on a chosen tab and reads views inside that
 * fragment only. It checks tab titles, pages, font and the action-bar title. It then checks where
 * banner settings come from: a stub backend's daily task when nothing is stored, nowhere when the
 * fetch fails or says status false, and the stored settings alone otherwise. The last test repeats
 * the away-time report through the top banner.
 */
package com.prinevia.masterapp;

import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinevia.masterapp.app.MasterApp;
import com.prinevia.masterapp.applications.ApplicationsFragment;
import com.prinevia.masterapp.help.HelpFragment;
import com.prinevia.masterapp.home.HomeFragment;
import com.prinevia.masterapp.share.ShareFragment;
import com.prinevia.masterapp.withdraw.WithDrawFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendStub;

import static com.prinevia.masterapp.TestSupport.await;
import static com.prinevia.masterapp.TestSupport.launchHome;
import static com.prinevia.masterapp.TestSupport.launchIntent;
import static com.prinevia.masterapp.TestSupport.settle;
import static com.prinevia.masterapp.TestSupport.startBackend;
import static com.prinevia.masterapp.TestSupport.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The dashboard as HomeActivity opens it: tabs, the daily task fetch and its banners.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Settings that pick Google, with both ids; its leading brace is cut off so these keys can be
     * appended to a served body.
     */
    private static final String GOOGLE = "{\"loadAds\":true,\"googleAds\":\"1\",\"topBannerAdId\":\"gt\",\"bottomBannerAdId\":\"gb\"}";
    private BackendStub backend;
    private ActivityController<HomeActivity> controller;
    private HomeFragment dashboard;

    @After
    public void stopBackend() {
        if (backend != null)
            backend.stop();
    }

    /**
     * The int is the tab the dashboard opens on; settle runs before any view lookup.
     */
    private void open(int tab) {
        controller = launchHome(launchIntent());
        dashboard = new HomeFragment();
        controller.get().LoadFragmentWithPayLoad(dashboard, tab);
        settle();
    }

    private View view(int id) {
        // Looks only inside the fragment's view, so the activity layout's own views with the same
        // ids are not matched.
        return dashboard.getView().findViewById(id);
    }

    /**
     * Both frames must hold the given network's AdView at child 0, and both placeholders must be
     * gone.
     */
    private void assertBanners(Class<?> bannerClass) {
        for (int id : new int[]{R.id.adMobViewTop, R.id.adMobView})
            assertTrue(bannerClass.isInstance(((RelativeLayout) view(id)).getChildAt(0)));
        assertEquals(View.GONE, view(R.id.transparentViewTop).getVisibility());
        assertEquals(View.GONE, view(R.id.transparentView).getVisibility());
    }

    /**
     * The sleep gives a pending HTTP reply time to land. An empty code, empty frames and a bottom
     * placeholder that is still visible show that nothing was stored or loaded.
     */
    private void assertNothingStoredOrLoaded() throws InterruptedException {
        Thread.sleep(300);
        settle();
        assertEquals("", MasterApp.getInstance().getCode());
        assertEquals(0, ((RelativeLayout) view(R.id.adMobViewTop)).getChildCount());
        assertEquals(0, ((RelativeLayout) view(R.id.adMobView)).getChildCount());
        assertEquals(View.VISIBLE, view(R.id.transparentView).getVisibility());
    }

    @Test
    public void tabsStartOnTheGivenTabAndTheTitleFollows() {
        open(2);
        TabLayout tabs = (TabLayout) view(R.id.tabLayout);
        ViewPager pager = (ViewPager) view(R.id.viewPager);
        String[] titles = {"Home", "Apps", "Wallet", "Invite"};
        Class<?>[] pages = {HelpFragment.class, ApplicationsFragment.class, WithDrawFragment.class, ShareFragment.class};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            assertEquals(pages[i], ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getClass());
            // The tab strip is TabLayout's first child and holds one view per tab; each TextView
            // inside must use the custom font.
            ViewGroup tab = (ViewGroup) ((ViewGroup) tabs.getChildAt(0)).getChildAt(i);
            for (int j = 0; j < tab.getChildCount(); j++)
                if (tab.getChildAt(j) instanceof TextView)
                    assertEquals("fengardo-neue.regular.otf", ((ShadowTypeface) Shadow.extract(((TextView) tab.getChildAt(j)).getTypeface())).getFontDescription().getFamilyName());
        }
        assertEquals(2, pager.getCurrentItem());
        // The action-bar title follows the selected tab, here index 2, "Wallet".
        assertEquals("Wallet", controller.get().getSupportActionBar().getTitle().toString());

        // Calling onChangeTab moves the pager and the title together.
        dashboard.onChangeTab(1);
        settle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Apps", controller.get().getSupportActionBar().getTitle().toString());
    }

    @Test
    public void withNoSettingsTheDailyTaskIsFetchedStoredAndBannersLoad() throws Exception {
        backend = startBackend();
        open(0);
        // With nothing stored, the dashboard fetches the daily task; a non-empty code means the
        // reply was saved.
        await(() -> !MasterApp.getInstance().getCode().isEmpty());
        // The info list is stored as JSON text, so a question from it appears as a substring.
        assertTrue(MasterApp.getInstance().getInfoList().contains("How do I complete the daily task?"));
        assertEquals("https://t.me/example", MasterApp.getInstance().getTelegramLink());
        assertBanners(com.google.android.gms.ads.AdView.class);
    }

    @Test
    public void aFailedFetchStoresNothingAndLoadsNoBanner() throws Exception {
        // No server is up yet, so the fetch fails at the connection.
        open(0);
        assertNothingStoredOrLoaded();

        AtomicInteger requests = new AtomicInteger();
        // The replacement server takes base_url's port, so the app's Retrofit client reaches it.
        int port = Uri.parse(controller.get().getString(R.string.base_url)).getPort();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/getDailyTask", exchange -> {
            // Status false, with a code and full Google settings: even a 200 carrying this must
            // store nothing.
            byte[] body = ("{\"status\":false,\"code\":\"c\"," + GOOGLE.substring(1)).getBytes("UTF-8");
            // Only the first request gets 200; the second open gets 500 with the same body.
            exchange.sendResponseHeaders(requests.incrementAndGet() == 1 ? 200 : 500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            for (int i = 1; i <= 2; i++) {
                open(0);
                final int expected = i;
                // Waits until the i-th request has been served before checking.
                await(() -> requests.get() == expected);
                assertNothingStoredOrLoaded();
            }
        } finally {
            // Stopped in finally, so the port is free for later tests even when an assertion
            // fails.
            server.stop(0);
        }
    }

    @Test
    public void withStoredSettingsBannersOfTheChosenNetworkLoadWithoutFetch() {
        // No backend runs, so the FB banners can only come from these stored settings; googleAds
        // "0" picks FB for both top and bottom.
        store("{\"loadAds\":true,\"googleAds\":\"0\",\"bottomBannerAdId\":\"gb\",\"topFBBannerAdId\":\"ft\",\"bottomFBBannerAdId\":\"fb\"}");
        open(0);
        assertBanners(com.facebook.ads.AdView.class);
    }

    @Test
    public void timeAwayAfterDashboardBannerClickIsReported() throws Exception {
        backend = startBackend();
        store(GOOGLE);
        open(0);
        ((RelativeLayout) view(R.id.adMobViewTop)).getChildAt(0).performClick();
        controller.pause();
        Thread.sleep(1500);
        controller.resume();
        await(() -> !backend.reports.isEmpty());
        // Extra time for any second report to arrive, so the single-entry check below also rules
        // out duplicates.
        Thread.sleep(300);
        assertEquals(Collections.singletonList("code-1 1"), backend.reports);

        controller.pause().resume();
        Thread.sleep(300);
        assertEquals(Collections.singletonList("code-1 1"), backend.reports);
    }
}

/*
 * Hosts a four-page pager (HelpFragment, ApplicationsFragment, WithDrawFragment, ShareFragment)
 * under a TabLayout, keeps the host activity's toolbar title matched to the selected tab, and
 * fills top and bottom banner slots through the AdManager singleton. On activity creation it
 * registers itself for ad callbacks. It then loads banners at once, or, when no bottom banner id
 * is stored yet, first fetches the daily task from the API and loads banners after a good
 * response. onAdLeftApplication timestamps an ad click that leaves the app, and onResume reports
 * the seconds spent away to AdManager. Other screens can switch pages through onChangeTab.
 */
package com.prinevia.masterapp.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinevia.masterapp.HomeActivity;
import com.prinevia.masterapp.R;
import com.prinevia.masterapp.ad_manager.AdManager;
import com.prinevia.masterapp.ad_manager.callbacks.AdCallbacks;
import com.prinevia.masterapp.app.MasterApp;
import com.prinevia.masterapp.applications.ApplicationsFragment;
import com.prinevia.masterapp.common.TabChangeCallbacks;
import com.prinevia.masterapp.help.HelpFragment;
import com.prinevia.masterapp.server.GetDailyTaskResponse;
import com.prinevia.masterapp.share.ShareFragment;
import com.prinevia.masterapp.withdraw.WithDrawFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment implements TabChangeCallbacks, AdCallbacks {

    /**
     * Handle returned by ButterKnife.bind in onCreateView, released in onDestroyView so the bound
     * view fields are cleared when the view hierarchy is destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Bottom banner container and its overlay, passed together to AdManager when a bottom banner
     * loads.
     */
    @BindView(R.id.adMobView)
    RelativeLayout adMobView;
    @BindView(R.id.transparentView)
    RelativeLayout transparentView;
    /**
     * Top banner container and its overlay, used the same way for the top banner.
     */
    @BindView(R.id.adMobViewTop)
    RelativeLayout adMobViewTop;
    @BindView(R.id.transparentViewTop)
    RelativeLayout transparentViewTop;
    /**
     * Fragment arguments captured in onActivityCreated; initViewPagerAndTabs reads an int under
     * "object" from it to choose the starting page.
     */
    private Bundle bundle;
    /**
     * True from an ad leaving the app until the next onResume, which uses it to decide whether to
     * report.
     */
    private boolean isAdLeftApplication;
    /**
     * Wall-clock milliseconds from System.currentTimeMillis at the last ad leave; it is 0 until
     * the first leave and keeps its value after a report.
     */
    private long timeWhenLeftApplication;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment framework attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((HomeActivity) getActivity()).setToolbarTitle(getString(R.string.home));
        // Registered before any ad loads, so AdManager can call onAdLeftApplication on this
        // fragment.
        AdManager.getInstance().setAdCallbacks(this);
        // An empty bottom banner id counts as not yet configured: ApiCall fetches the daily task
        // and calls LoadAd on success; otherwise banners load straight away.
        if (MasterApp.getInstance().getBottomBannerAdId().isEmpty()) {
            ApiCall();
        } else {
            LoadAd();
        }


        // Read before initViewPagerAndTabs, which needs it to pick the starting page.
        bundle = getArguments();

        initViewPagerAndTabs();
    }

    /**
     * Loads nothing unless ads are enabled. A provider flag of "1" picks the Google banners and
     * any other value the FB ones, and each branch also needs its own bottom banner id to be
     * non-empty; both slots then get banners from the same provider.
     */
    private void LoadAd() {
        if (MasterApp.getInstance().isLoadAds()) {
            if (MasterApp.getInstance().isGoogleAds().equals("1")) {
                if (!MasterApp.getInstance().getBottomBannerAdId().isEmpty()) {
                    AdManager.getInstance().LoadGoogleTopBannerAd(getActivity(), transparentViewTop, adMobViewTop);
                    AdManager.getInstance().LoadGoogleBottomBannerAd(getActivity(), transparentView, adMobView);
                }
            } else {
                if (!MasterApp.getInstance().getBottomFBBannerAdId().isEmpty()) {
                    AdManager.getInstance().LoadFBTopBannerAd(getActivity(), transparentViewTop, adMobViewTop);
                    AdManager.getInstance().LoadFBBottomBannerAd(getActivity(), transparentView, adMobView);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; onCreateView inflates and binds a fresh view if the
        // fragment shows again.
        unbinder.unbind();
    }

    /**
     * The order of addFragment calls fixes positions 0 to 3, which the title switches, the
     * "object" argument and onChangeTab all rely on; reordering or adding pages needs those kept
     * in step.
     */
    private void initViewPagerAndTabs() {
        // The child fragment manager is used because the pages are nested inside this fragment.
        PagerAdapters pagerAdapter = new PagerAdapters(getChildFragmentManager());
        pagerAdapter.addFragment(new HelpFragment(), getString(R.string.home));
        pagerAdapter.addFragment(new ApplicationsFragment(), getString(R.string.apps));
        pagerAdapter.addFragment(new WithDrawFragment(), getString(R.string.wallet));
        pagerAdapter.addFragment(new ShareFragment(), getString(R.string.invite));

        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds one tab per page, titled from getPageTitle, so the tab views
        // exist before changeTabsFont walks them.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        ((HomeActivity) getActivity()).setToolbarTitle(getString(R.string.home));
                        break;
                    case 1:
                        ((HomeActivity) getActivity()).setToolbarTitle(getString(R.string.apps));
                        break;
                    case 2:
                        ((HomeActivity) getActivity()).setToolbarTitle(getString(R.string.wallet));
                        break;
                    case 3:
                        ((HomeActivity) getActivity()).setToolbarTitle(getString(R.string.invite));
                        break;
                    // Any position outside 0 to 3 falls back to the home title.
                    default:
                        ((HomeActivity) getActivity()).setToolbarTitle(getString(R.string.home));
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselection applies the same position-to-title mapping, so tapping the current tab
            // again sets its title once more.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        ((HomeActivity) getActivity()).setToolbarTitle(getString(R.string.home));
                        break;
                    case 1:
                        ((HomeActivity) getActivity()).setToolbarTitle(getString(R.string.apps));
                        break;
                    case 2:
                        ((HomeActivity) getActivity()).setToolbarTitle(getString(R.string.wallet));
                        break;
                    case 3:
                        ((HomeActivity) getActivity()).setToolbarTitle(getString(R.string.invite));
                        break;
                    default:
                        ((HomeActivity) getActivity()).setToolbarTitle(getString(R.string.home));
                        break;
                }
            }
        });
        // Without arguments the pager stays on page 0, and a missing "object" key also gives 0; a
        // value of 2, for example, opens the wallet page.
        if (bundle != null) {
            viewPager.setCurrentItem(bundle.getInt("object", 0));
        }
        changeTabsFont();
    }

    /**
     * Assumes the TabLayout's first child is the strip holding one ViewGroup per tab, and sets the
     * asset font on each TextView directly inside each tab view; a new Typeface is created for
     * every label found.
     */
    private void changeTabsFont() {
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    // Font file is loaded from the assets folder
                    Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fengardo-neue.regular.otf");
                    ((TextView) tabViewChild).setTypeface(font);
                }
            }
        }
    }

    @Override
    public void onChangeTab(int tabNumber) {
        // Ignored while the fragment is hidden or has no activity, so a request arriving then
        // leaves the pager where it is.
        if (isVisible() && getActivity() != null) {
            viewPager.setCurrentItem(tabNumber);
        }
    }

    /**
     * Pages and titles are kept in two parallel lists; addFragment appends to both, so index i in
     * one list matches index i in the other.
     */
    static class PagerAdapters extends FragmentStatePagerAdapter {

        private final List<Fragment> fragmentList = new ArrayList<>();
        private final List<String> fragmentTitleList = new ArrayList<>();

        public PagerAdapters(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            fragmentList.add(fragment);
            fragmentTitleList.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance added earlier instead of creating a new one, so each position
            // always maps to the same fragment object.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentTitleList.get(position);
        }
    }

    /**
     * The request is asynchronous, so its callbacks run after onActivityCreated has returned. Only
     * a successful HTTP response whose body reports a true status saves the keywords and calls
     * LoadAd. An exception while handling the body is printed and dropped, and a network failure
     * does nothing, so in those cases no banners load.
     */
    private void ApiCall() {
        Call<GetDailyTaskResponse> call = MasterApp.getInstance().getApi().getDailyTask();
        call.enqueue(new Callback<GetDailyTaskResponse>() {
            @Override
            public void onResponse(Call<GetDailyTaskResponse> call, Response<GetDailyTaskResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body().isStatus()) {
                            // Stored before LoadAd runs, so LoadAd reads the MasterApp settings
                            // that exist after this response.
                            MasterApp.getInstance().saveKeywords(response.body(), response.body().getCode());
                            LoadAd();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<GetDailyTaskResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public void onAdLeftApplication() {
        isAdLeftApplication = true;
        timeWhenLeftApplication = System.currentTimeMillis();
    }

    /**
     * Runs on every resume; the elapsed time is computed each time but is only sent when a leave
     * was recorded.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Seconds spent outside the app after an ad was clicked
        int timeToSend = (int) (System.currentTimeMillis() - timeWhenLeftApplication) / 1000;
        // Reported once for each ad click that has recorded a leave time.
        if (isAdLeftApplication) {
            // Cleared before reporting, so a later resume with no new ad leave sends nothing.
            isAdLeftApplication = false;
            AdManager.getInstance().completeTask(timeToSend);
        }

    }
}

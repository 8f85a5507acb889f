/*
 * Hosts the main screen: a drawer whose list comes from getList, a frame whose content is swapped
 * by fragment transactions, and a bottom banner area. onCreate binds views, loads ads, wires the
 * drawer toggle, fills the drawer and adds the first fragment, then routes its own launch intent
 * through onNewIntent so a notification flag opens the notification screen. Drawer items and
 * fragments call the public methods to switch content, open external links, rate, log out, or
 * update the title and coin balance. The ad callback and onResume share two fields that turn time
 * spent outside the app after an ad click into seconds reported to AdManager.
 */
package com.prinevia.masterapp;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevia.masterapp.ad_manager.AdManager;
import com.prinevia.masterapp.ad_manager.callbacks.AdCallbacks;
import com.prinevia.masterapp.app.BaseActivity;
import com.prinevia.masterapp.app.MasterApp;
import com.prinevia.masterapp.applications.ApplicationsFragment;
import com.prinevia.masterapp.common.NavigationAdapter;
import com.prinevia.masterapp.contact.ContactFragment;
import com.prinevia.masterapp.help.HelpFragment;
import com.prinevia.masterapp.login.LoginActivity;
import com.prinevia.masterapp.my_earning.MyEarningsFragment;
import com.prinevia.masterapp.my_team.MyTeamFragment;
import com.prinevia.masterapp.notification.NotificationFragment;
import com.prinevia.masterapp.server.GetHomeModel;
import com.prinevia.masterapp.share.ShareFragment;
import com.prinevia.masterapp.utils.CenterTitleToolbar;
import com.prinevia.masterapp.wallet.WalletHistoryFragment;
import com.prinevia.masterapp.withdraw.WithDrawFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity implements AdCallbacks
{
    private static final int RC_SIGN_IN = 101;
    @BindView(R.id.toolbar)
    CenterTitleToolbar toolbar;
    @BindView(R.id.frame)
    LinearLayout frame;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;

    /**
     * Covers the banner slot; loadAds hides it when ads are off or when the selected network has
     * no banner ID.
     */
    @BindView(R.id.transparentView)
    RelativeLayout transparentView;
    @BindView(R.id.adMobView)
    RelativeLayout adMobView;

    /**
     * Looked up with findViewById in Init rather than bound; setWalletAmount skips the update
     * while it is null.
     */
    private TextView txtCoin;
    private NavigationAdapter adapter;
    /**
     * Set together by onAdLeftApplication and consumed by onResume; the flag makes each ad exit
     * report its elapsed time once.
     */
    private long timeWhenLeftApplication;
    private boolean isAdLeftApplication;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        // Must come after ButterKnife.bind, because loadAds touches the bound banner views and
        // registers this activity for ad callbacks.
        loadAds();

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        Init();
        // The system does not deliver the launch intent to onNewIntent, so it is passed in by
        // hand; a notification launch then stacks the notification fragment over the home fragment
        // that Init added.
        onNewIntent(getIntent());
    }

    private void Init()
    {
        toolbar.setNavigationIcon(R.drawable.ic_menu);
        setSupportActionBar(toolbar);
        txtCoin = findViewById(R.id.txtCoin);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setNestedScrollingEnabled(false);
        adapter = new NavigationAdapter(this);
        recyclerview.setAdapter(adapter);
        // Items go into the adapter before addHomeFragment puts the task list fragment into the
        // frame.
        adapter.addItem(getList());
        addHomeFragment();
    }


    /**
     * List order is the drawer order. Each fragment here is created once, up front; entries with a
     * null fragment have no screen to show, and the task entry is the only one whose first boolean
     * is true.
     */
    private List<GetHomeModel> getList()
    {
        List<GetHomeModel> beans = new ArrayList<>();

        beans.add(new GetHomeModel(getString(R.string.telegram), R.drawable.telegram, false, false, null));
        beans.add(new GetHomeModel(getString(R.string.youtube), R.drawable.youtube, false, false, null));
        beans.add(new GetHomeModel(getString(R.string.task), R.drawable.ic_task, true, false, new ApplicationsFragment()));
        beans.add(new GetHomeModel(getString(R.string.wallet), R.drawable.ic_wallet, false, false, new WithDrawFragment()));
        beans.add(new GetHomeModel(getString(R.string.history), R.drawable.ic_history, false, false, new WalletHistoryFragment()));
        beans.add(new GetHomeModel(getString(R.string.network), R.drawable.ic_team, false, false, new MyTeamFragment()));
        beans.add(new GetHomeModel(getString(R.string.earning), R.drawable.ic_refer, false, false, new MyEarningsFragment()));
        beans.add(new GetHomeModel(getString(R.string.notifications), R.drawable.ic_notification, false, false, new NotificationFragment()));
        beans.add(new GetHomeModel(getString(R.string.contact_us), R.drawable.ic_contactus, false, false, new ContactFragment()));
        beans.add(new GetHomeModel(getString(R.string.share), R.drawable.ic_share, false, false, new ShareFragment()));
        beans.add(new GetHomeModel(getString(R.string.rate_us), R.drawable.ic_rate, false, false, null));
        beans.add(new GetHomeModel(getString(R.string.help), R.drawable.ic_faq, false, false, new HelpFragment()));
        beans.add(new GetHomeModel(getString(R.string.logout), R.drawable.ic_log_out, false, false, null));

        return beans;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar's navigation icon reports as android.R.id.home; the event still goes on to
        // super.
        if (item.getItemId() == android.R.id.home)
        {
            drawer.openDrawer(Gravity.START);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses add without addToBackStack, so this fragment is the base of the frame, and back from it
     * falls through to super and finishes the activity instead of leaving an empty frame.
     */
    private void addHomeFragment()
    {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frame, new ApplicationsFragment());
        ft.commit();
    }

    /**
     * Closes the drawer first, then replaces the frame content and records the transaction so back
     * returns to the previous fragment.
     */
    public void LoadFragment(Fragment fragment)
    {
        if (drawer.isDrawerOpen(Gravity.START))
            drawer.closeDrawer(Gravity.START);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Stores tabCount under the key "object" in a new Bundle, replacing any arguments the fragment
     * already had; unlike LoadFragment it leaves the drawer as it is.
     */
    public void LoadFragmentWithPayLoad(Fragment fragment, int tabCount)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("object", tabCount);
        fragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void rate()
    {
        if (drawer.isDrawerOpen(Gravity.START))
            drawer.closeDrawer(Gravity.START);

        // Builds a store URI from this app's own package name; if no app handles it, the
        // ActivityNotFoundException is caught and a toast is shown instead.
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try
        {
            startActivity(myAppLinkToMarket);
        }
        catch (ActivityNotFoundException e)
        {
            Toast.makeText(this, " No application found to perform this action", Toast.LENGTH_LONG).show();
        }
    }


    public void setToolbarTitle(String title)
    {
        getSupportActionBar().setTitle(title);
    }

    /**
     * The balance is formatted by MasterApp's withSuffix before display.
     */
    public void setWalletAmount(double balance)
    {
        if (txtCoin != null)
            txtCoin.setText(MasterApp.getInstance().withSuffix(balance));
    }

    public void showLogoutDialog()
    {
        if (drawer.isDrawerOpen(Gravity.START))
            drawer.closeDrawer(Gravity.START);

        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Logout?");
        alertDialog.setMessage("Are you sure to Logout?");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                // The session is cleared before login starts; NEW_TASK together with CLEAR_TASK
                // drops this activity and the rest of the task, so back cannot return here.
                MasterApp.getInstance().logout();
                startActivity(new Intent(HomeActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Intents without extras skip the lookup; the flag defaults to false when the key is
        // missing.
        if (intent.getExtras() != null)
        {
            boolean isNotification = intent.getBooleanExtra("my_key", false);
            Log.e("isNotification", "" + isNotification);
            if (isNotification)
                LoadFragment(new NotificationFragment());
        }

    }

    @Override
    public void onBackPressed()
    {
        // An open drawer consumes back before the fragment back stack is popped.
        if (drawer.isDrawerOpen(Gravity.START))
        {
            drawer.closeDrawer(Gravity.START);
        }
        else
        {
            super.onBackPressed();
        }
    }

    public void openYoutube()
    {

        if (drawer.isDrawerOpen(Gravity.START))
            drawer.closeDrawer(Gravity.START);

        // Nothing happens when the configured link is null or empty; if starting the link throws,
        // a fixed store listing is opened instead.
        if (MasterApp.getInstance().getYoutubeLink() != null && !MasterApp.getInstance().getYoutubeLink().isEmpty())
        {
            try
            {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MasterApp.getInstance().getYoutubeLink())));
            }
            catch (Exception e)
            {
                Uri uri = Uri.parse("market://details?id=com.google.android.youtube");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(myAppLinkToMarket);
            }
        }
    }

    public void openTelegram()
    {
        if (drawer.isDrawerOpen(Gravity.START))
            drawer.closeDrawer(Gravity.START);

        // Same pattern as openYoutube, with the link getter and fallback package swapped.
        if (MasterApp.getInstance().getTelegramLink() != null && !MasterApp.getInstance().getTelegramLink().isEmpty())
        {
            try
            {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MasterApp.getInstance().getTelegramLink())));
            }
            catch (Exception e)
            {
                Uri uri = Uri.parse("market://details?id=org.telegram.messenger");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(myAppLinkToMarket);
            }
        }
    }

    /**
     * Registers for callbacks even when ads are off. With ads on, isGoogleAds equal to "1" picks
     * LoadGoogleBottomBannerAd and any other value LoadFBBottomBannerAd; a null or empty ID for
     * the chosen network hides only transparentView, while ads off hides both views.
     */
    private void loadAds()
    {
        AdManager.getInstance().setAdCallbacks(this);
        if (MasterApp.getInstance().isLoadAds())
        {
            if (MasterApp.getInstance().isGoogleAds().equals("1"))
            {
                if (MasterApp.getInstance().getBottomBannerAdId() != null && !MasterApp.getInstance().getBottomBannerAdId().isEmpty())
                    AdManager.getInstance().LoadGoogleBottomBannerAd(this, transparentView, adMobView);
                else
                    transparentView.setVisibility(View.GONE);
            }
            else
            {
                if (MasterApp.getInstance().getBottomFBBannerAdId() != null && !MasterApp.getInstance().getBottomFBBannerAdId().isEmpty())
                    AdManager.getInstance().LoadFBBottomBannerAd(this, transparentView, adMobView);
                else
                    transparentView.setVisibility(View.GONE);
            }
        }
        else
        {
            transparentView.setVisibility(View.GONE);
            adMobView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLeftApplication()
    {
        // Records when an ad click took the user out of the app.
        isAdLeftApplication = true;
        timeWhenLeftApplication = System.currentTimeMillis();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The cast applies before the division, so the elapsed milliseconds become an int and then
        // whole seconds: leaving at 1,000,000 ms and resuming at 1,045,500 ms gives 45,500 / 1000
        // = 45. It is computed on every resume but sent only when the flag is set.
        int timeToSend = (int) (System.currentTimeMillis() - timeWhenLeftApplication) / 1000;
        if (isAdLeftApplication)
        {
            // Cleared before reporting so a later resume without a new ad exit sends nothing.
            isAdLeftApplication = false;
            AdManager.getInstance().completeTask(timeToSend);
        }
    }
}

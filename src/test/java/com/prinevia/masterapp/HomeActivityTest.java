/*
 * Drives HomeActivity's drawer under Robolectric. Rows are found through TestSupport.row and
 * clicked, and the window's views go through TestSupport.frames before the drawer state is read.
 * The tests cover the launcher, the navigation icon and back, entry order and highlight, fragment
 * entries and the back stack, and the link, rate and logout actions. They also cover the
 * notification extra and the short wallet amount in the toolbar.
 */
package com.prinevia.masterapp;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prinevia.masterapp.app.MasterApp;
import com.prinevia.masterapp.applications.ApplicationsFragment;
import com.prinevia.masterapp.login.LoginActivity;
import com.prinevia.masterapp.notification.NotificationFragment;
import com.prinevia.masterapp.utils.CenterTitleToolbar;
import com.prinevia.masterapp.withdraw.WithDrawFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.prinevia.masterapp.TestSupport.launchHome;
import static com.prinevia.masterapp.TestSupport.launchIntent;
import static com.prinevia.masterapp.TestSupport.row;
import static com.prinevia.masterapp.TestSupport.settle;
import static com.prinevia.masterapp.TestSupport.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity activity;

    /**
     * Also keeps the activity for the helpers below, so each test calls this first.
     */
    private HomeActivity launch() {
        return activity = launchHome(launchIntent()).get();
    }

    private DrawerLayout drawer() {
        return activity.findViewById(R.id.drawer_layout);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerview);
    }

    private Class<?> frameFragment() {
        // The class of whatever fragment currently fills the frame container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame).getClass();
    }

    private void frames() {
        TestSupport.frames(activity.getWindow().getDecorView());
    }

    private boolean isSelected(View row) {
        // Rows get a colour resource as background, so the drawable is a ColorDrawable; selected
        // rows match R.color.selected and the others are transparent.
        return ((ColorDrawable) row.getBackground()).getColor() == activity.getResources().getColor(R.color.selected);
    }

    private void tapEntry(int position) {
        // Rows are clicked inside the open drawer, so it is opened and checked first.
        drawer().openDrawer(Gravity.START);
        frames();
        assertTrue(drawer().isDrawerOpen(Gravity.START));
        row(list(), position).performClick();
        frames();
    }

    @Test
    public void launcherShowsToolbarDrawerListAndApplications() {
        assertEquals(HomeActivity.class.getName(), launchIntent().getComponent().getClassName());
        launch();
        CenterTitleToolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.isShown());
        // Read through CenterTitleToolbar.getTitle, which returns the text of its own centred
        // TextView.
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        // 13 drawer entries, one for each title listed in the next test.
        assertEquals(13, list().getAdapter().getItemCount());
        assertEquals(ApplicationsFragment.class, frameFragment());
    }

    @Test
    public void navigationIconOpensDrawerAndBackClosesItFirst() {
        launch();
        CenterTitleToolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation icon is the toolbar's ImageButton child.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
        frames();
        assertTrue(drawer().isDrawerOpen(Gravity.START));

        // Back with the drawer open only closes it, and the activity keeps running.
        activity.onBackPressed();
        frames();
        assertFalse(drawer().isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void drawerListsEntriesInOrderWithTaskSelected() {
        launch();
        int[] titles = {R.string.telegram, R.string.youtube, R.string.task, R.string.wallet, R.string.history,
                R.string.network, R.string.earning, R.string.notifications, R.string.contact_us, R.string.share,
                R.string.rate_us, R.string.help, R.string.logout};
        for (int i = 0; i < titles.length; i++) {
            View row = row(list(), i);
            assertEquals(activity.getString(titles[i]), ((TextView) row.findViewById(R.id.txt_title)).getText().toString());
            // Only index 2, the task entry, starts highlighted.
            assertEquals(i == 2, isSelected(row));
        }
    }

    @Test
    public void entryWithFragmentReplacesFrameMovesSelectionAndBackReturns() {
        launch();
        // Index 3, wallet, has a fragment: it replaces the frame, closes the drawer and takes the
        // highlight from index 2.
        tapEntry(3);
        assertEquals(WithDrawFragment.class, frameFragment());
        assertFalse(drawer().isDrawerOpen(Gravity.START));
        assertTrue(isSelected(row(list(), 3)));
        assertFalse(isSelected(row(list(), 2)));

        // Back returns to the launch fragment, so the replacement went on the back stack.
        activity.onBackPressed();
        settle();
        assertEquals(ApplicationsFragment.class, frameFragment());
    }

    @Test
    public void telegramAndYoutubeOpenTheStoredLinkOnly() {
        launch();
        // With no links stored, the drawer ends closed and nothing is started.
        tapEntry(0);
        tapEntry(1);
        assertFalse(drawer().isDrawerOpen(Gravity.START));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Stored after launch, so the links are read at tap time.
        store("{\"telegramLink\":\"https://t.me/x\",\"youtubeLink\":\"https://youtube.com/y\"}");
        tapEntry(0);
        Intent telegram = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        assertEquals("https://t.me/x", telegram.getDataString());
        tapEntry(1);
        assertEquals("https://youtube.com/y", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateOpensTheAppsStorePage() {
        launch();
        // Index 10 opens the store page for this app's package id.
        tapEntry(10);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + BuildConfig.APPLICATION_ID, rate.getDataString());
    }

    @Test
    public void logoutAsksAndYesClearsSettingsAndStartsLogin() {
        launch();
        store("{\"telegramLink\":\"https://t.me/x\"}");
        tapEntry(12);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("code-1", MasterApp.getInstance().getCode());

        tapEntry(12);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("", MasterApp.getInstance().getCode());
        assertEquals("", MasterApp.getInstance().getTelegramLink());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masked, so only these two flags are required; others may be set as well.
        assertEquals(flags, login.getFlags() & flags);
    }

    @Test
    public void notificationLaunchOpensNotificationsOverHome() {
        // The my_key extra opens notifications on top, and back shows the launch fragment.
        activity = launchHome(launchIntent().putExtra("my_key", true)).get();
        assertEquals(NotificationFragment.class, frameFragment());
        activity.onBackPressed();
        settle();
        assertEquals(ApplicationsFragment.class, frameFragment());
    }

    @Test
    public void walletAmountShowsShortInToolbar() {
        launch();
        activity.setWalletAmount(1500);
        // 1500 is at least 1000, so exp is 1 and 1500/1000 = 1.5, shown as "1.5k"; 950 takes the
        // under-1000 branch and stays "950".
        assertEquals("1.5k", ((TextView) activity.findViewById(R.id.txtCoin)).getText().toString());
        assertEquals("950", MasterApp.getInstance().withSuffix(950));
    }
}

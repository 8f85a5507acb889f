package com.prinevia.masterapp;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.prinevia.masterapp.app.MasterApp;
import com.prinevia.masterapp.info.InfoActivity;
import com.prinevia.masterapp.info.details.InfoDetailsActivity;
import com.prinevia.masterapp.server.GetDailyTaskResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;

import static com.prinevia.masterapp.TestSupport.row;
import static com.prinevia.masterapp.TestSupport.settle;
import static com.prinevia.masterapp.TestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheStoredEntriesAndATapOpensItsDetails() throws Exception {
        BackendStub backend = startBackend();
        try {
            GetDailyTaskResponse task = MasterApp.getInstance().getApi().getDailyTask().execute().body();
            MasterApp.getInstance().saveKeywords(task, task.getCode());
        } finally {
            backend.stop();
        }
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        // Runs a second of main-looper work so loading posted during setup finishes before
        // anything is asserted.
        settle();
        // Child 1 is what a filled list must show, while the empty-state test expects child 2.
        assertEquals(1, ((ViewAnimator) activity.findViewById(R.id.viewAnimator)).getDisplayedChild());
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 1 is the second entry; row() scrolls first because
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        View row = row(list, 1);
        assertEquals("Q : When is my wallet updated?", text(row, R.id.txt_q));
        assertEquals("-> Once the daily task is reported as complete.", text(row, R.id.txt_a));

        row.performClick();
        // Robolectric records the started intent instead of launching it, so the details activity
        // is built by hand from it below.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoDetailsActivity.class.getName(), details.getComponent().getClassName());
        InfoDetailsActivity detailsActivity = Robolectric.buildActivity(InfoDetailsActivity.class, details).setup().get();
        assertEquals("When is my wallet updated?", text(detailsActivity.getWindow().getDecorView(), R.id.txt_q));
        assertEquals("Once the daily task is reported as complete.", text(detailsActivity.getWindow().getDecorView(), R.id.txt_a));
    }

    @Test
    public void withNothingStoredShowsTheEmptyState() {
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        // No backend or settle is needed here: setup alone must already leave the empty state
        // showing.
        assertEquals(2, ((ViewAnimator) activity.findViewById(R.id.viewAnimator)).getDisplayedChild());
    }
}

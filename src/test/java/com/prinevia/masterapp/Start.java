/*
 * Launches whichever activity the package manager reports as the launcher, runs the main looper
 * for a second, then prints the screen's class, action-bar title, every drawer row title and the
 * fragment held in the frame. Last it renders the window's decor view into an ARGB bitmap and
 * writes it as a PNG.
 */
package com.prinevia.masterapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would (its launcher activity), prints what the home screen shows and
 * writes a picture of it to target/screen.png. Not part of the default test run:
 * mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException unless the launcher is an AppCompatActivity, which
        // the support action bar and fragment manager used below require.
        Class<? extends AppCompatActivity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
        AppCompatActivity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        System.out.println("Screen: " + activity.getClass().getSimpleName());
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        RecyclerView drawer = activity.findViewById(R.id.recyclerview);
        for (int i = 0; i < drawer.getAdapter().getItemCount(); i++) {
            // Each position gets its own holder built and bound straight through the adapter, so
            // off-screen rows are printed too; view type 0 is used for every row.
            RecyclerView.ViewHolder holder = drawer.getAdapter().createViewHolder(drawer, 0);
            drawer.getAdapter().bindViewHolder(holder, i);
            System.out.println("Drawer: " + ((TextView) holder.itemView.findViewById(R.id.txt_title)).getText());
        }
        System.out.println("Frame: " + activity.getSupportFragmentManager().findFragmentById(R.id.frame).getClass().getSimpleName());

        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this relies on setup() having laid out
        // the decor view.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Under NATIVE graphics mode the draw produces real pixels rather than an empty bitmap.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality 100 has no effect; the relative path resolves
            // against the working directory, whose target folder must already exist.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }
}

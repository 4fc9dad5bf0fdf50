/*
 * Drives the app from its launcher activity to whatever screen the splash opens, inside one
 * Robolectric test so a forked JVM can run it. It starts StubServer, seeds preferences according
 * to launch.as, builds the launcher activity, advances the main looper, and builds the next
 * started activity if there is one. It then walks the decor view and any shown dialog fragments to
 * collect texts, prints them, and renders the decor view into a PNG.
 */
package com.dravozo.diary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravozo.diary.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.BindException;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * Launches the manifest's launcher activity as a new user, a user who saw the intro
 * (launch.as=intro-seen) or a stored user (launch.as=user), lets the splash move on, prints the
 * screen that came up with its visible texts and writes it to target/screenshots/. The stand-in
 * server runs beside it, unless one is running already.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchRun {

    @Test
    public void launch() throws Exception {
        try {
            // A BindException means the port is already taken; this is treated as a server that is
            // already running, and the launch goes on against it.
            StubServer.start(Integer.getInteger("diary.server.port", 8765),
                    Paths.get(System.getProperty("diary.server.data", "target/server-data")));
        } catch (BindException running) {
            System.out.println("The stand-in server is running already.");
        }
        String as = System.getProperty("launch.as", "new");
        // Every value other than "new", including unknown ones, marks the intro as seen; only
        // "user" also stores a user id (launch.user, default launch-user) and a nickname.
        if (!as.equals("new")) {
            PreferenceUtil.setBoolean("show_app_intro", true);
        }
        if (as.equals("user")) {
            PreferenceUtil.setString("user_id", System.getProperty("launch.user", "launch-user"));
            PreferenceUtil.setString("user_nickname", "Launch");
        }
        Intent launcher = App.getApplication().getPackageManager()
                .getLaunchIntentForPackage(App.getApplication().getPackageName());
        // The class is loaded by the name the manifest gives, so no activity type is fixed here;
        // setup() takes it through create, start and resume.
        Activity activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        // Robolectric's main looper only moves when told to; two seconds of looper time let
        // delayed posts, such as the splash moving on, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Robolectric records a started intent but does not launch it, so the next screen is built
        // here from that intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                    .loadClass(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Twenty rounds of a 100 ms real sleep plus an idle, about two seconds, give
            // background work time to post its results to the main looper.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        System.out.println("Started: " + activity.getClass().getName());
        StringBuilder texts = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), texts, true);
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // Dialog fragment views are collected with onScreen false, so their texts are not
                // checked against the visible-rect test.
                if (f instanceof DialogFragment && f.getView() != null) {
                    texts.append("[dialog ").append(f.getClass().getSimpleName()).append("]\n");
                    collectTexts(f.getView(), texts, false);
                }
            }
        }
        System.out.print(texts);
        View root = activity.getWindow().getDecorView();
        // Under the w360dp-h640dp-xhdpi qualifiers (2 px per dp), the screen is 720 by 1280
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named by the activity's simple class name, so a later run that ends on the
        // same screen overwrites it.
        File out = new File("target/screenshots/" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            // The quality argument has no effect for lossless PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    private static void collectTexts(View view, StringBuilder out, boolean onScreen) {
        // isShown is false when this view or any ancestor is not visible, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped; in on-screen mode a view counts only if getGlobalVisibleRect
        // reports some part of it within the visible area.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && (!onScreen || view.getGlobalVisibleRect(new Rect()))) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out, onScreen);
            }
        }
    }
}

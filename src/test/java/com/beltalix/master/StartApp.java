/*
 * Walks the app from SplashActivity through up to five screens per launch, for two launches. Each
 * activity is built from the intent the previous one started. For each screen it waits up to 10 s
 * of looper time for the next start, then prints the visible texts and saves a PNG of the window.
 * Native graphics mode makes drawing produce real pixels.
 */
package com.beltalix.master;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltalix.master.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (README): creates the Application with the backend replacement running, launches
 * SplashActivity (a first launch, then a later one), follows the activities it starts, and for each screen prints its texts and saves
 * a screenshot under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The first launch, then a later one.
        for (int launch = 1, screen = 1; launch <= 2; launch++) {
            System.out.println("== launch " + launch);
            Intent next = new Intent().setClassName("app.iproxy.free.vpn.proxy.privacy.keeper", SplashActivity.class.getName());
            for (int step = 1; next != null && step <= 5; step++, screen++) {
                // The class comes from the intent's component name; asSubclass throws if it is not
                // an Activity.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, next).setup().get();
                // Cleared before polling so the loop stops at the first start it sees; if none
                // comes within 10 s, the launch ends after this screen is shown.
                next = null;
                for (int second = 0; second < 10 && next == null; second++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    next = shadowOf(activity).getNextStartedActivity();
                }
                show(screen, activity);
            }
        }
    }

    static void show(int screen, Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("== screen " + screen + ": " + name);
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // A decor view with no size has not been laid out; its texts are still printed, but no
        // screenshot is taken.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens/" + screen + "-" + name + ".png");
            // Creates target/screens if it is missing.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot " + file);
        }
    }

    static void printTexts(View view) {
        // A view that is invisible or gone is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out of the output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

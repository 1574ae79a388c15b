/*
 * Boots the app under Robolectric as a launcher would and saves a picture of the first screen that
 * waits for input. start() gets the launch intent from the package manager and builds that
 * activity through launch(). It then advances the main looper one second at a time and follows any
 * activity the current screen started, until a screen that started nothing is finishing. The last
 * screen's decor view is measured, laid out and drawn into a bitmap, which is written as a PNG.
 * launch() is the one place an intent becomes a running activity.
 */
package com.example.screenguard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not a test of the default run): Robolectric is the host. The Application comes from the
 * manifest, then the launcher activity; the main looper runs through the splash, following each started
 * activity, until a screen waits for the user. Prints that screen and saves its picture under target/.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = launch(intent);
        // At most 20 one-second steps, so the loop still ends after about 20 simulated seconds if
        // screens keep starting others or never finish. Only the most recently launched activity
        // is asked for a started intent.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                // A screen that started nothing and is finishing ends the loop. A screen that is
                // still open is given another second, in case a delayed hand-off is pending.
                if (screen.isFinishing()) break;
                continue;
            }
            screen = launch(next);
        }
        System.out.println("Screen shown: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        // Before a layout pass the decor view can report a size of zero. The fallback of 1080x1920
        // keeps the bitmap size positive.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        // Measure and then layout must come before draw, or the children have no bounds to draw
        // into.
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Resolved against the working directory, so the picture goes into that directory's target
        // folder.
        File out = new File(System.getProperty("user.dir"), "target/start-screen.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Picture: " + out);
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Assumes the intent names an explicit component; an intent without one would make
        // getComponent() return null here.
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so the returned
        // screen is the one a user would see.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        return controller.get();
    }
}

package com.example.screenguard.overlay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.example.screenguard.utils.CustomViewOverlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The exit screen's privacy demo moves its clear circle across the panel and back. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDemoTest {

    @Test
    public void demoCircleAnimatesAcrossThePanel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomViewOverlay demo = new CustomViewOverlay(activity, null);
        activity.setContentView(demo, new FrameLayout.LayoutParams(400, 300));
        // Robolectric runs the 2-s animators to their end values: the first sweep (x from 0.25 to 0.75 of the
        // width) ends in the listener that sends the circle back to 0.2 of the width and 0.55 of the height.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertEquals(100f, demo.circleRadius, 1f);
        assertEquals(80f, demo.circleX, 1f);
        assertEquals(165f, demo.circleY, 1f);
    }
}

/*
 * Static helpers shared by the lock tests: the application context, main-looper draining (idle,
 * idleFor and the polling waitFor), the fragment now shown in the setUpNavHost navigation host,
 * tapping digits on a FragmentOldPinBinding pad, and reading and seeding the SharedPreferences for
 * the master passcode, the first-time flag and the security answers. Seeding uses commit, so
 * values are written before the next activity or service is built.
 */
package com.example.screenguard.lock;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.example.screenguard.R;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import binding.FragmentOldPinBinding;

/** Drives the PIN screens the way a user taps them. */
final class LockTestSupport {
    private LockTestSupport() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs every main-looper task due now without moving the clock; delayed tasks need idleFor.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the looper clock forward by millis and runs tasks that come due within it.
     */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (work on Dispatchers.IO finishes on real threads). */
    static void waitFor(java.util.function.BooleanSupplier condition) {
        waitFor(condition, 5_000);
    }

    /**
     * The deadline is timeoutMillis in nanoseconds, 5_000 ms being 5_000_000_000 ns; each round
     * idles before checking, so a condition already true returns on the first pass, and even a
     * zero timeout checks once; the 20 ms sleep lets background threads progress.
     */
    static void waitFor(java.util.function.BooleanSupplier condition, long timeoutMillis) {
        long end = System.nanoTime() + timeoutMillis * 1_000_000L;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("condition not reached");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The PIN screen shown in SetUpNewPassActivity's navigation host. */
    static Fragment currentPinScreen(FragmentActivity activity) {
        // idle first so a pending navigation has committed; the result is null if the host has no
        // primary navigation fragment.
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.setUpNavHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the digits of pin on the pad. */
    static void type(FragmentOldPinBinding pad, String pin) {
        for (char c : pin.toCharArray()) {
            key(pad, c).performClick();
        }
        idle();
    }

    /**
     * Any character other than '1' to '9', letters included, maps to digitZero, so "0007" taps
     * zero three times and then seven.
     */
    static View key(FragmentOldPinBinding pad, char digit) {
        switch (digit) {
            case '1': return pad.digitOne;
            case '2': return pad.digitTwo;
            case '3': return pad.digitThree;
            case '4': return pad.digitFour;
            case '5': return pad.digitFive;
            case '6': return pad.digitSix;
            case '7': return pad.digitSeven;
            case '8': return pad.digitEight;
            case '9': return pad.digitNine;
            default: return pad.digitZero;
        }
    }

    /**
     * Mode 0 is MODE_PRIVATE; the result is null when no passcode is stored.
     */
    static String passcode() {
        return context().getSharedPreferences("AppLock", 0).getString("PASSCODE", null);
    }

    /**
     * Stores the master PIN and sets FirstTime to true; commit writes synchronously so a screen
     * built right after reads both.
     */
    static void setPasscode(String pin) {
        context().getSharedPreferences("AppLock", 0).edit().putString("PASSCODE", pin).commit();
        context().getSharedPreferences("PinFirstTime", 0).edit().putBoolean("FirstTime", true).commit();
    }

    /**
     * Stores three security answers under PREF_First, PREF_Second and PREF_Third in
     * "PREF_Security".
     */
    static void setAnswers(String first, String second, String third) {
        context().getSharedPreferences("PREF_Security", 0).edit()
                .putString("PREF_First", first).putString("PREF_Second", second).putString("PREF_Third", third).commit();
    }
}

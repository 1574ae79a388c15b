/*
 * Coroutine body that builds four launcher shortcuts and publishes them together. Three of them
 * open app activities the same way: a MAIN intent with an empty data URI, a task-clearing flag,
 * and a boolean extra marking the launch as coming from a shortcut. The fourth opens a VIEW intent
 * on a web URI built from the package name. The list goes to ShortcutManagerCompat in one call
 * that replaces the app's whole dynamic shortcut set, so running this again leaves the same four
 * shortcuts rather than adding more.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.example.screenguard.activities.HideOverlayActivity;
import com.example.screenguard.activities.SplashActivity;
import com.example.screenguard.activities.appLock.AppLockActivity;
import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Publishes four dynamic shortcuts, "id1" to "id4", through ShortcutManagerCompat (R8 had inlined
 * its builder and publishing code here; those lines are kept unchanged in ShortcutSetupLibraryCases).
 */
public final class ShortcutSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The splash activity is the context for every intent, resource lookup and icon built here.
     */
    public final SplashActivity activity;

    public ShortcutSetup(final SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShortcutSetup(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShortcutSetup) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Builds and publishes the dynamic launcher shortcuts.
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before any shortcut is built.
        ResultKt.throwOnFailure(result);
        Intent[] appLockIntents = new Intent[1];
        SplashActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "context");
        Uri uri;
        // uri is set to Uri.EMPTY here and reused by the next two intents, so all three carry the
        // same empty data URI.
        Intent appLockIntent = new Intent("android.intent.action.MAIN", uri = Uri.EMPTY, activity, AppLockActivity.class);
        appLockIntents[0] = appLockIntent;
        // 32768 is FLAG_ACTIVITY_CLEAR_TASK, so a shortcut launch clears the existing task first,
        // and the extra lets the target tell a shortcut launch from a normal one.
        appLockIntent.setFlags(32768);
        appLockIntent.putExtra("fromShortCut", true);
        // Short and long labels come from the same string. build() throws if the label is empty or
        // no intent is set, so each shortcut needs both.
        ShortcutInfoCompat shortcutCompat = new ShortcutInfoCompat.Builder(activity, "id1")
                .setShortLabel(activity.getResources().getString(2132017254))
                .setLongLabel(activity.getResources().getString(2132017254))
                .setIcon(IconCompat.createWithResource(activity, 2131231071))
                .setIntents(appLockIntents).build();
        Intent[] hideIntents = new Intent[1];
        Intent hideIntent = new Intent("android.intent.action.MAIN", uri, activity, HideOverlayActivity.class);
        hideIntents[0] = hideIntent;
        hideIntent.setFlags(32768);
        hideIntent.putExtra("fromShortCut", true);
        ShortcutInfoCompat shortcutCompat2 = new ShortcutInfoCompat.Builder(activity, "id2")
                .setShortLabel(activity.getResources().getString(2132017463))
                .setLongLabel(activity.getResources().getString(2132017463))
                .setIcon(IconCompat.createWithResource(activity, 2131231119))
                .setIntents(hideIntents).build();
        Intent[] selfieIntents = new Intent[1];
        Intent selfieIntent = new Intent("android.intent.action.MAIN", uri, activity, IntruderSelfieActivity.class);
        selfieIntents[0] = selfieIntent;
        selfieIntent.setFlags(32768);
        selfieIntent.putExtra("fromShortCut", true);
        ShortcutInfoCompat shortcutCompat3 = new ShortcutInfoCompat.Builder(activity, "id3")
                .setShortLabel(activity.getResources().getString(2132017474))
                .setLongLabel(activity.getResources().getString(2132017474))
                .setIcon(IconCompat.createWithResource(activity, 2131231120))
                .setIntents(selfieIntents).build();
        // Unlike the other three, this intent has neither the clear-task flag nor the fromShortCut
        // extra; its URI is the package name appended to a fixed address.
        Intent[] rateIntents = {new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()))};
        ShortcutInfoCompat shortcutCompat4 = new ShortcutInfoCompat.Builder(activity, "id4")
                .setShortLabel(activity.getResources().getString(2132017700))
                .setLongLabel(activity.getResources().getString(2132017700))
                .setIcon(IconCompat.createWithResource(activity, 2131231148))
                .setIntents(rateIntents).build();
        // Ids id1 to id4 stay the same on every run, so republishing updates these shortcuts
        // rather than duplicating them.
        ArrayList<ShortcutInfoCompat> m = new ArrayList<>();
        m.add(shortcutCompat);
        m.add(shortcutCompat2);
        m.add(shortcutCompat3);
        m.add(shortcutCompat4);
        // ShortcutManager exists only from API 25; on older devices nothing is published.
        ShortcutManagerCompat.setDynamicShortcuts(activity, m);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that rebuilds HideOverlayActivity's app list. It queries the package manager for
 * every launcher activity, skips the app's own package, and keeps one ApplicationInfo per package
 * name compared case-insensitively. The finished list goes to populateApps and is then copied into
 * the activity's hidden-packages list. Both lists belong to the activity and are changed in place.
 * The body has no suspension points and runs in one pass.
 */
package app.callbacks;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import com.example.screenguard.activities.HideOverlayActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LoadLauncherAppsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HideOverlayActivity activity;

    public LoadLauncherAppsTask(HideOverlayActivity hideOverlayActivity, Continuation continuation2) {
        super(2, continuation2);
        activity = hideOverlayActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadLauncherAppsTask(activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((LoadLauncherAppsTask) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int i = HideOverlayActivity.DEFAULT_FLAG;
        // Clearing first stops repeated runs from stacking up entries from earlier runs.
        activity.getAppsList().clear();
        activity.getAppsList().removeAll((Collection) kotlin.collections.CollectionsKt.toSet(activity.getAppsList()));
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        // Flag 0 applies no extra filtering. The result has one ResolveInfo per launcher activity,
        // so an app with several launcher entries appears several times, which is why duplicates
        // are checked below.
        List list = activity.getPackageManager().queryIntentActivities(intent, 0);
        Intrinsics.checkNotNullExpressionValue(list, "queryIntentActivities(...)");
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ResolveInfo info = (ResolveInfo) iterator.next();
            // The app's own package is excluded from the list.
            if (!Intrinsics.areEqual(info.activityInfo.packageName, activity.getPackageName())) {
                String packageName = info.activityInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                Iterator appIterator = activity.getAppsList().iterator();
                boolean alreadyAdded = false;
                // Linear scan with no early exit, so building the list costs about n squared
                // comparisons for n entries. Locale.ROOT avoids locale-specific case rules such as
                // Turkish dotless i. For example, "Com.Example" and "com.example" both lower to
                // "com.example", so the second one is skipped.
                while (appIterator.hasNext()) {
                    String appPackageName = ((ApplicationInfo) appIterator.next()).packageName;
                    Intrinsics.checkNotNullExpressionValue(appPackageName, "packageName");
                    Locale locale = Locale.ROOT;
                    String appPackageLower = appPackageName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(appPackageLower, "toLowerCase(...)");
                    String packageLower = packageName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(packageLower, "toLowerCase(...)");
                    if (appPackageLower.equals(packageLower)) {
                        alreadyAdded = true;
                    }
                }
                if (!alreadyAdded) {
                    // The first activity seen for a package decides which ApplicationInfo is kept.
                    activity.getAppsList().add(info.activityInfo.applicationInfo);
                }
            }
        }
        // populateApps receives the live list rather than a copy.
        activity.populateApps(activity.getAppsList());
        activity.getHiddenPackages().clear();
        activity.getHiddenPackages().removeAll((Collection) kotlin.collections.CollectionsKt.toSet(activity.getHiddenPackages()));
        // After this step, hidden packages holds the same entries as the app list.
        activity.getHiddenPackages().addAll(activity.getAppsList());
        return Unit.INSTANCE;
    }
}

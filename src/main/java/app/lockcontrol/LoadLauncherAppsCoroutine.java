/*
 * Rebuilds the activity's app list from the activities that show in the launcher. The body clears
 * getAppList, queries the package manager for MAIN activities in the LAUNCHER category, and adds
 * each result's ApplicationInfo, leaving out this app's own package. It then hands the list to
 * loadInstalledApps and finally refills getPackageList with the same entries. invoke returns the
 * body's Unit result directly.
 */
package app.lockcontrol;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.example.screenguard.activities.appLock.AppLockActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

public final class LoadLauncherAppsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppLockActivity activity;

    public LoadLauncherAppsCoroutine(AppLockActivity appLockActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = appLockActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadLauncherAppsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int i = AppLockActivity.DEFAULT_FLAG;
        AppLockActivity appLockActivity = this.activity;
        appLockActivity.getAppList().clear();
        appLockActivity.getAppList().removeAll((Collection) CollectionsKt.toList(appLockActivity.getAppList()));
        Intent intent = new Intent("android.intent.action.MAIN", (Uri) null);
        intent.addCategory("android.intent.category.LAUNCHER");
        // The repeat check below works on the order these results come back in.
        List<ResolveInfo> queryIntentActivities = appLockActivity.getPackageManager().queryIntentActivities(intent, 0);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
        // Package of the last entry added, used to drop repeats that come right after it.
        String str = "";
        // Skips this app itself and back-to-back entries of the same package.
        for (ResolveInfo resolveInfo : queryIntentActivities) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            // Only adjacent repeats are caught, since str changes only when an entry is added. For
            // example, results A, A, B, A add A, B, A, and entries for this app leave str as it
            // was.
            if (!Intrinsics.areEqual(activityInfo.packageName, appLockActivity.getPackageName()) && !Intrinsics.areEqual(str, activityInfo.packageName)) {
                String str2 = resolveInfo.activityInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(str2, "packageName");
                str = str2;
                appLockActivity.getAppList().add(resolveInfo.activityInfo.applicationInfo);
            }
        }
        // Called before getPackageList is refilled, so that list gets the contents getAppList
        // holds once loadInstalledApps returns.
        appLockActivity.loadInstalledApps(appLockActivity.getAppList());
        appLockActivity.getPackageList().clear();
        appLockActivity.getPackageList().removeAll((Collection) CollectionsKt.toList(appLockActivity.getPackageList()));
        appLockActivity.getPackageList().addAll(appLockActivity.getAppList());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadLauncherAppsCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

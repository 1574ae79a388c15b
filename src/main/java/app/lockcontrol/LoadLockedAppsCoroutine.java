/*
 * Fills lockedApps from the activity's full app list, using the lock list stored as JSON under
 * KEY_LIST_APP_LOCK in MyPrefs.preferences and decoded by Gson into AppData entries. Apps are
 * matched by exact package name only, whatever an entry's locked flag says. When nothing is
 * stored, lockedApps just gets every app in its original order.
 */
package app.lockcontrol;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.example.screenguard.utils.MyPrefs;
import com.example.screenguard.activities.appLock.AppLockActivity;
import com.example.screenguard.utils.PackageListType;
import com.google.gson.Gson;
import model.AppData;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class LoadLockedAppsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppLockActivity activity;
    public final ArrayList allApps;
    public final ArrayList lockedApps;

    public LoadLockedAppsCoroutine(Continuation continuation, AppLockActivity appLockActivity, ArrayList arrayList, ArrayList arrayList2) {
        super(2, continuation);
        this.activity = appLockActivity;
        this.allApps = arrayList;
        this.lockedApps = arrayList2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList arrayList = this.allApps;
        ArrayList arrayList2 = this.lockedApps;
        LoadLockedAppsCoroutine loadLockedAppsCoroutine = new LoadLockedAppsCoroutine(continuation, this.activity, arrayList, arrayList2);
        return loadLockedAppsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object unit;
        ResultKt.throwOnFailure(obj);
        AppLockActivity appLockActivity = this.activity;
        Intrinsics.checkNotNullParameter(appLockActivity, "context");
        // Reassigns the shared static MyPrefs.preferences before reading from it.
        MyPrefs.preferences = MyPrefs.getPreferences(appLockActivity);
        Gson jsonConverter = new Gson();
        SharedPreferences sharedPreferences = MyPrefs.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        // A missing key gives a null string, which Gson decodes to null and sends this to the else
        // branch.
        ArrayList<AppData> arrayList = (ArrayList) jsonConverter.fromJson(sharedPreferences.getString("KEY_LIST_APP_LOCK", (String) null), new PackageListType().getType());
        ArrayList arrayList2 = this.lockedApps;
        ArrayList arrayList3 = this.allApps;
        // Locked apps come first, then the remaining apps in their original order.
        if (arrayList != null) {
            // The first pass keeps allApps order within the locked group rather than the stored
            // order. For example, allApps A, B, C with stored C, A gives A, C, then the second
            // pass adds B.
            for (ApplicationInfo t2 : (ArrayList<ApplicationInfo>) arrayList3) {
                AppData t;
                Iterator<AppData> it = arrayList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        t = it.next();
                        if (Intrinsics.areEqual(t2.packageName, t.packageName)) {
                            break;
                        }
                    } else {
                        t = null;
                        break;
                    }
                }
                if (t != null) {
                    // Added without checking lockedApps first, so entries it already held before
                    // this run are not skipped here.
                    arrayList2.add(t2);
                }
            }
            Iterator it2 = arrayList3.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                // contains uses equals on the ApplicationInfo objects, so each app added in the
                // first pass is left out here.
                if (!arrayList2.contains((ApplicationInfo) next)) {
                    arrayList2.add(next);
                }
            }
            unit = Unit.INSTANCE;
        } else {
            // This path returns addAll's Boolean rather than Unit, and invoke passes it back to
            // its caller.
            unit = Boolean.valueOf(arrayList2.addAll(arrayList3));
        }
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadLockedAppsCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

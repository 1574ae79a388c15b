package app.callbacks;

// Not built (listed in build-excludes.txt). ShortcutSetup's first-commit body, moved here unchanged:
// R8 had inlined androidx.core's ShortcutInfoCompat.Builder.build, ShortcutInfoCompat.toShortcutInfo
// and ShortcutManagerCompat.setDynamicShortcuts into it (K.* = their minified names, reading
// private fields), plus an unused share intent. ShortcutSetup now calls ShortcutInfoCompat.Builder
// and ShortcutManagerCompat.setDynamicShortcuts instead.

final class ShortcutSetupLibraryCases {
    // Builds and publishes the dynamic launcher shortcuts.
    @Override
    public final Object h(Object result) {
        H5.a_2.e(result);
        Intent[] appLockIntents = new Intent[1];
        SplashActivity activity = this.activity;
        U5.h_2.e(activity, "context");
        Uri uri;
        // The same Uri.EMPTY is reused as the data of the next two intents.
        Intent appLockIntent = new Intent("android.intent.action.MAIN", uri = Uri.EMPTY, activity, AppLockActivity.class);
        appLockIntents[0] = appLockIntent;
        // 32768 is FLAG_ACTIVITY_CLEAR_TASK. setFlags replaces any flags already set on the
        // intent.
        appLockIntent.setFlags(32768);
        // The three in-app shortcuts carry "fromShortCut" set to true; the store shortcut does
        // not.
        appLockIntent.putExtra("fromShortCut", true);
        K.c_2 shortcutCompat = new K.c_2();
        shortcutCompat.a = activity;
        shortcutCompat.b = "id1";
        // The short and long labels use the same string.
        shortcutCompat.d = activity.getResources().getString(2132017254);
        shortcutCompat.e = activity.getResources().getString(2132017254);
        shortcutCompat.f = IconCompat.createWithResource(activity, 2131231071);
        shortcutCompat.c = appLockIntents;
        // An empty label or a missing intent array throws IllegalArgumentException before anything
        // is published, so one bad shortcut blocks all four.
        if (TextUtils.isEmpty(shortcutCompat.d)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }
        Intent[] checkedIntents = shortcutCompat.c;
        if (checkedIntents == null || checkedIntents.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        }
        Intent[] hideIntents = new Intent[1];
        Intent hideIntent = new Intent("android.intent.action.MAIN", uri, activity, HideOverlayActivity.class);
        hideIntents[0] = hideIntent;
        hideIntent.setFlags(32768);
        hideIntent.putExtra("fromShortCut", true);
        K.c_2 shortcutCompat2 = new K.c_2();
        shortcutCompat2.a = activity;
        shortcutCompat2.b = "id2";
        shortcutCompat2.d = activity.getResources().getString(2132017463);
        shortcutCompat2.e = activity.getResources().getString(2132017463);
        shortcutCompat2.f = IconCompat.createWithResource(activity, 2131231119);
        shortcutCompat2.c = hideIntents;
        if (TextUtils.isEmpty(shortcutCompat2.d)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }
        Intent[] checkedIntents2 = shortcutCompat2.c;
        if (checkedIntents2 == null || checkedIntents2.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        }
        Intent[] selfieIntents = new Intent[1];
        Intent selfieIntent = new Intent("android.intent.action.MAIN", uri, activity, IntruderSelfieActivity.class);
        selfieIntents[0] = selfieIntent;
        selfieIntent.setFlags(32768);
        selfieIntent.putExtra("fromShortCut", true);
        K.c_2 shortcutCompat3 = new K.c_2();
        shortcutCompat3.a = activity;
        shortcutCompat3.b = "id3";
        shortcutCompat3.d = activity.getResources().getString(2132017474);
        shortcutCompat3.e = activity.getResources().getString(2132017474);
        shortcutCompat3.f = IconCompat.createWithResource(activity, 2131231120);
        shortcutCompat3.c = selfieIntents;
        if (TextUtils.isEmpty(shortcutCompat3.d)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }
        Intent[] checkedIntents3 = shortcutCompat3.c;
        if (checkedIntents3 == null || checkedIntents3.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        }
        // The fourth shortcut opens a store page with a VIEW intent, with no clear-task flag and
        // no extra.
        Intent[] rateIntents = {new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=YOUR_APP_ID"))};
        K.c_2 shortcutCompat4 = new K.c_2();
        shortcutCompat4.a = activity;
        shortcutCompat4.b = "id4";
        shortcutCompat4.d = activity.getResources().getString(2132017700);
        shortcutCompat4.e = activity.getResources().getString(2132017700);
        shortcutCompat4.f = IconCompat.createWithResource(activity, 2131231148);
        shortcutCompat4.c = rateIntents;
        if (TextUtils.isEmpty(shortcutCompat4.d)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }
        Intent[] checkedIntents4 = shortcutCompat4.c;
        if (checkedIntents4 == null || checkedIntents4.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        }
        Intent type = new Intent("android.intent.action.SEND");
        type.setType("text/plain");
        type.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(2132017249));
        type.putExtra("android.intent.extra.TEXT", "http://play.google.com/store/apps/details?id=YOUR_APP_ID");
        String string = activity.getResources().getString(2132017700);
        activity.getResources().getString(2132017700);
        IconCompat.createWithResource(activity, 2131231148);
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }
        // Shortcuts are published in the order added: id1, id2, id3, id4.
        ArrayList<K.c_2> m = new ArrayList<>();
        m.add(shortcutCompat);
        m.add(shortcutCompat2);
        m.add(shortcutCompat3);
        m.add(shortcutCompat4);
        // On API 32 and below the list is copied. getClass in the loop throws NullPointerException
        // on a null entry.
        if (Build.VERSION.SDK_INT <= 32) {
            ArrayList<K.c_2> arrayList = new ArrayList<>(m);
            for (K.c_2 shortcutCompat6 : m) {
                shortcutCompat6.getClass();
            }
            m = arrayList;
        }
        // ShortcutManager exists only from API 25. On older devices nothing is published and the
        // run goes straight to the listener step.
        if (Build.VERSION.SDK_INT >= 25) {
            ArrayList<ShortcutInfo> arrayList2 = new ArrayList<>(m.size());
            for (K.c_2 shortcutCompat7 : m) {
                shortcutCompat7.getClass();
                K.a_2.g();
                // Every entry gets its id from b, its short label from d and its intents from c.
                // The icon is added only when f is non-null, and the long label only when e is
                // non-empty.
                ShortcutInfo.Builder builder = K.a_2.a(shortcutCompat7.a, shortcutCompat7.b).setShortLabel(shortcutCompat7.d).setIntents(shortcutCompat7.c);
                IconCompat iconCompat2 = shortcutCompat7.f;
                if (iconCompat2 != null) {
                    K.a_2.i(builder, iconCompat2.f(shortcutCompat7.a));
                }
                if (!TextUtils.isEmpty(shortcutCompat7.e)) {
                    K.a_2.k(builder, shortcutCompat7.e);
                }
                if (!TextUtils.isEmpty(null)) {
                    K.a_2.h(builder);
                }
                K.a_2.o(builder);
                PersistableBundle persistableBundle = shortcutCompat7.g;
                if (persistableBundle != null) {
                    K.a_2.j(builder, persistableBundle);
                }
                // From API 29 the not-long-lived flag goes through the builder. Before that it is
                // written as "extraLongLived" = false into g, which is created if null, so the
                // extras set above are replaced by this bundle.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 29) {
                    ApiHelper.setNotLongLived(builder);
                } else {
                    if (shortcutCompat7.g == null) {
                        shortcutCompat7.g = new PersistableBundle();
                    }
                    shortcutCompat7.g.putBoolean("extraLongLived", false);
                    K.a_2.j(builder, shortcutCompat7.g);
                }
                if (sdkInt >= 33) {
                    K.b_2.d(builder);
                }
                arrayList2.add(builder.build());
            }
            // When setDynamicShortcuts returns false, for example because the system rate-limits
            // the call, the method returns here and skips the listener step.
            if (!activity.getSystemService(ShortcutManager.class).setDynamicShortcuts(arrayList2)) {
                return H5.x_2.a;
            }
        }
        K.e_2.z(activity).getClass();
        K.e_2.z(activity).getClass();
        // Collects shortcut listeners declared in the manifest meta-data.
        if (K.e_2.b == null) {
            ArrayList arrayList3 = new ArrayList();
            PackageManager packageManager = activity.getPackageManager();
            Intent intent2 = new Intent("androidx.core.content.pm.SHORTCUT_LISTENER");
            intent2.setPackage(activity.getPackageName());
            // 128 is PackageManager.GET_META_DATA. Without it metaData would be null and every
            // entry would be skipped.
            for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(intent2, 128)) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                if (activityInfo == null) {
                    continue;
                }
                Bundle bundle = activityInfo.metaData;
                if (bundle == null) {
                    continue;
                }
                String string2 = bundle.getString("androidx.core.content.pm.shortcut_listener_impl");
                if (string2 == null) {
                    continue;
                }
                try {
                    // The named class is loaded without being initialized, and its static
                    // getInstance(Context) is called. A non-null result throws ClassCastException,
                    // which is caught, so only null results add an entry. Any load or call failure
                    // skips that entry.
                    if (Class.forName(string2, false, K.e_2.class.getClassLoader()).getMethod("getInstance", Context.class).invoke(null, activity) != null) {
                        throw new ClassCastException();
                    }
                    arrayList3.add(null);
                } catch (Exception unused) {
                }
            }
            if (K.e_2.b == null) {
                K.e_2.b = arrayList3;
            }
        }
        // The run returns normally only when no entry was collected. Any element ends it with the
        // exception IteratorHelper builds.
        Iterator it = K.e_2.b.iterator();
        if (it.hasNext()) {
            throw IteratorHelper.unexpectedElement(it);
        }
        return H5.x_2.a;
    }
}

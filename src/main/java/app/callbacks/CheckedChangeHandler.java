/*
 * Routes a switch or checkbox toggle to one of five screens, chosen by the kind fixed at
 * construction, by casting the stored target to that screen's type. The hide-overlay and app-lock
 * kinds rewrite a JSON app list in shared preferences and refresh the screen's adapter. The
 * settings kind stores one flag. The home kind acts only on user presses and either re-enables the
 * notification listener or sends the user to grant access. The onboarding kind asks for overlay
 * permission. A target whose type does not match kind fails with a ClassCastException on the first
 * toggle.
 */
package app.callbacks;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.widget.CompoundButton;

import app.adapters.AppListAdapter;
import app.lockcontrol.AppLockAdapter;
import com.example.screenguard.Ads.App;
import com.example.screenguard.Services.Notification.NotificationService;
import com.example.screenguard.activities.HideOverlayActivity;
import com.example.screenguard.activities.HomeScreen;
import com.example.screenguard.activities.SettingsActivity;
import com.example.screenguard.activities.appLock.AppLockActivity;
import com.example.screenguard.activities.onBoarding.OnboardFragThree;
import com.example.screenguard.utils.MyPrefs;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.Locale;

import com.google.gson.Gson;
import model.AppData;

/**
 * kind picks the switch and target must match: 0 hide overlay, 1 home notification, 2 settings
 * DND, 3 app lock, 4 onboarding overlay.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
	// Selects which switch this listener serves
	public final int kind;
	/**
	 * The screen the toggle acts on. It is held as Object and cast per kind, so a mismatch with
	 * kind only shows when the switch first fires.
	 */
	public final Object target;

	public CheckedChangeHandler(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		Object target = this.target;
		switch (kind) {
			case 0: {
				int marker = HideOverlayActivity.DEFAULT_FLAG;
				HideOverlayActivity activity = (HideOverlayActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// The fetched preferences are also stored in the shared static field, and
				// checkNotNull throws if the lookup returned null.
				SharedPreferences preferences = MyPrefs.getPreferences(activity);
				MyPrefs.preferences = preferences;
				Intrinsics.checkNotNull(preferences);
				SharedPreferences.Editor editor = preferences.edit();
				editor.putBoolean("IS_CHECKBOX_CHECKED_HIDE_SHOW", isChecked);
				// The box selects every listed app as its row's switch does, or clears the selection.
				ArrayList<AppData> hidden = new ArrayList<>();
				if (isChecked) {
					// getApps is the full list, since the search watcher fills getLabels instead,
					// so the box selects every app even while a query narrows what is shown.
					for (Object app : activity.getApps()) {
						hidden.add(new AppData(((ApplicationInfo) app).packageName, true, ""));
					}
				}
				// This replaces the whole stored list. Checking with three listed apps stores a
				// three-element array, and unchecking stores an empty array "[]".
				editor.putString("KEY_LIST_APP_HIDE_SHOW", new Gson().toJson(hidden));
				editor.apply();
				((AppListAdapter) activity.appListAdapter.getValue()).notifyDataSetChanged();
				return;
			}
			case 1: {
				boolean flag = HomeScreen.isNavigating;
				HomeScreen screen = (HomeScreen) target;
				Intrinsics.checkNotNullParameter(screen, "this$0");
				// A programmatic setChecked also fires this listener. isPressed limits the work to
				// real taps.
				if (button.isPressed()) {
					if (isChecked) {
						App app = App.instance;
						AppUtils.logEvent("HomeScreen", "Notification_ON_Click");
						if (screen.isNotificationAccessGranted()) {
							// Toggle the listener component so the system rebinds it
							PackageManager packageManager = screen.getPackageManager();
							// State 2 disables the component and state 1 enables it again, and
							// flag 1 keeps the app process alive through each change.
							packageManager.setComponentEnabledSetting(new ComponentName(screen,
									NotificationService.class), 2, 1);
							packageManager.setComponentEnabledSetting(new ComponentName(screen,
									NotificationService.class), 1, 1);
							NotificationListenerService.requestRebind(new ComponentName(screen,
									NotificationService.class));
							// Access is already granted, so the preference is set at once and no
							// return from settings is awaited.
							AppUtils.setBooleanPref(screen, "HIDE_NOTIFICATION", true);
							screen.awaitingNotificationAccess = false;
						} else {
							String manufacturer = Build.MANUFACTURER;
							Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
							String lowerManufacturer = manufacturer.toLowerCase(Locale.ROOT);
							Intrinsics.checkNotNullExpressionValue(lowerManufacturer, "toLowerCase(...)");
							// Only on Samsung at API 29 or lower: the first enabled layer in the
							// order Both, single, circle, row is recorded, and a STOP broadcast is
							// sent before leaving for settings. If no checkbox is set,
							// selectedLayer keeps its old value.
							if (lowerManufacturer.equals("samsung") && Build.VERSION.SDK_INT <= 29) {
								SharedPreferences sharedPreferences = screen.getSharedPreferences("SettingsCheckBox",
										0);
								if (sharedPreferences.getBoolean("CheckBoxBoth", false)) {
									screen.selectedLayer = "Both_layer";
								} else if (sharedPreferences.getBoolean("CheckBoxSingle", false)) {
									screen.selectedLayer = "single_layer";
								} else if (sharedPreferences.getBoolean("PREFS_CheckBoxCircle", false)) {
									screen.selectedLayer = "circle_layer";
								} else if (sharedPreferences.getBoolean("CheckBoxRow", false)) {
									screen.selectedLayer = "row_layer";
								}
								Intent intent = new Intent();
								intent.setAction("SWAP_LAYERS");
								intent.addCategory("android.intent.category.DEFAULT");
								intent.putExtra("SWAPING_LAYER_NAME", "STOP");
								screen.sendBroadcast(intent);
							}
							// Marks that the user was sent to the listener settings.
							// HIDE_NOTIFICATION is left unchanged on this path.
							screen.awaitingNotificationAccess = true;
							screen.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
						}
					} else {
						App app = App.instance;
						AppUtils.logEvent("HomeScreen", "Notification_OFF_Click");
						// Switching off only clears the preference and leaves the listener
						// component enabled.
						AppUtils.setBooleanPref(screen, "HIDE_NOTIFICATION", false);
					}
				}
				return;
			}
			case 2: {
				int marker = SettingsActivity.DEFAULT_FLAG;
				SettingsActivity activity = (SettingsActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				AppUtils.setBooleanPref(activity, "KEY_DND_MODE", isChecked);
				return;
			}
			case 3: {
				int marker = AppLockActivity.DEFAULT_FLAG;
				AppLockActivity activity = (AppLockActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				SharedPreferences preferences = MyPrefs.getPreferences(activity);
				MyPrefs.preferences = preferences;
				Intrinsics.checkNotNull(preferences);
				SharedPreferences.Editor editor = preferences.edit();
				editor.putBoolean("IS_CHECKBOX_CHECKED_APP_LOCK", isChecked);
				// Every listed app is locked or unlocked as its row's switch does. An app with no PIN
				// of its own opens with the master PIN; unchecking drops those entries again.
				ArrayList<AppData> locks = MyPrefs.getPackages(activity, "KEY_LIST_APP_LOCK");
				if (locks == null) {
					locks = new ArrayList<>();
				}
				// getPackageList is the list the search watcher refills with matches, so only apps
				// that match the current query are updated here.
				for (ApplicationInfo app : activity.getPackageList()) {
					AppData entry = null;
					// The loop has no break, so if a package has duplicate stored entries, the
					// last one is the one updated.
					for (AppData stored : locks) {
						if (app.packageName.equals(stored.packageName)) {
							entry = stored;
						}
					}
					if (entry == null) {
						locks.add(entry = new AppData(app.packageName, true, ""));
					}
					// Entries that are already stored keep their PIN, and only the locked flag
					// follows the box.
					entry.locked = isChecked;
				}
				if (!isChecked) {
					// This runs over the whole stored list, including apps outside the current
					// filter. An entry with PIN "1234" stays, now unlocked, while one with a null
					// or empty PIN is dropped.
					locks.removeIf(entry -> entry.pin == null || entry.pin.isEmpty());
				}
				editor.putString("KEY_LIST_APP_LOCK", new Gson().toJson(locks));
				editor.apply();
				((AppLockAdapter) activity.lazyPinView.getValue()).notifyDataSetChanged();
				return;
			}
			case 4: {
				OnboardFragThree three = (OnboardFragThree) target;
				Intrinsics.checkNotNullParameter(three, "this$0");
				// Only checking the box without overlay permission does anything. Unchecking, or
				// checking when permission is already granted, changes nothing, and the result
				// returns through the fragment's launcher.
				if (isChecked && !Settings.canDrawOverlays(three.requireActivity())) {
					Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
							Uri.parse("package:" + three.requireActivity().getPackageName()));
					three.permissionLauncher.launch(intent);
				}
				return;
			}
		}
	}
}

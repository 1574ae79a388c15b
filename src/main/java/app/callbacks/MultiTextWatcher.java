/*
 * A single TextWatcher serves five inputs, chosen by kind: a feedback box, two app search fields
 * and two colour-tab selectors. All work happens in onTextChanged. Feedback updates a character
 * counter and enables submit only for non-blank text. Each search empties a filtered list, refills
 * it from the full app list by case-insensitive label match, and hands it to its screen. The tab
 * kinds replace the fragment in the colour screen's container with either a picker or a palette
 * list.
 */
package app.callbacks;

import android.content.pm.ApplicationInfo;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import binding.FeedbackScreenBinding;
import colorcallbacks.ColorSelectionCallback;
import app.colorpicker.ColorListFragment;
import app.colorpicker.ColorPickerFragment;
import colorpicker.model.ColorPickerDetailsModel;
import com.custom.colorpicker.ColorPickerActivity;
import com.example.screenguard.activities.HideOverlayActivity;
import com.example.screenguard.activities.appLock.AppLockActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public final class MultiTextWatcher implements TextWatcher {
	// Selects which screen this watcher serves
	public final int kind;
	/**
	 * The cast depends on kind: a feedback binding for 0, the hide-overlay screen for 1, the
	 * app-lock screen for 2, and the colour picker screen for 3 and all others.
	 */
	public final Object target;

	public MultiTextWatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	private final void afterFeedbackChanged(Editable editable) {}

	private final void afterHideOverlaySearchChanged(Editable editable) {}

	private final void afterAppLockSearchChanged(Editable editable) {}

	private final void afterPickerTabChanged(Editable editable) {}

	private final void afterColorTabChanged(Editable editable) {}

	private final void beforeFeedbackChanged(int start, int count, int after, CharSequence text) {}

	private final void beforeHideOverlaySearchChanged(int start, int count, int after, CharSequence text) {}

	private final void beforeAppLockSearchChanged(int start, int count, int after, CharSequence text) {}

	private final void beforePickerTabChanged(int start, int count, int after, CharSequence text) {}

	private final void beforeColorTabChanged(int start, int count, int after, CharSequence text) {}

	@Override
	public final void afterTextChanged(Editable editable) {
		int kind = this.kind;
	}

	@Override
	public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
		int kind = this.kind;
	}

	@Override
	public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
		Object target = this.target;
		switch (kind) {
			case 0: {
				// Null text counts as 0. For 42 characters the counter shows "42/100", and the
				// counter itself does not cap the length.
				int length = sequence != null ? sequence.length() : 0;
				FeedbackScreenBinding binding = (FeedbackScreenBinding) target;
				binding.counterText.setText(length + "/100");
				// This reads the input's own text rather than the sequence passed in, and trims
				// it, so a box holding only spaces keeps submit disabled.
				Editable text = binding.feedbackInput.getText();
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
				if (kotlin.text.StringsKt.trim(text).length() == 0) {
					binding.submitButton.setEnabled(false);
					// The disabled state is also shown by dimming the button to 70% opacity.
					binding.submitButton.setAlpha(0.7F);
				} else {
					binding.submitButton.setEnabled(true);
					binding.submitButton.setAlpha(1.0F);
				}
				return;
			}
			case 1: {
				String query = String.valueOf(sequence);
				int marker = HideOverlayActivity.INIT_MARKER;
				HideOverlayActivity activity = (HideOverlayActivity) target;
				// The filtered list is emptied in place and rebuilt on every keystroke, so its
				// previous contents never carry over.
				activity.getLabels().clear();
				activity.getLabels().removeAll((Collection) kotlin.collections.CollectionsKt.toSet(activity.getLabels()));
				// The scan runs over getApps, the full list, which is not changed here. Deleting
				// characters widens the match again, and an empty query is contained in every
				// label, so it restores every app.
				Iterator iterator = activity.getApps().iterator();
				while (iterator.hasNext()) {
					ApplicationInfo info = (ApplicationInfo) iterator.next();
					String label = info.loadLabel(activity.getPackageManager()).toString();
					Locale locale = Locale.getDefault();
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
					String lowerLabel = label.toLowerCase(locale);
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerLabel, "toLowerCase(...)");
					Locale queryLocale = Locale.getDefault();
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(queryLocale, "getDefault(...)");
					String lowerQuery = query.toLowerCase(queryLocale);
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
					// Both sides are lowercased in the default locale before a substring test, so
					// the query "Cam" matches "Camera" and "My camera".
					if (kotlin.text.StringsKt.contains(lowerLabel, lowerQuery, false)) {
						activity.getLabels().add(info);
					}
				}
				// The filtered matches go to the screen for display.
				activity.populateApps(activity.getLabels());
				return;
			}
			case 2: {
				String query = String.valueOf(sequence);
				int marker = AppLockActivity.DEFAULT_FLAG;
				AppLockActivity activity = (AppLockActivity) target;
				// This is the same rebuild on the app-lock screen. getPackageList holds the
				// matches and getAppList the full set, and the lock-all checkbox walks
				// getPackageList, so it covers only the current matches.
				activity.getPackageList().clear();
				activity.getPackageList().removeAll((Collection) kotlin.collections.CollectionsKt.toSet(activity.getPackageList()));
				Iterator iterator = activity.getAppList().iterator();
				while (iterator.hasNext()) {
					ApplicationInfo info = (ApplicationInfo) iterator.next();
					String label = info.loadLabel(activity.getPackageManager()).toString();
					Locale locale = Locale.getDefault();
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
					String lowerLabel = label.toLowerCase(locale);
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerLabel, "toLowerCase(...)");
					Locale queryLocale = Locale.getDefault();
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(queryLocale, "getDefault(...)");
					String lowerQuery = query.toLowerCase(queryLocale);
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
					if (kotlin.text.StringsKt.contains(lowerLabel, lowerQuery, false)) {
						activity.getPackageList().add(info);
					}
				}
				activity.loadInstalledApps(activity.getPackageList());
				return;
			}
			case 3: {
				// The tab text is compared with the screen's own picker and palettes titles. Text
				// that matches neither changes nothing.
				String tab = String.valueOf(sequence);
				ColorPickerActivity activity = (ColorPickerActivity) target;
				if (tab.equals(activity.pickerTitle)) {
					androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
					androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
					View container = activity.paletteContainer;
					// The container is set late. Reaching this point before it is set throws
					// UninitializedPropertyAccessException.
					if (container == null) {
						kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentContainerView");
						throw null;
					}
					int id = container.getId();
					// The selected colour seeds the picker. mSelectedColorPosition must be a valid
					// index into selectedColorsList, or get throws.
					Object selected = activity.selectedColorsList.get(activity.mSelectedColorPosition);
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selected, "selectedColorsList[mSelectedColorPosition]");
					int color = ((Number) selected).intValue();
					// Callback kind 1 goes with the picker fragment and kind 2 with the palette
					// list below.
					ColorSelectionCallback callback = new ColorSelectionCallback(activity, 1);
					// replace removes whatever fragment the container held, so one tab's fragment
					// shows at a time. commit runs after this method returns.
					transaction.replace(id, new ColorPickerFragment(color, true, callback), null);
					transaction.commit();
				} else if (tab.equals(activity.palettesTitle)) {
					androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
					androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
					View container = activity.paletteContainer;
					if (container == null) {
						kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentContainerView");
						throw null;
					}
					int id = container.getId();
					ColorPickerDetailsModel state = activity.colorPaletteState;
					ArrayList colors;
					Number firstColor;
					// Falls back to -1 when there is no palette state, no or an empty colour list, or
					// a null first entry.
					if (state == null || (colors = state.colorsList) == null || colors.isEmpty() || (firstColor = (Integer) colors.get(0)) == null) {
						firstColor = -1;
					}
					// The palette's first colour, or -1, becomes the list fragment's starting
					// colour.
					int color = firstColor.intValue();
					ColorSelectionCallback callback = new ColorSelectionCallback(activity, 2);
					transaction.replace(id, new ColorListFragment(color, callback), null);
					transaction.commit();
				}
				return;
			}
			default: {
				// This is the same tab switch as kind 3, but it compares against the fixed strings
				// "Color Picker" and "Colors Pallets" instead of the screen's titles, so only
				// those exact texts react.
				String tab = String.valueOf(sequence);
				boolean isPicker = tab.equals("Color Picker");
				ColorPickerActivity activity = (ColorPickerActivity) target;
				if (isPicker) {
					androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
					androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
					View container = activity.paletteContainer;
					if (container == null) {
						kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentContainerView");
						throw null;
					}
					int id = container.getId();
					Object selected = activity.selectedColorsList.get(activity.mSelectedColorPosition);
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selected, "selectedColorsList[mSelectedColorPosition]");
					int color = ((Number) selected).intValue();
					ColorSelectionCallback callback = new ColorSelectionCallback(activity, 1);
					transaction.replace(id, new ColorPickerFragment(color, true, callback), null);
					transaction.commit();
				} else if (tab.equals("Colors Pallets")) {
					androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
					androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
					View container = activity.paletteContainer;
					if (container == null) {
						kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentContainerView");
						throw null;
					}
					int id = container.getId();
					ColorPickerDetailsModel state = activity.colorPaletteState;
					// As in kind 3, a null palette state falls back to -1 here.
					ArrayList colors;
					Number firstColor;
					if (state == null || (colors = state.colorsList) == null || colors.isEmpty() || (firstColor = (Integer) colors.get(0)) == null) {
						firstColor = -1;
					}
					int color = firstColor.intValue();
					ColorSelectionCallback callback = new ColorSelectionCallback(activity, 2);
					transaction.replace(id, new ColorListFragment(color, callback), null);
					transaction.commit();
				}
				return;
			}
		}
	}
}

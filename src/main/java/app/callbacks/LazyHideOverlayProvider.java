/*
 * Builds the hide-overlay screen's lazily created values. Kind 0 gives an adapter over the
 * screen's app list, kind 1 inflates the layout and binds its views, and any other kind reads the
 * shortcut launch flag. The binding checks each required child in turn and throws an error naming
 * the first one absent.
 */
package app.callbacks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.AppListAdapter;
import binding.HideOverlayBinding;
import com.example.screenguard.activities.HideOverlayActivity;
import includes.IncludedLayoutBinding;
import util.ViewUtils;

import java.util.ArrayList;

public final class LazyHideOverlayProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	// Selects which lazy value this provider builds
	public final int kind;
	public final HideOverlayActivity target;

	public LazyHideOverlayProvider(HideOverlayActivity activity, int kind) {
		// Arity 0 matches Function0, so invoke takes no arguments.
		super(0);
		this.kind = kind;
		this.target = activity;
	}

	@Override
	public final Object invoke() {
		HideOverlayActivity target = this.target;
		switch (kind) {
			case 0: {
				int marker = HideOverlayActivity.INIT_MARKER;
				ArrayList list = target.getApps();
				return new AppListAdapter(target, list);
			}
			case 1: {
				// The layout is inflated without a parent, and its root must be a ConstraintLayout
				// for the cast below.
				View view = target.getLayoutInflater().inflate(2131558434, null, false);
				// missingId is moved forward before each lookup. When a lookup fails, it already
				// holds that child's ID, so if the check box is absent the message names the check
				// box.
				int missingId = 2131361872;
				if ((TextView) ViewUtils.findChildView(2131361872, view) != null) {
					missingId = 2131362070;
					AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewUtils.findChildView(2131362070, view);
					if (checkBox != null) {
						missingId = 2131362084;
						if ((ConstraintLayout) ViewUtils.findChildView(2131362084, view) != null) {
							missingId = 2131362235;
							FrameLayout frameLayout = (FrameLayout) ViewUtils.findChildView(2131362235, view);
							if (frameLayout != null) {
								missingId = 2131362290;
								View includedView = ViewUtils.findChildView(2131362290, view);
								if (includedView != null) {
									IncludedLayoutBinding includedBinding = IncludedLayoutBinding.bind(includedView);
									missingId = 2131362396;
									RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildView(2131362396, view);
									if (recyclerView != null) {
										missingId = 2131362819;
										AppCompatEditText editText = (AppCompatEditText) ViewUtils.findChildView(2131362819, view);
										if (editText != null) {
											ConstraintLayout root = (ConstraintLayout) view;
											return new HideOverlayBinding(root, checkBox, frameLayout, includedBinding, recyclerView, editText);
										}
									}
								}
							}
						}
					}
				}
				// getResourceName turns the numeric ID into its resource name for the message.
				String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
				throw new NullPointerException(message);
			}
			default:
				// Every kind other than 0 and 1 lands here and returns a boxed Boolean, which is
				// false when the launching intent lacks the extra.
				return target.getIntent().getBooleanExtra("fromShortCut", false);
		}
	}
}

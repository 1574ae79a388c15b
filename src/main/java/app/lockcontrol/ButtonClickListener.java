/*
 * Dispatches view clicks by an int kind fixed at construction, using two untyped slots that each
 * branch casts to the objects it needs, so a caller must pair each kind with matching types or
 * onClick fails with ClassCastException. Kinds 0, 4 and 5 run the same backspace over four PIN
 * boxes, each against a different holder of the pin string. Other kinds dismiss dialogs, start a
 * coroutine or navigation, build a dialog, or forward list items to adapter callbacks. Kinds 9 and
 * 10 open an installed app or its store page for a promotion read from the static FileChecks
 * caches, and any kind outside 0 to 10 removes an overlay view.
 */
package app.lockcontrol;

import binding.DialogBinding;
import binding.FragmentOldPinBinding;
import binding.OverlayBinding;

import model.AppData;
import model.AppInfoModel;

import app.adapters.AppIconAdapter;
import app.dialog.BindingInflater;
import app.dialog.FileChecks;
import app.dialog.StatusDialog;
import app.intruder.LoadSelfiesCoroutine;
import app.passcode.listeners.AppListAdapter;
import app.passcode.listeners.DialogDismissListener;
import app.passcode.listeners.ForgotPinConfirmListener;

import promotion.PromotionModel;

import app.callbacks.DialogClickListener;

import utils.AppUtils;
import util.ViewUtils;

import kotlin.Lazy;

import androidx.navigation.NavController;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.example.screenguard.Ads.App;
import com.example.screenguard.Services.MutualService;
import com.example.screenguard.activities.BaseActivity;
import com.example.screenguard.activities.FeedBackActivity;
import com.example.screenguard.activities.appLock.AppLockActivity;
import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;
import com.example.screenguard.activities.onBoarding.OnboardFragTwo;
import com.example.screenguard.activities.setupNewPassword.FragmentAppOldPin;
import com.example.screenguard.activities.setupNewPassword.FragmentNewPin;
import com.example.screenguard.activities.setupNewPassword.FragmentOldPin;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.WeakHashMap;


import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no mutable state of its own; each click reads kind, primary and secondary and, in most
 * branches, changes the objects they reference.
 */
public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 10 have their own cases and every other value,
     * negative ones included, falls to the overlay-removal default.
     */
    public final int kind;

    /**
     * First argument for the chosen branch: a binding, dialog, fragment, adapter, promotion name
     * or lazy overlay binding, depending on kind.
     */
    public final Object primary;
    /**
     * Second argument, usually the activity, fragment or dialog the branch reads or updates; for
     * kinds 6 and 7 it is the list item handed to the adapter callback, and for kind 2 a
     * NavController.
     */
    public final Object secondary;

    /**
     * Nothing checks here that the objects fit the kind; the mismatch only shows when onClick
     * casts them.
     */
    public ButtonClickListener(int i, Object primary, Object secondary) {
        this.kind = i;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Shortcut for kind 3 that stores the binding in primary and the fragment in secondary, the
     * reverse of the parameter order, which is what the casts in case 3 expect.
     */
    public ButtonClickListener(FragmentAppOldPin fragment, FragmentOldPinBinding binding) {
        this.kind = 3;
        this.secondary = fragment;
        this.primary = binding;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0: {
                // Backspace: clears the last filled PIN box
                int flag = AppLockActivity.DEFAULT_FLAG;
                FragmentOldPinBinding binding = (FragmentOldPinBinding) this.primary;
                // The Intrinsics checks throw at once if either slot is null, before any box is
                // touched.
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                AppLockActivity activity = (AppLockActivity) this.secondary;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The local named dot1 holds the fourth box; with all four filled, e.g. enteredPin
                // "1234", this first test succeeds and the pin becomes "123".
                TextView dot1 = binding.dot4;

                // Boxes are checked from dot4 back to dot1, and only the last one showing "•" is
                // cleared. enteredPin is cut to 3, 2, 1 or 0 characters to match.
                if (dot1.getText().toString().equals("•")) {
                    // substring assumes enteredPin has at least as many characters as there are
                    // filled boxes; a shorter pin throws StringIndexOutOfBoundsException.
                    String pin = activity.enteredPin.substring(0, 3);
                    Intrinsics.checkNotNullExpressionValue(pin, "substring(...)");
                    activity.enteredPin = pin;
                    dot1.setText("");
                } else {
                    TextView dot2 = binding.dot3;
                    if (dot2.getText().toString().equals("•")) {
                        String pin = activity.enteredPin.substring(0, 2);
                        Intrinsics.checkNotNullExpressionValue(pin, "substring(...)");
                        activity.enteredPin = pin;
                        dot2.setText("");
                    } else {
                        TextView dot3 = binding.dot2;
                        if (dot3.getText().toString().equals("•")) {
                            String pin = activity.enteredPin.substring(0, 1);
                            Intrinsics.checkNotNullExpressionValue(pin, "substring(...)");
                            activity.enteredPin = pin;
                            dot3.setText("");
                        } else {
                            TextView dot4 = binding.dot1;
                            // If no box shows the dot, the click changes nothing, so backspace on
                            // an empty entry has no effect.
                            if (dot4.getText().toString().equals("•")) {
                                String pin = activity.enteredPin.substring(0, 0);
                                Intrinsics.checkNotNullExpressionValue(pin, "substring(...)");
                                activity.enteredPin = pin;
                                dot4.setText("");
                            }
                        }
                    }
                }
                break;
            }

            case 1: {
                int state = IntruderSelfieActivity.DEFAULT_STATE;
                // The dialog is dismissed first, so the reload runs with the dialog already gone.
                Dialog dialog = (Dialog) this.primary;
                IntruderSelfieActivity activity = (IntruderSelfieActivity) this.secondary;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Each click builds a fresh scope on the main dispatcher and launches
                // LoadSelfiesCoroutine for the activity with CoroutineStart.DEFAULT, so the work
                // is scheduled right away rather than lazily.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSelfiesCoroutine(activity, null));
                break;
            }

            case 2: {
                OnboardFragTwo fragment = (OnboardFragTwo) primary;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController navController = (NavController) secondary;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                // requireActivity is called only for its check: it throws IllegalStateException
                // when the fragment is not attached, so navigation never runs from a detached
                // fragment.
                fragment.requireActivity();
                navController.navigate(2131362659, null);
                break;
            }

            case 3: {
                FragmentAppOldPin fragment = (FragmentAppOldPin) this.secondary;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentOldPinBinding binding = (FragmentOldPinBinding) this.primary;
                FragmentActivity hostActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity(...)");
                // A new dialog is built on every click from the fragment's host activity; it
                // ignores back press and outside touches, so it closes only through code such as
                // the listeners wired below.
                Dialog dialog = new Dialog(hostActivity);
                dialog.requestWindowFeature(1);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContentView(2131558462);
                Window window = dialog.getWindow();
                if (window != null) {
                    // The background is set only when a window exists, while the steps below
                    // require one: checkNotNull throws if getWindow returns null.
                    window.setBackgroundDrawableResource(17170445);
                }

                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                Window attributesWindow = dialog.getWindow();
                Intrinsics.checkNotNull(attributesWindow);
                // The current attributes are copied first, so setAttributes keeps every other
                // window setting and changes only width and height.
                params.copyFrom(attributesWindow.getAttributes());
                params.width = -1;
                params.height = -1;
                Window targetWindow = dialog.getWindow();
                Intrinsics.checkNotNull(targetWindow);
                targetWindow.setAttributes(params);
                // isShowing is false for a freshly built dialog, so it is shown and its listeners
                // are wired here; findViewById runs after setContentView, so the ids resolve to
                // views of that layout.
                if (!dialog.isShowing()) {
                    dialog.show();
                    ((TextView) dialog.findViewById(2131362403)).setOnClickListener(new ForgotPinConfirmListener(fragment, binding, dialog));
                    ((TextView) dialog.findViewById(2131362831)).setOnClickListener(new DialogClickListener(fragment, dialog, 2));
                    ((ImageView) dialog.findViewById(2131362047)).setOnClickListener(new DialogDismissListener(dialog, 0));
                }
                break;
            }

            case 4: {
                FragmentOldPinBinding binding1 = (FragmentOldPinBinding) this.primary;
                Intrinsics.checkNotNullParameter(binding1, "$this_run");
                FragmentNewPin fragment1 = (FragmentNewPin) this.secondary;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                // Same right-to-left clearing as kind 0, but the trimmed string is the new-PIN
                // fragment's pin field, e.g. three filled boxes and pin "123" become two boxes and
                // "12".
                TextView dot1_1 = binding1.dot4;

                if (dot1_1.getText().toString().equals("•")) {
                    String sub1 = fragment1.pin.substring(0, 3);
                    Intrinsics.checkNotNullExpressionValue(sub1, "substring(...)");
                    fragment1.pin = sub1;
                    dot1_1.setText("");
                } else {
                    TextView dot2_1 = binding1.dot3;
                    if (dot2_1.getText().toString().equals("•")) {
                        String sub2 = fragment1.pin.substring(0, 2);
                        Intrinsics.checkNotNullExpressionValue(sub2, "substring(...)");
                        fragment1.pin = sub2;
                        dot2_1.setText("");
                    } else {
                        TextView dot3_1 = binding1.dot2;
                        if (dot3_1.getText().toString().equals("•")) {
                            String sub3 = fragment1.pin.substring(0, 1);
                            Intrinsics.checkNotNullExpressionValue(sub3, "substring(...)");
                            fragment1.pin = sub3;
                            dot3_1.setText("");
                        } else {
                            TextView dot4_1 = binding1.dot1;
                            if (dot4_1.getText().toString().equals("•")) {
                                String sub4 = fragment1.pin.substring(0, 0);
                                Intrinsics.checkNotNullExpressionValue(sub4, "substring(...)");
                                fragment1.pin = sub4;
                                dot4_1.setText("");
                            }
                        }
                    }
                }
                break;
            }

            case 5: {
                FragmentOldPinBinding binding2 = (FragmentOldPinBinding) this.primary;
                Intrinsics.checkNotNullParameter(binding2, "$this_run");
                FragmentOldPin fragment2 = (FragmentOldPin) this.secondary;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Same clearing again for the old-PIN fragment; kinds 0, 4 and 5 differ only in
                // where the pin string lives.
                TextView dot1_2 = binding2.dot4;

                if (dot1_2.getText().toString().equals("•")) {
                    String sub1 = fragment2.pin.substring(0, 3);
                    Intrinsics.checkNotNullExpressionValue(sub1, "substring(...)");
                    fragment2.pin = sub1;
                    dot1_2.setText("");
                } else {
                    TextView dot2_2 = binding2.dot3;
                    if (dot2_2.getText().toString().equals("•")) {
                        String sub2 = fragment2.pin.substring(0, 2);
                        Intrinsics.checkNotNullExpressionValue(sub2, "substring(...)");
                        fragment2.pin = sub2;
                        dot2_2.setText("");
                    } else {
                        TextView dot3_2 = binding2.dot2;
                        if (dot3_2.getText().toString().equals("•")) {
                            String sub3 = fragment2.pin.substring(0, 1);
                            Intrinsics.checkNotNullExpressionValue(sub3, "substring(...)");
                            fragment2.pin = sub3;
                            dot3_2.setText("");
                        } else {
                            TextView dot4_2 = binding2.dot1;
                            if (dot4_2.getText().toString().equals("•")) {
                                String sub4 = fragment2.pin.substring(0, 0);
                                Intrinsics.checkNotNullExpressionValue(sub4, "substring(...)");
                                fragment2.pin = sub4;
                                dot4_2.setText("");
                            }
                        }
                    }
                }
                break;
            }

            // Forwards the bound AppData item to the adapter's listener function; the adapter's
            // callback, not this class, decides what a row click does.
            case 6:

                ((AppListAdapter) this.primary).listener.invoke((AppData) this.secondary);

                break;

            // Same forwarding for AppInfoModel items through the icon adapter's listener.
            case 7:

                ((AppIconAdapter) this.primary).listener.invoke((AppInfoModel) this.secondary);

                break;

            case 8: {
                DialogBinding binding = (DialogBinding) primary;
                StatusDialog statusDialog = (StatusDialog) secondary;
                Intrinsics.checkNotNullParameter(statusDialog, "this$0");
                // The branch depends on the action view's current text matching one string
                // resource, so the label set on the dialog decides whether the click starts
                // FeedBackActivity or the store.
                CharSequence actionText = binding.actionView.getText();
                Context context = statusDialog.context;
                if (Intrinsics.areEqual(actionText, context.getString(2132017426))) {
                    statusDialog.dismiss();
                    // Both paths dismiss the dialog and make the action view unclickable before
                    // starting anything, so a repeated tap cannot fire again; after 1000 ms a
                    // BindingInflater in mode 1 or 2 is posted.
                    statusDialog.getBinding().actionView.setClickable(false);
                    context.startActivity(new Intent(context, FeedBackActivity.class));
                    ViewUtils.postDelayed(1000L, new BindingInflater(statusDialog, 1));
                } else {
                    statusDialog.dismiss();
                    statusDialog.getBinding().actionView.setClickable(false);

                    // Open the store app, falling back to the web page
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                    } finally {
                        // finally posts the delayed BindingInflater whether or not either start
                        // succeeded.
                        ViewUtils.postDelayed(1000L, new BindingInflater(statusDialog, 2));
                    }
                }
                break;
            }

            case 9: {
                // Opens the promoted app if installed, else its store page
                String promoName = (String) this.primary;
                Activity activity = (Activity) this.secondary;
                // Logs the click under the promotion name, then treats the link in
                // FileChecks.primaryCache as a package name.
                Intrinsics.checkNotNullParameter(activity, "$context");
                App app = App.instance;
                AppUtils.logEvent(promoName, "Click");
                PromotionModel promotion = FileChecks.primaryCache;
                if (promotion != null) {
                    String link = promotion.getLink();
                    if (link != null) {
                        PackageManager packageManager = activity.getPackageManager();
                        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                        boolean installed;
                        try {
                            // getPackageInfo serves only as an existence probe: it throws
                            // NameNotFoundException when no package with that name is installed.
                            packageManager.getPackageInfo(link, 0);
                            installed = true;
                        } catch (PackageManager.NameNotFoundException e) {
                            installed = false;
                        }

                        if (installed) {
                            PackageManager launchPackageManager = activity.getPackageManager();
                            // The cache is read a second time; checkNotNull throws if it has
                            // become null or lost its link since the first read.
                            PromotionModel current = FileChecks.primaryCache;
                            String packageName = current != null ? current.getLink() : null;
                            Intrinsics.checkNotNull(packageName);
                            // An installed package may have no launcher entry, so a null launch
                            // intent shows a short toast instead of starting anything.
                            Intent launchIntent = launchPackageManager.getLaunchIntentForPackage(packageName);
                            if (launchIntent != null) {
                                activity.startActivity(launchIntent);
                            } else {
                                Toast.makeText(activity, "App not found", 0).show();
                            }

                            // return skips the store fallback below once the installed app has
                            // been handled.
                            return;
                        }
                    }
                }

                // Reached when the cache is empty, its link is null or the package is not
                // installed; with a null cache or link the concatenation yields the literal id
                // "null".
                PromotionModel fallback = FileChecks.primaryCache;
                Uri storeUri = Uri.parse("http://play.google.com/store/apps/details?id=" + (fallback != null ? fallback.getLink() : null));
                activity.startActivity(new Intent("android.intent.action.VIEW", storeUri));

                break;
            }

            case 10: {
                String promoName = (String) this.primary;
                BaseActivity activity = (BaseActivity) this.secondary;
                App app = App.instance;
                AppUtils.logEvent(promoName, "Click");
                // Same flow as kind 9, but reading FileChecks.secondaryCache and starting
                // activities from a BaseActivity.
                PromotionModel promotion = FileChecks.secondaryCache;
                if (promotion != null) {
                    String link = promotion.getLink();
                    if (link != null) {
                        PackageManager packageManager = activity.getPackageManager();
                        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                        boolean installed;
                        try {
                            packageManager.getPackageInfo(link, 0);
                            installed = true;
                        } catch (PackageManager.NameNotFoundException e) {
                            installed = false;
                        }

                        if (installed) {
                            PackageManager launchPackageManager = activity.getPackageManager();
                            PromotionModel current = FileChecks.secondaryCache;
                            String packageName = current != null ? current.getLink() : null;
                            Intrinsics.checkNotNull(packageName);
                            Intent launchIntent = launchPackageManager.getLaunchIntentForPackage(packageName);
                            if (launchIntent != null) {
                                activity.startActivity(launchIntent);
                            } else {
                                Toast.makeText(activity, "App not found", Toast.LENGTH_SHORT).show();
                            }
                            return;
                        }
                    }
                }

                PromotionModel fallback = FileChecks.secondaryCache;
                Uri storeUri = Uri.parse("http://play.google.com/store/apps/details?id=" + (fallback != null ? fallback.getLink() : null));
                activity.startActivity(new Intent("android.intent.action.VIEW", storeUri));

                break;
            }

            default: {
                // Removes the overlay view if it is still attached
                MutualService service = MutualService.instance;
                Lazy overlayBindingLazy = (Lazy) primary;
                Lazy windowManagerLazy = (Lazy) secondary;
                // Each Lazy initialises on its first getValue and returns that same instance
                // afterwards, so the root checked here is the root removed below.
                View root = ((OverlayBinding) overlayBindingLazy.getValue()).root;
                // WindowManager.removeView throws IllegalArgumentException for a view it does not
                // hold, so this check makes a click after removal do nothing.
                if (root.isAttachedToWindow()) {
                    ((WindowManager) windowManagerLazy.getValue()).removeView(((OverlayBinding) overlayBindingLazy.getValue()).root);
                }
            }
        }
    }

}

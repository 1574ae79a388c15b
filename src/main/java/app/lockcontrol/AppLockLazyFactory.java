/*
 * Produces, on each invoke call, a new object for an AppLockActivity, and the mode fixed at
 * construction decides which kind. As a zero-argument Kotlin function it can serve as a lazy
 * initializer. Nothing is cached here, so calling invoke twice gives two separate objects. The
 * binding path inflates the screen layout and checks its required children one by one before
 * building ActivityAppLockBinding.
 */
package app.lockcontrol;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;
import binding.ActivityAppLockBinding;
import binding.FragmentOldPinBinding;
import includes.IncludedLayoutBinding;
import com.example.screenguard.R;
import com.example.screenguard.activities.appLock.AppLockActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppLockLazyFactory extends Lambda implements Function0 {
    public final AppLockActivity activity;
    public final int mode;

    public AppLockLazyFactory(AppLockActivity appLockActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = appLockActivity;
    }

    @Override
    public final Object invoke() {
        AppLockActivity activity = this.activity;
        // 0: app list adapter, 1: view binding, 2: shortcut flag, otherwise a progress dialog.
        switch (mode) {
            case 0:
                int i = AppLockActivity.DEFAULT_FLAG;
                // The adapter keeps whatever list getAppList returns rather than a copy of it.
                return new AppLockAdapter(activity, activity.getAppList());
            case 1:
                // Inflated with no parent and not attached; the root is later cast to
                // ConstraintLayout for the binding.
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_app_lock, (ViewGroup) null, false);
                // i2 always holds the ID being checked. When a lookup returns null, the chain
                // falls through and the exception names the first missing view; for example, a
                // layout without fullLayout fails with the resource name of R.id.fullLayout.
                int i2 = R.id.descTV;
                TextView textView = (TextView) ViewUtils.findChildViewById(R.id.descTV, inflate);
                if (textView != null) {
                    i2 = R.id.dialogLayout;
                    if (((RelativeLayout) ViewUtils.findChildViewById(R.id.dialogLayout, inflate)) != null) {
                        i2 = R.id.fingerprintCheckBox;
                        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewUtils.findChildViewById(R.id.fingerprintCheckBox, inflate);
                        if (appCompatCheckBox != null) {
                            i2 = R.id.fingerprintLayout;
                            if (((ConstraintLayout) ViewUtils.findChildViewById(R.id.fingerprintLayout, inflate)) != null) {
                                i2 = R.id.fullLayout;
                                FrameLayout frameLayout = (FrameLayout) ViewUtils.findChildViewById(R.id.fullLayout, inflate);
                                if (frameLayout != null) {
                                    i2 = R.id.includeBanner;
                                    View bannerView = ViewUtils.findChildViewById(R.id.includeBanner, inflate);
                                    if (bannerView != null) {
                                        // The included banner and old PIN layouts are wrapped by
                                        // their own binding classes through bind on the found
                                        // view.
                                        IncludedLayoutBinding bannerBinding = IncludedLayoutBinding.bind(bannerView);
                                        i2 = R.id.listApp;
                                        RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(R.id.listApp, inflate);
                                        if (recyclerView != null) {
                                            i2 = R.id.oldPinLayout;
                                            View oldPinView = ViewUtils.findChildViewById(R.id.oldPinLayout, inflate);
                                            if (oldPinView != null) {
                                                FragmentOldPinBinding oldValBinding = FragmentOldPinBinding.bind(oldPinView);
                                                i2 = R.id.photo_password_input;
                                                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewUtils.findChildViewById(R.id.photo_password_input, inflate);
                                                if (appCompatEditText != null) {
                                                    // Only reached when every lookup in the chain found
                                                    // its view.
                                                    return new ActivityAppLockBinding((ConstraintLayout) inflate, appCompatCheckBox, frameLayout, bannerBinding, recyclerView, oldValBinding, appCompatEditText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Thrown as a NullPointerException whose message carries the full resource name
                // from getResourceName.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 2:
                // False when the extra is absent.
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("fromShortCut", false));
            default:
                // Any mode other than 0, 1 or 2 gives a new dialog that is not shown here.
                return new ProgressDialog(activity);
        }
    }
}

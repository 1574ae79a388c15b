/*
 * Bundles eleven or more zero-argument actions for the home screen into one Function0 whose caseId
 * picks the branch on every invoke. Case 0 inflates the home layout, checks each required view,
 * and returns a HomeScreenBinding or throws naming the first missing ID. Cases 1 to 3 return a
 * service, a launch flag or a new runnable. The rest act on the screen: they store a layer choice,
 * show an interstitial before going on, open the in-app screen, or walk the camera, notification
 * and overlay permission chain. All branches read and write state on the single HomeScreen passed
 * in, and a branch that only acts returns Unit.
 */
package app.callbacks;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.screenguard.Ads.App;
import com.example.screenguard.activities.HomeScreen;
import com.example.screenguard.activities.InappScreen;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import actions.HomeScreenAction;
import ads.InterstitialAdManager;
import binding.HomeScreenBinding;
import holders.ComponentHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import utils.AppUtils;
import util.ViewUtils;

public final class HomeScreenLambda extends Lambda implements Function0 {
    public final int caseId;
    public final HomeScreen homeScreen;

    /**
     * Arity 0 tells the Kotlin Lambda base that invoke takes no arguments; caseId is fixed here
     * and never changes.
     */
    public HomeScreenLambda(HomeScreen homeScreen, int i) {
        super(0);
        this.caseId = i;
        this.homeScreen = homeScreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HomeScreen homeScreen = this.homeScreen;
        // Values 0 to 10 have their own branch, and any other value falls to default, which
        // selects the row layer. For example, caseId 12 behaves like a row-layer tap.
        switch (this.caseId) {
            case 0: {
                // Inflates the home screen layout and binds its views, failing on the first missing one
                View inflate = homeScreen.getLayoutInflater().inflate(2131558435, null, false);
                // i always holds the ID about to be looked up, because it is reassigned before
                // each findChild. When a lookup returns null, i names that view. For example, if
                // 2131361886 is absent, i is 2131361886 and the throw below reports its resource
                // name.
                int i = 2131361801;
                // Views kept in locals are passed to the binding. Views only tested against null,
                // like the next one, must exist but are not kept.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findChild(2131361801, inflate);
                if (constraintLayout != null) {
                    i = 2131361886;
                    if (((TextView) ViewUtils.findChild(2131361886, inflate)) != null) {
                        i = 2131361892;
                        if (((RelativeLayout) ViewUtils.findChild(2131361892, inflate)) != null) {
                            i = 2131361946;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewUtils.findChild(2131361946, inflate);
                            if (constraintLayout2 != null) {
                                i = 2131361975;
                                if (((AppCompatImageView) ViewUtils.findChild(2131361975, inflate)) != null) {
                                    i = 2131362053;
                                    // The four check boxes go into the binding in this order,
                                    // checkBox to checkBox4. Swapping lookups would silently swap
                                    // binding fields.
                                    CheckBox checkBox = (CheckBox) ViewUtils.findChild(2131362053, inflate);
                                    if (checkBox != null) {
                                        i = 2131362054;
                                        CheckBox checkBox2 = (CheckBox) ViewUtils.findChild(2131362054, inflate);
                                        if (checkBox2 != null) {
                                            i = 2131362055;
                                            CheckBox checkBox3 = (CheckBox) ViewUtils.findChild(2131362055, inflate);
                                            if (checkBox3 != null) {
                                                i = 2131362056;
                                                CheckBox checkBox4 = (CheckBox) ViewUtils.findChild(2131362056, inflate);
                                                if (checkBox4 != null) {
                                                    i = 2131362079;
                                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findChild(2131362079, inflate);
                                                    if (appCompatImageView != null) {
                                                        i = 2131362080;
                                                        if (((LinearLayout) ViewUtils.findChild(2131362080, inflate)) != null) {
                                                            i = 2131362235;
                                                            FrameLayout frameLayout = (FrameLayout) ViewUtils.findChild(2131362235, inflate);
                                                            if (frameLayout != null) {
                                                                i = 2131362242;
                                                                if (((Guideline) ViewUtils.findChild(2131362242, inflate)) != null) {
                                                                    i = 2131362290;
                                                                    // This is the root of an included layout, and the
                                                                    // next five lookups search only inside it, not the
                                                                    // whole inflated tree.
                                                                    View findChild = ViewUtils.findChild(2131362290, inflate);
                                                                    if (findChild != null) {
                                                                        // Views of the included grid layout are looked up inside the include
                                                                        int i2 = 2131362308;
                                                                        // A second counter i2 tracks lookups inside the
                                                                        // include, so a failure there throws at the inner
                                                                        // site with i2. Meanwhile i still holds 2131362290.
                                                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewUtils.findChild(2131362308, findChild);
                                                                        if (appCompatImageView2 != null) {
                                                                            i2 = 2131362309;
                                                                            if (((AppCompatImageView) ViewUtils.findChild(2131362309, findChild)) != null) {
                                                                                i2 = 2131362756;
                                                                                if (((AppCompatImageView) ViewUtils.findChild(2131362756, findChild)) != null) {
                                                                                    i2 = 2131362760;
                                                                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewUtils.findChild(2131362760, findChild);
                                                                                    if (appCompatImageView3 != null) {
                                                                                        i2 = 2131363019;
                                                                                        if (((TextView) ViewUtils.findChild(2131363019, findChild)) != null) {
                                                                                            // The cast assumes the include's root is a
                                                                                            // ConstraintLayout; any other root type throws
                                                                                            // ClassCastException instead of the missing-view
                                                                                            // message.
                                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) findChild;
                                                                                            // Only the include root and two of its five checked
                                                                                            // children are kept in the holder; the other three
                                                                                            // are presence checks.
                                                                                            ComponentHolder gridOptions = new ComponentHolder(constraintLayout3, appCompatImageView2, appCompatImageView3);
                                                                                            // Lookups return to the outer tree and the outer
                                                                                            // counter i.
                                                                                            i = 2131362338;
                                                                                            if (((AppCompatTextView) ViewUtils.findChild(2131362338, inflate)) != null) {
                                                                                                i = 2131362334;
                                                                                                if (((AppCompatImageView) ViewUtils.findChild(2131362334, inflate)) != null) {
                                                                                                    i = 2131362335;
                                                                                                    if (((AppCompatImageView) ViewUtils.findChild(2131362335, inflate)) != null) {
                                                                                                        i = 2131362384;
                                                                                                        if (((ConstraintLayout) ViewUtils.findChild(2131362384, inflate)) != null) {
                                                                                                            i = 2131362383;
                                                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewUtils.findChild(2131362383, inflate);
                                                                                                            if (constraintLayout4 != null) {
                                                                                                                i = 2131362385;
                                                                                                                if (((LinearLayout) ViewUtils.findChild(2131362385, inflate)) != null) {
                                                                                                                    i = 2131362386;
                                                                                                                    if (((LinearLayout) ViewUtils.findChild(2131362386, inflate)) != null) {
                                                                                                                        i = 2131362387;
                                                                                                                        if (((LinearLayout) ViewUtils.findChild(2131362387, inflate)) != null) {
                                                                                                                            i = 2131362388;
                                                                                                                            if (((LinearLayout) ViewUtils.findChild(2131362388, inflate)) != null) {
                                                                                                                                i = 2131362389;
                                                                                                                                if (((LinearLayout) ViewUtils.findChild(2131362389, inflate)) != null) {
                                                                                                                                    i = 2131362390;
                                                                                                                                    if (((LinearLayout) ViewUtils.findChild(2131362390, inflate)) != null) {
                                                                                                                                        i = 2131362694;
                                                                                                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewUtils.findChild(2131362694, inflate);
                                                                                                                                        if (relativeLayout != null) {
                                                                                                                                            i = 2131362697;
                                                                                                                                            SwitchMaterial switchMaterial = (SwitchMaterial) ViewUtils.findChild(2131362697, inflate);
                                                                                                                                            if (switchMaterial != null) {
                                                                                                                                                i = 2131362768;
                                                                                                                                                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewUtils.findChild(2131362768, inflate);
                                                                                                                                                if (shapeableImageView != null) {
                                                                                                                                                    i = 2131362766;
                                                                                                                                                    TextView textView = (TextView) ViewUtils.findChild(2131362766, inflate);
                                                                                                                                                    if (textView != null) {
                                                                                                                                                        i = 2131362889;
                                                                                                                                                        if (((ConstraintLayout) ViewUtils.findChild(2131362889, inflate)) != null) {
                                                                                                                                                            // The root is cast here, partway through the chain.
                                                                                                                                                            // If the layout root is not a ConstraintLayout, a
                                                                                                                                                            // ClassCastException is thrown before the remaining
                                                                                                                                                            // views are checked.
                                                                                                                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) inflate;
                                                                                                                                                            i = 2131362902;
                                                                                                                                                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewUtils.findChild(2131362902, inflate);
                                                                                                                                                            if (appCompatImageView4 != null) {
                                                                                                                                                                i = 2131362977;
                                                                                                                                                                TextView textView2 = (TextView) ViewUtils.findChild(2131362977, inflate);
                                                                                                                                                                if (textView2 != null) {
                                                                                                                                                                    i = 2131362981;
                                                                                                                                                                    TextView textView3 = (TextView) ViewUtils.findChild(2131362981, inflate);
                                                                                                                                                                    if (textView3 != null) {
                                                                                                                                                                        i = 2131362982;
                                                                                                                                                                        TextView textView4 = (TextView) ViewUtils.findChild(2131362982, inflate);
                                                                                                                                                                        if (textView4 != null) {
                                                                                                                                                                            i = 2131362986;
                                                                                                                                                                            TextView textView5 = (TextView) ViewUtils.findChild(2131362986, inflate);
                                                                                                                                                                            if (textView5 != null) {
                                                                                                                                                                                i = 2131362991;
                                                                                                                                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewUtils.findChild(2131362991, inflate);
                                                                                                                                                                                if (appCompatTextView != null) {
                                                                                                                                                                                    i = 2131362992;
                                                                                                                                                                                    if (((AppCompatTextView) ViewUtils.findChild(2131362992, inflate)) != null) {
                                                                                                                                                                                        i = 2131363002;
                                                                                                                                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewUtils.findChild(2131363002, inflate);
                                                                                                                                                                                        if (appCompatTextView2 != null) {
                                                                                                                                                                                            i = 2131363003;
                                                                                                                                                                                            if (((AppCompatTextView) ViewUtils.findChild(2131363003, inflate)) != null) {
                                                                                                                                                                                                // The constructor takes twenty-two views by
                                                                                                                                                                                                // position: root first, then the found views in
                                                                                                                                                                                                // lookup order, with the grid holder tenth. A change
                                                                                                                                                                                                // to the binding's parameter order must be matched
                                                                                                                                                                                                // here.
                                                                                                                                                                                                return new HomeScreenBinding(constraintLayout5, constraintLayout, constraintLayout2, checkBox, checkBox2, checkBox3, checkBox4, appCompatImageView, frameLayout, gridOptions, constraintLayout4, relativeLayout, switchMaterial, shapeableImageView, textView, appCompatImageView4, textView2, textView3, textView4, textView5, appCompatTextView, appCompatTextView2);
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            // Reached when any outer lookup after the include
                                                                                            // fails; i names the failing view and the root's
                                                                                            // resources resolve its name.
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached when a lookup inside the include fails,
                                                                        // reporting i2 through the include's own resources.
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(findChild.getResources().getResourceName(i2)));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup up to and including the include itself fails. If
                // 2131362290 is missing, i still equals it.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            case 1:
                // Returns whatever the platform gives for this service class, which may be null.
                return (ConnectivityManager) homeScreen.getSystemService(ConnectivityManager.class);
            case 2:
                // Gives false when the launching intent has no fromSplash extra, so a missing
                // extra counts as not coming from the splash screen.
                return Boolean.valueOf(homeScreen.getIntent().getBooleanExtra("fromSplash", false));
            case 3:
                // A new runnable with case 0 is built on every invoke; nothing is cached between
                // calls.
                return new HomeScreenRunnable(homeScreen, 0);
            case 4:
                // Cases 4, 9, 10 and default differ only in the string stored: circle_layer,
                // Both_layer, single_layer and row_layer. Spelling and case must match wherever
                // these values are compared. The field is set before saveLayerSelection runs, so
                // that call sees the new value.
                homeScreen.selectedLayer = "circle_layer";
                homeScreen.saveLayerSelection();
                return unit;
            case 5:
                App app2 = App.instance;
                // Logs a settings-click event under the HomeScreen tag before any ad is shown.
                AppUtils.log("HomeScreen", "SettingScreen_Click");
                InterstitialAdManager interstitialAdManager = homeScreen.bannerAdLoader;
                // With no ad manager, nothing else happens: the follow-up action runs only through
                // showInterstitial.
                if (interstitialAdManager != null) {
                    // The Object cast selects the HomeScreenAction constructor overload taking
                    // Object, paired with action 3 as what runs after the ad.
                    interstitialAdManager.showInterstitial(true, new HomeScreenAction((Object) homeScreen, 3));
                }
                return unit;
            case 6:
                // backPressed is set before startActivity, so it is already true by the time the
                // in-app screen is launched.
                homeScreen.backPressed = true;
                Intent intent = new Intent(homeScreen, (Class<?>) InappScreen.class);
                // An empty Bundle is attached, so the in-app screen receives no extras.
                intent.putExtras(new Bundle());
                homeScreen.startActivity(intent);
                return unit;
            case 7:
                InterstitialAdManager interstitialAdManager2 = homeScreen.bannerAdLoader;
                if (interstitialAdManager2 != null) {
                    // Same pattern as case 5, but with action 4 and the HomeScreen constructor
                    // overload, and without logging.
                    interstitialAdManager2.showInterstitial(true, new HomeScreenAction(homeScreen, 4));
                }
                return unit;
            case 8:
                // Each step of the chain returns right after it asks for something, so a later
                // invoke must be made to reach the next step. Result 0 from checkSelfPermission is
                // PERMISSION_GRANTED. On API 33 or higher both camera and READ_MEDIA_IMAGES must
                // be granted. For example, camera granted but images denied leads to a request
                // with code 111, and the branch returns.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ContextCompat.checkSelfPermission(homeScreen, "android.permission.CAMERA") != 0 || ContextCompat.checkSelfPermission(homeScreen, "android.permission.READ_MEDIA_IMAGES") != 0) {
                        ActivityCompat.requestPermissions(homeScreen, new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"}, 111);
                        return unit;
                    }
                } else if (ContextCompat.checkSelfPermission(homeScreen, "android.permission.CAMERA") != 0 || ContextCompat.checkSelfPermission(homeScreen, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    // Request code 111 is the same on both API paths, so a result handler keyed on
                    // it cannot tell them apart.
                    ActivityCompat.requestPermissions(homeScreen, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 111);
                    return unit;
                }
                // Once the media permissions are granted, notification permission comes next. On
                // API 33 or higher it goes through the result launcher; on lower versions the
                // service dialog is shown.
                if (ContextCompat.checkSelfPermission(homeScreen, "android.permission.POST_NOTIFICATIONS") != 0) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        ActivityResultLauncher activityResultLauncher = homeScreen.resultLauncher;
                        if (activityResultLauncher != null) {
                            // The launcher's callback, not this branch, decides what happens after
                            // the user answers.
                            activityResultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                            return unit;
                        }
                        // A null launcher means the lateinit property was never set. This throws
                        // UninitializedPropertyAccessException, and the throw null after it only
                        // ends the branch for the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("requestPermissionLauncher");
                        throw null;
                    }
                    // The static isNavigating flag is raised before the dialog opens, so it is
                    // already true while the dialog is visible.
                    HomeScreen.isNavigating = true;
                    homeScreen.showServiceDialog();
                    return unit;
                }
                // When notifications are granted, the last step depends on the overlay permission.
                // If the app can already draw overlays, requestOverlayPermission is called.
                // Otherwise the system overlay settings screen opens.
                if (Settings.canDrawOverlays(homeScreen)) {
                    homeScreen.requestOverlayPermission();
                    return unit;
                }
                // The result comes back to onActivityResult tagged with overlayRequestCode, which
                // is where that code must be matched.
                homeScreen.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"), homeScreen.overlayRequestCode);
                return unit;
            case 9:
                homeScreen.selectedLayer = "Both_layer";
                homeScreen.saveLayerSelection();
                return unit;
            case 10:
                homeScreen.selectedLayer = "single_layer";
                homeScreen.saveLayerSelection();
                return unit;
            default:
                homeScreen.selectedLayer = "row_layer";
                homeScreen.saveLayerSelection();
                return unit;
        }
    }
}

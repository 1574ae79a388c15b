/*
 * Settings screen that routes menu items to other activities and shows an optional promotional
 * icon from FileChecks.secondaryCache. onCreate sets the layout, shows the icon when the download
 * flag, the ad permission and the "IconAd" files allow it, and starts SettingsScreenSetup.
 * onResume checks the same conditions again, may draw a new random icon index, shows or hides the
 * icon, and starts SettingsScreenSetup2. openSettingsItem is a static dispatcher from item number
 * to target screen, and the back key simply finishes the activity.
 */
package com.example.screenguard.activities;

import app.callbacks.SettingsActions;
import app.callbacks.SettingsScreenSetup;
import app.callbacks.SettingsScreenSetup2;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.dialog.FileChecks;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.example.screenguard.utils.MyPrefs;
import com.example.screenguard.Ads.App;
import com.example.screenguard.activities.HelpScreen.HelpScreen;
import com.example.screenguard.activities.intruderSelfi.IntruderAlertActivity;
import com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity;
import com.google.android.material.imageview.ShapeableImageView;

import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;

import ads.InterstitialAdManager;

import ads2.AdDisplayHelper;

import utils.AppUtils;

import promotion.PromotionModel;

import binding.SettingsBinding;

import util.ViewUtils;

public final class SettingsActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Index into the secondary promotion's images. It is 0 until onResume draws one and is kept
     * when only one image exists.
     */
    public int adIndex;
    public InterstitialAdManager adapter;
    public final int spanCountInit = 1;

    public final Lazy binding = LazyKt.lazy(new SettingsActions(this, 0));
    public final Lazy secondaryBinding = LazyKt.lazy(new SettingsActions(this, 1));

    /**
     * Maps items to screens: 1 to HideOverlayActivity, 2 to password setup, 3 to
     * IntruderAlertActivity, 4 to HelpScreen and 5 to LanguageSelection. Any other number starts
     * nothing, and every started intent gets its own fresh bundle.
     */
    public static final void openSettingsItem(SettingsActivity activity, int i) {
        activity.getClass();
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            Intent intent = new Intent(activity, LanguageSelection.class);
                            intent.putExtras(new Bundle());
                            activity.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(activity, HelpScreen.class);
                        intent.putExtras(new Bundle());
                        activity.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(activity, IntruderAlertActivity.class);
                    intent.putExtras(new Bundle());
                    activity.startActivity(intent);
                }
            } else if (!activity.getSharedPreferences("PinFirstTime", MODE_PRIVATE).getBoolean("FirstTime", false)) {
                Intent intent = new Intent(activity, SetUpNewPassActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("FromFirstTime", "Settings");
                intent.putExtras(bundle);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, SetUpNewPassActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("From", "Settings");
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(activity, HideOverlayActivity.class);
            intent.putExtras(new Bundle());
            activity.startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getBinding().root);


        if (FileChecks.secondaryCache != null) {
            SharedPreferences sharedPreferences = MyPrefs.getPreferences(this);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
            // The icon needs the "PROM_IC_AD_DOWNLOAD" flag from the preferences together with
            // ViewUtils.canShowAds; a null cache or a failed check hides the container.
            if (sharedPreferences.getBoolean("PROM_IC_AD_DOWNLOAD", false) && ViewUtils.canShowAds(this)) {
                PromotionModel promotionModel = FileChecks.secondaryCache;
                Intrinsics.checkNotNull(promotionModel);
                if (FileChecks.allFilesExist(this, promotionModel.getImageName(), "IconAd")) {
                    ((ConstraintLayout) getBinding().iconAdLayout.container).setVisibility(View.VISIBLE);
                    App app = App.instance;
                    AdDisplayHelper adDisplayHelper = AppUtils.getAdDisplayHelper();
                    ShapeableImageView shapeableImageView = (ShapeableImageView) getBinding().iconAdLayout.iconImage;
                    int i = this.adIndex;
                    PromotionModel promotionModel2 = FileChecks.secondaryCache;
                    Intrinsics.checkNotNull(promotionModel2);
                    String str = "Settings_PromIC_Ad";
                    BaseActivity context = this;
                    adDisplayHelper.getClass();
                    // Shows the image at adIndex with this screen's tag string through the shared
                    // helper.
                    AdDisplayHelper.showIcon(shapeableImageView, i, promotionModel2, str, context);
                }
            } else {
                ((ConstraintLayout) getBinding().iconAdLayout.container).setVisibility(View.GONE);
            }
        } else {
            ((ConstraintLayout) getBinding().iconAdLayout.container).setVisibility(View.GONE);
        }

        // Runs in the lifecycle scope, so it is cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsScreenSetup(this, null));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // 4 is KEYCODE_BACK. super.onKeyDown is never reached and false is returned for every key,
        // so no key gets the base handling.
        if (keyCode == 4) {
            finish();
        }
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (FileChecks.secondaryCache != null) {
            SharedPreferences sharedPreferences = MyPrefs.getPreferences(this);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
            if (sharedPreferences.getBoolean("PROM_IC_AD_DOWNLOAD", false) && ViewUtils.canShowAds(this)) {
                PromotionModel promotionModel = FileChecks.secondaryCache;
                if (promotionModel != null) {
                    ArrayList imageNames = promotionModel.getImageName();
                    Intrinsics.checkNotNull(imageNames);
                    // A draw happens only when there is a choice. For example, 5 images give
                    // nextInt(5), an index from 0 to 4.
                    if (imageNames.size() > 1) {
                        Random.Default randomDefault = Random.Default;
                        ArrayList imageNames2 = promotionModel.getImageName();
                        Intrinsics.checkNotNull(imageNames2);
                        int size = imageNames2.size();
                        randomDefault.getClass();
                        this.adIndex = randomDefault.nextInt(size);
                    }
                }
                // Missing files hide the container here, so the icon disappears on return if its
                // images are gone.
                if (FileChecks.allFilesExist(this, FileChecks.secondaryCache.getImageName(), "IconAd")) {
                    ((ConstraintLayout) getBinding().iconAdLayout.container).setVisibility(View.VISIBLE);
                    App app = App.instance;
                    AdDisplayHelper adDisplayHelper = AppUtils.getAdDisplayHelper();
                    ShapeableImageView shapeableImageView = (ShapeableImageView) getBinding().iconAdLayout.iconImage;
                    int i = this.adIndex;
                    PromotionModel promotionModel2 = FileChecks.secondaryCache;
                    Intrinsics.checkNotNull(promotionModel2);
                    String str = "Settings_PromIC_Ad";
                    BaseActivity context = this;
                    adDisplayHelper.getClass();
                    AdDisplayHelper.showIcon(shapeableImageView, i, promotionModel2, str, context);
                } else {
                    ((ConstraintLayout) getBinding().iconAdLayout.container).setVisibility(View.GONE);
                }
            } else {
                ((ConstraintLayout) getBinding().iconAdLayout.container).setVisibility(View.GONE);
            }
        } else {
            ((ConstraintLayout) getBinding().iconAdLayout.container).setVisibility(View.GONE);
        }

        // Launched on every resume, after the icon state has been updated.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsScreenSetup2(this, null));
    }

    /**
     * Returns the cached binding; the first call, in onCreate before setContentView, builds it.
     */
    public final SettingsBinding getBinding() {
        return (SettingsBinding) this.binding.getValue();
    }
}

package com.example.screenguard.activities;

import app.callbacks.SettingsActions;
import app.callbacks.SettingsScreenSetup;
import app.callbacks.SettingsScreenSetup2;

import H5.a_2;
import H5.l_2;

import app.dialog.FileChecks;

import U5.h_2;

import W5.c_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.S_2;

import com.bumptech.glide.d_2;
import com.example.screenguard.Ads.App;
import com.example.screenguard.activities.HelpScreen.HelpScreen;
import com.example.screenguard.activities.intruderSelfi.IntruderAlertActivity;
import com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity;
import com.google.android.material.imageview.ShapeableImageView;

import d6.w_2;

import java.util.ArrayList;

import ads.InterstitialAdManager;

import ads2.AdDisplayHelper;

import helpers.AppUtils;

import promotion.PromotionModel;

import binding.SettingsBinding;

import util.ViewUtils;

public final class SettingsActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public int adIndex;
    public InterstitialAdManager adapter;
    public final int spanCountInit = 1;

    public final l_2 binding = a_2.d(new SettingsActions(this, 0));
    public final l_2 secondaryBinding = a_2.d(new SettingsActions(this, 1));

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
            SharedPreferences sharedPreferences = d_2.o(this);
            h_2.d(sharedPreferences, "getDefaultSharedPreferences(...)");
            if (sharedPreferences.getBoolean("PROM_IC_AD_DOWNLOAD", false) && ViewUtils.canShowAds(this)) {
                PromotionModel promotionModel = FileChecks.secondaryCache;
                h_2.b(promotionModel);
                if (FileChecks.allFilesExist(this, promotionModel.getImageName(), "IconAd")) {
                    ((ConstraintLayout) getBinding().iconAdLayout.container).setVisibility(View.VISIBLE);
                    App app = App.instance;
                    AdDisplayHelper adDisplayHelper = AppUtils.getAdDisplayHelper();
                    ShapeableImageView shapeableImageView = (ShapeableImageView) getBinding().iconAdLayout.iconImage;
                    int i = this.adIndex;
                    PromotionModel promotionModel2 = FileChecks.secondaryCache;
                    h_2.b(promotionModel2);
                    String str = "Settings_PromIC_Ad";
                    Context context = this;
                    adDisplayHelper.getClass();
                    AdDisplayHelper.showIcon(shapeableImageView, i, promotionModel2, str, context);
                }
            } else {
                ((ConstraintLayout) getBinding().iconAdLayout.container).setVisibility(View.GONE);
            }
        } else {
            ((ConstraintLayout) getBinding().iconAdLayout.container).setVisibility(View.GONE);
        }

        w_2.k(S_2.f(this), null, new SettingsScreenSetup(this, null), 3);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == 4) {
            finish();
        }
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (FileChecks.secondaryCache != null) {
            SharedPreferences sharedPreferences = d_2.o(this);
            h_2.d(sharedPreferences, "getDefaultSharedPreferences(...)");
            if (sharedPreferences.getBoolean("PROM_IC_AD_DOWNLOAD", false) && ViewUtils.canShowAds(this)) {
                PromotionModel promotionModel = FileChecks.secondaryCache;
                if (promotionModel != null) {
                    ArrayList imageNames = promotionModel.getImageName();
                    h_2.b(imageNames);
                    if (imageNames.size() > 1) {
                        c_2 randomDefault = W5.d_2.b;
                        ArrayList imageNames2 = promotionModel.getImageName();
                        h_2.b(imageNames2);
                        int size = imageNames2.size();
                        randomDefault.getClass();
                        this.adIndex = W5.d_2.c.c(size);
                    }
                }
                ((ConstraintLayout) getBinding().iconAdLayout.container).setVisibility(View.VISIBLE);
                App app = App.instance;
                AdDisplayHelper adDisplayHelper = AppUtils.getAdDisplayHelper();
                ShapeableImageView shapeableImageView = (ShapeableImageView) getBinding().iconAdLayout.iconImage;
                int i = this.adIndex;
                PromotionModel promotionModel2 = FileChecks.secondaryCache;
                h_2.b(promotionModel2);
                String str = "Settings_PromIC_Ad";
                Context context = this;
                adDisplayHelper.getClass();
                AdDisplayHelper.showIcon(shapeableImageView, i, promotionModel2, str, context);
            } else {
                ((ConstraintLayout) getBinding().iconAdLayout.container).setVisibility(View.GONE);
            }
        } else {
            ((ConstraintLayout) getBinding().iconAdLayout.container).setVisibility(View.GONE);
        }

        w_2.k(S_2.f(this), null, new SettingsScreenSetup2(this, null), 3);
    }

    public final SettingsBinding getBinding() {
        return (SettingsBinding) this.binding.getValue();
    }
}

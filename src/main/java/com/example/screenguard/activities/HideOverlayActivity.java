package com.example.screenguard.activities;

import tasks.ActivityRunnable;

import app.callbacks.HideOverlayCoroutine;
import app.callbacks.HideOverlaySetupTask;
import app.callbacks.LazyHideOverlayProvider;
import app.callbacks.LazyProvider;
import app.callbacks.LoadLauncherAppsTask;

import H5.a_2;
import H5.l_2;

import app.adapters.AppListAdapter;

import binding.HideOverlayBinding;

import app.dialog.FileChecks;

import R4.m_2;

import U5.h_2;

import W5.c_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.S_2;

import com.bumptech.glide.d_2;
import com.example.screenguard.Ads.App;
import com.example.screenguard.utils.MyPrefs$getPackages$type$1;
import com.google.android.material.imageview.ShapeableImageView;

import d6.D_2;
import d6.w_2;

import java.util.ArrayList;
import java.util.Iterator;

import ads2.AdDisplayHelper;

import helpers.AppUtils;

import promotion.PromotionModel;

import model.AppData;

import util.ViewUtils;

public final class HideOverlayActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public boolean hasPendingChange;
    public int adIndex;

    public final l_2 binding = a_2.d(new LazyHideOverlayProvider(this, 1));
    public final l_2 appsList = a_2.d(LazyProvider.emptyResultList);
    public final l_2 appListAdapter = a_2.d(new LazyHideOverlayProvider(this, 0));
    public final l_2 hiddenPackages = a_2.d(LazyProvider.emptyAppList);
    public final l_2 shouldReturnHome = a_2.d(new LazyHideOverlayProvider(this, 2));

    public final ArrayList getAppsList() {
        return (ArrayList) this.appsList.getValue();
    }

    // Puts the apps saved in preferences first, followed by the remaining launcher apps.
    public final void populateApps(ArrayList launcherApps) {
        ArrayList orderedApps = new ArrayList();
        d_2.c = d_2.o(this);
        m_2 gson = new m_2();
        SharedPreferences sharedPreferences = d_2.c;
        h_2.b(sharedPreferences);
        ArrayList savedApps = (ArrayList) gson.b(sharedPreferences.getString("KEY_LIST_APP_HIDE_SHOW", null), new MyPrefs$getPackages$type$1().getType());
        if (savedApps != null) {
            Iterator appIterator = launcherApps.iterator();
            while (appIterator.hasNext()) {
                ApplicationInfo applicationInfo = (ApplicationInfo) appIterator.next();
                Iterator savedIterator = savedApps.iterator();
                while (true) {
                    if (!savedIterator.hasNext()) break;
                    AppData item = (AppData) savedIterator.next();
                    if (h_2.a(applicationInfo.packageName, item.packageName)) {
                        orderedApps.add(applicationInfo);
                        break;
                    }
                }
            }
            Iterator remainingIterator = launcherApps.iterator();
            while (remainingIterator.hasNext()) {
                Object obj = (ApplicationInfo) remainingIterator.next();
                if (!orderedApps.contains(obj)) {
                    orderedApps.add(obj);
                }
            }
        } else {
            orderedApps.addAll(launcherApps);
        }

        AppListAdapter appListAdapter = (AppListAdapter) this.appListAdapter.getValue();
        appListAdapter.getClass();
        appListAdapter.dataSet = orderedApps;
        getBinding().appsView.post(new ActivityRunnable(this, 1));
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
                    String str = "HiddenAp_PromIC_Ad";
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

        w_2.k(S_2.f(this), null, new HideOverlaySetupTask(this, null), 3);
        w_2.k(S_2.f(this), null, new HideOverlayCoroutine(this, null), 3);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == 4) {
            if (((Boolean) this.shouldReturnHome.getValue()).booleanValue()) {
                Intent intent = new Intent(this, HomeScreen.class);
                intent.putExtras(new Bundle());
                startActivity(intent);
            } else {
                finish();
            }
        }
        return true;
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
                App app = App.instance;
                AdDisplayHelper adDisplayHelper = AppUtils.getAdDisplayHelper();
                ShapeableImageView shapeableImageView = (ShapeableImageView) getBinding().iconAdLayout.iconImage;
                int i = this.adIndex;
                PromotionModel promotionModel2 = FileChecks.secondaryCache;
                h_2.b(promotionModel2);
                String str = "HiddenAp_PromIC_Ad";
                Context context = this;
                adDisplayHelper.getClass();
                AdDisplayHelper.showIcon(shapeableImageView, i, promotionModel2, str, context);
            } else {
                ((ConstraintLayout) getBinding().iconAdLayout.container).setVisibility(View.GONE);
            }
        } else {
            ((ConstraintLayout) getBinding().iconAdLayout.container).setVisibility(View.GONE);
        }

        w_2.k(S_2.f(this), D_2.b, new LoadLauncherAppsTask(this, null), 2);
    }

    public final HideOverlayBinding getBinding() {
        return (HideOverlayBinding) binding.getValue();
    }

    public final ArrayList getHiddenPackages() {
        return (ArrayList) hiddenPackages.getValue();
    }
}

/*
 * Screen listing launcher apps, ordered so that apps saved under "KEY_LIST_APP_HIDE_SHOW" come
 * first, with an optional promotional icon from FileChecks.secondaryCache. onCreate sets the
 * layout and shows the icon when the download flag, the ad permission and the "IconAd" files allow
 * it. It then starts two setup coroutines. Each onResume may draw a new random icon index and
 * starts LoadLauncherAppsTask on the IO dispatcher. populateApps builds the ordered list, gives it
 * to the adapter and posts a follow-up to the list view; the bindings, adapter and lists are lazy
 * values created once per activity.
 */
package com.example.screenguard.activities;

import tasks.ActivityRunnable;

import app.callbacks.HideOverlayCoroutine;
import app.callbacks.HideOverlaySetupTask;
import app.callbacks.LazyHideOverlayProvider;
import app.callbacks.LazyProvider;
import app.callbacks.LoadLauncherAppsTask;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.adapters.AppListAdapter;

import binding.HideOverlayBinding;

import app.dialog.FileChecks;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.example.screenguard.utils.MyPrefs;
import com.example.screenguard.Ads.App;
import com.example.screenguard.utils.PackageListType;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;

import ads2.AdDisplayHelper;

import utils.AppUtils;

import promotion.PromotionModel;

import model.AppData;

import util.ViewUtils;

public final class HideOverlayActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public boolean hasPendingChange;
    /**
     * Index into the secondary promotion's images. It is 0 until onResume draws one and is kept
     * when there is only one image.
     */
    public int adIndex;

    public final Lazy binding = LazyKt.lazy(new LazyHideOverlayProvider(this, 1));
    public final Lazy appsList = LazyKt.lazy(LazyProvider.emptyResultList);
    public final Lazy appListAdapter = LazyKt.lazy(new LazyHideOverlayProvider(this, 0));
    public final Lazy hiddenPackages = LazyKt.lazy(LazyProvider.emptyAppList);
    /**
     * Read by onKeyDown to choose between opening HomeScreen and simply finishing.
     */
    public final Lazy<Boolean> shouldReturnHome = LazyKt.lazy(new LazyHideOverlayProvider(this, 2));

    public final ArrayList getAppsList() {
        return (ArrayList) this.appsList.getValue();
    }

    // Puts the apps saved in preferences first, followed by the remaining launcher apps.
    public final void populateApps(ArrayList launcherApps) {
        ArrayList orderedApps = new ArrayList();
        MyPrefs.preferences = MyPrefs.getPreferences(this);
        Gson gson = new Gson();
        SharedPreferences sharedPreferences = MyPrefs.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        // PackageListType supplies the generic type Gson needs to rebuild the list. A missing key
        // passes null JSON, which Gson turns into null, and the else branch then keeps the
        // launcher order unchanged.
        ArrayList savedApps = (ArrayList) gson.fromJson(sharedPreferences.getString("KEY_LIST_APP_HIDE_SHOW", null), new PackageListType().getType());
        if (savedApps != null) {
            // Walks the launcher list rather than the saved list, so saved apps keep launcher
            // order. For example, launcher [A, B, C] with saved [C, A] gives [A, C] here and [A,
            // C, B] after the second pass.
            Iterator appIterator = launcherApps.iterator();
            while (appIterator.hasNext()) {
                ApplicationInfo applicationInfo = (ApplicationInfo) appIterator.next();
                Iterator savedIterator = savedApps.iterator();
                while (true) {
                    if (!savedIterator.hasNext()) break;
                    AppData item = (AppData) savedIterator.next();
                    if (Intrinsics.areEqual(applicationInfo.packageName, item.packageName)) {
                        orderedApps.add(applicationInfo);
                        // Stops at the first match, so duplicate saved entries still place an app
                        // only once.
                        break;
                    }
                }
            }
            Iterator remainingIterator = launcherApps.iterator();
            while (remainingIterator.hasNext()) {
                Object obj = (ApplicationInfo) remainingIterator.next();
                // Skips apps already placed by the first pass, so each launcher object appears
                // once in the result.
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
        // Queues ActivityRunnable case 1 on the list view's UI thread after the adapter's data has
        // been replaced.
        getBinding().appsView.post(new ActivityRunnable(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        if (FileChecks.secondaryCache != null) {
            SharedPreferences sharedPreferences = MyPrefs.getPreferences(this);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
            // The icon needs the "PROM_IC_AD_DOWNLOAD" flag from the preferences together with
            // ViewUtils.canShowAds; otherwise the container is hidden.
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
                    String str = "HiddenAp_PromIC_Ad";
                    HideOverlayActivity context = this;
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

        // Both coroutines run in the lifecycle scope, so they are cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideOverlaySetupTask(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideOverlayCoroutine(this, null));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // 4 is KEYCODE_BACK. Returning true consumes it, so the default back handling does not
        // also run. When HomeScreen is started, this activity stays on the back stack.
        if (keyCode == 4) {
            if (((Boolean) this.shouldReturnHome.getValue()).booleanValue()) {
                Intent intent = new Intent(this, HomeScreen.class);
                intent.putExtras(new Bundle());
                startActivity(intent);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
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
                    // Same random pick as the other screens: with 2 images, nextInt(2) gives 0 or
                    // 1.
                    if (imageNames.size() > 1) {
                        Random.Default randomDefault = Random.Default;
                        ArrayList imageNames2 = promotionModel.getImageName();
                        Intrinsics.checkNotNull(imageNames2);
                        int size = imageNames2.size();
                        randomDefault.getClass();
                        this.adIndex = Random.Default.nextInt(size);
                    }
                }
                App app = App.instance;
                AdDisplayHelper adDisplayHelper = AppUtils.getAdDisplayHelper();
                ShapeableImageView shapeableImageView = (ShapeableImageView) getBinding().iconAdLayout.iconImage;
                int i = this.adIndex;
                PromotionModel promotionModel2 = FileChecks.secondaryCache;
                Intrinsics.checkNotNull(promotionModel2);
                String str = "HiddenAp_PromIC_Ad";
                HideOverlayActivity context = this;
                adDisplayHelper.getClass();
                AdDisplayHelper.showIcon(shapeableImageView, i, promotionModel2, str, context);
            } else {
                ((ConstraintLayout) getBinding().iconAdLayout.container).setVisibility(View.GONE);
            }
        } else {
            ((ConstraintLayout) getBinding().iconAdLayout.container).setVisibility(View.GONE);
        }

        // Runs on Dispatchers.IO so the task's work stays off the main thread. It is launched on
        // every resume, so the list is rebuilt each time the screen returns.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadLauncherAppsTask(this, null));
    }

    public static final int INIT_MARKER = 0;

    /** The complete launcher-app list (the search filters it into getLabels()). */
    public final ArrayList getApps() {
        // Returns the hiddenPackages value; getLabels and getAppsList return the appsList value
        // instead.
        return getHiddenPackages();
    }

    public final ArrayList getLabels() {
        return getAppsList();
    }

    /**
     * Returns the cached binding; the first call, in onCreate, builds it.
     */
    public final HideOverlayBinding getBinding() {
        return (HideOverlayBinding) binding.getValue();
    }

    public final ArrayList getHiddenPackages() {
        return (ArrayList) hiddenPackages.getValue();
    }
}

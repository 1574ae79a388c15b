/*
 * Exit screen that shows an optional promotional banner from FileChecks.primaryCache and wires up
 * the exit button. onCreate inflates the binding and resets HomeScreen.isNavigating. It then shows
 * the banner at the current adIndex once ads may be shown and the "BannerAd" image files are on
 * disk. onResume repeats the check and, when several images exist, first draws a random adIndex,
 * so the banner can differ between visits. The binding is created lazily on the first getBinding
 * call and cached for the activity's life.
 */
package com.example.screenguard.activities;

import app.callbacks.CaseDispatchLambda;
import app.callbacks.MultiClickListener;

import utils.AppUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import binding.ExitScreenBinding;

import promotion.PromotionModel;

import app.dialog.FileChecks;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.screenguard.Ads.App;
import com.google.android.material.imageview.ShapeableImageView;


import java.util.ArrayList;

import ads2.AdDisplayHelper;

import util.ViewUtils;

public final class ExitScreen extends BaseActivity {
    public static final int DEFAULT_AD_INDEX = 0;

    /**
     * Index into the promotion's image list that the banner shows. It is 0 until onResume draws
     * one, and it keeps its last value when the list has a single image.
     */
    public int adIndex;

    public final Lazy binding = LazyKt.lazy(new CaseDispatchLambda(this, 0));


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        // Resets the static flag shared with HomeScreen each time this screen is created.
        if (HomeScreen.isNavigating) {
            HomeScreen.isNavigating = false;
        }


        ExitScreenBinding exitScreenBinding = getBinding();

        // The banner needs all of these: a cached promotion, ViewUtils.canShowAds returning true,
        // a non-null image list, and every named file present. A null cache or disallowed ads
        // hides the container.
        if (FileChecks.primaryCache != null && ViewUtils.canShowAds(this)) {
            PromotionModel promotionModel = FileChecks.primaryCache;
            Intrinsics.checkNotNull(promotionModel);
            if (promotionModel.getImageName() != null) {
                PromotionModel promotionModel2 = FileChecks.primaryCache;
                Intrinsics.checkNotNull(promotionModel2);
                
                if (FileChecks.allFilesExist(this, promotionModel2.getImageName(), "BannerAd")) {
                    getBinding().bannerContainer.setVisibility(View.VISIBLE);
                    
                    // Show banner ad
                    App app = App.instance;
                    AdDisplayHelper adDisplayHelper = AppUtils.getAdDisplayHelper();
                    ShapeableImageView shapeableImageView = getBinding().bannerImage;
                    int i = adIndex;
                    PromotionModel promotionModel3 = FileChecks.primaryCache;
                    Intrinsics.checkNotNull(promotionModel3);
                    TextView textView = getBinding().bannerText;
                    String str = "exitScreen_PromBN_Ad";
                    BaseActivity context = this;
                    adDisplayHelper.getClass();
                    // Passes the image index, the promotion, the caption view and this screen's
                    // tag string to the shared display helper.
                    AdDisplayHelper.showBanner(shapeableImageView, i, promotionModel3, textView, str, context);
                }
            } else {
                getBinding().bannerContainer.setVisibility(View.GONE);
            }
        } else {
            getBinding().bannerContainer.setVisibility(View.GONE);
        }

        exitScreenBinding.exitButton.setOnClickListener(new MultiClickListener(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Rechecked on every resume because the cache and the ad permission can change while the
        // screen is in the background.
        if (FileChecks.primaryCache != null && ViewUtils.canShowAds(this)) {
            PromotionModel promotionModel = FileChecks.primaryCache;
            Intrinsics.checkNotNull(promotionModel);
            
            if (FileChecks.allFilesExist(this, promotionModel.getImageName(), "BannerAd")) {
                PromotionModel promotionModel2 = FileChecks.primaryCache;
                if (promotionModel2 != null) {
                    ArrayList imageNames = promotionModel2.getImageName();
                    Intrinsics.checkNotNull(imageNames);
                    // A draw happens only when there is a real choice. For example, 3 images give
                    // nextInt(3), an index from 0 to 2, while a single image keeps the previous
                    // index.
                    if (imageNames.size() > 1) {
                        kotlin.random.Random.Default randomDefault = kotlin.random.Random.Default;
                        ArrayList imageNames2 = promotionModel2.getImageName();
                        Intrinsics.checkNotNull(imageNames2);
                        int size = imageNames2.size();
                        randomDefault.getClass();
                        this.adIndex = randomDefault.nextInt(size);
                    }
                }
                // Set visible here as well, because onCreate may have hidden the container when
                // its check failed.
                getBinding().bannerContainer.setVisibility(View.VISIBLE);
                
                // Show banner ad
                App app = App.instance;
                AdDisplayHelper adDisplayHelper = AppUtils.getAdDisplayHelper();
                ShapeableImageView shapeableImageView = getBinding().bannerImage;
                int i = this.adIndex;
                PromotionModel promotionModel3 = FileChecks.primaryCache;
                Intrinsics.checkNotNull(promotionModel3);
                TextView textView = getBinding().bannerText;
                String str = "exitScreen_PromBN_Ad";
                BaseActivity context = this;
                adDisplayHelper.getClass();
                AdDisplayHelper.showBanner(shapeableImageView, i, promotionModel3, textView, str, context);
            }
        } else {
            // A null cache or disallowed ads hides the banner again on return.
            getBinding().bannerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the cached binding; the first call, made in onCreate before setContentView, builds
     * it.
     */
    public final ExitScreenBinding getBinding() {
        return (ExitScreenBinding) this.binding.getValue();
    }
}

/*
 * Handles one-argument callbacks for the home screen, with caseId choosing the branch. Case 0
 * receives update info and, when an immediate update is available and allowed, starts that flow
 * and attaches success and failure listeners. Case 1 ignores its Boolean and shows or hides the
 * promotion banner from a stored preference and a shared cached model. Any other case launches a
 * coroutine on the screen's lifecycle scope to load the promo banner. Every branch returns Unit.
 */
package app.callbacks;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.example.screenguard.Ads.App;
import com.example.screenguard.activities.HomeScreen;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

import ads2.AdDisplayHelper;
import app.dialog.FileChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import promotion.PromotionModel;
import utils.AppUtils;

public final class HomeUpdateHandler extends Lambda implements Function1 {
    public final int caseId;
    public final HomeScreen homeScreen;

    public HomeUpdateHandler(HomeScreen homeScreen, int i) {
        super(1);
        this.caseId = i;
        this.homeScreen = homeScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PendingIntent pendingIntent = null;
        HomeScreen homeScreen = this.homeScreen;
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                // A null info throws here before availability is read.
                Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
                // Goes on only when an update is available (availability code 2) and its immediate
                // flow is allowed. Otherwise the info is ignored.
                if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    // Without an update manager on the screen, available updates are skipped.
                    final AppUpdateManager updateManager = homeScreen.inAppReviewHelper;
                    if (updateManager != null) {
                        // The served library opens its confirmation screen; an info that already
                        // started a flow fails with code -4.
                        Task task = updateManager.startUpdateFlow(appUpdateInfo, homeScreen, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
                        if (task != null) {
                            // Listeners are attached to both success and failure.
                            Task addOnSuccessListener = task.addOnSuccessListener(new MultiTaskCallback(1));
                            // addOnSuccessListener returns the same task, so the failure listener
                            // attaches to the same update flow.
                            if (addOnSuccessListener != null) {
                                addOnSuccessListener.addOnFailureListener(new MultiTaskCallback(2));
                            }
                        }
                    }
                }
                return unit;
            case 1:
                ((Boolean) obj).booleanValue();
                HomeScreen homeScreen2 = this.homeScreen;
                Intrinsics.checkNotNull(homeScreen2);
                SharedPreferences preferences = com.example.screenguard.utils.MyPrefs.getPreferences(homeScreen2);
                Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
                // The key defaults to false, so when it has never been written the banner layout
                // is hidden.
                if (preferences.getBoolean("PROM_BN_AD_DOWNLOAD", false)) {
                    // The layout is made visible before the cache check, so with a null cache it
                    // shows without showBanner having run.
                    homeScreen2.getBinding().bannerLayout.setVisibility(View.VISIBLE);
                    Object obj2 = FileChecks.primaryCache;
                    if (obj2 != null) {
                        App app2 = App.instance;
                        AdDisplayHelper adDisplayHelper = AppUtils.getAdDisplayHelper();
                        ShapeableImageView bannerImage = homeScreen2.getBinding().bannerImage;
                        // bannerIndex on the screen chooses which banner showBanner displays; it
                        // is passed as read here and not changed.
                        int i2 = homeScreen2.bannerIndex;
                        PromotionModel promotionModel = FileChecks.primaryCache;
                        Intrinsics.checkNotNull(promotionModel);
                        TextView bannerText = homeScreen2.getBinding().bannerText;
                        // getClass() throws a NullPointerException if no helper is available;
                        // showBanner itself is static.
                        adDisplayHelper.getClass();
                        AdDisplayHelper.showBanner(bannerImage, i2, promotionModel, bannerText, "homScrn_PromBN_Ad", homeScreen2);
                    }
                } else {
                    homeScreen2.getBinding().bannerLayout.setVisibility(View.GONE);
                }
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                // The coroutine is tied to the screen's lifecycle scope, so it is cancelled when
                // the screen is destroyed. invoke returns at once without waiting for the loader.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(homeScreen), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> PromoBannerLoaderKt.promoBannerLoader(this.homeScreen, cont));
                return unit;
        }
    }
}

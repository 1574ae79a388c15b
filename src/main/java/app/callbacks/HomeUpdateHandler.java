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
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import ads2.AdDisplayHelper;
import app.dialog.FileChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import promotion.PromotionModel;
import utils.AppUtils;

/**
 * One-argument callback chosen by caseId. Case 0 handles app update info, case 1 shows or hides
 * the promo banner, and any other id launches PromoBannerLoader.
 */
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
                F3.a_2 appUpdateInfo = (F3.a_2) obj;
                Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
                int i = appUpdateInfo.a;
                // Goes on only when the availability code is 2 and a confirmation intent is
                // present. Otherwise the info is ignored.
                if (i == 2) {
                    F3.j.a();
                    PendingIntent pendingIntent2 = appUpdateInfo.b;
                    if ((pendingIntent2 != null ? pendingIntent2 : null) != null) {
                        if (i == 2) {
                            F3.j.a();
                            if ((pendingIntent2 != null ? pendingIntent2 : null) != null) {
                                F3.j.a();
                                final F3.e_2 updateManager = homeScreen.inAppReviewHelper;
                                // With no inAppReviewHelper nothing is launched and no listener is
                                // attached.
                                if (updateManager != null) {
                                    Task task = null;
                                    // The info can start a flow once. The flag is set before
                                    // launching, so a later call with the same info fails with
                                    // code -4.
                                    if (appUpdateInfo.c) {
                                        task = Tasks.forException(new H3.a_2(-4));
                                    } else {
                                        if ((pendingIntent2 != null ? pendingIntent2 : null) != null) {
                                            appUpdateInfo.c = true;
                                            final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                                            Intent intent = new Intent(homeScreen, (Class<?>) PlayCoreDialogWrapperActivity.class);
                                            if (pendingIntent2 != null) {
                                                pendingIntent = pendingIntent2;
                                            }
                                            intent.putExtra("confirmation_intent", pendingIntent);
                                            // The receiver completes taskCompletionSource when the
                                            // wrapper activity reports back.
                                            final F3.d_2 resultReceiver = new F3.d_2(updateManager.c, taskCompletionSource, 0);
                                            intent.putExtra("result_receiver", resultReceiver);
                                            homeScreen.startActivity(intent);
                                            task = taskCompletionSource.getTask();
                                        } else {
                                            task = Tasks.forException(new H3.a_2(-6));
                                        }
                                    }
                                    if (task != null) {
                                        // Listeners are attached to both success and failure,
                                        // covering the -4 path too.
                                        Task addOnSuccessListener = task.addOnSuccessListener(new TaskResultListener(1));
                                        if (addOnSuccessListener != null) {
                                            addOnSuccessListener.addOnFailureListener(new TaskResultListener(2));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            case 1:
                ((Boolean) obj).booleanValue();
                HomeScreen homeScreen2 = this.homeScreen;
                Intrinsics.checkNotNull(homeScreen2);
                SharedPreferences preferences = com.bumptech.glide.d_2.o(homeScreen2);
                Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
                // A missing preference counts as false and hides the banner.
                if (preferences.getBoolean("PROM_BN_AD_DOWNLOAD", false)) {
                    homeScreen2.getBinding().bannerLayout.setVisibility(View.VISIBLE);
                    Object obj2 = FileChecks.primaryCache;
                    // The layout is made visible before this check. With no cached promotion it
                    // stays visible without content being set.
                    if (obj2 != null) {
                        App app2 = App.instance;
                        AdDisplayHelper adDisplayHelper = AppUtils.getAdDisplayHelper();
                        ShapeableImageView bannerImage = homeScreen2.getBinding().bannerImage;
                        int i2 = homeScreen2.bannerAdIndex;
                        PromotionModel promotionModel = FileChecks.primaryCache;
                        Intrinsics.checkNotNull(promotionModel);
                        TextView bannerText = homeScreen2.getBinding().bannerText;
                        adDisplayHelper.getClass();
                        AdDisplayHelper.showBanner(bannerImage, i2, promotionModel, bannerText, "homScrn_PromBN_Ad", homeScreen2);
                    }
                } else {
                    homeScreen2.getBinding().bannerLayout.setVisibility(View.GONE);
                }
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                // The Boolean argument is ignored here as well. A new PromoBannerLoader is
                // launched on every call.
                d6.w_2.k(androidx.lifecycle.S_2.f(homeScreen), null, new PromoBannerLoader(this.homeScreen, null), 3);
                return unit;
        }
    }
}

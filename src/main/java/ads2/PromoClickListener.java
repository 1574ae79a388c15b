package ads2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.example.screenguard.Ads.App;
import com.example.screenguard.activities.BaseActivity;

import app.dialog.FileChecks;
import kotlin.jvm.internal.Intrinsics;
import promotion.PromotionModel;
import utils.AppUtils;

/**
 * Click on a house promo: kind 9 the banner (FileChecks.primaryCache), kind 10 the icon
 * (FileChecks.secondaryCache). These are kinds 9 and 10 of the R8-merged
 * app.lockcontrol.ButtonClickListener, moved here unchanged so the promo helper doesn't need the
 * rest of that class.
 */
public final class PromoClickListener implements View.OnClickListener {

    public final int kind;
    public final Object primary;
    public final Object secondary;

    public PromoClickListener(int i, Object primary, Object secondary) {
        this.kind = i;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 9: {
                // Opens the promoted app if installed, else its store page
                String promoName = (String) this.primary;
                Activity activity = (Activity) this.secondary;
                Intrinsics.checkNotNullParameter(activity, "$context");
                App app = App.instance;
                // The click is logged before any lookup, so it is counted even when nothing opens.
                AppUtils.logEvent(promoName, "Click");
                PromotionModel promotion = FileChecks.primaryCache;
                if (promotion != null) {
                    String link = promotion.getLink();
                    if (link != null) {
                        PackageManager packageManager = activity.getPackageManager();
                        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                        boolean installed;
                        try {
                            // Throws NameNotFoundException when the package is not installed,
                            // which marks it as missing.
                            packageManager.getPackageInfo(link, 0);
                            installed = true;
                        } catch (PackageManager.NameNotFoundException e) {
                            installed = false;
                        }

                        if (installed) {
                            PackageManager launchPackageManager = activity.getPackageManager();
                            PromotionModel current = FileChecks.primaryCache;
                            // primaryCache is read again here. If it became null since the check,
                            // checkNotNull throws.
                            String packageName = current != null ? current.getLink() : null;
                            Intrinsics.checkNotNull(packageName);
                            // Returns null when the package has no launchable activity, which
                            // shows the toast instead.
                            Intent launchIntent = launchPackageManager.getLaunchIntentForPackage(packageName);
                            if (launchIntent != null) {
                                activity.startActivity(launchIntent);
                            } else {
                                // Duration 0 is Toast.LENGTH_SHORT, the same as kind 10.
                                Toast.makeText(activity, "App not found", 0).show();
                            }

                            // Returning skips the store fallback below, even when only the toast
                            // was shown.
                            return;
                        }
                    }
                }

                // Reached when the cache, its link, or the installed package is missing.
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
                // Same flow as kind 9, reading secondaryCache and launching from a BaseActivity.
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
        }
    }
}

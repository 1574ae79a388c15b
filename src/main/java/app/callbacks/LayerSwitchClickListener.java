/*
 * Shared click listener for the home screen's layer controls, where kind chooses the action. Kinds
 * 0 to 3 each select one of four layer styles (both, single, row, circle). Selecting a style
 * forces its checkbox on and the other three off, shows only its preview, logs an analytics event,
 * broadcasts the same SWAP_LAYERS intent and, after 200 ms, runs a HomeScreenLambda with a
 * per-style kind. Kinds 4 to 6 and any other value open the colour picker for one style, but only
 * if that style's checkbox is currently checked; otherwise they show a toast. The binding and the
 * screen are expected to belong to the same activity.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.example.screenguard.Ads.App;
import com.example.screenguard.activities.HomeScreen;

import binding.HomeScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;
import util.ViewUtils;

public final class LayerSwitchClickListener implements View.OnClickListener{
    /**
     * Kind 0 selects both, 1 single, 2 row and 3 circle. Kind 4 opens the colour picker for both,
     * 5 for single, 6 for row, and any other value for circle.
     */
    public final int kind;
    public final HomeScreenBinding layerViews;

    public final HomeScreen screen;

    public LayerSwitchClickListener(HomeScreenBinding homeScreenBinding, HomeScreen homeScreen, int kind) {
        this.kind=kind;
        layerViews = homeScreenBinding;
        screen = homeScreen;
    }
    @Override
    public final void onClick(View v) {
        HomeScreenBinding view;
        HomeScreen homeScreen=screen;

        switch (this.kind) {
            case 0:
                view = layerViews;
                boolean isNavigating = HomeScreen.isNavigating;
                // Throws before any view is touched if the screen is null.
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                CompoundButton checkLayer = view.bothLayerCheck;
                // The box is forced on regardless of its previous state. A second tap on an
                // already selected style therefore re-sends the broadcast and repeats the reset
                // instead of toggling it off.
                checkLayer.setChecked(true);
                if (checkLayer.isChecked()) {
                    App app = App.instance;
                    AppUtils.logEvent("HomeScreen", "BothLayer_Click");
                    Intent intent = new Intent();
                    // The intent is identical for all four styles. The chosen style is expressed
                    // only through the checkbox and preview state, not in the intent.
                    intent.setAction("SWAP_LAYERS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.putExtra("SWAPING_LAYER_NAME", "STOP");
                    homeScreen.sendBroadcast(intent);
                    // Exactly one of the four previews stays visible after each selection.
                    view.bothLayerPreview.setVisibility(View.VISIBLE);
                    view.singleLayerPreview.setVisibility(View.GONE);
                    view.rowLayerPreview.setVisibility(View.GONE);
                    view.circleLayerPreview.setVisibility(View.GONE);
                    view.rowLayerCheck.setChecked(false);
                    view.singleLayerCheck.setChecked(false);
                    view.circleLayerCheck.setChecked(false);
                    // The circle options panel is hidden for every style except circle (kind 3).
                    view.circleOptions.setVisibility(View.GONE);
                    // The delayed task kind differs per style: 9 for both, 10 for single, 11 for
                    // row and 4 for circle.
                    ViewUtils.runDelayed( 200L, new HomeScreenLambda(homeScreen, 9));
                }

                break;
            case 1:
                view = layerViews;

                boolean isNavigating1 = HomeScreen.isNavigating;
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");
                CompoundButton checkLayer1 = view.singleLayerCheck;
                checkLayer1.setChecked(true);
                if (checkLayer1.isChecked()) {
                    App app = App.instance;
                    AppUtils.logEvent("HomeScreen", "SingleLayer_Click");
                    Intent intent = new Intent();
                    intent.setAction("SWAP_LAYERS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.putExtra("SWAPING_LAYER_NAME", "STOP");
                    homeScreen.sendBroadcast(intent);
                    view.bothLayerPreview.setVisibility(View.GONE);
                    view.singleLayerPreview.setVisibility(View.VISIBLE);
                    view.rowLayerPreview.setVisibility(View.GONE);
                    view.circleLayerPreview.setVisibility(View.GONE);
                    view.rowLayerCheck.setChecked(false);
                    view.bothLayerCheck.setChecked(false);
                    view.circleLayerCheck.setChecked(false);
                    view.circleOptions.setVisibility(View.GONE);
                    ViewUtils.runDelayed( 200L, new HomeScreenLambda(homeScreen, 10));
                }

                break;
            case 2:
                // Cases 2 and 3 copy the fields into locals as the earlier cases do; the behaviour
                // follows the same pattern.
                HomeScreenBinding homeScreenBinding=layerViews;
                HomeScreen screen=this.screen;

                boolean isNavigating2 = HomeScreen.isNavigating;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                CompoundButton checkLayer2 = homeScreenBinding.rowLayerCheck;
                checkLayer2.setChecked(true);
                if (checkLayer2.isChecked()) {
                    App app = App.instance;
                    AppUtils.logEvent("HomeScreen", "RowLayer_Click");
                    Intent intent = new Intent();
                    intent.setAction("SWAP_LAYERS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.putExtra("SWAPING_LAYER_NAME", "STOP");
                    screen.sendBroadcast(intent);
                    homeScreenBinding.bothLayerPreview.setVisibility(View.GONE);
                    homeScreenBinding.singleLayerPreview.setVisibility(View.GONE);
                    homeScreenBinding.circleLayerPreview.setVisibility(View.GONE);
                    homeScreenBinding.rowLayerPreview.setVisibility(View.VISIBLE);
                    homeScreenBinding.singleLayerCheck.setChecked(false);
                    homeScreenBinding.bothLayerCheck.setChecked(false);
                    homeScreenBinding.circleLayerCheck.setChecked(false);
                    homeScreenBinding.circleOptions.setVisibility(View.GONE);
                    ViewUtils.runDelayed( 200L, new HomeScreenLambda(screen, 11));
                }
                    break;

            case 3:
                HomeScreenBinding homeScreenBinding3=layerViews;
                HomeScreen screen3=this.screen;

                boolean isNavigating3 = HomeScreen.isNavigating;
                Intrinsics.checkNotNullParameter(screen3, "this$0");
                CompoundButton checkLayer3 = homeScreenBinding3.circleLayerCheck;
                checkLayer3.setChecked(true);
                if (checkLayer3.isChecked()) {
                    App app = App.instance;
                    AppUtils.logEvent("HomeScreen", "CircleLayer_Click");
                    Intent intent = new Intent();
                    intent.setAction("SWAP_LAYERS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.putExtra("SWAPING_LAYER_NAME", "STOP");
                    screen3.sendBroadcast(intent);
                    homeScreenBinding3.bothLayerPreview.setVisibility(View.GONE);
                    homeScreenBinding3.singleLayerPreview.setVisibility(View.GONE);
                    homeScreenBinding3.circleLayerPreview.setVisibility(View.VISIBLE);
                    homeScreenBinding3.rowLayerPreview.setVisibility(View.GONE);
                    homeScreenBinding3.singleLayerCheck.setChecked(false);
                    homeScreenBinding3.bothLayerCheck.setChecked(false);
                    homeScreenBinding3.rowLayerCheck.setChecked(false);
                    // Circle is the only style that shows circleOptions, so switching to another
                    // style hides it again.
                    homeScreenBinding3.circleOptions.setVisibility(View.VISIBLE);
                    ViewUtils.runDelayed( 200L, new HomeScreenLambda(screen3, 4));
                }

                break;
            case 4 :
                HomeScreenBinding homeScreenBinding4=layerViews;
                HomeScreen screen4=this.screen;

                boolean isNavigating4 = HomeScreen.isNavigating;
                Intrinsics.checkNotNullParameter(screen4, "this$0");
                // The picker argument differs per style: 3 for both, 4 for single, 5 for row and 6
                // for circle. For example, tapping the both-style colour control while single is
                // selected shows the toast instead.
                if (homeScreenBinding4.bothLayerCheck.isChecked()) {
                    screen4.showColorPicker(3);
                } else {
                    ViewUtils.showToast(screen4, ViewUtils.getString(screen4, 2132017732));
                }

                break;
            case 5 :
                HomeScreenBinding homeScreenBinding5=layerViews;
                HomeScreen screen5=this.screen;

                boolean isNavigating5 = HomeScreen.isNavigating;
                Intrinsics.checkNotNullParameter(screen5, "this$0");
                if (homeScreenBinding5.singleLayerCheck.isChecked()) {
                    screen5.showColorPicker(4);
                } else {
                    ViewUtils.showToast(screen5, ViewUtils.getString(screen5, 2132017736));
                }

                break;

            case 6 :
                HomeScreenBinding homeScreenBinding6=layerViews;
                HomeScreen screen6=this.screen;


                boolean isNavigating6 = HomeScreen.isNavigating;
                Intrinsics.checkNotNullParameter(screen6, "this$0");
                if (homeScreenBinding6.rowLayerCheck.isChecked()) {
                    screen6.showColorPicker(5);
                } else {
                    ViewUtils.showToast(screen6, ViewUtils.getString(screen6, 2132017735));
                }

                break;
            // Catches kind 7 and any value outside 0 to 6, all of which act on the circle style.
            // The break is not needed because this is the last case.
            default:

                HomeScreenBinding homeScreenBinding7=layerViews;
                HomeScreen screen7=this.screen;

                boolean isNavigating7 = HomeScreen.isNavigating;
                Intrinsics.checkNotNullParameter(screen7, "this$0");
                if (homeScreenBinding7.circleLayerCheck.isChecked()) {
                    screen7.showColorPicker(6);
                } else {
                    ViewUtils.showToast(screen7, ViewUtils.getString(screen7, 2132017733));
                }

        }

    }
}

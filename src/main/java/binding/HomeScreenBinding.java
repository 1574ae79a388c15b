/*
 * Holds the home layout's views as final fields, set once by the constructor from twenty-two
 * arguments. Most arguments feed more than one field: a check box, label, switch or the toggle is
 * stored under two, three or four names. Every such group points to one view, so state changed
 * through one name shows through all of them. No view lookup or null check happens here.
 */
package binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import holders.ComponentHolder;

/**
 * View binding of the home layout (0x7f0d0023), built by HomeScreenLambda case 0. The callers name
 * one view in several ways; each name is a field holding the same view.
 */
public final class HomeScreenBinding {
    public final ConstraintLayout root;

    /** Promo banner (0x7f0a0009, image 0x7f0a03d0, text 0x7f0a03ce). */
    public final ConstraintLayout promoBannerLayout;
    public final ConstraintLayout bannerLayout;
    public final ShapeableImageView promoBannerImage;
    public final ShapeableImageView bannerImage;
    public final TextView promoBannerText;
    public final TextView bannerText;

    /** App lock row (0x7f0a009a) and hide-overlay row (0x7f0a024f). */
    public final ConstraintLayout extraButton;
    /**
     * collapser holds the view passed as hideOverlayLayout, so code that acts on collapser acts on
     * the hide-overlay row.
     */
    public final ConstraintLayout collapser;

    /** Style check boxes: Both 0x7f0a0105, Circle 0x7f0a0106, Row 0x7f0a0107, Single 0x7f0a0108. */
    public final CheckBox checkBoxBoth;
    public final CheckBox checkBoxCircle;
    public final CheckBox checkBoxRow;
    public final CheckBox checkBoxSingle;
    /**
     * Each layer-check field aliases the matching checkBox field, so checking bothLayerCheck also
     * checks checkBoxBoth; there are four check boxes in all, not eight.
     */
    public final CheckBox bothLayerCheck;
    public final CheckBox circleLayerCheck;
    public final CheckBox rowLayerCheck;
    public final CheckBox singleLayerCheck;

    /** Circle opacity button (0x7f0a011f), shown in circle mode. */
    public final AppCompatImageView circleOptions;

    /** Native ad slot (R.id.container). */
    public final FrameLayout container;

    /** Toolbar include (0x7f0a01f2): settings and premium buttons. */
    public final ComponentHolder toolbar;
    /**
     * circleLayout is assigned the toolbar argument, so it is the same holder as toolbar and not a
     * separate view.
     */
    public final ComponentHolder circleLayout;

    /** Hide-notification row (0x7f0a0386) and its switch (0x7f0a0389). */
    public final RelativeLayout hideNotificationLayout;
    public final SwitchMaterial hideNotificationSwitch;
    /**
     * serviceSwitch is the same switch as hideNotificationSwitch, so a checked-change listener set
     * through either name replaces one set through the other.
     */
    public final SwitchMaterial serviceSwitch;

    /** Guard toggle (0x7f0a0456), tag "on"/"off". */
    public final AppCompatImageView toggleButton;
    /**
     * headerButton, actionButton and toggleIcon all hold the toggle view, so its tag and click
     * listener are shared, and setting a listener through any name replaces the one set through
     * the others.
     */
    public final AppCompatImageView headerButton;
    public final AppCompatImageView actionButton;
    public final AppCompatImageView toggleIcon;

    /** Style labels: Both 0x7f0a04a1, Circle 0x7f0a04a5, Row 0x7f0a04a6, Single 0x7f0a04aa. */
    public final TextView bothText;
    public final TextView circleText;
    public final TextView rowText;
    public final TextView singleText;
    /**
     * Each label and layer-preview field aliases the matching text field, so each style has one
     * text view under three names, and text set through any of them changes that one view.
     */
    public final TextView bothLabel;
    public final TextView circleLabel;
    public final TextView rowLabel;
    public final TextView singleLabel;
    public final TextView bothLayerPreview;
    public final TextView circleLayerPreview;
    public final TextView rowLayerPreview;
    public final TextView singleLayerPreview;

    /** Section titles (0x7f0a04af, 0x7f0a04ba). */
    public final AppCompatTextView hideOverlayTitle;
    public final AppCompatTextView styleTitle;

    /**
     * Argument order matters because neighbours share types (two ConstraintLayout rows, four
     * CheckBox, four TextView labels, two AppCompatTextView titles), so swapping two of them
     * compiles but binds the wrong view.
     */
    public HomeScreenBinding(ConstraintLayout root, ConstraintLayout bannerLayout, ConstraintLayout appLockLayout,
                             CheckBox both, CheckBox circle, CheckBox row, CheckBox single,
                             AppCompatImageView circleOptions, FrameLayout container, ComponentHolder toolbar,
                             ConstraintLayout hideOverlayLayout, RelativeLayout hideNotificationLayout,
                             SwitchMaterial hideNotificationSwitch, ShapeableImageView bannerImage, TextView bannerText,
                             AppCompatImageView toggle, TextView bothText, TextView circleText, TextView rowText,
                             TextView singleText, AppCompatTextView hideOverlayTitle, AppCompatTextView styleTitle) {
        this.root = root;
        // Each alias is assigned next to its source; a new alias field needs one more assignment
        // here, and a final field left unassigned fails compilation.
        this.promoBannerLayout = bannerLayout;
        this.bannerLayout = bannerLayout;
        this.extraButton = appLockLayout;
        this.checkBoxBoth = both;
        this.bothLayerCheck = both;
        this.checkBoxCircle = circle;
        this.circleLayerCheck = circle;
        this.checkBoxRow = row;
        this.rowLayerCheck = row;
        this.checkBoxSingle = single;
        this.singleLayerCheck = single;
        this.circleOptions = circleOptions;
        this.container = container;
        this.toolbar = toolbar;
        this.circleLayout = toolbar;
        this.collapser = hideOverlayLayout;
        this.hideNotificationLayout = hideNotificationLayout;
        this.hideNotificationSwitch = hideNotificationSwitch;
        this.serviceSwitch = hideNotificationSwitch;
        this.promoBannerImage = bannerImage;
        this.bannerImage = bannerImage;
        this.promoBannerText = bannerText;
        this.bannerText = bannerText;
        this.toggleButton = toggle;
        this.headerButton = toggle;
        this.actionButton = toggle;
        this.toggleIcon = toggle;
        this.bothText = bothText;
        this.bothLabel = bothText;
        this.bothLayerPreview = bothText;
        this.circleText = circleText;
        this.circleLabel = circleText;
        this.circleLayerPreview = circleText;
        this.rowText = rowText;
        this.rowLabel = rowText;
        this.rowLayerPreview = rowText;
        this.singleText = singleText;
        this.singleLabel = singleText;
        this.singleLayerPreview = singleText;
        this.hideOverlayTitle = hideOverlayTitle;
        this.styleTitle = styleTitle;
    }
}

/*
 * Builds a floating control panel out of several WindowManager windows: a full-screen overlay
 * view, two horizontal seek bars stacked around the vertical middle of the screen, an exit icon
 * and an opacity icon pinned to the top corners, and a percentage label that starts hidden. All
 * setup runs in the constructor, which picks one of two layouts by mode. Mode 1 uses
 * HandleViewInitializer, LayoutParamsFactory and DragTouchListener; any other mode uses
 * ViewInitializer, OverlayParamsFactory and SliderTouchListener. Views, params, the window manager
 * and the alpha value sit in Lazy fields, so each getter builds its object on first access and
 * returns that same instance afterwards. The static label helpers turn a 0–255 seek progress into
 * the percent text.
 */
package app.overlay;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import binding.SliderBindingA;
import binding.SliderBindingB;

import util.ViewUtils;

import compat.ReceiverCompat;

import com.example.screenguard.R;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.overlay3.ActionClickListener;
import app.overlay3.DragTouchListener;
import app.overlay3.HandleView;
import app.overlay3.HandleViewInitializer;
import app.overlay3.LayoutParamsFactory;

import com.example.screenguard.Services.MutualService;

import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Holds one panel instance: its mode, the lazily built views and window params, and the geometry
 * fixed at construction.
 */
public final class BrightnessOverlay {
    public boolean isShowing;
    /**
     * Set once in the constructor. The value 1 selects the handle-style layout; every other value
     * takes the default branch.
     */
    public final int mode;
    public final MutualService service;
    /**
     * The two slider holders are bound to different initializer indices per mode. In mode 1 holder
     * A comes from index 0 and B from index 8; in the default mode the indices are swapped.
     */
    public final Lazy sliderHolderA;
    public final Lazy sliderHolderB;
    public final Lazy overlayHolder;
    public final Lazy windowManager;
    /**
     * Boxed number from an initializer. It is read once, as a float, to set the full-screen
     * overlay window's alpha.
     */
    public final Lazy alphaValue;
    /**
     * The six params Lazies come from factory constants. The getters cast their values to
     * WindowManager.LayoutParams, so the factories must supply that type.
     */
    public final Lazy overlayParams;
    public final Lazy sliderParams;
    public final Lazy secondaryParams;
    public final Lazy exitParams;
    public final Lazy opacityParams;
    public final Lazy textParams;
    public final Lazy<ImageView> exitButton;
    public final Lazy<ImageView> opacityButton;
    public final Lazy percentText;
    /**
     * Result of ViewUtils.getScreenSize on the service. Half of it becomes centerY, the reference
     * line both seek bars are placed around.
     */
    public final int screenSize;
    /**
     * Measured height of slider holder B's root view. It offsets a bar or the label so they sit
     * just above or below the handle gap.
     */
    public final int barHeight;
    public final float centerY;
    /**
     * Half of this dimension is the gap kept on each side of centerY between the two bars.
     */
    public final float handleWidth;
    /**
     * Built in the constructor with action "offToggle", the DEFAULT category and the extra
     * "offToggle" set to "true". The shown code only stores it here.
     */
    public final Intent intent;
    /**
     * Registered for the "ThemeColors" broadcast during setup; the ActionReceiver index differs by
     * mode (8 in mode 1, 0 otherwise).
     */
    public final BroadcastReceiver receiver;
    /**
     * One SeekBarListener instance is attached to both bars, so it handles changes from either
     * slider.
     */
    public final SeekBar.OnSeekBarChangeListener seekListener;

    /**
     * Setup runs only when the overlay view is not yet attached to a window. If it is attached,
     * the constructor just fills the fields and returns without touching any window.
     */
    public BrightnessOverlay(MutualService service, int mode) {
        // Only the default branch writes this; it stays 0 unless the locale is left-to-right.
        int ltrFlag = 0;
        this.mode = mode;
        // Both branches assign every final field before either may return, so the compiler accepts
        // the early returns.
        switch (mode) {
            case 1:
                {
                    this.service = service;
                    // Lazy initializers receive this before construction finishes. They run only
                    // when getValue is first called, here from the getters later in the
                    // constructor.
                    this.sliderHolderA = LazyKt.lazy(new HandleViewInitializer(this, 0));
                    this.sliderHolderB = LazyKt.lazy(new HandleViewInitializer(this, 8));
                    this.overlayHolder = LazyKt.lazy(new HandleViewInitializer(this, 5));
                    this.windowManager = LazyKt.lazy(new HandleViewInitializer(this, 3));
                    this.alphaValue = LazyKt.lazy(new HandleViewInitializer(this, 4));
                    this.overlayParams = LazyKt.lazy(LayoutParamsFactory.FULL_SCREEN);
                    this.sliderParams = LazyKt.lazy(LayoutParamsFactory.FULL_WIDTH_ALT);
                    this.secondaryParams = LazyKt.lazy(LayoutParamsFactory.FULL_WIDTH_BANNER);
                    this.exitParams = LazyKt.lazy(LayoutParamsFactory.WRAP_CONTENT);
                    this.opacityParams = LazyKt.lazy(LayoutParamsFactory.WRAP_CONTENT_ALT);
                    this.textParams = LazyKt.lazy(LayoutParamsFactory.WRAP_CONTENT_TOUCHABLE);
                    this.exitButton = LazyKt.lazy((Function0) new HandleViewInitializer(this, 1));
                    this.opacityButton = LazyKt.lazy((Function0) new HandleViewInitializer(this, 2));
                    this.percentText = LazyKt.lazy(new HandleViewInitializer(this, 7));
                    // Screen size is computed before barHeight and centerY. It is stored and also
                    // kept in a local for the centerY division.
                    int screenSize = this.screenSize = ViewUtils.getScreenSize(service);
                    // Forces creation of slider holder B to measure it, so sliderHolderB must
                    // already be assigned above this line.
                    this.barHeight = ViewUtils.measureHeight(getSliderHolderBAlt().root);
                    // Float division keeps the half pixel: a screenSize of 2001 gives 1000.5.
                    this.centerY = screenSize / 2.0F;
                    this.handleWidth = service.getResources().getDimension(2131165840);
                    Intent intent = new Intent();
                    this.intent = intent;
                    ActionReceiver actionReceiver = new ActionReceiver(this, 8);
                    this.receiver = actionReceiver;
                    this.seekListener = new SeekBarListener(this, 2);
                    View sliderOverlayA = getSliderOverlayA();
                    // Each created view is checked with isAttachedToWindow. The constructor runs
                    // this whole block only on the first, unattached construction.
                    if (!sliderOverlayA.isAttachedToWindow()) {
                        intent.setAction("offToggle");
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.putExtra("offToggle", "true");
                        try {
                            // The filter matches action "ThemeColors" with the DEFAULT category.
                            // From API 34 up, registration goes through ReceiverCompat instead of
                            // the plain Context call.
                            IntentFilter intentFilter = new IntentFilter();
                            intentFilter.addAction("ThemeColors");
                            intentFilter.addCategory("android.intent.category.DEFAULT");
                            // Any exception during registration is swallowed, so setup continues
                            // even without the receiver.
                            if (Build.VERSION.SDK_INT >= 34) {
                                ReceiverCompat.registerReceiver(service, actionReceiver, intentFilter);
                            } else {
                                service.registerReceiver(actionReceiver, intentFilter);
                            }
                        } catch (Exception ignored) {}
                        // Both bars get a 0–255 range and start at the maximum. That matches the
                        // initial " 100%" label and the label math, where 255 maps to 100.
                        ProgressBar brightnessBar = getSliderHolderBAlt().seekBar;
                        brightnessBar.setMax(255);
                        brightnessBar.setProgress(255);
                        ProgressBar opacityBar = getSliderHolderA().seekBar;
                        opacityBar.setMax(255);
                        opacityBar.setProgress(255);
                        // The same listener instance is attached to both bars. The two touch
                        // listeners differ only by index: 0 for the brightness bar, 1 for the
                        // opacity bar.
                        SeekBar brightnessSeekBar = getSliderHolderBAlt().seekBar;
                        SeekBarListener listener = (SeekBarListener) this.seekListener;
                        brightnessSeekBar.setOnSeekBarChangeListener(listener);
                        getSliderHolderA().seekBar.setOnSeekBarChangeListener(listener);
                        getSliderHolderBAlt().seekBar.setOnTouchListener(new DragTouchListener(this, 0));
                        getSliderHolderA().seekBar.setOnTouchListener(new DragTouchListener(this, 1));
                        ((WindowManager.LayoutParams) this.overlayParams.getValue()).windowAnimations = android.R.style.Animation_Translucent;
                        ((WindowManager.LayoutParams) this.overlayParams.getValue()).alpha = ((Number) this.alphaValue.getValue()).floatValue();
                        // 48 is Gravity.TOP, so y below is measured from the top edge of the
                        // screen.
                        getSliderParams().gravity = 48;
                        getSliderParams().windowAnimations = android.R.style.Animation_Translucent;
                        WindowManager.LayoutParams sliderLayoutParams = getSliderParams();
                        // Mode 1 puts the first bar fully above the gap and the second bar
                        // starting right below it. For example, centerY 1000, handleWidth 100 and
                        // barHeight 40 give y = 1000 - 50 - 40 = 910 for the first bar and 1000 +
                        // 50 = 1050 for the second. The (int) cast truncates any fraction.
                        float halfHandle = this.handleWidth / 2;
                        float center = this.centerY;
                        sliderLayoutParams.y = (int) (center - halfHandle - this.barHeight);
                        getSecondaryParams().gravity = 48;
                        getSecondaryParams().windowAnimations = android.R.style.Animation_Translucent;
                        getSecondaryParams().y = (int) (halfHandle + center);
                        // Called before the overlay window is added, so the handle view lays
                        // itself out against the geometry computed above.
                        getSliderOverlayA().updateLayout();
                        // Each window uses the same pattern. An attached view gets
                        // updateViewLayout; a detached one gets addView. A failure is only
                        // printed, so one window failing does not stop the remaining windows from
                        // being added.
                        try {
                            View overlayView = getSliderOverlayA();
                            if (overlayView.isAttachedToWindow()) {
                                getWindowManager().updateViewLayout(getSliderOverlayA(), (WindowManager.LayoutParams) this.overlayParams.getValue());
                            } else {
                                getWindowManager().addView(getSliderOverlayA(), (WindowManager.LayoutParams) this.overlayParams.getValue());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Only the seekBar of each holder is added as a window, with the
                            // params computed above: holder B's bar takes sliderParams and holder
                            // A's bar takes secondaryParams.
                            View brightnessView = getSliderHolderBAlt().seekBar;
                            if (brightnessView.isAttachedToWindow()) {
                                getWindowManager().updateViewLayout(getSliderHolderBAlt().seekBar, getSliderParams());
                            } else {
                                getWindowManager().addView(getSliderHolderBAlt().seekBar, getSliderParams());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            View opacityView = getSliderHolderA().seekBar;
                            if (opacityView.isAttachedToWindow()) {
                                getWindowManager().updateViewLayout(getSliderHolderA().seekBar, getSecondaryParams());
                            } else {
                                getWindowManager().addView(getSliderHolderA().seekBar, getSecondaryParams());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // 1 for left-to-right locales, 0 otherwise
                        int ltr;
                        // 0 is View.LAYOUT_DIRECTION_LTR, so ltr becomes 1 for left-to-right
                        // locales.
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 0) {
                            ltr = 1;
                        } else {
                            ltr = 0;
                        }
                        // A single wrap-content params object is shared by both icons as their
                        // view-level layout params. The window placement comes separately from
                        // exitParams and opacityParams.
                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);
                        ImageView imageView = (ImageView) this.exitButton.getValue();
                        imageView.setImageResource(2131231113);
                        imageView.setLayoutParams(layoutParams);
                        // The tags "exit" and "opacity" are set on the icons; the click listeners
                        // are built with the icon view, which carries its tag.
                        imageView.setTag("exit");
                        imageView.setOnClickListener(new ActionClickListener(imageView, this, 0));
                        // A ClearIconAction runs on each icon 2000 ms after setup, with index 5
                        // for exit and 7 for opacity in this mode.
                        ViewUtils.postDelayed(2000L, new ClearIconAction(imageView, 5));
                        // 8388661 is top-end and 8388659 is top-start. In a left-to-right locale
                        // the exit icon takes top-end and the opacity icon takes top-start;
                        // otherwise the two are swapped, so the icons always sit in opposite
                        // corners.
                        if (ltr != 0) {
                            ((WindowManager.LayoutParams) this.exitParams.getValue()).gravity = 8388661;
                        } else {
                            ((WindowManager.LayoutParams) this.exitParams.getValue()).gravity = 8388659;
                        }
                        ((WindowManager.LayoutParams) this.exitParams.getValue()).windowAnimations = android.R.style.Animation_Translucent;
                        try {
                            if (imageView.isAttachedToWindow()) {
                                getWindowManager().updateViewLayout(imageView, (WindowManager.LayoutParams) this.exitParams.getValue());
                            } else {
                                getWindowManager().addView(imageView, (WindowManager.LayoutParams) this.exitParams.getValue());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ImageView imageView2 = (ImageView) this.opacityButton.getValue();
                        imageView2.setImageResource(2131231141);
                        imageView2.setLayoutParams(layoutParams);
                        imageView2.setTag("opacity");
                        imageView2.setOnClickListener(new ActionClickListener(imageView2, this, 1));
                        ViewUtils.postDelayed(2000L, new ClearIconAction(imageView2, 7));
                        if (ltr != 0) {
                            ((WindowManager.LayoutParams) this.opacityParams.getValue()).gravity = 8388659;
                        } else {
                            ((WindowManager.LayoutParams) this.opacityParams.getValue()).gravity = 8388661;
                        }
                        ((WindowManager.LayoutParams) this.opacityParams.getValue()).windowAnimations = android.R.style.Animation_Translucent;
                        try {
                            if (imageView2.isAttachedToWindow()) {
                                getWindowManager().updateViewLayout(imageView2, (WindowManager.LayoutParams) this.opacityParams.getValue());
                            } else {
                                getWindowManager().addView(imageView2, (WindowManager.LayoutParams) this.opacityParams.getValue());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The label is given LinearLayout params, although it is placed in its own
                        // window through textParams.
                        getPercentText().setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                        // The label text is a string resource plus " 100%", matching both bars
                        // starting at 255.
                        getPercentText().setText(ViewUtils.getString(service, 2132017660).concat(" 100%"));
                        getPercentText().setTextColor(-1);
                        getPercentText().setTextSize(TypedValue.COMPLEX_UNIT_PX, service.getResources().getDimension(R.dimen.overlay_percent_text_size));
                        // 8 is View.GONE, so the label window is added but shows nothing until
                        // another part of the program makes it visible. -1 above is opaque white.
                        getPercentText().setVisibility(8);
                        // Top-start gravity. x is a fixed dimension inset from the start edge.
                        getTextParams().gravity = 8388659;
                        getTextParams().windowAnimations = android.R.style.Animation_Translucent;
                        getTextParams().x = (int) service.getResources().getDimension(2131165317);
                        // Mode 1 lifts the label by its own measured height so it sits directly
                        // above the first bar; with slider y 910 and a 30-pixel label, y is 880.
                        getTextParams().y = getSliderParams().y - ViewUtils.measureHeight(getPercentText());
                        try {
                            View percentText = getPercentText();
                            if (percentText.isAttachedToWindow()) {
                                getWindowManager().updateViewLayout(getPercentText(), getTextParams());
                            } else {
                                getWindowManager().addView(getPercentText(), getTextParams());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Colors are applied last, after every window has been added or updated.
                        getSliderOverlayA().updateColor();
                    }
                    // Returns so the default branch never runs for mode 1.
                    return;
                }
            // Same sequence as mode 1, but with the default-mode initializers, factories, listener
            // indices and bar geometry.
            default:
                {
                    this.service = service;
                    this.sliderHolderA = LazyKt.lazy(new ViewInitializer(this, 8));
                    this.sliderHolderB = LazyKt.lazy(new ViewInitializer(this, 0));
                    this.overlayHolder = LazyKt.lazy(new ViewInitializer(this, 5));
                    this.windowManager = LazyKt.lazy(new ViewInitializer(this, 3));
                    this.alphaValue = LazyKt.lazy(new ViewInitializer(this, 4));
                    this.overlayParams = LazyKt.lazy(OverlayParamsFactory.FULL_SCREEN);
                    this.sliderParams = LazyKt.lazy(OverlayParamsFactory.FULL_WIDTH_ALT);
                    this.secondaryParams = LazyKt.lazy(OverlayParamsFactory.FULL_WIDTH_BANNER);
                    this.exitParams = LazyKt.lazy(OverlayParamsFactory.WRAP_CONTENT);
                    this.opacityParams = LazyKt.lazy(OverlayParamsFactory.WRAP_CONTENT_ALT);
                    this.textParams = LazyKt.lazy(OverlayParamsFactory.WRAP_CONTENT_TOUCHABLE);
                    this.exitButton = LazyKt.lazy((Function0) new ViewInitializer(this, 1));
                    this.opacityButton = LazyKt.lazy((Function0) new ViewInitializer(this, 2));
                    this.percentText = LazyKt.lazy(new ViewInitializer(this, 7));
                    int screenSize = this.screenSize = ViewUtils.getScreenSize(service);
                    // barHeight again comes from holder B's root, which in this mode was created
                    // by initializer index 0.
                    this.barHeight = ViewUtils.measureHeight(getSliderHolderB().root);
                    this.centerY = screenSize / 2.0F;
                    this.handleWidth = service.getResources().getDimension(2131165245);
                    Intent intent = new Intent();
                    this.intent = intent;
                    // The receiver and seek listener use indices 0 here, versus 8 and 2 in mode 1.
                    ActionReceiver actionReceiver = new ActionReceiver(this, 0);
                    this.receiver = actionReceiver;
                    this.seekListener = new SeekBarListener(this, 0);
                    // The overlay is read as an OverlayView here; mode 1 reads the same Lazy as a
                    // HandleView, so each getter must be used only in the mode whose initializer
                    // produced that type.
                    View overlay = getOverlayView();
                    if (!overlay.isAttachedToWindow()) {
                        intent.setAction("offToggle");
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.putExtra("offToggle", "true");
                        try {
                            IntentFilter intentFilter = new IntentFilter();
                            intentFilter.addAction("ThemeColors");
                            intentFilter.addCategory("android.intent.category.DEFAULT");
                            if (Build.VERSION.SDK_INT >= 34) {
                                ReceiverCompat.registerReceiver(service, actionReceiver, intentFilter);
                            } else {
                                service.registerReceiver(actionReceiver, intentFilter);
                            }
                        } catch (Exception ignored) {}
                        // In this mode holder A's bar is set up first and becomes the top window
                        // using sliderParams. Holder B's bar uses secondaryParams.
                        SeekBar opacitySeekBar = getSliderHolderAAlt().seekBar;
                        opacitySeekBar.setMax(255);
                        opacitySeekBar.setProgress(255);
                        SeekBarListener listener = (SeekBarListener) this.seekListener;
                        opacitySeekBar.setOnSeekBarChangeListener(listener);
                        SeekBar brightnessSeekBar = getSliderHolderB().seekBar;
                        brightnessSeekBar.setMax(255);
                        brightnessSeekBar.setProgress(255);
                        brightnessSeekBar.setOnSeekBarChangeListener(listener);
                        // Touch listeners are SliderTouchListener with 0 for the top bar and 1 for
                        // the bottom bar.
                        getSliderHolderAAlt().seekBar.setOnTouchListener(new SliderTouchListener(this, 0));
                        getSliderHolderB().seekBar.setOnTouchListener(new SliderTouchListener(this, 1));
                        ((WindowManager.LayoutParams) this.overlayParams.getValue()).windowAnimations = android.R.style.Animation_Translucent;
                        ((WindowManager.LayoutParams) this.overlayParams.getValue()).alpha = ((Number) this.alphaValue.getValue()).floatValue();
                        getSliderParams().gravity = 48;
                        getSliderParams().windowAnimations = android.R.style.Animation_Translucent;
                        WindowManager.LayoutParams sliderLayoutParams = getSliderParams();
                        float halfHandle = this.handleWidth / 2;
                        float center = this.centerY;
                        // The top bar starts at the gap's upper edge. The bottom bar starts
                        // barHeight above the gap's lower edge, so with centerY 1000, half 50 and
                        // barHeight 40 the y values are 950 and 1010. That makes the bars overlap
                        // the gap instead of flanking it as in mode 1.
                        sliderLayoutParams.y = (int) (center - halfHandle);
                        getSecondaryParams().gravity = 48;
                        getSecondaryParams().windowAnimations = android.R.style.Animation_Translucent;
                        WindowManager.LayoutParams secondaryLayoutParams = getSecondaryParams();
                        int barHeight = this.barHeight;
                        secondaryLayoutParams.y = (int) (halfHandle - barHeight + center);
                        // The overlay's ring bounds are updated before it is added as a window,
                        // using the positions computed just above.
                        getOverlayView().updateRingBounds();
                        try {
                            View overlayView = getOverlayView();
                            if (overlayView.isAttachedToWindow()) {
                                getWindowManager().updateViewLayout(getOverlayView(), (WindowManager.LayoutParams) this.overlayParams.getValue());
                            } else {
                                getWindowManager().addView(getOverlayView(), (WindowManager.LayoutParams) this.overlayParams.getValue());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            View opacityView = getSliderHolderAAlt().seekBar;
                            if (opacityView.isAttachedToWindow()) {
                                getWindowManager().updateViewLayout(getSliderHolderAAlt().seekBar, getSliderParams());
                            } else {
                                getWindowManager().addView(getSliderHolderAAlt().seekBar, getSliderParams());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            View brightnessView = getSliderHolderB().seekBar;
                            if (brightnessView.isAttachedToWindow()) {
                                getWindowManager().updateViewLayout(getSliderHolderB().seekBar, getSecondaryParams());
                            } else {
                                getWindowManager().addView(getSliderHolderB().seekBar, getSecondaryParams());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // 1 for left-to-right locales, 0 otherwise
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 0) {
                            // Set only for left-to-right locales; it keeps the initial 0
                            // otherwise.
                            ltrFlag = 1;
                        }
                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);
                        ImageView imageView = (ImageView) this.exitButton.getValue();
                        imageView.setImageResource(2131231113);
                        imageView.setLayoutParams(layoutParams);
                        imageView.setTag("exit");
                        // The exit icon uses the IconClickListener constructor taking the view
                        // first; the opacity icon below uses the one taking the overlay first. The
                        // delayed ClearIconAction indices are 1 and 3 in this mode.
                        imageView.setOnClickListener(new IconClickListener(imageView, this));
                        ViewUtils.postDelayed(2000L, new ClearIconAction(imageView, 1));
                        if (ltrFlag != 0) {
                            ((WindowManager.LayoutParams) this.exitParams.getValue()).gravity = 8388661;
                        } else {
                            ((WindowManager.LayoutParams) this.exitParams.getValue()).gravity = 8388659;
                        }
                        ((WindowManager.LayoutParams) this.exitParams.getValue()).windowAnimations = android.R.style.Animation_Translucent;
                        try {
                            if (imageView.isAttachedToWindow()) {
                                getWindowManager().updateViewLayout(imageView, (WindowManager.LayoutParams) this.exitParams.getValue());
                            } else {
                                getWindowManager().addView(imageView, (WindowManager.LayoutParams) this.exitParams.getValue());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ImageView imageView2 = (ImageView) this.opacityButton.getValue();
                        imageView2.setImageResource(2131231141);
                        imageView2.setLayoutParams(layoutParams);
                        imageView2.setTag("opacity");
                        imageView2.setOnClickListener(new IconClickListener(this, imageView2));
                        ViewUtils.postDelayed(2000L, new ClearIconAction(imageView2, 3));
                        if (ltrFlag != 0) {
                            ((WindowManager.LayoutParams) this.opacityParams.getValue()).gravity = 8388659;
                        } else {
                            ((WindowManager.LayoutParams) this.opacityParams.getValue()).gravity = 8388661;
                        }
                        ((WindowManager.LayoutParams) this.opacityParams.getValue()).windowAnimations = android.R.style.Animation_Translucent;
                        try {
                            if (imageView2.isAttachedToWindow()) {
                                getWindowManager().updateViewLayout(imageView2, (WindowManager.LayoutParams) this.opacityParams.getValue());
                            } else {
                                getWindowManager().addView(imageView2, (WindowManager.LayoutParams) this.opacityParams.getValue());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getPercentText().setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                        getPercentText().setText(ViewUtils.getString(service, 2132017660).concat(" 100%"));
                        getPercentText().setTextColor(-1);
                        getPercentText().setTextSize(TypedValue.COMPLEX_UNIT_PX, service.getResources().getDimension(R.dimen.overlay_percent_text_size));
                        getPercentText().setVisibility(8);
                        getTextParams().gravity = 8388659;
                        getTextParams().windowAnimations = android.R.style.Animation_Translucent;
                        getTextParams().x = (int) service.getResources().getDimension(2131165317);
                        // The label sits barHeight below the top bar's y. With slider y 950 and
                        // barHeight 40 it lands at 990.
                        getTextParams().y = getSliderParams().y + barHeight;
                        try {
                            View percentText = getPercentText();
                            if (percentText.isAttachedToWindow()) {
                                getWindowManager().updateViewLayout(getPercentText(), getTextParams());
                            } else {
                                getWindowManager().addView(getPercentText(), getTextParams());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Applies the theme color once every window is in place.
                        getOverlayView().applyThemeColor();
                    }
                    return;
                }
        }
    }

    /**
     * Truncating percent: progress 128 gives 128/255*100 ≈ 50.2, shown as 50%. Progress 0 gives 0%
     * and 255 gives 100%; the float cast keeps the division from rounding to 0 before it is
     * scaled.
     */
    public static final void setOpacityLabel(BrightnessOverlay overlay, int progress) {
        overlay.getPercentText().setText(ViewUtils.getString(overlay.service, 2132017660) + " " + (int) ((float) progress / 255 * 100) + "%");
    }

    /**
     * Produces exactly the same text as setOpacityLabel for the same progress.
     */
    public static final void setBrightnessLabel(BrightnessOverlay overlay, int progress) {
        overlay.getPercentText().setText(ViewUtils.getString(overlay.service, 2132017660) + " " + (int) ((float) progress / 255 * 100) + "%");
    }

    /**
     * Unchecked cast of the shared Lazy. Both the A getters and their Alt variants return the same
     * cached instance.
     */
    public SliderBindingA getSliderHolderA() {
        return (SliderBindingA) this.sliderHolderA.getValue();
    }

    public SliderBindingB getSliderHolderB() {
        return (SliderBindingB) this.sliderHolderB.getValue();
    }

    /**
     * Both switch branches return the same value, so the result does not depend on mode. The same
     * holds for getTextParams, getSliderParams, getWindowManager and getPercentText.
     */
    public final WindowManager.LayoutParams getSecondaryParams() {
        switch (this.mode) {
            case 0:
                return (WindowManager.LayoutParams) this.secondaryParams.getValue();
            default:
                return (WindowManager.LayoutParams) this.secondaryParams.getValue();
        }
    }

    public final WindowManager.LayoutParams getTextParams() {
        switch (this.mode) {
            case 0:
                return (WindowManager.LayoutParams) this.textParams.getValue();
            default:
                return (WindowManager.LayoutParams) this.textParams.getValue();
        }
    }

    public final WindowManager.LayoutParams getSliderParams() {
        switch (this.mode) {
            case 0:
                return (WindowManager.LayoutParams) this.sliderParams.getValue();
            default:
                return (WindowManager.LayoutParams) this.sliderParams.getValue();
        }
    }

    /**
     * Every window in this class is added or updated through this one cached manager.
     */
    public final WindowManager getWindowManager() {
        switch (this.mode) {
            case 0:
                return (WindowManager) this.windowManager.getValue();
            default:
                return (WindowManager) this.windowManager.getValue();
        }
    }

    /**
     * Casts the shared overlay Lazy to HandleView. It is valid only when the holder was built by
     * the mode 1 initializer.
     */
    public HandleView getSliderOverlayA() {
        return (HandleView) this.overlayHolder.getValue();
    }

    /**
     * Casts the same Lazy to OverlayView, which matches the default-mode initializer.
     */
    public OverlayView getOverlayView() {
        return (OverlayView) this.overlayHolder.getValue();
    }

    public final TextView getPercentText() {
        switch (this.mode) {
            case 0:
                return (TextView) this.percentText.getValue();
            default:
                return (TextView) this.percentText.getValue();
        }
    }

    public SliderBindingA getSliderHolderAAlt() {
        return (SliderBindingA) this.sliderHolderA.getValue();
    }

    public SliderBindingB getSliderHolderBAlt() {
        return (SliderBindingB) this.sliderHolderB.getValue();
    }

    /**
     * The names below read the same holders as the getters above; the service, the touch and seek
     * listeners use them.
     */
    public SliderBindingA getSliderHolderAlt() {
        return (SliderBindingA) this.sliderHolderA.getValue();
    }

    /**
     * Returns the same cached holder A instance as getSliderHolderA.
     */
    public SliderBindingA getPairedSliderHolder() {
        return (SliderBindingA) this.sliderHolderA.getValue();
    }

    public SliderBindingB getPairedSliderHolderAlt() {
        return (SliderBindingB) this.sliderHolderB.getValue();
    }

    /**
     * Same instance and cast as getOverlayView.
     */
    public OverlayView getSliderOverlayB() {
        return (OverlayView) this.overlayHolder.getValue();
    }

    /**
     * Alias that delegates to getTextParams, so both names return the label's single params
     * object.
     */
    public final WindowManager.LayoutParams getPercentParams() {
        return getTextParams();
    }
}

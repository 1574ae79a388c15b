/*
 * One no-argument function class whose caseIndex picks one of four jobs for the selfie screen.
 * Case 0 builds the list adapter, case 1 inflates the layout and binds its views, case 2 reads the
 * shortcut flag from the launching intent, and any other index handles the clear-all click. That
 * last path acts only when both the activity's selfieFiles and the binding's selfies are
 * non-empty. From API 30 on it starts ReloadSelfiesCoroutine on a main-dispatcher scope; below
 * that it shows a full-screen confirm dialog.
 */
package app.intruder;

import android.app.Dialog;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.screenguard.Ads.App;
import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;

import adapters.SelfieAdapter;
import binding.IntruderSelfieBinding;
import app.callbacks.MultiClickListener;
import utils.AppUtils;
import includes.IncludedLayoutBinding;
import app.lockcontrol.ButtonClickListener;
import util.ViewUtils;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SelfieScreenLambda extends Lambda implements Function0 {
    /**
     * Fixed at construction, so each instance always does the same job on every invoke.
     */
    public final int caseIndex;
    public final IntruderSelfieActivity activity;

    public SelfieScreenLambda(IntruderSelfieActivity activity, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;

        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        IntruderSelfieActivity activity = this.activity;
        switch (caseIndex) {
            case 0:
                // adapter for the selfie list
                return new SelfieAdapter(activity.selfieFiles, position -> { activity.adapterClick(position); return Unit.INSTANCE; });
            case 1:
                // A null parent with attachToRoot false returns the inflated root, so the lookups
                // below search inside it.
                View root = activity.getLayoutInflater().inflate(2131558438, null, false);
                // id reported when a required view is missing
                int missingId = 2131362235;
                // missingId is set to each id just before that id is looked up, so a failure at
                // any step leaves the failing id in it.
                FrameLayout adContainer = (FrameLayout) ViewUtils.findChildViewById(2131362235, root);
                if (adContainer != null) {
                    missingId = 2131362290;
                    View includedView = ViewUtils.findChildViewById(2131362290, root);
                    if (includedView != null) {
                        // The included layout is bound as soon as it is found, before the later
                        // views are checked.
                        IncludedLayoutBinding includedBinding = IncludedLayoutBinding.bind(includedView);
                        missingId = 2131362686;
                        LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(2131362686, root);
                        if (linearLayout != null) {
                            missingId = 2131362687;
                            AppCompatImageView imageView = (AppCompatImageView) ViewUtils.findChildViewById(2131362687, root);
                            if (imageView != null) {
                                missingId = 2131362688;
                                TextView textView = (TextView) ViewUtils.findChildViewById(2131362688, root);
                                if (textView != null) {
                                    missingId = 2131362787;
                                    RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(2131362787, root);
                                    if (recyclerView != null) {
                                        // Reached only when all six lookups succeed; the root must
                                        // be a ConstraintLayout for this cast.
                                        return new IntruderSelfieBinding((ConstraintLayout) root, adContainer, includedBinding, linearLayout, recyclerView);
                                    }
                                }
                            }
                        }
                    }
                }

                // Example: the container is found but the included view is not, so missingId still
                // holds the second id and its resource name goes into the message.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 2:
                // Returns false when the intent has no "fromShortCut" extra.
                return activity.getIntent().getBooleanExtra("fromShortCut", false);
            default:
                App app = App.instance;
                // The event is logged on every call, even when the lists are empty and nothing
                // else happens.
                AppUtils.logEvent("HomeScreen", "SettingScreen_Click");

                // Both lists must be non-empty; otherwise the method skips straight to returning
                // Unit.
                if (activity.selfieFiles.size() > 0 && activity.getScreenBinding().selfies.size() > 0) {
                    // API 30+ runs a coroutine on the main dispatcher; older versions show a dialog
                    if (Build.VERSION.SDK_INT >= 30) {
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // The new scope is not kept and the Job is not awaited, so invoke returns
                        // before the reload ends.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadSelfiesCoroutine(activity, null));
                    } else {
                        Dialog dialog = new Dialog(activity);
                        // Window features must be requested before setContentView, so this call
                        // has to come first.
                        dialog.requestWindowFeature(1);
                        // Not cancelable, so back presses and outside taps leave it open; only the
                        // two buttons below can close it.
                        dialog.setCancelable(false);
                        dialog.setContentView(2131558468);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(17170445);
                        }

                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        Window attributesWindow = dialog.getWindow();
                        Intrinsics.checkNotNull(attributesWindow);
                        // Copying the current attributes first means only width and height change
                        // when they are written back.
                        params.copyFrom(attributesWindow.getAttributes());
                        // -1 is MATCH_PARENT, so the dialog window fills the screen in both
                        // directions.
                        params.width = -1;
                        params.height = -1;
                        Window targetWindow = dialog.getWindow();
                        Intrinsics.checkNotNull(targetWindow);
                        targetWindow.setAttributes(params);
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        // The first string ends with a newline, so the message starts with a line
                        // of its own.
                        String firstText = ViewUtils.getString(activity, 2132017267).concat("\n");
                        SpannableString firstSpan = new SpannableString(firstText);
                        // Each span covers its whole part, from 0 to its length; the first and
                        // third parts share one color and the middle part gets another.
                        firstSpan.setSpan(new ForegroundColorSpan(-16777216), 0, firstText.length(), 0);
                        builder.append(firstSpan);
                        String secondText = ViewUtils.getString(activity, 2132017344);
                        SpannableString secondSpan = new SpannableString(secondText);
                        secondSpan.setSpan(new ForegroundColorSpan(-65536), 0, secondText.length(), 0);
                        builder.append(secondSpan);
                        // A plain space separates the second and third parts.
                        builder.append(new SpannableString(" "));
                        String thirdText = ViewUtils.getString(activity, 2132017737);
                        SpannableString thirdSpan = new SpannableString(thirdText);
                        thirdSpan.setSpan(new ForegroundColorSpan(-16777216), 0, thirdText.length(), 0);
                        builder.append(thirdSpan);
                        View confirmButton = (TextView) dialog.findViewById(2131362980);
                        View cancelButton = (TextView) dialog.findViewById(2131362979);
                        ((TextView) dialog.findViewById(2131362949)).setText(builder, TextView.BufferType.SPANNABLE);
                        // The confirm button gets the dialog and the activity so its handler can
                        // act on both.
                        confirmButton.setOnClickListener(new ButtonClickListener(1, dialog, activity));
                        cancelButton.setOnClickListener(new MultiClickListener(dialog, 11));
                        // show is the last step, so the text and click handlers are set before the
                        // dialog appears.
                        dialog.show();
                    }
                }

                return Unit.INSTANCE;
        }
    }
}

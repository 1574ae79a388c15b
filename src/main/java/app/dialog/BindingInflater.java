/*
 * Builds the status dialog's view binding on first use, and also acts as a small callback that
 * makes the dialog's action button clickable again. StatusDialog creates it with action 0 as the
 * initializer of its lazy binding, so the layout is inflated only once, on the first getBinding
 * call. Actions 1 and any other value reuse that already built binding.
 */
package app.dialog;

import kotlin.Unit;

import binding.DialogBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import util.ViewUtils;

import com.example.screenguard.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BindingInflater extends Lambda implements Function0 {
    public final StatusDialog dialog;

    /**
     * Selects the branch in invoke: 0 inflates the binding, and any other value re-enables the
     * action button.
     */
    public final int action;

    public BindingInflater(StatusDialog statusDialog, int i) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.action = i;
        this.dialog = statusDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                StatusDialog statusDialog = this.dialog;
                LayoutInflater from = LayoutInflater.from(statusDialog.context);
                // Inflated without a parent and not attached, so StatusDialog can pass the root to
                // setContentView itself.
                View inflate = from.inflate(R.layout.dialog_status, null, false);
                // i always holds the ID currently being looked up, so when a lookup returns null
                // the exception below can name the exact missing view.
                int i = R.id.close_button;
                ImageView imageView = (ImageView) ViewUtils.findChildViewById(R.id.close_button, inflate);
                if (imageView != null) {
                    i = R.id.step1;
                    ImageView imageView2 = (ImageView) ViewUtils.findChildViewById(R.id.step1, inflate);
                    if (imageView2 != null) {
                        i = R.id.step2;
                        ImageView imageView3 = (ImageView) ViewUtils.findChildViewById(R.id.step2, inflate);
                        if (imageView3 != null) {
                            i = R.id.step3;
                            ImageView imageView4 = (ImageView) ViewUtils.findChildViewById(R.id.step3, inflate);
                            if (imageView4 != null) {
                                i = R.id.step4;
                                ImageView imageView5 = (ImageView) ViewUtils.findChildViewById(R.id.step4, inflate);
                                if (imageView5 != null) {
                                    i = R.id.step5;
                                    ImageView imageView6 = (ImageView) ViewUtils.findChildViewById(R.id.step5, inflate);
                                    if (imageView6 != null) {
                                        i = R.id.status_icon;
                                        ImageView imageView7 = (ImageView) ViewUtils.findChildViewById(R.id.status_icon, inflate);
                                        if (imageView7 != null) {
                                            i = R.id.status_message;
                                            TextView textView = (TextView) ViewUtils.findChildViewById(R.id.status_message, inflate);
                                            if (textView != null) {
                                                i = R.id.status_restart_button;
                                                TextView textView2 = (TextView) ViewUtils.findChildViewById(R.id.status_restart_button, inflate);
                                                if (textView2 != null) {
                                                    // Reached only when all nine child views were found;
                                                    // the root is cast to ConstraintLayout, so the
                                                    // layout's root element must be that type or a
                                                    // ClassCastException follows.
                                                    return new DialogBinding((ConstraintLayout)inflate, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, textView, textView2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every missing view ends here. For example, if step3 is absent, i is still
                // R.id.step3 and the message names that resource.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 1:
                // Re-enables the action button
                this.dialog.getBinding().actionButton.setClickable(true);
                return Unit.INSTANCE;
            default:
                // Every action other than 0 and 1 does the same as action 1.
                this.dialog.getBinding().actionButton.setClickable(true);
                return Unit.INSTANCE;
        }
    }
}

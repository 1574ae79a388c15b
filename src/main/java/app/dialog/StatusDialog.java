/*
 * A dialog with a blurred theme that shows progress through five steps, with an icon, a message
 * and an action button updated for each state. BindingInflater inflates its view binding lazily
 * the first time getBinding runs, and onCreate installs that binding as the content view and
 * attaches the click listeners. Tapping a step icon calls updateStatus with that step's number,
 * and the close button dismisses the dialog. The action button is handed to ButtonClickListener
 * together with the binding and this dialog.
 */
package app.dialog;

import kotlin.Lazy;
import kotlin.LazyKt;

import binding.DialogBinding;

import app.lockcontrol.ButtonClickListener;

import com.example.screenguard.R;

import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Window;

public final class StatusDialog extends Dialog {
    /**
     * Lazy holder: BindingInflater with action 0 inflates the layout once, and every later
     * getBinding returns that same object.
     */
    public final Lazy binding;
    /**
     * Used for resource and string lookups in updateStatus and for the LayoutInflater in
     * BindingInflater.
     */
    public final Context context;

    public StatusDialog(Context context) {
        super(context, R.style.Theme_Dialog_Blur);
        this.context = context;
        this.binding = LazyKt.lazy(new BindingInflater(this, 0));
    }

    /**
     * May be called before onCreate, since the first call inflates the layout. It throws
     * NullPointerException if a required view is missing from the layout.
     */
    public final DialogBinding getBinding() {
        return (DialogBinding) this.binding.getValue();
    }

    // Steps 1-4 light up the steps reached so far; 5 and any other value show the failure state.
    public final void updateStatus(int i) {
        // Every branch sets all five step tints, the button text, the icon and the message, so
        // each call fully replaces the previous state. A null tint list removes tinting from that
        // step.
        DialogBinding binding = getBinding();
        Context context = this.context;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            // Any value other than 1 to 5, including 0 and negatives, lands here
                            // and looks identical to status 5: every step red, retry text, warning
                            // icon and the invalid message.
                            binding.step1.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red, null)));
                            binding.step2.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red, null)));
                            binding.step3.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red, null)));
                            binding.step4.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red, null)));
                            binding.step5.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red, null)));
                            binding.actionButton.setText(context.getString(R.string.dialog_try));
                            binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_warning));
                            binding.message.setText(context.getString(R.string.invalid_description));
                        } else {
                            binding.step1.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red, null)));
                            binding.step2.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red, null)));
                            binding.step3.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red, null)));
                            binding.step4.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red, null)));
                            binding.step5.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red, null)));
                            binding.actionButton.setText(context.getString(R.string.dialog_try));
                            binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_warning));
                            binding.message.setText(context.getString(R.string.invalid_description));
                        }
                    } else {
                        // Status 4: steps 1 to 4 red and step 5 untinted, with the cancel icon and
                        // the access denied message.
                        binding.step1.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red, null)));
                        binding.step2.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red, null)));
                        binding.step3.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red, null)));
                        binding.step4.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red, null)));
                        binding.step5.setImageTintList(null);
                        binding.actionButton.setText(context.getString(R.string.dialog_request_superuser));
                        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cancel));
                        binding.message.setText(context.getString(R.string.access_denied_description));
                    }
                } else {
                    // Status 3: three steps red, with the help icon and the no superuser message.
                    binding.step1.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red, null)));
                    binding.step2.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red, null)));
                    binding.step3.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red, null)));
                    binding.step4.setImageTintList(null);
                    binding.step5.setImageTintList(null);
                    binding.actionButton.setText(context.getString(R.string.dialog_request_superuser));
                    binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_help));
                    binding.message.setText(context.getString(R.string.no_superuser_description));
                }
            } else {
                // Status 2: two steps red, with the half hourglass and the extra loading message.
                binding.step1.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red, null)));
                binding.step2.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red, null)));
                binding.step3.setImageTintList(null);
                binding.step4.setImageTintList(null);
                binding.step5.setImageTintList(null);
                binding.actionButton.setText(context.getString(R.string.dialog_request_superuser));
                binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_hourglass_half));
                binding.message.setText(context.getString(R.string.loading_extra_description));
            }
        } else {
            // Status 1: only step 1 red, with the empty hourglass and the first loading message.
            // The button text here matches statuses 2 to 4.
            binding.step1.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red, null)));
            binding.step2.setImageTintList(null);
            binding.step3.setImageTintList(null);
            binding.step4.setImageTintList(null);
            binding.step5.setImageTintList(null);
            binding.actionButton.setText(context.getString(R.string.dialog_request_superuser));
            binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_hourglass_empty));
            binding.message.setText(context.getString(R.string.loading_description));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // -2 is WRAP_CONTENT for both width and height, so the window sizes to the layout
            // rather than filling the screen. A null window skips this step.
            window.setLayout(-2, -2);
        }
        // This first getBinding call inflates the layout, unless updateStatus or another caller
        // already did.
        setContentView(getBinding().root);
        DialogBinding binding = getBinding();
        // Listener actions 0 to 4 map to statuses 1 to 5 through DialogClickListener, which adds
        // one.
        binding.step1.setOnClickListener(new DialogClickListener(this, 0));
        binding.step2.setOnClickListener(new DialogClickListener(this, 1));
        binding.step3.setOnClickListener(new DialogClickListener(this, 2));
        binding.step4.setOnClickListener(new DialogClickListener(this, 3));
        binding.step5.setOnClickListener(new DialogClickListener(this, 4));
        // Action 5 falls to DialogClickListener's default branch, which dismisses the dialog.
        binding.closeButton.setOnClickListener(new DialogClickListener(this, 5));
        binding.actionButton.setOnClickListener(new ButtonClickListener(8, binding, this));
    }
}

/*
 * Makes the purchase screen's privacy-policy text a link. A tap starts an ACTION_VIEW intent for
 * the policy page from the screen. Drawing keeps the default link styling but changes its colour
 * to dkGrey2 and underlines it.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.example.screenguard.R;
import com.example.screenguard.activities.InappScreen;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final InappScreen screen;
    public final TextView textView;

    public PrivacyPolicySpan(InappScreen inappScreen, TextView textView) {
        this.screen = inappScreen;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // The intent is started from the screen, not from the tapped widget, so the widget is only
        // checked for null.
        this.screen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy")));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // super applies the default link colour and underline first, and the next lines replace
        // that colour and turn the underline on again.
        super.updateDrawState(textPaint);
        textPaint.setColor(this.textView.getResources().getColor(R.color.dkGrey2, null));
        textPaint.setUnderlineText(true);
    }
}

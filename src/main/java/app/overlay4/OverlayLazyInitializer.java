/*
 * Supplies one of three lazily built parts of an OverlayController, chosen by kind and all made
 * from the controller's context: an inflated OverlayBinding, the window service, or an
 * AppIconAdapter. Each call to invoke runs the chosen branch again, and nothing is cached here.
 */
package app.overlay4;

import android.content.Context;
import android.view.LayoutInflater;

import app.adapters.AppIconAdapter;
import app.intruder.ActionLambda;
import binding.OverlayBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy parts of the notification bubble: kind 0 the binding, 1 the WindowManager, 2 the list
 * adapter, whose row click opens the notification's app.
 */
public final class OverlayLazyInitializer extends Lambda implements Function0 {
    public final OverlayController controller;
    public final int kind;

    public OverlayLazyInitializer(OverlayController controller, int kind) {
        super(0);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Context context = this.controller.context;
        // Any kind other than 0 or 1 falls to the default, so kind 2 and any unknown value both
        // yield an adapter.
        switch (this.kind) {
            case 0:
                return OverlayBinding.inflate(LayoutInflater.from(context));
            case 1:
                // The service comes back as a plain Object, so the caller must cast it to
                // WindowManager.
                return context.getSystemService(Context.WINDOW_SERVICE);
            default:
                // The ActionLambda is bound to this context and refers to
                // Context.startActivity(Intent), so the adapter's row action starts activities
                // through this context.
                return new AppIconAdapter(context, new ActionLambda(1, context, Context.class, "startActivity", "startActivity(Landroid/content/Intent;)V", 0, 0));
        }
    }
}

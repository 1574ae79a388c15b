/*
 * Builds objects for SetUpNewPassActivity as a no-argument lambda, with kind choosing what invoke
 * returns. One kind gives the app list adapter, whose ActionLambda points at the activity's
 * itemClickListner method. Any other kind gives the view binding of the activity's layout. The
 * binding path inflates the layout, finds each required child in turn, and fails with the name of
 * the first one that is missing.
 */
package app.passcode.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.intruder.ActionLambda;

import binding.SetUpNewPassBinding;

import com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity;

import includes.IncludedLayoutBinding;
import util.ViewUtils;

public final class ViewBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final SetUpNewPassActivity activity;

    public ViewBindingFactory(SetUpNewPassActivity setUpNewPassActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = setUpNewPassActivity;
    }

    // Kind 0 builds the app list adapter, any other kind inflates the activity's binding.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The adapter is given an ActionLambda bound to this activity and to its
                // itemClickListner method.
                return new AppListAdapter(new ActionLambda(1, this.activity, SetUpNewPassActivity.class, "itemClickListner", "itemClickListner(Lcom/example/screenguard/models/ModelAppOverlay;)V", 0, 1));
            default:
                // Inflated without a parent, so the root's layout parameters come only from the
                // layout until it is attached.
                View inflate = this.activity.getLayoutInflater().inflate(2131558687, null, false);
                // i always holds the ID of the view being looked up, so the exception at the end
                // names whichever lookup returned null.
                int i = 2131362065;
                RelativeLayout relativeLayout = (RelativeLayout) ViewUtils.findChildViewById(2131362065, inflate);
                if (relativeLayout != null) {
                    i = 2131362290;
                    View header = ViewUtils.findChildViewById(2131362290, inflate);
                    if (header != null) {
                        // The header is an included layout, so it gets its own binding through
                        // IncludedLayoutBinding.bind.
                        IncludedLayoutBinding headerBinding = IncludedLayoutBinding.bind(header);
                        i = 2131362361;
                        ImageView imageView = (ImageView) ViewUtils.findChildViewById(2131362361, inflate);
                        if (imageView != null) {
                            i = 2131362393;
                            RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(2131362393, inflate);
                            if (recyclerView != null) {
                                i = 2131362668;
                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewUtils.findChildViewById(2131362668, inflate);
                                if (relativeLayout2 != null) {
                                    i = 2131362801;
                                    ImageView imageView2 = (ImageView) ViewUtils.findChildViewById(2131362801, inflate);
                                    // Both image views must exist before the binding is built,
                                    // even though the constructor takes only the root, the two
                                    // relative layouts, the header and the recycler view.
                                    if (imageView2 != null) {
                                        return new SetUpNewPassBinding((ConstraintLayout) inflate, relativeLayout, headerBinding, recyclerView, relativeLayout2);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }
}

/*
 * Shows AppData rows in a RecyclerView. The constructor registers AppItemDiffCallback for list
 * diffing, onCreateViewHolder inflates and checks a card layout and wraps it in AppViewHolder, and
 * onBindViewHolder hands the row to an AppInfoLoader coroutine that fills it in. mContext is
 * captured from the parent when a holder is created and is read later by that loader.
 */
package app.passcode.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.intruder.ActionLambda;

import com.google.android.material.imageview.ShapeableImageView;

import layout.AppItemBinding;
import util.ViewUtils;

public final class AppListAdapter extends ListAdapter {
    public final ActionLambda listener;
    public Context mContext;

    public AppListAdapter(ActionLambda actionLambda) {
        super(AppItemDiffCallback.INSTANCE);
        this.listener = actionLambda;
    }

    @Override
    public final int getItemViewType(int i) {
        // Returning the position makes every row its own view type, so a holder is only reused for
        // the same position.
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        this.mContext = context;
        View inflate = LayoutInflater.from(context).inflate(2131558520, viewGroup, false);
        // i2 holds the ID currently being looked up, so a failed lookup produces an exception that
        // names that view.
        int i2 = 2131361948;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewUtils.findChildViewById(2131361948, inflate);
        if (shapeableImageView != null) {
            i2 = 2131361949;
            TextView textView = (TextView) ViewUtils.findChildViewById(2131361949, inflate);
            if (textView != null) {
                i2 = 2131362066;
                TextView textView2 = (TextView) ViewUtils.findChildViewById(2131362066, inflate);
                if (textView2 != null) {
                    i2 = 2131362801;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findChildViewById(2131362801, inflate);
                    if (appCompatImageView != null) {
                        CardView cardView = (CardView) inflate;
                        AppItemBinding appItemBinding = new AppItemBinding(cardView, shapeableImageView, textView, 8);
                        return new AppViewHolder(appItemBinding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder p0, int i) {
        // Each bind starts a new coroutine on the main dispatcher in a fresh scope. The loader
        // receives the position and the binding and reads the item only when it runs.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AppInfoLoader(this, i, ((AppViewHolder) p0).binding, null));
    }
}

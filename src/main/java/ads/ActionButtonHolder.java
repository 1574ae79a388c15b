/*
 * RecyclerView row holder that finds one Button in the row view by a fixed id and keeps it in
 * button for binding.
 */
package ads;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public final class ActionButtonHolder extends RecyclerView.ViewHolder {

    public final Button button;

    public ActionButtonHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(2131362031);
        this.button = (Button) findViewById;
    }
}

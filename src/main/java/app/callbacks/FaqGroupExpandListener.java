/*
 * Receives group-expand events from an expandable list and takes no action on them.
 */
package app.callbacks;

import android.widget.ExpandableListView;

import com.example.screenguard.activities.FaqScreen;

public final class FaqGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    @Override
    public final void onGroupExpand(int i) {
        int flag = FaqScreen.DEFAULT_FLAG;
    }
}

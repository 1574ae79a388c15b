/*
 * Receives group-collapse events from an expandable list and takes no action on them.
 */
package app.callbacks;

import android.widget.ExpandableListView;

import com.example.screenguard.activities.FaqScreen;

public final class FaqGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    @Override
    public final void onGroupCollapse(int i) {
        int flag = FaqScreen.DEFAULT_FLAG;
    }
}

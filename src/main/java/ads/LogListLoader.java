/*
 * Given a log level name, shows that level's log files as a horizontal list. Tapping an item opens
 * the file into the TextView through LogFileReader.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.remotead.LogsActivity;

import java.io.File;

import app.callbacks.ListAdapter2;

public final class LogListLoader implements Function1 {


    public final LogsActivity activity;
    public final RecyclerView recyclerView;

    public final TextView textView;

    public LogListLoader(LogsActivity activity, RecyclerView recyclerView, TextView tv) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.textView = tv;
    }

    @Override
    public Object invoke(Object value) {

        String levelName = (String) value;

        // The folder is "logs_" plus the level name, the same naming LogWriter uses for each
        // AdFormat name.
        File folder = new File(this.activity.getFilesDir(), "logs_" + levelName);
        // The old adapter is removed first, so an empty or missing folder leaves the list blank
        // instead of showing the previous level's files.
        this.recyclerView.setAdapter(null);

        File[] listFiles = folder.listFiles();

        if (listFiles == null || listFiles.length == 0) {
            return Unit.INSTANCE;
        }
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
        this.recyclerView.setAdapter(new ListAdapter2(listFiles, new LogFileReader(this.activity, this.textView)));

        return Unit.INSTANCE;
    }
}

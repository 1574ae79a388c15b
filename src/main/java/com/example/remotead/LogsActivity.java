package com.example.remotead;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.screenguard.R;

import ads.AdFormat;
import ads.LogListLoader;
import app.callbacks.ListAdapter2;

/**
 * The ad log viewer: a row of log levels; a level lists its log files (filesDir/logs_<level>);
 * a file shows its text.
 */
public final class LogsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logs);
        RecyclerView levels = findViewById(R.id.log_levels);
        RecyclerView files = findViewById(R.id.log_files);
        TextView text = findViewById(R.id.log_text);
        levels.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        levels.setAdapter(new ListAdapter2(this, AdFormat.values(), new LogListLoader(this, files, text)));
    }
}

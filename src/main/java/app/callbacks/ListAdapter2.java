/*
 * RecyclerView adapter with three modes fixed by the constructor. Mode 0 shows bitmap thumbnails
 * with remove buttons, mode 1 shows files by base name, and mode 2 shows AdFormat constants by
 * name. The mode decides how items and callback are read in every override, so both fields change
 * meaning per mode. Each bound row gets an ItemClickListener whose kind matches the mode, and that
 * listener casts the fields back the same way.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.remotead.LogsActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import ads.ActionButtonHolder;
import ads.AdFormat;
import ads.LogButtonHolder;
import ads.LogFileReader;
import ads.LogListLoader;

public final class ListAdapter2 extends RecyclerView.Adapter {
    public final int mode;
    /**
     * Mode 0: the row click callback; mode 1: the File array; mode 2: the AdFormat array.
     */
    public final Serializable items;
    /**
     * Mode 0: the Bitmap list that sets the row count, which starts empty so nothing shows until
     * bitmaps are added. Modes 1 and 2: a click callback that may be null.
     */
    public Object callback;

    public ListAdapter2(DispatchLambda function0) {
        this.mode = 0;
        this.items = function0;
        this.callback = new ArrayList();
    }

    public ListAdapter2(File[] fileArr, LogFileReader logFileReader) {
        this.mode = 1;
        this.items = fileArr;
        this.callback = logFileReader;
    }

    public ListAdapter2(LogsActivity logsActivity, AdFormat[] adFormatArr, LogListLoader logListLoader) {
        this.mode = 2;
        // A null enum array fails here rather than at the first row count.
        Intrinsics.checkNotNullParameter(adFormatArr, "enumValues");
        this.items = adFormatArr;
        this.callback = logListLoader;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                // In mode 0 the count follows the live bitmap list, so adding or removing a bitmap
                // needs a notify call before it shows.
                return ((ArrayList) this.callback).size();
            case 1:
                return ((File[]) this.items).length;
            default:
                return ((AdFormat[]) this.items).length;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "holder");
                ViewHolder viewHolder = (ViewHolder) holder;
                ListAdapter2 listAdapter2 = viewHolder.adapter;
                // The bitmap is read through the holder's own adapter, which onCreateViewHolder
                // sets to this adapter.
                viewHolder.thumbnail.setImageBitmap((Bitmap) ((ArrayList) listAdapter2.callback).get(i));
                // The position is fixed at bind time, so a row that moves without being rebound
                // reports its old index.
                viewHolder.removeButton.setOnClickListener(new ItemClickListener(listAdapter2, i, 0));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(holder, "holder");
                File file = ((File[]) this.items)[i];
                Intrinsics.checkNotNullParameter(file, "<this>");
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Strips only the last extension: "crash.log.txt" becomes "crash.log", "readme"
                // keeps its name, and ".log" becomes an empty label because the dot is at index 0.
                int dotIndex = StringsKt.lastIndexOf(name, ".", StringsKt.getLastIndex(name), false);
                if (dotIndex != -1) {
                    String substring = name.substring(0, dotIndex);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    name = substring;
                }
                ActionButtonHolder actionButtonHolder = (ActionButtonHolder) holder;
                actionButtonHolder.button.setText(name);
                // Kind 4 hands the File at this index to the reader.
                actionButtonHolder.button.setOnClickListener(new ItemClickListener(this, i, 4));
                return;
            default:
                Intrinsics.checkNotNullParameter(holder, "holder");
                AdFormat adFormat = ((AdFormat[]) this.items)[i];
                LogButtonHolder logButtonHolder = (LogButtonHolder) holder;
                logButtonHolder.button.setText(adFormat.name());
                // Kind 3 hands the enum name to the loader.
                logButtonHolder.button.setOnClickListener(new ItemClickListener(this, i, 3));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The view type is ignored; the mode alone chooses the layout and holder.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558696, parent, false);
                Intrinsics.checkNotNull(inflate);
                return new ViewHolder(this, inflate);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Modes 1 and 2 inflate the same layout but wrap it in different holder types,
                // matching the casts in onBindViewHolder.
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(2131558521, parent, false);
                Intrinsics.checkNotNull(inflate2);
                return new ActionButtonHolder(inflate2);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(2131558521, parent, false);
                Intrinsics.checkNotNull(inflate3);
                return new LogButtonHolder(inflate3);
        }
    }
}

/*
 * Turns a list of picture files into downsampled thumbnails and keeps a selection of files beside
 * that list. Each click handler looks up its holder's position when the click happens, then either
 * toggles that file's selection or opens a full-screen preview. toggle and clearSelection keep
 * selectionMode equal to "the selection is not empty" and call the callback after every change.
 * The preview dialog and the showing flag are shared between showPicture and dismiss, and decode
 * loads the same files at two sizes, 256 for thumbnails and 1600 for the preview.
 */
package adapters;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.screenguard.R;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The intruder-selfie list (also reached as selfie.ScreenBinding and gallery.SelfieSelection). A tap opens the picture
 * full screen; a long press starts selection mode, in which taps add or remove pictures from {@link #selfies}. Every
 * change of the selection is reported to the screen through {@code onSelectionChanged} with the position (-1 when
 * cleared).
 */
public final class SelfieAdapter extends RecyclerView.Adapter<SelfieAdapter.SelfieHolder> {
    public final ArrayList<File> files;
    /** The selected pictures, the ones the delete action removes. */
    public final ArrayList<File> selfies = new ArrayList<>();
    public boolean selectionMode;
    /** A picture is open full screen. */
    public boolean showing;
    private final Function1<Integer, ?> onSelectionChanged;
    private Dialog preview;

    public SelfieAdapter(ArrayList<File> files, Function1<Integer, ?> onSelectionChanged) {
        this.files = files;
        this.onSelectionChanged = onSelectionChanged;
    }

    @Override
    public SelfieHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intruder_selfie, parent, false);
        return new SelfieHolder(view);
    }

    @Override
    public void onBindViewHolder(SelfieHolder holder, int position) {
        File file = files.get(position);
        holder.image.setImageBitmap(decode(file, 256));
        holder.check.setVisibility(selfies.contains(file) ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind, so a recycled holder never keeps a handler for
        // its previous file.
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than taken from onBindViewHolder, so the
            // handler stays right after items move; NO_POSITION means the holder no longer maps to
            // an item, and the click is ignored.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            if (selectionMode) {
                toggle(pos);
            } else {
                showPicture(v, files.get(pos));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return false;
            }
            // A long press enters selection mode before toggling; if that toggle removes the only
            // selected picture, toggle switches the mode off again.
            selectionMode = true;
            toggle(pos);
            return true;
        });
    }

    /** Set again after each load: pictures deleted meanwhile leave the selection. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // retainAll returns true only when something was removed, so the screen is told only when
        // the selection actually shrank; the mode then follows whether anything is left.
        if (selfies.retainAll(files)) {
            selectionMode = !selfies.isEmpty();
            onSelectionChanged.invoke(-1);
        }
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    private void toggle(int position) {
        File file = files.get(position);
        // remove returns false when the file was not selected, so this one call both adds and
        // removes; files are matched with File.equals, which compares paths.
        if (!selfies.remove(file)) {
            selfies.add(file);
        }
        if (selfies.isEmpty()) {
            selectionMode = false;
        }
        // Rebinding just this item refreshes its check mark.
        notifyItemChanged(position);
        onSelectionChanged.invoke(position);
    }

    public void clearSelection() {
        selfies.clear();
        selectionMode = false;
        // The whole list is rebound because any visible item may still show a check mark.
        notifyDataSetChanged();
        onSelectionChanged.invoke(-1);
    }

    private void showPicture(View anchor, File file) {
        ImageView image = new ImageView(anchor.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setBackgroundColor(0xFF000000);
        image.setImageBitmap(decode(file, 1600));
        preview = new Dialog(anchor.getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        preview.setContentView(image);
        image.setOnClickListener(v -> dismiss());
        // This resets showing however the dialog closes, not only through dismiss().
        preview.setOnDismissListener(d -> showing = false);
        preview.show();
        showing = true;
    }

    public void dismiss() {
        if (preview != null) {
            preview.dismiss();
            preview = null;
        }
        showing = false;
    }

    /**
     * sample doubles while the next halving would still leave a side at or above maxSide; a
     * 4000x3000 picture gets sample 2 (2000x1500) for 1600, and sample 8 (500x375) for 256.
     */
    private static Bitmap decode(File file, int maxSide) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= maxSide || bounds.outHeight / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    public static final class SelfieHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View check;

        SelfieHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.selfie_image);
            check = itemView.findViewById(R.id.selfie_check);
        }
    }
}

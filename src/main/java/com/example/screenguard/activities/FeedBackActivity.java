/*
 * Feedback screen where the user attaches up to five images. onCreate sets the layout and starts
 * FeedBackSetupCoroutine. openImagePicker opens a system picker with request code 1000.
 * onActivityResult turns each returned URI into a bitmap through uriToBitmap, appends the URI and
 * bitmap together, and gives the bitmap list to imagesAdapter. imagesBitmapList and imagesAdapter
 * must be assigned before a picker result arrives, otherwise reading them throws
 * UninitializedPropertyAccessException.
 */
package com.example.screenguard.activities;

import app.callbacks.CaseDispatchLambda;
import callbacks.ImagePickCallback;
import app.callbacks.FeedBackSetupCoroutine;
import app.callbacks.ListAdapter2;

import kotlin.Lazy;
import kotlin.LazyKt;

import binding.FeedbackScreenBinding;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;

import com.example.screenguard.R;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FeedBackActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public ListAdapter2 imagesAdapter;

    /**
     * Bitmaps shown by the adapter. They stay in the same length and order as selectedImageUris
     * because both lists are appended together.
     */
    public ArrayList imagesBitmapList;

    public final Lazy binding = LazyKt.lazy(new CaseDispatchLambda(this, 2));

    public final String feedbackEmail = "feedback@mail.example";

    public final ArrayList selectedImageUris = new ArrayList();

    /**
     * API 33 and later split media access, so images need READ_MEDIA_IMAGES there and
     * READ_EXTERNAL_STORAGE below it.
     */
    public final String readImagesPermission = android.os.Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_IMAGES
            : Manifest.permission.READ_EXTERNAL_STORAGE;

    /**
     * Registered in a field initializer because result launchers must be registered before the
     * activity reaches STARTED. The grant result goes to ImagePickCallback case 0.
     */
    public final ActivityResultLauncher pickImagesLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ImagePickCallback(this, 0));

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // -1 is RESULT_OK, so a cancelled or failed pick changes nothing.
        if (resultCode != -1) return;

        if (requestCode == 1000 && intent != null) {
            // A multiple selection arrives as ClipData. A single pick may come only through
            // getData, which the else branch handles.
            if (intent.getClipData() != null) {
                ClipData clipData = intent.getClipData();
                Intrinsics.checkNotNull(clipData);
                int itemCount = clipData.getItemCount();
                for (int index = 0; index < itemCount; index++) {
                    ClipData currentClipData = intent.getClipData();
                    Intrinsics.checkNotNull(currentClipData);
                    Uri uri = currentClipData.getItemAt(index).getUri();
                    Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
                    Bitmap bitmap = uriToBitmap(uri);
                    // An image that fails to decode is skipped without a message and does not use
                    // up one of the five slots.
                    if (bitmap == null) continue;
                    ArrayList bitmaps = this.imagesBitmapList;
                    if (bitmaps == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imagesBitmapList");
                        throw null;
                    }
                    // The limit is checked per item. For example, with 3 images attached and 4
                    // more picked, the first two are added and each of the other two shows a
                    // toast.
                    if (bitmaps.size() < 5) {
                        ArrayList uris = this.selectedImageUris;
                        uris.add(uri);
                        ArrayList bitmapsToAdd = this.imagesBitmapList;
                        if (bitmapsToAdd == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imagesBitmapList");
                            throw null;
                        }
                        bitmapsToAdd.add(bitmap);
                    } else {
                        Toast.makeText(this, getString(R.string.only_five_images_allowed), Toast.LENGTH_SHORT).show();
                    }
                }
                ListAdapter2 adapter = this.imagesAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imagesAdapter");
                    throw null;
                }
                ArrayList adapterBitmaps = this.imagesBitmapList;
                if (adapterBitmaps == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imagesBitmapList");
                    throw null;
                }
                // Gives the adapter the same list instance and redraws every row, even when
                // nothing was added.
                adapter.callback = adapterBitmaps;
                adapter.notifyDataSetChanged();
            } else {
                Uri data = intent.getData();
                // A result with neither ClipData nor data throws here.
                Intrinsics.checkNotNull(data);
                Bitmap bitmap = uriToBitmap(data);
                // A single image that fails to decode leaves both lists and the adapter untouched.
                if (bitmap == null) return;
                ArrayList bitmaps = this.imagesBitmapList;
                if (bitmaps == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imagesBitmapList");
                    throw null;
                }
                if (bitmaps.size() < 5) {
                    ArrayList uris = this.selectedImageUris;
                    uris.add(data);
                    ArrayList bitmapsToAdd = this.imagesBitmapList;
                    if (bitmapsToAdd == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imagesBitmapList");
                        throw null;
                    }
                    bitmapsToAdd.add(bitmap);
                } else {
                    Toast.makeText(this, getString(R.string.only_five_images_allowed), Toast.LENGTH_SHORT).show();
                }
                ListAdapter2 adapter = this.imagesAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imagesAdapter");
                    throw null;
                }
                ArrayList adapterBitmaps = this.imagesBitmapList;
                if (adapterBitmaps == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imagesBitmapList");
                    throw null;
                }
                adapter.callback = adapterBitmaps;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(((FeedbackScreenBinding) this.binding.getValue()).root);

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FeedBackSetupCoroutine(this, null));
    }

    public final Bitmap uriToBitmap(Uri uri) {
        // API 28 and below use MediaStore.getBitmap; later versions decode through ImageDecoder.
        // Any failure is logged and returns null, which onActivityResult treats as a skip.
        if (android.os.Build.VERSION.SDK_INT <= 28) {
            try {
                return MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (Exception e) {
                Log.e("Error", "Error converting Uri to bitmap: " + e);
                return null;
            }
        }

        try {
            ImageDecoder.Source source = ImageDecoder.createSource(getContentResolver(), uri);
            Intrinsics.checkNotNullExpressionValue(source, "createSource(...)");
            return ImageDecoder.decodeBitmap(source);
        } catch (Exception e) {
            Log.e("Error", "Error converting Uri to bitmap: " + e);
            return null;
        }
    }

    public final void openImagePicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        // EXTRA_ALLOW_MULTIPLE asks for several images, which the picker then returns as ClipData.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setAction(Intent.ACTION_PICK);

        Intent createChooser = Intent.createChooser(intent, "Select images");
        Intrinsics.checkNotNullExpressionValue(createChooser, "createChooser(...)");

        // Request code 1000 must match the check in onActivityResult, or the picked images are
        // ignored.
        startActivityForResult(createChooser, 1000);
    }
}

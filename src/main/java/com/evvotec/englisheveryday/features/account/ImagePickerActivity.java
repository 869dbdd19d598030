package com.evvotec.englisheveryday.features.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

/**
 * Picks one image with the system photo picker and hands back a copy of it in the app's cache as the "path" Uri
 * (RESULT_OK), or closes with RESULT_CANCELED when nothing is picked. The callers' extras shape the copy:
 * "lock_aspect_ratio" with "aspect_ratio_x"/"aspect_ratio_Y" crops the centre of the image to that ratio, and
 * "set_bitmap_max_width_height" with "max_width"/"max_height" scales it down to fit. "image_picker_option" 1 is the
 * gallery, the only source here.
 */
public class ImagePickerActivity extends AppCompatActivity {
    private static final String CACHE_DIR = "image_picker";

    private final ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                // A null Uri means no media was chosen; the activity then closes.
                if (uri != null) {
                    Timber.tag("PhotoPicker").d("Selected URI: %s", uri);
                    handleSelectedImage(uri);
                } else {
                    Timber.tag("PhotoPicker").d("No media selected");
                    setResult(RESULT_CANCELED);
                    finish();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker is launched once; a recreated activity waits for the pending result.
        if (savedInstanceState == null) {
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        }
    }

    public void handleSelectedImage(Uri uri) {
        Intent intent = getIntent();
        try {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IllegalStateException("not an image: " + uri);
            }
            if (intent.getBooleanExtra("lock_aspect_ratio", false)) {
                int ratioX = Math.max(1, intent.getIntExtra("aspect_ratio_x", 1));
                int ratioY = Math.max(1, intent.getIntExtra("aspect_ratio_Y", 1));
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // The largest centred rectangle of the ratio that fits the image.
                int cropWidth = Math.min(width, height * ratioX / ratioY);
                int cropHeight = Math.min(height, cropWidth * ratioY / ratioX);
                bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
            }
            if (intent.getBooleanExtra("set_bitmap_max_width_height", false)) {
                int maxWidth = intent.getIntExtra("max_width", bitmap.getWidth());
                int maxHeight = intent.getIntExtra("max_height", bitmap.getHeight());
                float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
                if (scale < 1f) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                            Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                }
            }
            File dir = new File(getCacheDir(), CACHE_DIR);
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Intent result = new Intent();
            result.putExtra("path", Uri.fromFile(file));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            Timber.tag("PhotoPicker").e(e, "Could not read the picked image");
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** Deletes the copies handed out so far (once the picked image has been uploaded or dropped). */
    public static void clearCache(Context context) {
        File[] files = new File(context.getCacheDir(), CACHE_DIR).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** The profile picture has been sent: its local copy is no longer needed. */
    public static void onProfileUpdated(Context context) {
        clearCache(context);
    }
}

/*
 * Writes bitmaps as lossless PNG files, either into a private cache folder exposed as a
 * FileProvider content URI or into the public Downloads collection, and caches typefaces loaded
 * from assets. Background saves go to one single-thread executor, so queued saves run one at a
 * time in submission order. The typeface cache is a static map shared by every caller for the life
 * of the process.
 */
package unnamed;

import timber.log.Timber;

import kotlin.text.StringsKt;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public abstract class BitmapStorage {

    /**
     * One worker thread, so tasks submitted here never overlap and finish in the order they were
     * queued.
     */
    public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so any Runnable posted to it runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Static members that nothing in the tree references and that name classes no file declares: moved to BitmapStorageCases.

    public static final HashMap<String, Typeface> typefaceCache = new HashMap<>();

    /**
     * On a cache miss it tries the asset once and stores the result under the same path. A failed
     * load is stored as Typeface.DEFAULT, so later calls for that path return the default font
     * from the cache and do not retry the asset.
     */
    public static Typeface loadTypeface(Context context, String path) {
        Typeface font = typefaceCache.get(path);
        if (font == null) {
            try {
                font = Typeface.createFromAsset(context.getAssets(), path);
            } catch (Exception e) {
                Timber.Forest.e(e, "load font failed: %s", path);
                font = Typeface.DEFAULT;
            }
            Intrinsics.checkNotNull(font);
            typefaceCache.put(path, font);
        }
        return font;
    }

    /**
     * uiMode is read from the caller's own configuration on the calling thread. The task receives
     * only that value and the application context, not the passed-in context.
     */
    public static void saveBitmapInBackground(android.content.Context contextArg, ShareCardInfo viewArg, Function1 function1Arg) {
        final int themeMode = contextArg.getResources().getConfiguration().uiMode;
        final Context storageContext = contextArg.getApplicationContext();

        backgroundExecutor.execute(new DispatchTask5(storageContext, themeMode, viewArg, function1Arg, 6));
    }

    @Nullable
    public static Uri saveBitmapToCache(@NonNull ContextWrapper contextWrapper, @NonNull Bitmap bitmap, @NonNull String fileTag) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");

        try {
            File cacheFolder = new File(contextWrapper.getCacheDir(), "shared_images");
            if (!cacheFolder.exists()) cacheFolder.mkdirs();

            // listFiles returns null when the folder could not be listed, and the cleanup is then
            // skipped.
            File[] existingFiles = cacheFolder.listFiles();
            if (existingFiles != null) {
                for (File file : existingFiles) {
                    if (file.isFile()) {
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        // Every cached PNG is removed before the new one is written, so the folder
                        // holds only the latest image. The match is case-sensitive (ignoreCase is
                        // false), so "a.PNG" is kept while "a.png" is deleted.
                        if (StringsKt.endsWith(name, ".png", false)) {
                            file.delete();
                        }
                    }
                }
            }

            // For a tag of "card" this produces "card_<millis>.png". The millisecond suffix keeps
            // successive saves from reusing one URI.
            File outputFile = new File(cacheFolder, fileTag + "_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                // PNG is lossless, so the quality argument 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }

            String authority = contextWrapper.getPackageName() + ".provider";
            return FileProvider.getUriForFile(contextWrapper, authority, outputFile);
        } catch (Exception e) {
            Timber.e(e, "saveToCache failed");
            return null;
        }
    }


    /**
     * Returns true once the file is written, and false when the MediaStore insert gives no URI or
     * anything throws.
     */
    public static boolean saveBitmapToGallery(ContextWrapper contextWrapper, Bitmap bitmap, String str) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");

        try {
            String timestamped = str + "_" + System.currentTimeMillis() + ".png";

            // On API 29 and later the entry is inserted with is_pending=1, filled, and then
            // flipped to 0. Other apps see the image only after it is complete.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put("_display_name", timestamped);
                values.put("mime_type", "image/png");
                values.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                values.put("is_pending", 1);

                ContentResolver resolver = contextWrapper.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                if (uri == null) return false;

                try (OutputStream out = resolver.openOutputStream(uri)) {
                    if (out != null) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                } catch (Exception e) {
                    // A failed write removes the half-made entry before rethrowing. The outer
                    // catch then logs it and returns false.
                    resolver.delete(uri, null, null);
                    throw e;
                }

                values.clear();
                values.put("is_pending", 0);
                resolver.update(uri, values, null, null);
            } else {
                // Before API 29 the file is written straight into public Downloads, and a scan
                // broadcast asks the media scanner to index it.
                File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                File file = new File(downloads, timestamped);
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                }

                contextWrapper.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }

            return true;
        } catch (Exception e) {
            Timber.e(e, "saveToGallery failed");
            return false;
        }
    }

}

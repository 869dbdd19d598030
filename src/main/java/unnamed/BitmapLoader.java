package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * The image widget's bitmaps (WidgetTextHelper.updateWidget), decoded at the widget's size (given in dp) so that the
 * remote views stay small: the chosen background (files/widget_bg.jpg, as WidgetSettingsViewModel stores it) and a
 * word's cached image. null when the file is missing or cannot be decoded.
 */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    public static Bitmap loadBackground(Context context, int widthDp, int heightDp) {
        File file = new File(context.getApplicationContext().getFilesDir(), "widget_bg.jpg");
        return file.isFile() ? decodeFile(context, file, widthDp, heightDp) : null;
    }

    public static Bitmap decodeFile(Context context, File file, int widthDp, int heightDp) {
        float density = context.getResources().getDisplayMetrics().density;
        int width = Math.round(widthDp * density);
        int height = Math.round(heightDp * density);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // The largest power of two that still leaves the image at least the widget's size.
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }
}

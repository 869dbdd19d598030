/*
 * Applies a big-picture notification style to the platform Notification.Builder held in the
 * argument's dependency, using its owner as the Context. On API 31 and later the picture is passed
 * as the result of largeIcon.d(context); on older releases a picture is set only for icon type 1,
 * with a separate path that draws a bitmap into a shadowed circular crop. It then optionally sets
 * or clears the expanded large icon and the summary text, and on API 31 and later turns off
 * showing the picture when collapsed and clears the content description.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyleCompat2 extends NotificationStyle {
    /**
     * Source of the big picture itself, not the large icon; null leaves the style without a
     * picture.
     */
    public IconCompat largeIcon;
    /**
     * Used only when showLargeIconOnly is true; a null value then removes the large icon from the
     * expanded view.
     */
    public IconCompat bigLargeIcon;
    public boolean showLargeIconOnly;

    @Override
    public final void applyTo(DatabaseCacheIndex databaseCacheIndex) {
        Notification.Builder builder;
        builder = (Notification.Builder) databaseCacheIndex.dependency;
        Context context = (Context) databaseCacheIndex.owner;
        Notification.BigPictureStyle bigContentTitle = new Notification.BigPictureStyle(builder).setBigContentTitle(this.bigContentTitle);
        IconCompat iconCompat = this.largeIcon;
        if (iconCompat != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 31) {
                BigPictureApi31.setBigPicture(bigContentTitle, iconCompat.d(context));
            } else {
                int iconTypeField = iconCompat.a;
                // When a is -1 the type is read from b, cast to a platform Icon.
                int iconType = iconTypeField == -1 ? ((Icon) iconCompat.b).getType() : iconTypeField;
                // Any other type gets no picture before API 31.
                if (iconType == 1) {
                    IconCompat pictureIcon = this.largeIcon;
                    int pictureType = pictureIcon.a;
                    Bitmap bitmap = null;
                    if (pictureType == -1) {
                        Object obj = pictureIcon.b;
                        if (obj instanceof Bitmap) {
                            bitmap = (Bitmap) obj;
                        }
                    } else if (pictureType == 1) {
                        bitmap = (Bitmap) pictureIcon.b;
                    } else {
                        if (pictureType != 5) {
                            // Any stored type other than -1, 1 or 5 fails fast with
                            // IllegalStateException.
                            throw new IllegalStateException("called getBitmap() on " + pictureIcon);
                        }
                        // Adaptive icon: draw it cropped into a shadowed circle.
                        Bitmap source = (Bitmap) pictureIcon.b;
                        // The crop is two thirds of the shorter side; for a 300 by 200 source,
                        // size is (int) 133.33 = 133, center is 66.5 and radius about 60.96.
                        int size = (int) (Math.min(source.getWidth(), source.getHeight()) * 0.6666667f);
                        Bitmap createBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(createBitmap);
                        // Flag value 3 combines Paint.ANTI_ALIAS_FLAG and Paint.FILTER_BITMAP_FLAG
                        // for smooth edges and scaling.
                        Paint paint = new Paint(3);
                        float sizeF = size;
                        float center = 0.5f * sizeF;
                        float radius = 0.9166667f * center;
                        // Both shadow passes paint with colour 0, fully transparent, so only their
                        // shadows appear; the third pass then fills the circle with the image
                        // through the shader.
                        paint.setColor(0);
                        paint.setShadowLayer(sizeF * 0.010416667f, 0.0f, sizeF * 0.020833334f, 1023410176);
                        canvas.drawCircle(center, center, radius, paint);
                        paint.setShadowLayer(sizeF * 0.010416667f, 0.0f, 0.0f, 503316480);
                        canvas.drawCircle(center, center, radius, paint);
                        paint.clearShadowLayer();
                        paint.setColor(-16777216);
                        BitmapShader bitmapShader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                        Matrix matrix = new Matrix();
                        // Shifts the shader so the crop is centred; for the 300 by 200 example the
                        // offset is (-83.5, -33.5).
                        matrix.setTranslate(-((source.getWidth() - size) / 2.0f), -((source.getHeight() - size) / 2.0f));
                        bitmapShader.setLocalMatrix(matrix);
                        paint.setShader(bitmapShader);
                        canvas.drawCircle(center, center, radius, paint);
                        canvas.setBitmap(null);
                        bitmap = createBitmap;
                    }
                    bigContentTitle = bigContentTitle.bigPicture(bitmap);
                }
            }
        }
        if (this.showLargeIconOnly) {
            IconCompat largeIconCompat = this.bigLargeIcon;
            if (largeIconCompat == null) {
                // The cast picks the Bitmap overload of bigLargeIcon.
                bigContentTitle.bigLargeIcon((Bitmap) null);
            } else {
                BigPictureStyleCompat.setLargeIcon(bigContentTitle, largeIconCompat.d(context));
            }
        }
        // summaryTextSet and summaryText are inherited from NotificationStyle; text is applied
        // only when the flag is set.
        if (summaryTextSet) {
            bigContentTitle.setSummaryText(summaryText);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            BigPictureApi31.showBigPictureWhenCollapsed(bigContentTitle, false);
            BigPictureApi31.setContentDescription(bigContentTitle, null);
        }
    }

    @Override
    public final String getStyleName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }
}

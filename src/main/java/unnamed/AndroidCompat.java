/*
 * Static wrappers, each forwarding one call to an Android framework or AndroidX API with some
 * arguments fixed. The class keeps no state, so the methods can be called in any order and on
 * their own.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.media.MediaCodecInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.new4english.learnenglish.R;

import java.io.FileNotFoundException;

public abstract class AndroidCompat {
    /**
     * Asks the resolver for the content at uri as any image MIME type, passes opts through and
     * gives no cancellation signal; a missing file surfaces as FileNotFoundException.
     */
    public static AssetFileDescriptor openImageAsset(ContentResolver resolver, Uri uri, Bundle opts) throws FileNotFoundException {
        return resolver.openTypedAssetFile(uri, "image/*", opts, null);
    }

    public static BlendModeColorFilter createBlendModeFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint() {
        // Always describes 1280 by 720 frames at 60 frames per second; callers cannot choose other
        // values.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static void startForegroundCompat(Service service, Notification notification) {
        // Uses notification id 100 and the fixed service-type value 2, so every caller shares one
        // notification id.
        service.startForeground(100, notification, 2);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean offload) {
        builder.setOffloadedPlayback(offload);
    }

    public static void enableForceDark(WebSettings settings) {
        settings.setForceDark(2);
    }

    public static void saveStyleable(CoordinatorLayout layout, Context context, int[] styleable, AttributeSet attrs, TypedArray t) {
        // Passes 0 as the default style attribute and the CoordinatorLayout widget style as the
        // default style resource.
        layout.saveAttributeDataForStyleable(context, styleable, attrs, t, 0, R.style.Widget_Support_CoordinatorLayout);
    }

    public static void saveStyleableWithIndex(CoordinatorLayout layout, Context context, int[] styleable, AttributeSet attrs, TypedArray t, int attrId) {
        // Unlike saveStyleable, the given attrId becomes the default style attribute and no
        // default style resource is passed.
        layout.saveAttributeDataForStyleable(context, styleable, attrs, t, attrId, 0);
    }
}

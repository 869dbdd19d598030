/*
 * Minimal NativeAd.Image holding a uri and an optional drawable; getScale always reports 1.0.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeImageAsset extends NativeAd.Image {

    /**
     * Stays null until a caller assigns it, so getDrawable may return null; the no-argument
     * constructor leaves uri null too.
     */
    public Drawable drawable;

    public Uri uri;

    public NativeImageAsset(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Drawable getDrawable() {
        return drawable;
    }

    @Override
    public final double getScale() {
        return 1.0d;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    public NativeImageAsset() {}
}

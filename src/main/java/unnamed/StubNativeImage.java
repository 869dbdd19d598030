/*
 * Native ad image that carries only a URI: it has no drawable, its scale is fixed at 1.0, and it
 * returns the uri field as set, which is null until assigned.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public final class StubNativeImage extends NativeAd.Image {

    public Uri uri;


    @Override
    public final Drawable getDrawable()
    {
        return null;
    }


    @Override
    public final double getScale()
    {
        return 1.0d;
    }

    @Override
    public final Uri getUri()
    {
        return uri;
    }
}

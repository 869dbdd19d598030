package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

/** How a list shows a native ad row: inflates the row's view and binds a loaded ad into it. */
public interface NativeAdRenderer2 {
    View inflateAdLayout(ViewGroup parent);

    void bindNativeAd(View view, NativeAd nativeAd);
}

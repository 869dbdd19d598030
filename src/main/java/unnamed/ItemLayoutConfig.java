package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A native ad row drawn with a list's own item layout: layoutRes is inflated, and ids names the
 * views the ad's headline, body, icon, label and call to action go into.
 */
public final class ItemLayoutConfig implements NativeAdRenderer2 {
    public final int layoutRes;
    public final ChannelViewIds ids;

    public ItemLayoutConfig(int layoutRes, ChannelViewIds ids) {
        this.layoutRes = layoutRes;
        this.ids = ids;
    }

    @Override
    public final View inflateAdLayout(ViewGroup parent) {
        // Not attached to the parent; the RecyclerView adds the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    /** A null ad leaves the view as it is. */
    @Override
    public final void bindNativeAd(View view, NativeAd nativeAd) {
        if (nativeAd == null) {
            return;
        }
        setText(view, ids.titleId, nativeAd.getHeadline());
        setText(view, ids.bodyId, nativeAd.getBody());
        setText(view, ids.labelId, "Ad");
        setText(view, ids.ctaId, nativeAd.getCallToAction());
        View icon = ids.iconId != 0 ? view.findViewById(ids.iconId) : null;
        if (icon instanceof ImageView && nativeAd.getIcon() != null) {
            Drawable drawable = nativeAd.getIcon().getDrawable();
            ((ImageView) icon).setImageDrawable(drawable);
        }
        for (int id : ids.hiddenIds) {
            View hidden = view.findViewById(id);
            if (hidden != null) {
                hidden.setVisibility(View.GONE);
            }
        }
    }

    private static void setText(View root, int id, CharSequence text) {
        View view = id != 0 ? root.findViewById(id) : null;
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}

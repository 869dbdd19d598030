package unnamed;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/** The tutor avatar's Glide transform: a circle crop. The badge it is given draws no mark (nothing in the tree shows one). */
public final class AvatarBadgeTransform extends CircleCrop {
    public final TourBadge badge;

    public AvatarBadgeTransform(Context context, TourBadge badge) {
        this.badge = badge;
    }
}

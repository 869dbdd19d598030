/*
 * Wraps a MediaQueue and forwards isReady, getCurrentItem and getItems to it, while defining its
 * own equality. Two wrappers are equal only when their origins are equal and both current items
 * are TypeConstructor values that AppUtils6.toJavaClass maps to equal Java classes. hashCode and
 * toString use only the origin.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class KTypeWrapper implements MediaQueue {
    public final MediaQueue origin;
    public KTypeWrapper(MediaQueue origin) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.origin = origin;
    }
    @Override
    public final boolean isReady() {
        return this.origin.isReady();
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // For a non-wrapper argument, otherOrigin is null, and since the constructor rejects a
        // null origin, areEqual fails and the result is false.
        KTypeWrapper otherWrapper = obj instanceof KTypeWrapper ? (KTypeWrapper) obj : null;
        MediaQueue otherOrigin = otherWrapper != null ? otherWrapper.origin : null;
        MediaQueue current = this.origin;
        if (!Intrinsics.areEqual(current, otherOrigin)) {
            return false;
        }
        Object media = current.getCurrentItem();
        // getCurrentItem is typed TypeConstructor, so this test fails only for a null item, which
        // makes the wrappers unequal.
        if (media instanceof TypeConstructor) {
            if (!(obj instanceof MediaQueue)) {
                obj = null;
            }
            // obj is known to be a KTypeWrapper here, so its getCurrentItem reads the other
            // origin's current item.
            MediaQueue other = (MediaQueue) obj;

            TypeConstructor otherMedia = null;
            if (other != null) {
                otherMedia = other.getCurrentItem();
            }
            if (otherMedia == null || !(otherMedia instanceof TypeConstructor)) {
                return false;
            }
            TypeConstructor media1 = (TypeConstructor) media;
            return AppUtils6.toJavaClass(media1).equals(AppUtils6.toJavaClass((TypeConstructor) otherMedia));
        }
        return false;
    }

    @Override
    public final TypeConstructor getCurrentItem() {
        return origin.getCurrentItem();
    }

    @Override
    public final List getItems() {
        return origin.getItems();
    }
    @Override
    public final int hashCode() {
        // Hashing only the origin is consistent with equals, which requires equal origins.
        return this.origin.hashCode();
    }

    @Override
    public final String toString() {
        return "KTypeWrapper: " + this.origin;
    }
}

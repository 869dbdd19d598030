/*
 * Ranks AdSlot entries by the product of their item's v and w fields, and reports as its type
 * whether zznk.e accepted the last constructor value against parameters.B.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaaw;
import com.google.android.gms.internal.ads.zzbg;
import com.google.android.gms.internal.ads.zznk;
import com.google.android.gms.internal.ads.zzv;

public final class VideoFormatCandidate extends AdSlot implements Comparable {
    public final int formatSupported;
    public final int pixelCount;

    public VideoFormatCandidate(int i, zzbg group, int i2, zzaaw parameters, int i3) {
        super(i, group, i2);
        // Stored as 1 or 0 so getType can return it directly as an int.
        formatSupported = zznk.e(i3, parameters.B) ? 1 : 0;
        zzv format = this.item;
        // Stays -1 when either field is -1; for example, 1280 and 720 give 921600.
        pixelCount = (format.v != -1 && format.w != -1) ? format.v * format.w : -1;
    }

    @Override
    public final boolean isCompatibleWith(AdSlot adSlot) {
        VideoFormatCandidate videoFormatCandidate = (VideoFormatCandidate) adSlot;
        return false;
    }

    @Override
    public final int compareTo(Object obj) {
        VideoFormatCandidate videoFormatCandidate = (VideoFormatCandidate) obj;
        // Ascending by pixelCount, so -1 sorts below any non-negative product.
        return Integer.compare(pixelCount, videoFormatCandidate.pixelCount);
    }

    @Override
    public final int getType() {
        return formatSupported;
    }
}

/*
 * Ad parameters for display markup. On construction it registers the ad's display events unless
 * kind is 1, and it keeps the creative markup as the creativeAdm entry of the shared parameter
 * map.
 */
package unnamed;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public class DisplayAdMarkup extends AdParams {
    public DisplayAdMarkup(Ad ad, int kind) {
        super(ad);
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Kind 1 skips registering the display events.
        if (kind != 1) {
            List<Ad.Event> eventList = ad.getDisplay().getEventList();
            AsyncHelper.addEvents(this.eventTarget, eventList);
        }
    }

    @Override
    public boolean hasCreativeAdm() {
        // Only a non-empty CharSequence stored under creativeAdm counts, so a value of another
        // type reads as absent.
        Object obj = ((ConcurrentHashMap) getParams()).get("creativeAdm");
        CharSequence charSequence = obj instanceof CharSequence ? (CharSequence) obj : null;
        return charSequence != null && charSequence.length() > 0;
    }

    public final void setCreativeAdm(String creativeAdm) {
        // Null or empty markup removes the entry instead of storing it, which keeps hasCreativeAdm
        // false and avoids putting null into a ConcurrentHashMap, which rejects null values.
        if (creativeAdm == null || creativeAdm.length() == 0) {
            ((ConcurrentHashMap) getParams()).remove("creativeAdm");
        } else {
            ((ConcurrentHashMap) getParams()).put("creativeAdm", creativeAdm);
        }
    }
}

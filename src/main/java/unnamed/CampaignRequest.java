/*
 * Immutable request that describes a campaign with its identifiers, a placeholder map, a
 * timestamp, and an optional range and label. Only the campaign id has a getter; the other fields
 * are read directly.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignRequest {
    public final String campaignId;
    public final String campaignType;
    public final String requestId;
    public final Map placeholders;
    public final long timestamp;
    public final Long minValue;
    public final Long maxValue;
    public final String label;

    /**
     * The four reference fields checked below must be non-null, and a null one makes construction
     * fail with the parameter's name. minValue, maxValue and label are not checked and may be
     * null.
     */
    public CampaignRequest(String campaignId, String campaignType, String requestId, Map placeholders, long timestamp, Long minValue, Long maxValue, String label) {
        Intrinsics.checkNotNull(campaignId, "campaignId");
        Intrinsics.checkNotNull(campaignType, "campaignType");
        Intrinsics.checkNotNull(requestId, "requestId");
        Intrinsics.checkNotNull(placeholders, "placeholders");
        this.campaignId = campaignId;
        this.campaignType = campaignType;
        this.requestId = requestId;
        this.placeholders = placeholders;
        this.timestamp = timestamp;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.label = label;
    }

    public final String getCampaignId() {
        return this.campaignId;
    }
}

/*
 * Immutable record of one campaign impression: ad unit, ledger kind, timestamp, cap day, campaign,
 * creative and placement identifiers, plus eligible, capped and active flags. Every field is set
 * once in the constructor and exposed both as a public final field and through a matching getter,
 * so readers may use either form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignImpression {
    public final String adUnitId;
    public final LedgerKind type;
    /**
     * Stored as given; the constructor does no range check, so zero or negative values pass
     * through.
     */
    public final long timestampMillis;
    public final String capDay;
    public final String campaignId;
    public final String creativeId;
    public final String placementId;
    /**
     * These three flags are stored independently; the constructor enforces no combination, so for
     * example capped and eligible may both be true.
     */
    public final boolean eligible;
    public final boolean capped;
    public final boolean active;

    public CampaignImpression(String adUnitId, LedgerKind type, long timestampMillis, String capDay, String campaignId, String creativeId, String placementId, boolean eligible, boolean capped, boolean active) {
        // Only capDay, campaignId, creativeId and placementId go through Intrinsics.checkNotNullParameter; adUnitId, type and
        // timestampMillis are stored with no check, so adUnitId and type may hold null.
        Intrinsics.checkNotNullParameter(capDay, "capDay");
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        Intrinsics.checkNotNullParameter(creativeId, "creativeId");
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        // Fields are assigned only after the four checks pass, so a null in any checked argument
        // throws before any state is set.
        this.adUnitId = adUnitId;
        this.type = type;
        this.timestampMillis = timestampMillis;
        this.capDay = capDay;
        this.campaignId = campaignId;
        this.creativeId = creativeId;
        this.placementId = placementId;
        this.eligible = eligible;
        this.capped = capped;
        this.active = active;
    }

    public final String getAdUnitId() {
        return this.adUnitId;
    }

    public final LedgerKind getType() {
        return this.type;
    }

    public final long getTimestampMillis() {
        return this.timestampMillis;
    }

    public final String getCapDay() {
        return this.capDay;
    }

    public final String getCampaignId() {
        return this.campaignId;
    }

    public final String getCreativeId() {
        return this.creativeId;
    }

    public final String getPlacementId() {
        return this.placementId;
    }

    public final boolean getEligible() {
        return this.eligible;
    }

    public final boolean getCapped() {
        return this.capped;
    }

    public final boolean getActive() {
        return this.active;
    }
}

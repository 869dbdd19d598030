package unnamed;

/**
 * How many times one ad placement was served on one cap day: a row of the event store's
 * placement_serves table (placement_id, cap_day, n), kept in memory by CapItemStore under
 * "placementId|capDay".
 */
public final class PlacementServe {
    public final String placementId;
    public final String capDay;
    public final long count;

    public PlacementServe(String placementId, String capDay, long count) {
        this.placementId = placementId;
        this.capDay = capDay;
        this.count = count;
    }

    public final String getPlacementId() {
        return placementId;
    }

    public final String getCapDay() {
        return capDay;
    }

    public final long getCount() {
        return count;
    }
}

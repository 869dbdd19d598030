/*
 * Immutable value holding an ad placement id, its campaign id and an integer ad format code, all
 * set once in the constructor.
 */
package unnamed;

public final class PlacementInfo {
	public final String placementId;
	public final String campaignId;
	public final int adFormat;

	public PlacementInfo(String placementId, String campaignId, int adFormat) {
		this.placementId = placementId;
		this.campaignId = campaignId;
		this.adFormat = adFormat;
	}
}

/*
 * Immutable value identifying a media period: an opaque uid, a window sequence number, and
 * ad-group, ad and next-ad-group indexes, where -1 means unset. equals compares all five fields
 * and hashCode mixes the same five, so equal ids hash alike and can serve as map keys.
 */
package unnamed;

public class MediaPeriodId {

	public final Object periodUid;
	public final long windowSequenceNumber;
	public final int nextAdGroupIndex;
	public final int adIndexInAdGroup;
	public final int adGroupIndex;

	// -1 marks an unset index
	public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
		// Only the uid and sequence number are given, so all three index fields are set to -1.
		this(
			periodUid,
			-1,
			-1,
			windowSequenceNumber,
			-1);
	}

	public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
			this.periodUid = periodUid;
			this.adGroupIndex = adGroupIndex;
			this.adIndexInAdGroup = adIndexInAdGroup;
			this.windowSequenceNumber = windowSequenceNumber;
			this.nextAdGroupIndex = nextAdGroupIndex;
	}

	public MediaPeriodId(MediaPeriodId mediaPeriodId) {
			this.periodUid = mediaPeriodId.periodUid;
			this.adGroupIndex = mediaPeriodId.adGroupIndex;
			this.adIndexInAdGroup = mediaPeriodId.adIndexInAdGroup;
			this.windowSequenceNumber = mediaPeriodId.windowSequenceNumber;
			this.nextAdGroupIndex = mediaPeriodId.nextAdGroupIndex;
	}

	/**
	 * Only adGroupIndex decides whether the period is an ad.
	 */
	public final boolean isAd() {
		return adGroupIndex != -1;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof MediaPeriodId)) {
			return false;
		}

		MediaPeriodId other = (MediaPeriodId) obj;
		// periodUid must be non-null, because its equals is called directly.
		return periodUid.equals(other.periodUid)
						&& adGroupIndex == other.adGroupIndex
						&& adIndexInAdGroup == other.adIndexInAdGroup
						&& windowSequenceNumber == other.windowSequenceNumber
						&& nextAdGroupIndex == other.nextAdGroupIndex;
	}

	@Override
	public final int hashCode() {
		int result = HashHelper.combine(527, 31, periodUid);
		result = result + adGroupIndex;
		result = 31 * result + adIndexInAdGroup;
		// The cast keeps only the low 32 bits, so sequence numbers 1 and 4294967297 hash alike,
		// but equals still tells them apart.
		result = 31 * result + (int) windowSequenceNumber;
		result = 31 * result + nextAdGroupIndex;
		return result;
	}
}

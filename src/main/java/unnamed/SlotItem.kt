package unnamed

/** One ad row of an InterleavedAdAdapter for NativeAdSlots: its stable id and the ad unit it loads. */
class SlotItem(val id: Long, val adUnitId: String)

package unnamed;

/**
 * A list entry that stands for an ad: the adapter reads its slot to show the loaded native ad there.
 */
public interface AdSlotHolder {
    SlotItem getAdSlot();

    void setAdSlot(SlotItem adSlot);
}

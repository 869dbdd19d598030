package unnamed;

/** An "auto" lane message that names the held slot it releases. */
public final class SlotLane extends NotiLane {
    public final String slotId;

    public SlotLane(String slotId) {
        this.slotId = slotId;
    }
}

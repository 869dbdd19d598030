package unnamed;

/** A message whose text is laid out but not shown yet (MessageStateManager). */
public final class HiddenState extends MessageState {
    public static final HiddenState INSTANCE = new HiddenState();

    private HiddenState() {
    }
}

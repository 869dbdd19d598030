package unnamed;

/** The lanes without data: BOLD for "priority" messages, NORMAL for every other message. */
public final class SimpleLane extends NotiLane {
    public static final SimpleLane BOLD = new SimpleLane();
    public static final SimpleLane NORMAL = new SimpleLane();

    private SimpleLane() {
    }
}

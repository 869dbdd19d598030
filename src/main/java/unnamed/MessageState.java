package unnamed;

/**
 * How far a tutor chat message has been revealed (MessageStateManager, SectionBinding.applyTypingState):
 * still hidden ({@link HiddenState}) or streaming in over a span of time ({@link StreamingSegment}).
 */
public abstract class MessageState {
}

package unnamed;

/** An event of the tutor history list: the Sentinel markers its controller emits and its screen handles. */
public abstract class TutorHistoryEvent {
}

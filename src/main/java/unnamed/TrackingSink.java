/*
 * Receives session lifecycle calls and events, each tagged with a FlagProvider. The lifecycle
 * calls are start, start with an int offset, close, resume and pause. The event overloads differ
 * only in their payload: none, one to three ints, one or two longs, a Progress or a boolean.
 */
package unnamed;

/**
 * A sink for session and event data.
 */
public interface TrackingSink {

    void onStart(FlagProvider flag);

    void onStartAt(FlagProvider flag, int offsetS);

    void onClose(FlagProvider flag);

    void onEvent(FlagProvider flag);
    void onEventInt(FlagProvider flag, int value);
    void onEventInt2(FlagProvider flag, int first, int second);
    void onEventInt3(FlagProvider flag, int first, int second, int third);
    void onEventLong(FlagProvider flag, long value);
    void onEventLong2(FlagProvider flag, long first, long second);
    void onEventObject(FlagProvider flag,Progress value);

    void onEventBool(FlagProvider flag,boolean value);

    void onResume(FlagProvider flag);

    void onPause(FlagProvider flag);

}

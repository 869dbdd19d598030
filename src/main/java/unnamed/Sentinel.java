/*
 * Three distinct shared instances, EMPTY, MISSING and UNSET, each created once when the class
 * loads.
 */
package unnamed;

public final class Sentinel extends TutorHistoryEvent {

    public static final Sentinel EMPTY = new Sentinel();
    public static final Sentinel MISSING = new Sentinel();
    public static final Sentinel UNSET = new Sentinel();
}

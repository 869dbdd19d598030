/*
 * Immutable BaseEvent2 subclass carrying one integer code fixed at construction.
 */
package unnamed;

public final class CodedEvent extends BaseEvent2 {
    public final int code;

    public CodedEvent(int i) {
        this.code = i;
    }
}

/*
 * Three message event kinds, each returning from getNumber the number it was declared with, 0 to
 * 2.
 */
package unnamed;

public enum MessageEvent implements jha {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);
    
    public final int value;

    private MessageEvent(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

}

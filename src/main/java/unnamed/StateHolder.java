/*
 * Keeps a fixed capacity plus mutable active and paused flags and a ClientStream source.
 */
package unnamed;

public final class StateHolder {
    public final int capacity;
    public boolean active;
    public boolean paused;
    public ClientStream source;

    public StateHolder(int capacity) {
        this.capacity = capacity;
    }
}

/*
 * Four directions, each carrying a lowercase string key that getKey returns for the Keyed
 * interface.
 */
package unnamed;

public enum Direction implements Keyed {
    Left("left"),
    Right("right"),
    Up("up"),
    Down("down");
    
    public final String key;

    private Direction(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}

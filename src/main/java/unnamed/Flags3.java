/*
 * Plain mutable holder for one counter and three boolean flags, with no logic.
 */
package unnamed;

public final class Flags3 {
        public int count;
        public boolean enabled;
        public boolean visible;
        public boolean loading;
}

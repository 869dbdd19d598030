/*
 * Two distinct AttemptState constants, each created once at class load.
 */
package unnamed;

public final class SingletonPair extends AttemptState {
    public static final SingletonPair first = new SingletonPair();
    public static final SingletonPair second = new SingletonPair();
}

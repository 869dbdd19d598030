/*
 * Holds three distinct SingletonHolder instances, all created once when the class is first
 * initialised.
 */
package unnamed;

public final class SingletonHolder extends SingletonBase {

    public static final SingletonHolder first;
    public static final SingletonHolder second;
    public static final SingletonHolder third;

    static {
        first = new SingletonHolder();
        second = new SingletonHolder();
        third = new SingletonHolder();
    }

}

/*
 * Keeps a single shared instance in INSTANCE, created when the class loads.
 */
package unnamed;

public class Holder {

    public static final Holder INSTANCE = new Holder();
}

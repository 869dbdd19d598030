/*
 * Callback receiving two strings together, first and second.
 */
package unnamed;

public interface StringPairCallback {

    void onPair(String first, String second);
}

/*
 * Receives text through onText and a completion signal through onDone.
 */
package unnamed;

public interface StringCallback {
    void onText(String text);

    void onDone();
}

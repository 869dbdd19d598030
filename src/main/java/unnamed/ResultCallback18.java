/*
 * Callback for text results in which only onFinished must be implemented.
 */
package unnamed;

public interface ResultCallback18
{
    default void onTextPair(String enText, String viText) { }
    default void onText2(String text) { }

    void onFinished();
}

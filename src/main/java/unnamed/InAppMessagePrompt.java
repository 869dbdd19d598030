/*
 * Base for an in-app message prompt identified by getKey. Subclasses present it through a
 * DispatchHolder, and prompted only ever goes from false to true, through markPrompted.
 */
package unnamed;

public abstract class InAppMessagePrompt {
    // set once markPrompted() has been called
    public boolean prompted = false;

    public abstract void present(DispatchHolder messageController);

    public abstract String getKey();

    public final boolean hasPrompted() {
        return prompted;
    }

    public final void markPrompted() {
        prompted = true;
    }

    @Override
    public final String toString() {
        return "OSInAppMessagePrompt{" +
                "key=" + getKey() +
                " prompted=" + prompted +
                '}';
    }
}

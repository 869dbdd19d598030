/*
 * Wraps one tutor line as a chat message; equality, hash and text all come from that line alone,
 * so two messages holding equal lines compare equal.
 */
package unnamed;

/** A bot line of the onboarding chat (OnboardingController.toMessage of a LineItem). */
public final class OptionMessage extends MessageKind {
    public final Option2 line;

    public OptionMessage(Option2 line) {
        this.line = line;
    }

    @Override
    public final boolean equals(Object o) {
        // A null line throws here, because equals is called on it.
        return this == o || (o instanceof OptionMessage && line.equals(((OptionMessage) o).line));
    }

    @Override
    public final int hashCode() {
        return line.hashCode();
    }

    @Override
    public final String toString() {
        return "Bot(line=" + line + ")";
    }
}

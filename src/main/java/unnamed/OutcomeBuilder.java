/*
 * Subclasses supply a kind, a tag, a response-option variant and success and failure handlers.
 * toOutcome is the one concrete step: it creates a QuizSession from the timings and other value,
 * then fills it in from the kind alone.
 */
package unnamed;

public abstract class OutcomeBuilder {
    public abstract OutcomeKind kind();

    public abstract String tag();

    public abstract OutcomeBuilder withResponseOption(TypeBinder typeBinder);

    /** Builds an outcome whose index, and tag where needed, follow {@link #kind()}. */
    public final QuizSession toOutcome(JsonToken2 timings, Object other) {
        QuizSession session = new QuizSession(timings, other);
        // Ordinals map as 0 to 3, 1 to 2, 2 to 1, 3 to 5 and 4 to 4. Only ordinals 0, 3 and 4 copy
        // tag() into mode, and the others leave mode as the constructor set it. Any other ordinal
        // goes to ErrorThrower.throwUnknown, and throw null ensures that branch never returns a
        // session.
        switch (kind().ordinal()) {
            case 0:
                session.index = 3;
                session.mode = tag();
                break;
            case 1:
                session.index = 2;
                break;
            case 2:
                session.index = 1;
                break;
            case 3:
                session.index = 5;
                session.mode = tag();
                break;
            case 4:
                session.index = 4;
                session.mode = tag();
                break;
            default:
                ErrorThrower.throwUnknown();
                throw null;
        }
        return session;
    }

    public abstract QuizSession onSuccess(ContentWriter writer, QuizSession outcome);

    public abstract QuizSession onFailure(ContentWriter writer, QuizSession outcome);
}

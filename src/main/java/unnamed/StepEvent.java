/*
 * Holds one step and an answer text as a value, with equality, hash and text form all taken from
 * those two fields.
 */
package unnamed;

import java.util.Objects;

/** The learner's answer to a step, as the chat shows it (OnboardingController.showStep). */
public final class StepEvent extends MessageKind {
    public final OnboardingStep step;
    public final String answerText;

    public StepEvent(OnboardingStep step, String answerText) {
        this.step = step;
        this.answerText = answerText;
    }

    @Override
    public final boolean equals(Object o) {
        // The step is compared with ==, so two distinct step objects never match here, whatever
        // their own equals says; answerText may be null on either side.
        return this == o || (o instanceof StepEvent && step == ((StepEvent) o).step && Objects.equals(answerText, ((StepEvent) o).answerText));
    }

    @Override
    public final int hashCode() {
        // A null step throws here, while a null answerText adds 0.
        return step.hashCode() * 31 + Objects.hashCode(answerText);
    }

    @Override
    public final String toString() {
        return "User(step=" + step + ", text=" + answerText + ")";
    }
}

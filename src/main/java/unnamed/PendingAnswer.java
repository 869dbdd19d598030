/*
 * Immutable value pairing whether an answer is correct with the AnswerState used for a not-sure
 * choice; equality, hash and text form cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PendingAnswer {

    public final boolean isCorrect;

    public final AnswerState notSureAction;

    public PendingAnswer(boolean z, AnswerState answerState) {
        // A null notSureAction throws here, which lets equals and hashCode use it without checks.
        Intrinsics.checkNotNullParameter(answerState, "notSureAction");
        this.isCorrect = z;
        this.notSureAction = answerState;
    }

    public final boolean isCorrect() {
        return this.isCorrect;
    }

    public final AnswerState getNotSureAction() {
        return this.notSureAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingAnswer)) {
            return false;
        }
        PendingAnswer pendingAnswer = (PendingAnswer) obj;
        // notSureAction is compared with ==, so two distinct AnswerState objects make the answers
        // unequal even if they would compare equal.
        return this.isCorrect == pendingAnswer.isCorrect && this.notSureAction == pendingAnswer.notSureAction;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a correct answer hashes to
        // notSureAction.hashCode() + 38161.
        return this.notSureAction.hashCode() + (Boolean.hashCode(this.isCorrect) * 31);
    }

    @Override
    public final String toString() {
        return "PendingAnswer(isCorrect=" + this.isCorrect + ", notSureAction=" + this.notSureAction + ")";
    }
}

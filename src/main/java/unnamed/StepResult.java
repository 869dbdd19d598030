/*
 * Value holder for one practice step's outcome: the answer text, an ok flag, a shadowing score and
 * a dictation grade, where any of the object fields may be null. Equality, hashing and the text
 * form cover all four fields in declaration order.
 */
package unnamed;

public final class StepResult {
    public final String answer;
    public final boolean ok;
    public final ShadowingScore score;
    public final DictationGrade dictation;

    public StepResult(String answer, boolean ok, ShadowingScore score, DictationGrade dictation) {
        this.answer = answer;
        this.ok = ok;
        this.score = score;
        this.dictation = dictation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepResult)) {
            return false;
        }
        StepResult other = (StepResult) obj;
        // Fields are compared null-safely, so two results with null answers and all other fields
        // equal are equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.answer, other.answer)) {
            return false;
        }
        if (this.ok != other.ok) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.score, other.score)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dictation, other.dictation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.answer;
        int i = 0;
        // The answer's hash (0 when null) times 31 is passed with 31 and the ok flag to
        // BoolHashCombiner, which folds the flag into the running hash.
        int e = BoolHashCombiner.combine((str == null ? 0 : str.hashCode()) * 31, 31, this.ok);
        ShadowingScore shadowingScore = this.score;
        // Adds the score's hash (0 when null), then multiplies by 31 before the dictation's hash
        // (0 when null) is added.
        int hashCode = (e + (shadowingScore == null ? 0 : shadowingScore.hashCode())) * 31;
        DictationGrade dictationGrade = this.dictation;
        if (dictationGrade != null) {
            i = dictationGrade.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces text such as StepResult(answer=x, ok=true, score=null, dictation=null).
        sb.append("StepResult(answer=");
        sb.append(this.answer);
        sb.append(", ok=");
        sb.append(this.ok);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", dictation=");
        sb.append(this.dictation);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Immutable value for one speech attempt. It holds the words list, the transcript, optional scores
 * and feedback, a fix, two flags and an optional TranslationState. decorateText passes text
 * through that card when one is set. equals, hashCode and toString all cover the ten fields in the
 * same order.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechResult {
    /**
     * Only words must be non-null; every other reference field may be null and is compared and
     * hashed null-safely.
     */
    public final List words;
    public final String transcript;
    public final Double score;
    public final String feedback;
    public final TutorPronFix fix;
    public final boolean canRetry;
    public final boolean good;
    public final Double prosody;
    public final Double fluency;
    public final TranslationState feedbackCard;

    public SpeechResult(List words,
            String transcript,
            Double score,
            String feedback,
            TutorPronFix fix,
            boolean canRetry,
            boolean good,
            Double prosody,
            Double fluency,
            TranslationState feedbackCard) {
        // A null words list fails here, before any field is assigned.
        Intrinsics.checkNotNullParameter(words, "words");
        this.words = words;
        this.transcript = transcript;
        this.score = score;
        this.feedback = feedback;
        this.fix = fix;
        this.canRetry = canRetry;
        this.good = good;
        this.prosody = prosody;
        this.fluency = fluency;
        this.feedbackCard = feedbackCard;
    }

    /**
     * Without a feedbackCard the text comes back unchanged; otherwise the result is whatever
     * TranslationState.decorate returns.
     */
    public final String decorateText(String text) {
        // text must be non-null even when no card is set, because this check runs first.
        Intrinsics.checkNotNullParameter(text, "text");
        TranslationState card = this.feedbackCard;
        return card != null ? card.decorate(text) : text;
    }

    @Override
    public final boolean equals(Object t) {
        if (this == t)
            return true;
        // instanceof also rejects null, and since the class is final no subclass can make equality
        // one-sided.
        if (!(t instanceof SpeechResult))
            return false;

        SpeechResult other = (SpeechResult) t;
        // areEqual treats two nulls as equal and otherwise calls equals. The Double fields
        // therefore compare by Double.equals: NaN equals NaN, and 0.0 differs from -0.0.
        if (!Intrinsics.areEqual(this.words, other.words))
            return false;
        if (!Intrinsics.areEqual(this.transcript, other.transcript))
            return false;
        if (!Intrinsics.areEqual(this.score, other.score))
            return false;
        if (!Intrinsics.areEqual(this.feedback, other.feedback))
            return false;
        if (!Intrinsics.areEqual(this.fix, other.fix))
            return false;
        if (this.canRetry != other.canRetry)
            return false;
        if (this.good != other.good)
            return false;
        if (!Intrinsics.areEqual(this.prosody, other.prosody))
            return false;
        if (!Intrinsics.areEqual(this.fluency, other.fluency))
            return false;
        if (!Intrinsics.areEqual(this.feedbackCard, other.feedbackCard))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 and adds each field in the order equals compares them, with null
        // counting as 0, so equal objects hash alike.
        int h = this.words.hashCode() * 31;
        String t = this.transcript;
        h = (h + (t == null ? 0 : t.hashCode())) * 31;
        Double s = this.score;
        h = (h + (s == null ? 0 : s.hashCode())) * 31;
        String f = this.feedback;
        h = (h + (f == null ? 0 : f.hashCode())) * 31;
        TutorPronFix x = this.fix;
        h = (h + (x == null ? 0 : x.hashCode())) * 31;
        h = HashHelpers.hashBoolean(h, 31, this.canRetry);
        h = HashHelpers.hashBoolean(h, 31, this.good);
        Double p = this.prosody;
        h = (h + (p == null ? 0 : p.hashCode())) * 31;
        Double fl = this.fluency;
        h = (h + (fl == null ? 0 : fl.hashCode())) * 31;
        TranslationState fc = this.feedbackCard;
        // The last field is added without a trailing multiply.
        h = h + (fc != null ? fc.hashCode() : 0);
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is Result, not the class name.
        sb.append("Result(words=");
        sb.append(this.words);
        sb.append(", transcript=");
        sb.append(this.transcript);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", feedback=");
        sb.append(this.feedback);
        sb.append(", fix=");
        sb.append(this.fix);
        sb.append(", canRetry=");
        sb.append(this.canRetry);
        sb.append(", good=");
        sb.append(this.good);
        sb.append(", prosody=");
        sb.append(this.prosody);
        sb.append(", fluency=");
        sb.append(this.fluency);
        sb.append(", feedbackCard=");
        sb.append(this.feedbackCard);
        sb.append(')');
        return sb.toString();
    }
}

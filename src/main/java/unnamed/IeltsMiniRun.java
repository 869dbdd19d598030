/*
 * Immutable, serializable record of one timed practice run of a skill unit: its identity, question
 * range and start time, and, once results exist, the reference id, minutes, submit time, band and
 * word lists. mergeSession folds a later session's results into a fresh copy, and elapsedMinutes
 * turns the start time into whole minutes. equals, hashCode and toString cover every field in the
 * same order, so two runs are equal only when all twenty values match.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IeltsMiniRun implements Serializable {
    public final String sessionId;
    public final SkillType skill;
    public final String unitKey;
    public final String testId;
    public final int unitIndex;
    public final String tag;
    public final String title;
    public final int durationSec;
    public final Integer questionFrom;
    public final Integer questionTo;
    public final String source;
    public final boolean isReopen;
    public final String refId;
    /**
     * Compared against System.currentTimeMillis in elapsedMinutes, so it must be an epoch time in
     * milliseconds on that clock.
     */
    public final long startedAtMs;
    public final Integer resultMin;
    public final Long submittedAtMs;
    public final Double band;
    public final List lookedWords;
    public final List vocab;
    public final List suggestedPhrases;

    public IeltsMiniRun(
            String sessionId,
            SkillType skill,
            String unitKey,
            String testId,
            int unitIndex,
            String tag,
            String title,
            int durationSec,
            Integer questionFrom,
            Integer questionTo,
            String source,
            boolean isReopen,
            String refId,
            long startedAtMs,
            Integer resultMin,
            Long submittedAtMs,
            Double band,
            List lookedWords,
            List vocab,
            List suggestedPhrases) {
        // Only sessionId, skill, unitKey, testId, tag, title and the three lists are rejected when
        // null, with an exception naming the argument; source, refId, questionFrom, questionTo,
        // resultMin, submittedAtMs and band may be null.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(skill, "skill");
        Intrinsics.checkNotNullParameter(unitKey, "unitKey");
        Intrinsics.checkNotNullParameter(testId, "testId");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(lookedWords, "lookedWords");
        Intrinsics.checkNotNullParameter(vocab, "vocab");
        Intrinsics.checkNotNullParameter(suggestedPhrases, "suggestedPhrases");
        this.sessionId = sessionId;
        this.skill = skill;
        this.unitKey = unitKey;
        this.testId = testId;
        this.unitIndex = unitIndex;
        this.tag = tag;
        this.title = title;
        this.durationSec = durationSec;
        this.questionFrom = questionFrom;
        this.questionTo = questionTo;
        this.source = source;
        this.isReopen = isReopen;
        this.refId = refId;
        this.startedAtMs = startedAtMs;
        this.resultMin = resultMin;
        this.submittedAtMs = submittedAtMs;
        this.band = band;
        // The lists are stored as given, not copied, so later changes by their owner show through
        // this object and its hashCode.
        this.lookedWords = lookedWords;
        this.vocab = vocab;
        this.suggestedPhrases = suggestedPhrases;
    }

    /** Returns floorFrom when it is positive, else the whole minutes since startedAtMs, at least 1. */
    public static int elapsedMinutes(IeltsMiniRun run, Integer floorFrom) {
        long now = System.currentTimeMillis();
        // Integer division drops leftover seconds: a start 150,000 ms ago gives 150000 / 60000 =
        // 2. A future start gives a negative value, and a span too long for an int wraps in the
        // cast.
        int base = (int) ((now - run.startedAtMs) / 60_000L);
        // Runs younger than a minute, or starting in the future, count as 1: a 30-second run gives
        // base 0 and fallback 1.
        int fallback = base < 1 ? 1 : base;
        Integer floor = floorFrom;
        // A zero or negative override is discarded, so floorFrom 5 returns 5, while 0 or null
        // returns the computed fallback.
        if (floor == null || floor.intValue() <= 0) {
            floor = null;
        }
        return floor != null ? floor.intValue() : fallback;
    }

    /**
     * Returns a new run and leaves this one unchanged. Identity fields, question range, source,
     * isReopen and startedAtMs always come from this run; refId, resultMin, submittedAtMs and band
     * take the session's value only when it is non-null.
     */
    public final IeltsMiniRun mergeSession(IeltsMiniSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
        // A list is replaced only by a non-empty session list, so a session with no looked words
        // keeps the stored ones; merging can never clear a list or null out a value.
        return new IeltsMiniRun(
                this.sessionId,
                this.skill,
                this.unitKey,
                this.testId,
                this.unitIndex,
                this.tag,
                this.title,
                this.durationSec,
                this.questionFrom,
                this.questionTo,
                this.source,
                this.isReopen,
                session.getRefId() != null ? session.getRefId() : this.refId,
                this.startedAtMs,
                session.getDurationMin() != null ? session.getDurationMin() : this.resultMin,
                session.getSubmittedAt() != null ? session.getSubmittedAt() : this.submittedAtMs,
                session.getBand() != null ? session.getBand() : this.band,
                session.getLookedWords().isEmpty() ? this.lookedWords : session.getLookedWords(),
                session.getVocab().isEmpty() ? this.vocab : session.getVocab(),
                session.getSuggestedPhrases().isEmpty()
                        ? this.suggestedPhrases
                        : session.getSuggestedPhrases());
    }

    @Override
    public boolean equals(Object other) {
        // A same-reference match returns at once; anything that is not an IeltsMiniRun, including
        // null, is unequal.
        if (this == other) return true;
        if (!(other instanceof IeltsMiniRun)) return false;
        IeltsMiniRun that = (IeltsMiniRun) other;
        if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) return false;
        // skill is compared by reference and primitives by value; every other field goes through
        // Intrinsics.areEqual, which treats two nulls as equal, and lists compare element by
        // element in order.
        if (this.skill != that.skill) return false;
        if (!Intrinsics.areEqual(this.unitKey, that.unitKey)) return false;
        if (!Intrinsics.areEqual(this.testId, that.testId)) return false;
        if (this.unitIndex != that.unitIndex) return false;
        if (!Intrinsics.areEqual(this.tag, that.tag)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (this.durationSec != that.durationSec) return false;
        if (!Intrinsics.areEqual(this.questionFrom, that.questionFrom)) return false;
        if (!Intrinsics.areEqual(this.questionTo, that.questionTo)) return false;
        if (!Intrinsics.areEqual(this.source, that.source)) return false;
        if (this.isReopen != that.isReopen) return false;
        if (!Intrinsics.areEqual(this.refId, that.refId)) return false;
        if (this.startedAtMs != that.startedAtMs) return false;
        if (!Intrinsics.areEqual(this.resultMin, that.resultMin)) return false;
        if (!Intrinsics.areEqual(this.submittedAtMs, that.submittedAtMs)) return false;
        if (!Intrinsics.areEqual(this.band, that.band)) return false;
        if (!Intrinsics.areEqual(this.lookedWords, that.lookedWords)) return false;
        if (!Intrinsics.areEqual(this.vocab, that.vocab)) return false;
        return Intrinsics.areEqual(this.suggestedPhrases, that.suggestedPhrases);
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 over the same fields and order as equals, using 0 for each null
        // nullable field so equal runs hash alike; int overflow simply wraps.
        int result = this.sessionId.hashCode();
        result = 31 * result + this.skill.hashCode();
        result = 31 * result + this.unitKey.hashCode();
        result = 31 * result + this.testId.hashCode();
        result = 31 * result + this.unitIndex;
        result = 31 * result + this.tag.hashCode();
        result = 31 * result + this.title.hashCode();
        result = 31 * result + this.durationSec;
        result = 31 * result + (this.questionFrom == null ? 0 : this.questionFrom.hashCode());
        result = 31 * result + (this.questionTo == null ? 0 : this.questionTo.hashCode());
        result = 31 * result + (this.source == null ? 0 : this.source.hashCode());
        // Boolean.hashCode gives 1231 or 1237, and Long.hashCode folds the high and low 32 bits
        // together.
        result = 31 * result + Boolean.hashCode(this.isReopen);
        result = 31 * result + (this.refId == null ? 0 : this.refId.hashCode());
        result = 31 * result + Long.hashCode(this.startedAtMs);
        result = 31 * result + (this.resultMin == null ? 0 : this.resultMin.hashCode());
        result = 31 * result + (this.submittedAtMs == null ? 0 : this.submittedAtMs.hashCode());
        result = 31 * result + (this.band == null ? 0 : this.band.hashCode());
        result = 31 * result + this.lookedWords.hashCode();
        result = 31 * result + this.vocab.hashCode();
        result = 31 * result + this.suggestedPhrases.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Builds a string such as "IeltsMiniRun(sessionId=..., skill=...,
        // suggestedPhrases=[...])", and StringBuilder.append prints null fields as "null".
        StringBuilder sb = new StringBuilder("IeltsMiniRun(sessionId=").append(this.sessionId);
        sb.append(", skill=").append(this.skill);
        sb.append(", unitKey=").append(this.unitKey).append(", testId=").append(this.testId).append(", unitIndex=").append(this.unitIndex);
        sb.append(", tag=").append(this.tag).append(", title=").append(this.title).append(", durationSec=").append(this.durationSec).append(", questionFrom=").append(this.questionFrom);
        sb.append(", questionTo=").append(this.questionTo).append(", source=").append(this.source).append(", isReopen=").append(this.isReopen).append(", refId=").append(this.refId);
        sb.append(", startedAtMs=").append(this.startedAtMs).append(", resultMin=").append(this.resultMin).append(", submittedAtMs=").append(this.submittedAtMs);
        sb.append(", band=").append(this.band).append(", lookedWords=").append(this.lookedWords).append(", vocab=").append(this.vocab).append(", suggestedPhrases=").append(this.suggestedPhrases);
        sb.append(')');
        return sb.toString();
    }
}

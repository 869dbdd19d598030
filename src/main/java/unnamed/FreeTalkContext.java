/*
 * Immutable settings for a free-talk tutoring session: persona, explanation language,
 * auto-translate flag, limits, difficulty list, intro-seen flag, topic and a scenario id to reuse.
 * The constructor rejects a null persona, limits or difficulties through Kotlin's Intrinsics
 * checks, while explainLang, topic and reuseScenarioId may be null. copy builds a changed instance
 * from a bit mask. equals, hashCode and toString each cover all eight fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class FreeTalkContext {
    public final String explainLang;

    public final TutorPersona persona;

    public final TutorLimits limits;

    public final boolean autoTranslate;
    public final boolean introSeen;
    public final List difficulties;
    public final String reuseScenarioId;
    public final String topic;

    public FreeTalkContext(TutorPersona persona, String explainLang, boolean autoTranslate, TutorLimits limits, List list, boolean introSeen, String topic, String reuseScenarioId) {
        Intrinsics.checkNotNullParameter(persona, "persona");
        Intrinsics.checkNotNullParameter(limits, "limits");
        Intrinsics.checkNotNullParameter(list, "difficulties");
        this.persona = persona;
        this.explainLang = explainLang;
        this.autoTranslate = autoTranslate;
        this.limits = limits;
        this.difficulties = list;
        this.introSeen = introSeen;
        this.topic = topic;
        this.reuseScenarioId = reuseScenarioId;
    }

    /**
     * Bits 1, 2 and 4 of i keep the context's persona, explainLang and autoTranslate in place of
     * the passed values. limits, difficulties and introSeen are always carried over. Example: i =
     * 6 takes the passed persona, keeps explainLang and autoTranslate, and leaves topic and
     * reuseScenarioId null because bits 64 and 128 are clear.
     */
    public static FreeTalkContext copy(FreeTalkContext context, TutorPersona tutorPersona, String newExplainLang, boolean newAutoTranslate, int i) {
        if ((i & 1) != 0) {
            tutorPersona = context.persona;
        }
        TutorPersona persona = tutorPersona;
        if ((i & 2) != 0) {
            newExplainLang = context.explainLang;
        }
        String explainLang = newExplainLang;
        if ((i & 4) != 0) {
            newAutoTranslate = context.autoTranslate;
        }
        boolean autoTranslate = newAutoTranslate;
        TutorLimits limits = context.limits;
        List difficulties = context.difficulties;
        boolean introSeen = context.introSeen;
        // Unlike the first three fields, topic and reuseScenarioId have no replacement argument,
        // so a clear bit drops them to null instead of substituting a value.
        String topic = (i & 64) != 0 ? context.topic : null;
        String reuseScenarioId = (i & 128) != 0 ? context.reuseScenarioId : null;
        // A null persona argument with bit 1 clear fails here with an exception before any object
        // is built.
        Intrinsics.checkNotNullParameter(persona, "persona");
        Intrinsics.checkNotNullParameter(limits, "limits");
        Intrinsics.checkNotNullParameter(difficulties, "difficulties");
        return new FreeTalkContext(persona, explainLang, autoTranslate, limits, difficulties, introSeen, topic, reuseScenarioId);
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in constructor-parameter order. areEqual treats two nulls as equal,
        // so contexts with null topics still match.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeTalkContext)) {
            return false;
        }
        FreeTalkContext freeTalkContext = (FreeTalkContext) obj;
        if (!Intrinsics.areEqual(this.persona, freeTalkContext.persona)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.explainLang, freeTalkContext.explainLang)) {
            return false;
        }
        if (this.autoTranslate != freeTalkContext.autoTranslate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.limits, freeTalkContext.limits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.difficulties, freeTalkContext.difficulties)) {
            return false;
        }
        if (this.introSeen != freeTalkContext.introSeen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topic, freeTalkContext.topic)) {
            return false;
        }
        return Intrinsics.areEqual(this.reuseScenarioId, freeTalkContext.reuseScenarioId);
    }

    @Override
    public final int hashCode() {
        // Folds persona, explainLang and autoTranslate with multiplier 31, then limits,
        // difficulties and introSeen, and finally the two nullable strings, each of which counts
        // as 0 when null.
        int hash = BoolHashCombiner.addBoolean(StringBuilders.addString(this.persona.hashCode() * 31, 31, this.explainLang), 31, this.autoTranslate);
        int listHash = HashUtils.addObject((this.limits.hashCode() + hash) * 31, 31, this.difficulties);
        int flagsHash = BoolHashCombiner.addBoolean(listHash, 31, this.introSeen);
        String topic = this.topic;
        int result = (flagsHash + (topic == null ? 0 : topic.hashCode())) * 31;
        String reuseScenarioId = this.reuseScenarioId;
        return result + (reuseScenarioId != null ? reuseScenarioId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces data-class style text such as FreeTalkContext(persona=..., explainLang=...,
        // ..., reuseScenarioId=...).
        StringBuilder sb = new StringBuilder("FreeTalkContext(persona=");
        sb.append(this.persona);
        sb.append(", explainLang=");
        sb.append(this.explainLang);
        sb.append(", autoTranslate=");
        sb.append(this.autoTranslate);
        sb.append(", limits=");
        sb.append(this.limits);
        sb.append(", difficulties=");
        sb.append(this.difficulties);
        sb.append(", introSeen=");
        sb.append(this.introSeen);
        sb.append(", topic=");
        return HashUtils.finishToString(sb, this.topic, ", reuseScenarioId=", this.reuseScenarioId, ")");
    }
}

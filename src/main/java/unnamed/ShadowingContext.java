/*
 * Bundles the persona, settings, flags, limits, explanation language, tutor lists and optional
 * topic as an immutable value with field-by-field equality, hashing and string form.
 * translationOptions derives a TutorBuildContext from the settings and the language. copy builds a
 * changed instance, where a bit mask decides whether persona, settings and explanation language
 * come from the arguments or from the source, and whether the topic is kept.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ShadowingContext {
    public final TutorPersona persona;
    public final TutorSettings settings;
    public final TutorFlags flags;
    public final TutorLimits limits;
    public final String explainLang;
    public final List tutors;
    public final List explainLanguages;
    public final String topic;
    public ShadowingContext(TutorPersona persona, TutorSettings settings, TutorFlags flags, TutorLimits limits, String explainLang, List tutors, List explainLanguages, String topic) {
        // Only persona, flags, limits and tutors are checked. settings, explainLang and
        // explainLanguages can be stored as null, but hashCode dereferences all three and
        // translationOptions dereferences settings and explainLang, so those calls need them
        // non-null.
        Intrinsics.checkNotNullParameter(persona, "persona");
        Intrinsics.checkNotNullParameter(flags, "flags");
        Intrinsics.checkNotNullParameter(limits, "limits");
        Intrinsics.checkNotNullParameter(tutors, "tutors");
        this.persona = persona;
        this.settings = settings;
        this.flags = flags;
        this.limits = limits;
        this.explainLang = explainLang;
        this.tutors = tutors;
        this.explainLanguages = explainLanguages;
        this.topic = topic;
    }
    public TutorBuildContext translationOptions() {
        // The match is exact and case-sensitive: "en" gives true, while "EN" or "en-US" give
        // false.
        boolean isEng = this.explainLang.equals("en");
        return new TutorBuildContext(
                this.settings.getAutoTranslate(),
                isEng,
                null
        );
    }
    @Override
    public String toString() {
        return "ShadowingContext(persona=" + this.persona + ", settings=" + this.settings + ", flags=" + this.flags + ", limits=" + this.limits + ", explainLang=" + this.explainLang + ", tutors=" + this.tutors + ", explainLanguages=" + this.explainLanguages + ", topic=" + this.topic + ")";
    }
    @Override
    public int hashCode() {
        // Folds each field in declaration order as result * 31 + field hash, with a null topic
        // adding 0, so contexts that are equal under equals hash alike.
        int result = this.persona.hashCode();
        int result2 = result * 31;
        int result3 = this.settings.hashCode();
        return ((((((((((((result2 + result3) * 31) + this.flags.hashCode()) * 31) + this.limits.hashCode()) * 31) + this.explainLang.hashCode()) * 31) + this.tutors.hashCode()) * 31) + this.explainLanguages.hashCode()) * 31) + (this.topic != null ? this.topic.hashCode() : 0);
    }
    @Override
    public boolean equals(Object obj) {
        // The same instance returns true at once; otherwise every field must match under the
        // null-safe areEqual.
        if (this != obj) {
            if (!(obj instanceof ShadowingContext)) {
                return false;
            }
            ShadowingContext shadowingContext = (ShadowingContext) obj;
            if (!Intrinsics.areEqual(this.persona, shadowingContext.persona) || !Intrinsics.areEqual(this.settings, shadowingContext.settings) || !Intrinsics.areEqual(this.flags, shadowingContext.flags) || !Intrinsics.areEqual(this.limits, shadowingContext.limits) || !Intrinsics.areEqual(this.explainLang, shadowingContext.explainLang) || !Intrinsics.areEqual(this.tutors, shadowingContext.tutors) || !Intrinsics.areEqual(this.explainLanguages, shadowingContext.explainLanguages) || !Intrinsics.areEqual(this.topic, shadowingContext.topic)) {
                return false;
            }
        }
        return true;
    }

    // Copies the context; bits of i select which values are taken from the source.
    public static ShadowingContext copy(
            ShadowingContext shadowingContext, TutorPersona tutorPersona, TutorSettings tutorSettings, String explainLang, int i) {
        // For example, i = 17 (bits 1 and 16) keeps the source persona and explainLang, uses the
        // passed settings and sets topic to null. flags, limits, tutors and explainLanguages
        // always come from the source, and other bits are ignored.
        if ((i & 1) != 0) {
            tutorPersona = shadowingContext.persona;
        }
        if ((i & 2) != 0) {
            tutorSettings = shadowingContext.settings;
        }
        if ((i & 16) != 0) {
            explainLang = shadowingContext.explainLang;
        }
        // The topic is only carried over when bit 128 is set.
        String topic = (i & 128) != 0 ? shadowingContext.topic : null;
        return new ShadowingContext(tutorPersona, tutorSettings, shadowingContext.flags, shadowingContext.limits, explainLang, shadowingContext.tutors, shadowingContext.explainLanguages, topic);
    }
}

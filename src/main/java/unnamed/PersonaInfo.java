/*
 * Pairs a tutor persona with a color scheme resolved from the persona and a variant flag. The
 * display name falls back to "Emma" when the persona's name is blank.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PersonaInfo {

    public final TutorPersona persona;

    public final ColorScheme profile;

    public PersonaInfo(TutorPersona persona, boolean variant) {
        Intrinsics.checkNotNullParameter(persona, "persona");
        this.persona = persona;
        Object companion = ColorScheme.Companion;
        this.profile = AppUtils5.resolvePersonaVoice(persona, variant);
    }

    public final String getDisplayName() {
        String name = this.persona.getName();
        // A blank name, such as "   ", counts the same as an empty one.
        return StringsKt.isBlank(name) ? "Emma" : name;
    }
}

/*
 * Immutable value for one free-talk row: a tutor persona, the AI and user roles, a translate flag,
 * a read-only flag and an optional review note. equals, hashCode and toString all cover the same
 * six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FreeTalkRowContext {
    public final TutorPersona persona;
    public final String aiRole;
    public final String userRole;
    public final boolean canTranslate;
    public final boolean readOnly;
    public final String reviewNote;

    /**
     * Shorter form: not read-only and no review note.
     */
    public FreeTalkRowContext(TutorPersona tutorPersona, String aiRole, String userRole, boolean canTranslate) {
        this(tutorPersona, aiRole, userRole, canTranslate, false, null);
    }

    public FreeTalkRowContext(TutorPersona persona, String aiRole, String userRole, boolean canTranslate, boolean readOnly, String reviewNote) {
        // persona, aiRole and userRole must be non-null and the check throws otherwise; reviewNote
        // alone may be null.
        Intrinsics.checkNotNullParameter(persona, "persona");
        Intrinsics.checkNotNullParameter(aiRole, "aiRole");
        Intrinsics.checkNotNullParameter(userRole, "userRole");
        this.persona = persona;
        this.aiRole = aiRole;
        this.userRole = userRole;
        this.canTranslate = canTranslate;
        this.readOnly = readOnly;
        this.reviewNote = reviewNote;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeTalkRowContext)) {
            return false;
        }
        FreeTalkRowContext freeTalkRowContext = (FreeTalkRowContext) obj;
        // areEqual treats two null review notes as equal, so contexts that differ only in both
        // lacking a note compare equal.
        return Intrinsics.areEqual(this.persona, freeTalkRowContext.persona) && Intrinsics.areEqual(this.aiRole, freeTalkRowContext.aiRole) && Intrinsics.areEqual(this.userRole, freeTalkRowContext.userRole) && this.canTranslate == freeTalkRowContext.canTranslate && this.readOnly == freeTalkRowContext.readOnly && Intrinsics.areEqual(this.reviewNote, freeTalkRowContext.reviewNote);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them; a null reviewNote adds 0, so equal
        // objects hash alike.
        int result = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.addHash(HashUtils.addHash(this.persona.hashCode() * 31, 31, this.aiRole), 31, this.userRole), 31, this.canTranslate), 31, this.readOnly);
        String str = this.reviewNote;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field by name, e.g. FreeTalkRowContext(persona=..., aiRole=tutor,
        // userRole=student, canTranslate=true, readOnly=false, reviewNote=null).
        StringBuilder sb2 = new StringBuilder("FreeTalkRowContext(persona=");
        sb2.append(this.persona);
        sb2.append(", aiRole=");
        sb2.append(this.aiRole);
        sb2.append(", userRole=");
        sb2.append(this.userRole).append(", canTranslate=").append(this.canTranslate).append(", readOnly=");
        sb2.append(this.readOnly);
        sb2.append(", reviewNote=");
        sb2.append(this.reviewNote);
        sb2.append(")");
        return sb2.toString();
    }
}

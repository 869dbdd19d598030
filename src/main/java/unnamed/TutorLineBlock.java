package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable tutor line with its text, optional audio and translation, and display flags.
 */
public final class TutorLineBlock {
    public final TutorAudio audio;
    public final boolean canTranslate;
    public final boolean hidesTools;
    public final boolean needsTranslateRequest;
    public final boolean translationVisible;
    public final String text;
    public final String translation;

    /**
     * The text must be non-null. The audio and translation may be null.
     */
    public TutorLineBlock(String text, TutorAudio audio, String str, boolean z, boolean z2, boolean z3, boolean z4) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.audio = audio;
        this.translation = str;
        this.canTranslate = z;
        this.translationVisible = z2;
        this.needsTranslateRequest = z3;
        this.hidesTools = z4;
    }

    /**
     * The mask i picks which arguments are overridden. Bit 4 keeps the old translation instead of
     * str. Bit 64 keeps the old hidesTools; otherwise hidesTools becomes true. z always replaces
     * translationVisible. Example: copy(b, "hi", true, 64) gives translation "hi", visible true,
     * and b's hidesTools.
     */
    public static TutorLineBlock copy(TutorLineBlock tutorLineBlock, String str, boolean z, int i) {
        String str2 = tutorLineBlock.text;
        TutorAudio audioClip = tutorLineBlock.audio;
        if ((i & 4) != 0) {
            str = tutorLineBlock.translation;
        }
        String str3 = str;
        // Text, audio, canTranslate and needsTranslateRequest are always carried over.
        boolean z2 = tutorLineBlock.canTranslate;
        boolean z3 = tutorLineBlock.needsTranslateRequest;
        boolean z4 = true;
        if ((i & 64) != 0) {
            z4 = tutorLineBlock.hidesTools;
        }
        tutorLineBlock.getClass();
        Intrinsics.checkNotNullParameter(str2, "text");
        return new TutorLineBlock(str2, audioClip, str3, z2, z, z3, z4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorLineBlock)) {
            return false;
        }
        TutorLineBlock other = (TutorLineBlock) obj;
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audio, other.audio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translation, other.translation)) {
            return false;
        }
        if (this.canTranslate != other.canTranslate) {
            return false;
        }
        if (this.translationVisible != other.translationVisible) {
            return false;
        }
        if (this.needsTranslateRequest != other.needsTranslateRequest) {
            return false;
        }
        if (this.hidesTools != other.hidesTools) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Covers the same seven fields as equals, so equal blocks hash alike. Null audio and null
        // translation hash as 0.
        int hashCode = this.text.hashCode() * 31;
        int i = 0;
        TutorAudio audioClip = this.audio;
        int hashCode2 = (hashCode + (audioClip == null ? 0 : audioClip.hashCode())) * 31;
        String str = this.translation;
        if (str != null) {
            i = str.hashCode();
        }
        return Boolean.hashCode(this.hidesTools) + BoolHashCombiner.mix(BoolHashCombiner.mix(BoolHashCombiner.mix((hashCode2 + i) * 31, 31, this.canTranslate), 31, this.translationVisible), 31, this.needsTranslateRequest);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TutorLineBlock(text=");
        sb.append(this.text);
        sb.append(", audio=");
        sb.append(this.audio);
        sb.append(", translation=");
        sb.append(this.translation).append(", canTranslate=").append(this.canTranslate).append(", isTranslationVisible=");
        StringBuilders.appendFields(sb, this.translationVisible, ", needsTranslateRequest=", this.needsTranslateRequest, ", hidesTools=");
        return StringUtils.appendAndClose(sb, this.hidesTools, ")");
    }
}

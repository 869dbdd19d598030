/*
 * Immutable value for one tutor line: its text, optional audio, optional translation and four
 * flags for translation and tool display. copy builds a changed instance that keeps the other
 * fields, and equals, hashCode and toString cover all seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TutorLineBlock {
    public final TutorAudio audio;
    public final boolean canTranslate;
    public final boolean hidesTools;
    public final boolean needsTranslateRequest;
    public final boolean translationVisible;
    public final String text;
    public final String translation;

    /**
     * Only text is checked for null; audio and translation may be null, and equals and hashCode
     * handle that.
     */
    public TutorLineBlock(String text, TutorAudio audio, String translation, boolean canTranslate, boolean translationVisible, boolean needsTranslateRequest, boolean hidesTools) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.audio = audio;
        this.translation = translation;
        this.canTranslate = canTranslate;
        this.translationVisible = translationVisible;
        this.needsTranslateRequest = needsTranslateRequest;
        this.hidesTools = hidesTools;
    }

    /**
     * The mask picks which arguments are overridden. Bit 4 keeps the old translation instead of
     * the given one. Bit 64 keeps the old hidesTools; otherwise hidesTools becomes true. visible
     * always replaces translationVisible. Example: copy(b, "hi", true, 64) gives translation "hi", visible true,
     * and b's hidesTools.
     */
    public static TutorLineBlock copy(TutorLineBlock tutorLineBlock, String translation, boolean visible, int mask) {
        // text, audio, canTranslate and needsTranslateRequest are always carried over from the
        // source block, and only bits 4 and 64 of mask are read.
        String text = tutorLineBlock.text;
        TutorAudio audioClip = tutorLineBlock.audio;
        if ((mask & 4) != 0) {
            translation = tutorLineBlock.translation;
        }
        boolean canTranslate = tutorLineBlock.canTranslate;
        boolean needsTranslateRequest = tutorLineBlock.needsTranslateRequest;
        boolean hidesTools = true;
        if ((mask & 64) != 0) {
            hidesTools = tutorLineBlock.hidesTools;
        }
        tutorLineBlock.getClass();
        // Repeats the constructor's null check on the text copied from the source block.
        Intrinsics.checkNotNullParameter(text, "text");
        return new TutorLineBlock(text, audioClip, translation, canTranslate, visible, needsTranslateRequest, hidesTools);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorLineBlock)) {
            return false;
        }
        // All seven fields must match: text, audio and translation are compared with null-safe
        // areEqual, and the flags are compared directly.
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
        // Folds each field in with multiplier 31, with a null audio or translation adding 0. Three
        // flags are mixed through BoolHashCombiner, and hidesTools is added last.
        int hashCode = this.text.hashCode() * 31;
        int i = 0;
        TutorAudio audioClip = this.audio;
        int hashCode2 = (hashCode + (audioClip == null ? 0 : audioClip.hashCode())) * 31;
        String translation = this.translation;
        if (translation != null) {
            i = translation.hashCode();
        }
        return Boolean.hashCode(this.hidesTools) + BoolHashCombiner.mix(BoolHashCombiner.mix(BoolHashCombiner.mix((hashCode2 + i) * 31, 31, this.canTranslate), 31, this.translationVisible), 31, this.needsTranslateRequest);
    }

    @Override
    public final String toString() {
        // Produces TutorLineBlock(text=..., audio=..., translation=..., canTranslate=...,
        // isTranslationVisible=..., needsTranslateRequest=..., hidesTools=...); the label
        // isTranslationVisible differs from the field name translationVisible.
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

/*
 * Holds one immutable card: its text, an optional keyword, IPA and audio clip, a translation with
 * three translation flags, a blur flag and a syllable list. The static copy builds a new card that
 * changes only the translation, its visibility and loading flags and the blur flag, and carries
 * the other six fields over unchanged. equals, hashCode and toString all cover the same ten fields
 * in declaration order, so two cards built from equal values compare and hash alike.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Card {
    public final String text;
    public final String keyword;
    public final String ipa;
    public final TutorAudio audio;
    public final String translation;
    public final boolean canTranslate;
    public final boolean isTranslationVisible;
    public final boolean isTranslating;
    public final boolean isBlurred;
    public final List syllables;

    /**
     * Only text and syllables are checked, and a null in either is rejected; keyword, ipa, audio
     * and translation may be null, and the list reference is stored as passed.
     */
    public Card(String text, String keyword, String ipa, TutorAudio audioClip, String translation, boolean canTranslate, boolean isTranslationVisible, boolean isTranslating, boolean isBlurred, List syllables) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(syllables, "syllables");
        this.text = text;
        this.keyword = keyword;
        this.ipa = ipa;
        this.audio = audioClip;
        this.translation = translation;
        this.canTranslate = canTranslate;
        this.isTranslationVisible = isTranslationVisible;
        this.isTranslating = isTranslating;
        this.isBlurred = isBlurred;
        this.syllables = syllables;
    }

    // Copies the card; a set bit in the mask keeps the card's own value for that field.
    public static Card copy(Card card, String translation, boolean isTranslationVisible, boolean isTranslating, boolean isBlurred, int mask) {
        boolean visible;
        String text = card.text;
        String keyword = card.keyword;
        String ipa = card.ipa;
        TutorAudio audioClip = card.audio;
        // Example: mask 272 (16 plus 256) keeps the card's own translation and blur but takes the
        // passed visibility and translating flags; mask 0 takes all four passed values.
        String newTranslation = (mask & 16) != 0 ? card.translation : translation;
        boolean canTranslate = card.canTranslate;
        if ((mask & 64) != 0) {
            visible = card.isTranslationVisible;
        } else {
            visible = isTranslationVisible;
        }
        boolean translating = (mask & 128) != 0 ? card.isTranslating : isTranslating;
        boolean blurred = (mask & 256) != 0 ? card.isBlurred : isBlurred;
        // Whatever the mask, text, keyword, ipa, audio, canTranslate and syllables come from the
        // source card.
        List syllables = card.syllables;
        card.getClass();
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(syllables, "syllables");
        return new Card(text, keyword, ipa, audioClip, newTranslation, canTranslate, visible, translating, blurred, syllables);
    }

    @Override
    public final boolean equals(Object other) {
        // Nullable fields go through areEqual, which treats two nulls as equal; the syllable list
        // is compared by its own equals.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Card)) {
            return false;
        }
        Card card = (Card) other;
        if (!Intrinsics.areEqual(this.text, card.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyword, card.keyword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ipa, card.ipa)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audio, card.audio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translation, card.translation)) {
            return false;
        }
        if (this.canTranslate != card.canTranslate) {
            return false;
        }
        if (this.isTranslationVisible != card.isTranslationVisible) {
            return false;
        }
        if (this.isTranslating != card.isTranslating) {
            return false;
        }
        if (this.isBlurred != card.isBlurred) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syllables, card.syllables)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running value by multiplying by 31 and adding the field's hash,
        // in the same order that equals compares them; int overflow wraps silently. text is hashed
        // directly because the constructor rejects null.
        int hashCode = this.text.hashCode() * 31;
        String keyword = this.keyword;
        int translationHash = 0;
        int hashCode2 = (hashCode + (keyword == null ? 0 : keyword.hashCode())) * 31;
        String ipa = this.ipa;
        // Null keyword, ipa, audio and
        // translation each add 0.
        int hashCode3 = ((this.audio == null ? 0 : this.audio.hashCode()) + ((hashCode2 + (ipa == null ? 0 : ipa.hashCode())) * 31)) * 31;
        String translation = this.translation;
        if (translation != null) {
            translationHash = translation.hashCode();
        }
        int h = (hashCode3 + translationHash) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        h = (h + Boolean.hashCode(this.canTranslate)) * 31;
        h = (h + Boolean.hashCode(this.isTranslationVisible)) * 31;
        h = (h + Boolean.hashCode(this.isTranslating)) * 31;
        h = (h + Boolean.hashCode(this.isBlurred)) * 31;
        // The list hash is added last, with no further multiply by 31.
        return this.syllables.hashCode() + h;
    }

    @Override
    public final String toString() {
        // Continues the builder started with the first fields and appends the rest as name=value
        // pairs separated by commas.
        StringBuilder sb = StringBuilders.builderOf("Card(text=", this.text, ", keyword=", this.keyword, ", ipa=");
        sb.append(this.ipa);
        sb.append(", audio=");
        sb.append(this.audio);
        sb.append(", translation=");
        sb.append(this.translation).append(", canTranslate=").append(this.canTranslate).append(", isTranslationVisible=");
        sb.append(this.isTranslationVisible).append(", isTranslating=").append(this.isTranslating).append(", isBlurred=");
        return sb.append(this.isBlurred).append(", syllables=").append(this.syllables).append(")").toString();
    }
}

package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable card state; changes are made by building a new card through copy.
 */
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

    public Card(String str, String str2, String str3, TutorAudio audioClip, String str4, boolean z, boolean z2, boolean z3, boolean z4, List list) {
        // Only text and syllables must be non-null; every other reference may be null.
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(list, "syllables");
        this.text = str;
        this.keyword = str2;
        this.ipa = str3;
        this.audio = audioClip;
        this.translation = str4;
        this.canTranslate = z;
        this.isTranslationVisible = z2;
        this.isTranslating = z3;
        this.isBlurred = z4;
        this.syllables = list;
    }

    // Copies the card; a set bit in the mask keeps the card's own value for that field.
    public static Card copy(Card card, String str, boolean z, boolean z2, boolean z3, int i) {
        boolean z4;
        String str3 = card.text;
        String str4 = card.keyword;
        String str5 = card.ipa;
        TutorAudio audioClip = card.audio;
        // Mask bits: 16 translation, 64 isTranslationVisible, 128 isTranslating, 256 isBlurred.
        // Every other field always comes from the card. For example, mask 272 (16 + 256) takes
        // only isTranslationVisible and isTranslating from the arguments.
        String str6 = (i & 16) != 0 ? card.translation : str;
        boolean z5 = card.canTranslate;
        if ((i & 64) != 0) {
            z4 = card.isTranslationVisible;
        } else {
            z4 = z;
        }
        boolean z6 = z4;
        boolean z7 = (i & 128) != 0 ? card.isTranslating : z2;
        boolean z8 = (i & 256) != 0 ? card.isBlurred : z3;
        List list = card.syllables;
        // This forces a null check on card and throws NullPointerException when it is null.
        card.getClass();
        Intrinsics.checkNotNullParameter(str3, "text");
        Intrinsics.checkNotNullParameter(list, "syllables");
        Card card2 = new Card(str3, str4, str5, audioClip, str6, z5, z6, z7, z8, list);
        return card2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Card)) {
            return false;
        }
        Card card = (Card) obj;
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
        // Syllables are compared with List equality, element by element and in order.
        if (!Intrinsics.areEqual(this.syllables, card.syllables)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        String str = this.keyword;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.ipa;
        // Null keyword, ipa, audio and
        // translation each add 0.
        int hashCode3 = ((this.audio == null ? 0 : this.audio.hashCode()) + ((hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31)) * 31;
        String str3 = this.translation;
        if (str3 != null) {
            i = str3.hashCode();
        }
        // The flags are mixed in equals order: canTranslate, isTranslationVisible, isTranslating,
        // isBlurred. The syllables hash is added last.
        int h = (hashCode3 + i) * 31;
        h = (h + Boolean.hashCode(this.canTranslate)) * 31;
        h = (h + Boolean.hashCode(this.isTranslationVisible)) * 31;
        h = (h + Boolean.hashCode(this.isTranslating)) * 31;
        h = (h + Boolean.hashCode(this.isBlurred)) * 31;
        return this.syllables.hashCode() + h;
    }

    @Override
    public final String toString() {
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

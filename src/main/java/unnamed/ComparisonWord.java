/*
 * Holds one comparison word entry with its text, audio and part-of-speech fields, and gives it
 * value semantics. Only title is checked for null at construction; every other field may be null,
 * and equals, hashCode and toString all treat null as an ordinary value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ComparisonWord extends Item {
    public final String title;
    public final String detail;
    public final String example;
    public final TutorAudio audio;
    public final TutorAudio exampleAudio;
    public final String exampleTranslation;
    public final String pos;

    /**
     * Throws at once on a null title, so hashCode can call title.hashCode() without a null check.
     */
    public ComparisonWord(String title, String detail, String example, TutorAudio audio, TutorAudio exampleAudio, String exampleTranslation, String pos) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.detail = detail;
        this.example = example;
        this.audio = audio;
        this.exampleAudio = exampleAudio;
        this.exampleTranslation = exampleTranslation;
        this.pos = pos;
    }

    /**
     * Compares all seven fields in declaration order with Intrinsics.areEqual, which counts two
     * nulls as equal, and stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComparisonWord)) {
            return false;
        }
        ComparisonWord comparisonWord = (ComparisonWord) other;
        if (!Intrinsics.areEqual(this.title, comparisonWord.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, comparisonWord.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.example, comparisonWord.example)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audio, comparisonWord.audio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exampleAudio, comparisonWord.exampleAudio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exampleTranslation, comparisonWord.exampleTranslation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pos, comparisonWord.pos)) {
            return false;
        }
        return true;
    }

    /**
     * Builds the usual 31-based polynomial over the seven fields, with a null field counting as 0
     * and int overflow wrapping. With title "a" and all else null, 97 is multiplied by 31 six
     * times and the result wraps to 188511137.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.title.hashCode() * 31;
        // Holds pos's contribution and stays 0 when pos is null.
        int i = 0;
        String detail = this.detail;
        int hashCode2 = (hashCode + (detail == null ? 0 : detail.hashCode())) * 31;
        String example = this.example;
        int hashCode3 = (hashCode2 + (example == null ? 0 : example.hashCode())) * 31;
        TutorAudio audio = this.audio;
        int hashCode4 = (hashCode3 + (audio == null ? 0 : audio.hashCode())) * 31;
        TutorAudio exampleAudio = this.exampleAudio;
        int hashCode5 = (hashCode4 + (exampleAudio == null ? 0 : exampleAudio.hashCode())) * 31;
        String exampleTranslation = this.exampleTranslation;
        int hashCode6 = (hashCode5 + (exampleTranslation == null ? 0 : exampleTranslation.hashCode())) * 31;
        String pos = this.pos;
        if (pos != null) {
            i = pos.hashCode();
        }
        return hashCode6 + i;
    }

    /**
     * Prints every field as name=value inside "ComparisonWord(...)", and StringBuilder.append
     * writes a null field as "null".
     */
    @Override
    public final String toString() {
        StringBuilder m = StringBuilders.startBuilder("ComparisonWord(title=", this.title, ", detail=", this.detail, ", example=");
        m.append(this.example);
        m.append(", audio=");
        m.append(this.audio);
        m.append(", exampleAudio=");
        m.append(this.exampleAudio);
        m.append(", exampleTranslation=");
        m.append(this.exampleTranslation);
        m.append(", pos=");
        return StringUtils.concat(m, this.pos, ")");
    }
}

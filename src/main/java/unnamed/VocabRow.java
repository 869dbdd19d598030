/*
 * Immutable list row holding a required title plus an optional detail, example, audio and
 * position, with value equality over all five fields. equals and hashCode use the same fields, so
 * rows that compare equal also hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VocabRow extends Item {

    public final String title;

    public final TutorAudio audio;

    public final String example;

    public final String position;

    public final String detail;

    public VocabRow(String title, String detail, String example, TutorAudio audio, String position) {
        super();
        // Only title is checked; the other four fields may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.detail = detail;
        this.example = example;
        this.audio = audio;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VocabRow)) {
            return false;
        }
        VocabRow vocabRow = (VocabRow) obj;
        // areEqual is null-safe, so two rows holding null in the same field still match on that
        // field.
        if (!Intrinsics.areEqual(this.title, vocabRow.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, vocabRow.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.example, vocabRow.example)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audio, vocabRow.audio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, vocabRow.position)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title needs no null check because the constructor rejects null. Each step multiplies by
        // 31, so with every optional field null the result is title.hashCode() times 923521, which
        // is 31 to the fourth power.
        int titleHash = this.title.hashCode() * 31;
        String detail = this.detail;
        int detailHash = (titleHash + (detail == null ? 0 : detail.hashCode())) * 31;
        String example = this.example;
        int exampleHash = (detailHash + (example == null ? 0 : example.hashCode())) * 31;
        TutorAudio audio = this.audio;
        int audioHash = (exampleHash + (audio == null ? 0 : audio.hashCode())) * 31;
        String position = this.position;
        return audioHash + (position != null ? position.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The fields are printed in declaration-independent order title, detail, example, audio,
        // position, and position appears under the label pos.
        StringBuilder builder = StringBuilders.startBuilder("Row(title=", this.title, ", detail=", this.detail, ", example=");
        builder.append(this.example);
        builder.append(", audio=");
        builder.append(this.audio);
        builder.append(", pos=");
        return StringUtils.closeWith(builder, this.position, ")");
    }
}

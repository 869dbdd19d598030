/*
 * Value object for one word row of a widget. It holds the word, its phonetic, type, meanings,
 * examples, level, ids, a source action and an image URL. equals, hashCode and toString each cover
 * all twelve fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
/**
 * One row in the widget word list.
 */
public final class WidgetWordItem {

    public final String word;

    public final String phonetic;

    public final String type;

    public final String meaning;

    public final String meaningLocalized;

    public final String example;

    public final String exampleLocalized;

    public final String level;

    public final String wordId;

    public final String packId;

    public final WidgetAction sourceType;

    public final String imageUrl;

    public WidgetWordItem(String word, String phonetic,
                          String type, String meaning, String meaningLocalized,
                          String example, String exampleLocalized,
                          String level, String wordId,
                          String packId, WidgetAction sourceType,
                          String imageUrl) {

        // checkNotNullParameter throws, naming the parameter, when a required value is null.
        // phonetic, wordId and sourceType are not checked, so they are the only fields that may
        // hold null.
        Intrinsics.checkNotNullParameter(word, "word");

        Intrinsics.checkNotNullParameter(type, "type");

        Intrinsics.checkNotNullParameter(meaning, "meaning");

        Intrinsics.checkNotNullParameter(meaningLocalized, "meaningLocalized");

        Intrinsics.checkNotNullParameter(example, "example");

        Intrinsics.checkNotNullParameter(exampleLocalized, "exampleLocalized");

        Intrinsics.checkNotNullParameter(level, "level");

        Intrinsics.checkNotNullParameter(packId, "packId");

        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");

        this.word = word;

        this.phonetic = phonetic;

        this.type = type;

        this.meaning = meaning;

        this.meaningLocalized = meaningLocalized;

        this.example = example;

        this.exampleLocalized = exampleLocalized;

        this.level = level;

        this.wordId = wordId;

        this.packId = packId;

        this.sourceType = sourceType;

        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetWordItem)) {
            return false;
        }
        WidgetWordItem other = (WidgetWordItem) o;
        // Intrinsics.areEqual treats two nulls as equal, which matters for the nullable phonetic
        // and wordId.
        if (!Intrinsics.areEqual(this.word, other.word)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phonetic, other.phonetic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meaning, other.meaning)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.meaningLocalized, other.meaningLocalized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.example, other.example)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.exampleLocalized, other.exampleLocalized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.level, other.level)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.wordId, other.wordId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packId, other.packId)) {

            return false;
        }

        // sourceType is compared with !=, so only the same instance counts as equal.
        if (this.sourceType != other.sourceType) {

            return false;
        }

        if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {

            return false;
        }
        return true;
    }

    @Override

    public final int hashCode() {
        // Starting from word's hash times 31, each hashStep call receives the running value, 31
        // and the next field, from phonetic through packId. As a result, equal items always
        // produce equal hashes.
        int g = StringBuilders.hashStep(StringBuilders.hashStep(StringBuilders.hashStep(StringBuilders.hashStep(StringBuilders.hashStep(
                StringBuilders.hashStep(StringBuilders.hashStep(StringBuilders.hashStep(StringBuilders.hashStep(this.word.hashCode() * 31, 31, this.phonetic), 31, this.type),
                        31, this.meaning), 31, this.meaningLocalized),
                        31, this.example), 31, this.exampleLocalized), 31, this.level), 31, this.wordId), 31,
                this.packId);

        // sourceType contributes 0 when null, and imageUrl is added last without a multiplier; for
        // example, g of 10, a sourceType hash of 3 and an imageUrl hash of 5 give (3 + 10) * 31 +
        // 5 = 408.
        return this.imageUrl.hashCode() + (((this.sourceType == null ? 0 : this.sourceType.hashCode()) + g) * 31);

    }

    @Override

    public final String toString() {
        // Field labels are passed in declaration order, each right after the value it follows, so
        // the output lists the fields in the same order as equals.
        StringBuilder sb = StringBuilders.startBuilder("WidgetWordItem(word=", this.word,
                ", phonetic=", this.phonetic, ", type=");
        StringBuilders.appendFields(sb,
                this.type, ", meaning=", this.meaning, ", meaningLocalized=");
        StringBuilders.appendFields(sb, this.meaningLocalized, ", example=", this.example
                , ", exampleLocalized=");
        StringBuilders.appendFields(sb, this.exampleLocalized, ", level=", this.level,
                ", wordId=");
        StringBuilders.appendFields(sb, this.wordId,
                ", packId=", this.packId, ", sourceType=");
        // sourceType and imageUrl are appended directly, and a null sourceType prints as "null".
        sb.append(this.sourceType);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Immutable value record of a saved dictionary word. It holds the spelling, type, UK and US
 * phonetics and audio, meaning in two forms, and how many times the word was saved. equals and
 * hashCode use all nine fields, and toString prints them all under the name SavedWordItem.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SavedWord {
    public final String meaning;
    public final String meaningLocalized;
    public final int savedTimes;
    public final String type;
    public final String ukAudio;
    public final String ukPhonetic;
    public final String usAudio;
    public final String usPhonetic;
    public final String word;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedWord)) {
            return false;
        }
        SavedWord savedWordItem = (SavedWord) obj;
        // Every field takes part, and Intrinsics.areEqual treats two nulls as equal; only type,
        // which the constructor null-checks, is always non-null.
        return Intrinsics.areEqual(this.word, savedWordItem.word) && Intrinsics.areEqual(this.type, savedWordItem.type) && Intrinsics.areEqual(this.ukPhonetic, savedWordItem.ukPhonetic) && Intrinsics.areEqual(this.usPhonetic, savedWordItem.usPhonetic) && Intrinsics.areEqual(this.meaning, savedWordItem.meaning) && Intrinsics.areEqual(this.meaningLocalized, savedWordItem.meaningLocalized) && this.savedTimes == savedWordItem.savedTimes && Intrinsics.areEqual(this.usAudio, savedWordItem.usAudio) && Intrinsics.areEqual(this.ukAudio, savedWordItem.ukAudio);
    }

    /**
     * HashUtils combines the fields in the order word, type, ukPhonetic, usPhonetic, meaning,
     * meaningLocalized, savedTimes and usAudio, with 31 passed to each call; ukAudio's hash is
     * then added on top.
     */
    public int hashCode() {
        // A null word or ukAudio hashes as 0, matching equals, which accepts nulls.
        return (this.ukAudio == null ? 0 : this.ukAudio.hashCode()) + HashUtils.addHash(HashUtils.hashInt(this.savedTimes, HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(HashUtils.addHash((this.word == null ? 0 : this.word.hashCode()) * 31, 31, this.type), 31, this.ukPhonetic), 31, this.usPhonetic), 31, this.meaning), 31, this.meaningLocalized), 31), 31, this.usAudio);
    }

    public String toString() {
        String word = this.word;
        String type = this.type;
        String ukPhonetic = this.ukPhonetic;
        String usPhonetic = this.usPhonetic;
        String meaning = this.meaning;
        String meaningLocalized = this.meaningLocalized;
        int savedTimes = this.savedTimes;
        String usAudio = this.usAudio;
        String ukAudio = this.ukAudio;
        // The output reads SavedWordItem(word=..., type=..., ..., ukAudio=...), with the fields in
        // constructor order.
        StringBuilder builder = StringBuilders.buildFields("SavedWordItem(word=", word, ", type=", type, ", ukPhonetic=");
        StringBuilders.appendFields(builder, ukPhonetic, ", usPhonetic=", usPhonetic, ", meaning=");
        StringBuilders.appendFields(builder, meaning, ", meaningLocalized=", meaningLocalized, ", savedTimes=");
        builder.append(savedTimes);
        builder.append(", usAudio=");
        builder.append(usAudio);
        builder.append(", ukAudio=");
        return StringBuilders.finish(builder, ukAudio, ")");
    }

    public SavedWord(String word, String type, String ukPhonetic, String usPhonetic, String meaning, String meaningLocalized, int savedTimes, String usAudio, String ukAudio) {
        // Only type must be non-null; every other string may be null.
        Intrinsics.checkNotNullParameter(type, "type");
        this.word = word;
        this.type = type;
        this.ukPhonetic = ukPhonetic;
        this.usPhonetic = usPhonetic;
        this.meaning = meaning;
        this.meaningLocalized = meaningLocalized;
        this.savedTimes = savedTimes;
        this.usAudio = usAudio;
        this.ukAudio = ukAudio;
    }
}

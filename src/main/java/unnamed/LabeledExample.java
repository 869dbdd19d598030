/*
 * Immutable value holding a label, a text and an optional audio item, with equality, hashing and a
 * string form built from all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LabeledExample extends Item {

    public final String label;
    public final String text;
    public final TutorAudio audio;

    /**
     * label and text must be non-null, checked through Kotlin intrinsics that throw on null; audio
     * may be null.
     */
    public LabeledExample(String label, String text, TutorAudio audio) {
        super();
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(text, "text");
        this.label = label;
        this.text = text;
        this.audio = audio;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabeledExample)) {
            return false;
        }
        LabeledExample example = (LabeledExample) other;
        if (!Intrinsics.areEqual(label, example.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, example.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(audio, example.audio)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from label's hash times 31, combines it with text through hashWith, then adds
        // audio's hash, or 0 when audio is null.
        return StringBuilders.hashWith(label.hashCode() * 31, 31, text) + ((audio == null) ? 0 : audio.hashCode());
    }

    @Override
    public String toString() {
        return StringBuilders.builderOf("LabeledExample(label=", label, ", text=", text, ", audio=").append(audio).append(")").toString();
    }
}

/*
 * Immutable event holding a widget action, a required word and an optional word id. equals,
 * hashCode and toString all cover the three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OpenHomeWordEvent {
    public final WidgetAction action;
    public final String word;
    public final String wordId;

    public OpenHomeWordEvent(WidgetAction action, String word, String wordId) {
        // A null word is rejected with an exception; action and wordId may be null.
        Intrinsics.checkNotNullParameter(word, "word");
        this.action = action;
        this.word = word;
        this.wordId = wordId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenHomeWordEvent)) {
            return false;
        }
        OpenHomeWordEvent openHomeWordEvent = (OpenHomeWordEvent) other;
        // Actions are compared by reference, while the word and wordId use null-safe equals.
        if (this.action != openHomeWordEvent.action) {
            return false;
        }
        if (!Intrinsics.areEqual(this.word, openHomeWordEvent.word)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wordId, openHomeWordEvent.wordId)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the action hash (0 if null) times 31 with the word through combineHash, then adds
        // the wordId hash, which is 0 when wordId is null.
        return (this.wordId == null ? 0 : this.wordId.hashCode()) + StringBuilders.combineHash((this.action == null ? 0 : this.action.hashCode()) * 31, 31, this.word);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("OpenHomeWordFromWidgetEvent(action=");
        sb.append(this.action);
        sb.append(", word=");
        sb.append(this.word);
        sb.append(", wordId=");
        return StringUtils.appendSuffix(sb, this.wordId, ")");
    }
}

/*
 * Turns one JSON response into a result chosen by kind: a translation string, a greeting message
 * or a quick word meaning. Each branch returns null, rather than failing, when its required text
 * is absent or blank, and throws if the source is null.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parser cho response thô: {@code kind} chọn schema (0 = translate, 1 = greeting, khác =
 * quick-meaning).
 */
public final class ResponseParseTask implements Callable {
    public final int kind;
    public final JsonWrapper source;

    public ResponseParseTask(JsonWrapper jsonWrapper, int i10) {
        this.kind = i10;
        this.source = jsonWrapper;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                JsonWrapper source = this.source;
                Intrinsics.checkNotNull(source);
                // Looks up the translation under the keys translation, text and translated.
                return source.getNonBlankString("translation", "text", "translated");
            case 1:
                JsonWrapper source2 = this.source;
                Intrinsics.checkNotNull(source2);
                // A nested line or tutorLine object with text wins; when it is absent or has no
                // text, the same fields are read from the top level, and null is returned if
                // neither has text.
                JsonWrapper object = source2.getObject("line", "tutorLine");
                GreetingMessage greetingMessage = null;
                if (object != null) {
                    String nonBlankString = object.getNonBlankString("text");
                    GreetingMessage greetingMessage2 = nonBlankString != null ? new GreetingMessage(object.getPrimitiveString("phraseId"), nonBlankString, object.getNonBlankString("translation"), object.getNonBlankString("audioUrl")) : null;
                    if (greetingMessage2 != null) {
                        return greetingMessage2;
                    }
                }
                String nonBlankString2 = source2.getNonBlankString("text");
                if (nonBlankString2 != null) {
                    greetingMessage = new GreetingMessage(source2.getPrimitiveString("phraseId"), nonBlankString2, source2.getNonBlankString("translation"), source2.getNonBlankString("audioUrl"));
                }
                return greetingMessage;
            default:
                JsonWrapper source3 = this.source;
                Intrinsics.checkNotNull(source3);
                // The meaning, looked up under meaning, definition, translation and text, is
                // required; the word, part of speech, IPA and audio fields may each be null.
                String nonBlankString3 = source3.getNonBlankString("meaning", "definition", "translation", "text");
                if (nonBlankString3 == null) {
                    return null;
                }
                return new TutorQuickMeaning(source3.getNonBlankString("word"), source3.getNonBlankString("pos"), nonBlankString3, source3.getNonBlankString("ipaUs"), source3.getNonBlankString("ipaUk"), source3.getNonBlankString("audioUs"), source3.getNonBlankString("audioUk"));
        }
    }
}

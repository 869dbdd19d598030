package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Paragraph translation of the conversation screens: the text goes to the Google translator on the
 * given translate API (English into the user's primary language), the answer is parsed as the news
 * screen does (WebTranslator.getTranslatedResult) and the text handed to onSuccess; a failed request
 * or an unparsed answer calls onError.
 */
public final class AwaitHelper {

    public static void translate(SearchApi translateApi, String text, Function1 onSuccess, Function0 onError) {
        GoogleTranslator translator = new GoogleTranslator(translateApi);
        translator.addDataListener(() -> ((WebTranslator) translator.getResult2()).getTranslatedResult(data -> {
            if (data.isParsedSuccessfully()) {
                onSuccess.invoke(data.getTranslatedText());
            } else {
                onError.invoke();
            }
        }));
        translator.addStateListener(error -> onError.invoke());
        translator.translate(text, false);
    }
}

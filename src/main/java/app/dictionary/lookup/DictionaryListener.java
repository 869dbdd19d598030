/*
 * Callbacks for one dictionary lookup: start, result, error text and translated text.
 */
package app.dictionary.lookup;

public interface DictionaryListener {

    void onStart();

    void onSuccess(ShortDictResult results);

    void onError(String origin);

    void onTranslated(String text);
}

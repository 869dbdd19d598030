/*
 * Lookup callbacks matching DictionaryListener, except that success carries the raw ShortDictData.
 */
package app.dictionary.lookup;

import com.evvotec.englisheveryday.entities.shortdict.ShortDictData;

public interface ShortDictListener {

    void onStart();

    void onSuccess(ShortDictData results);

    void onError(String origin);

    void onTranslated(String text);
}

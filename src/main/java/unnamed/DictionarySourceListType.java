/*
 * Gson TypeToken subclass capturing ArrayList<DictionarySource>, so the element type survives
 * erasure when deserializing.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.DictionarySource;

import java.util.ArrayList;

final class DictionarySourceListType extends com.google.gson.reflect.TypeToken<ArrayList<DictionarySource>> {
    public DictionarySourceListType() {
    }
}

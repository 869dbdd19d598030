/*
 * Lets Gson read JSON into an ArrayList<TextSection> by keeping the element type at runtime.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.TextSection;

import java.util.ArrayList;

// Captures the generic type ArrayList<TextSection>.
final class TextSectionListType extends com.google.gson.reflect.TypeToken<ArrayList<TextSection>> {

    public TextSectionListType() {}
}

/*
 * Captures the full parameterized list-of-shortcut-items type so Gson can deserialize into it.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.home.ShortCutHomeItem;

import java.util.ArrayList;

final class ShortCutListType extends com.google.gson.reflect.TypeToken<ArrayList<ShortCutHomeItem>> {
    public ShortCutListType() {
    }
}

/*
 * Callback interface reporting which short-dictionary definition item was selected.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.shortdict.ShortDictDefinitionItem;

public interface DefinitionListener {

    void onDefinitionSelected(ShortDictDefinitionItem definitionItemEntity);
}

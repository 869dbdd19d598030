/*
 * Describes one row of a short-dictionary list, either a header carrying text or an item carrying
 * a definition, told apart by type (TYPE_HEADER or TYPE_ITEM).
 */
package unnamed;

import com.evvotec.englisheveryday.entities.shortdict.ShortDictDefinitionItem;

public class ShortDictRow {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    private String content;
    private ShortDictDefinitionItem shortDictDefinitionItem;
    private int type;

    /**
     * Header-style constructor: the definition item stays null, and type is stored as given
     * without being checked against the constants.
     */
    public ShortDictRow(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public ShortDictRow(ShortDictDefinitionItem shortDictDefinitionItem, int type) {
        this.shortDictDefinitionItem = shortDictDefinitionItem;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public ShortDictDefinitionItem getShortDictDefinitionItem() {
        return shortDictDefinitionItem;
    }

    public int getType() {
        return type;
    }
}

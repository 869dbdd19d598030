/*
 * Holds one constant map from upper-case category keys to lower-case slugs.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;

/**
 * Maps category keys to their slugs.
 */
public abstract class NewsCategories {
    /**
     * Typed as Object, so readers must cast; SPORTS maps to the singular "sport".
     */
    public static final Object categoryMap = MapsKt.mapOf(new Pair("TRAVEL", "travel"), new Pair("ENTERTAINMENT", "entertainment"), new Pair("SPORTS", "sport"), new Pair("EDUCATION", "education"), new Pair("BUSINESS", "business"), new Pair("TECHNOLOGY", "technology"), new Pair("SCIENCE", "science"), new Pair("SOCIETY", "society"));
}

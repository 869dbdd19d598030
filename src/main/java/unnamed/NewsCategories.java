package unnamed;

/**
 * Maps category keys to their slugs.
 */
public abstract class NewsCategories {
    /**
     * The slug is mostly the lowercased key, except SPORTS, which maps to "sport".
     */
    public static final Object categoryMap = MapUtils.of(new IntPair("TRAVEL", "travel"), new IntPair("ENTERTAINMENT", "entertainment"), new IntPair("SPORTS", "sport"), new IntPair("EDUCATION", "education"), new IntPair("BUSINESS", "business"), new IntPair("TECHNOLOGY", "technology"), new IntPair("SCIENCE", "science"), new IntPair("SOCIETY", "society"));
}

package app.dict.view;

/**
 * A dictionary page that can look up a word.
 */
public interface DictView {
    /**
     * Emit a search query to this dict
     *
     * @param text the word to search
     */
    void search(String text);

    /**
     * @return the dictionary name
     */
    String getDictTitle();
}

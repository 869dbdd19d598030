package unnamed;

/** A click on a dictionary suggestion row (WordCursorAdapter): the row's word, its language and the word to look up. */
public interface WordItemListener {
    void onWordClick(String word, String language, String lookupWord);
}

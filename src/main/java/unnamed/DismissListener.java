package unnamed;

/**
 * What ShortDictBottomSheetFragment tells its owner (DictionaryDismissCallback): a suggested word chosen, the lookup
 * cancelled, the sheet dismissed.
 */
public interface DismissListener {
    void onWordSelected(String suggest);

    void onCancelled();

    void onDismiss();
}

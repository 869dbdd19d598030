package unnamed;

/**
 * What the older short-dictionary sheet tells its owner: a suggested word chosen, the lookup
 * cancelled, the sheet dismissed.
 */
public interface DismissListener {
    void onWordSelected(String suggest);

    void onCancelled();

    void onDismiss();
}

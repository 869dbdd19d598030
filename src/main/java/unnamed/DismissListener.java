package unnamed;

/**
 * What the short-dictionary sheet reports: a suggested word picked, the settings asked for, and
 * the sheet closed.
 */
public interface DismissListener {
    void onWordSelected(String suggest);

    void onCancelled();

    void onDismiss();
}

/*
 * Declares the loading, error, emptiness and refresh calls of a tutor-history view.
 */
package unnamed;

public interface TutorHistoryView {
    void hideLoading();

    boolean isAdded();

    boolean isEmpty2();

    void refresh2();

    void showError(String err);

    void showLoading();
}

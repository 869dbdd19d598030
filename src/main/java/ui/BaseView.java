package ui;

/**
 * View side of the presenter screens (LayoutSwitchFragment, ContentActivity): the states their
 * presenters switch between.
 */
public interface BaseView {
    /** Shows the loading state. */
    void showLoading();

    /** Leaves the loading state and shows the data. */
    void hideLoading();

    /** Shows the error prompt with its message. */
    void onError(String message);

    /** Shows the blank (empty) layout. */
    void onStart2();

    boolean isAdded();
}

package unnamed;

/**
 * The buttons of AlertDialogFragment2: the left one (cancel) and the right one (confirm). The single
 * button shows the right button's text and reports as the right one.
 */
public interface AlertDialogListener {
    void onLeftClick();
    void onRightClick();
}

package unnamed;

/** MyKeyboard's listener for the end of its answer countdown (CountDownTimerImpl calls onTimeout). */
public interface OnKeyboardOfflineGameListener {
    void onTimeout();
}

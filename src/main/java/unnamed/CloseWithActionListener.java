package unnamed;

/**
 * What ConfirmNotSureWordDialog reports when it closes: the level change the user chose for a word
 * answered "not sure" (AnswerState.NONE when the dialog was cancelled).
 */
public interface CloseWithActionListener {
    void onCloseWithAction(AnswerState action);
}

/*
 * Each invoke takes one callback argument, obj, and acts on it according to the kind set at
 * construction, using the captured object obj2 and the captured flag z2. Kind 3 turns a tutor
 * message into a copy that carries a single score. Kind 5 sends a speech-recognition result in
 * vocab practice either to the session or into the input field. Kind 4 handles a failed history
 * request by retrying or by marking it failed.
 */
package unnamed;

/** Kinds 3, 5 of {@link ActionCallback3}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ActionCallback3Cases {
    // from ActionCallback3, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 3:
                // Kind 3 replaces the message's scores with a one-element list holding the
                // captured score's value, with z2 as the second constructor argument; the other
                // copy arguments are passed as given.
                TutorScore tutorScore = (TutorScore) obj2;
                TutorMessage it = (TutorMessage) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return TutorMessage.copy(it, CollectionsKt.listOf(new TutorScore(tutorScore.score, z2)), null, null, null, false, null, 32763);
            case 5:
                VocabPracticeActivity vocabPracticeActivity = (VocabPracticeActivity) obj2;
                String str = (String) obj;
                boolean running = VocabPracticeActivity.isRunning;
                // The loading flag is posted false before anything else, so it is cleared on every
                // path, including a blank result.
                vocabPracticeActivity.getViewModel().loading.postValue(false);
                TutorInputBar tutorInputBar = vocabPracticeActivity.bottomBar;
                if (tutorInputBar != null) {
                    tutorInputBar.setListening(false);
                    // A null or blank transcript counts as failed recognition and goes to
                    // onSpeechFailed. Otherwise z2 decides: false submits the text straight to the
                    // session, and true only places it in the input field for editing.
                    if (str != null && !StringsKt.isBlank(str)) {
                        if (!z2) {
                            vocabPracticeActivity.getWindow().getDecorView().performHapticFeedback(3);
                            VocabPracticeController vocabPracticeController = vocabPracticeActivity.session;
                            if (vocabPracticeController != null) {
                                vocabPracticeController.submitText(str, true);
                            } else {
                                // An unset lateinit session (or bottomBar, below) raises the
                                // uninitialized-property error instead of dropping the result
                                // without notice.
                                Intrinsics.throwUninitializedPropertyAccessException("session");
                                throw null;
                            }
                        } else {
                            TutorInputBar tutorInputBar2 = vocabPracticeActivity.bottomBar;
                            if (tutorInputBar2 != null) {
                                EditText editText = tutorInputBar2.inputField;
                                if (editText != null) {
                                    editText.setText(str);
                                    // The cursor goes after the last character, so further typing
                                    // appends to the recognised text.
                                    editText.setSelection(editText.getText().length());
                                    tutorInputBar2.sttVisible = true;
                                    View view = tutorInputBar2.sttNote;
                                    if (view != null) {
                                        view.setVisibility(0);
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bottomBar");
                                throw null;
                            }
                        }
                    } else {
                        vocabPracticeActivity.onSpeechFailed();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bottomBar");
                throw null;
            // Default: SDK code, moved to ActionCallback3SdkCases.
        }
    }

    // from ActionCallback3, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 4:
                HistoryController historyController = (HistoryController) obj2;
                Throwable historyError = (Throwable) obj;
                // Kind 4 clears the in-flight flag first, so a retry or a later load is not
                // blocked by the failed request.
                historyController.requestInFlight = false;
                Intrinsics.checkNotNull(historyError);
                // An error that shouldRetry accepts triggers retry. Any other error sets the
                // FAILED state, and notifyFailure runs only when z2 is set.
                if (HistoryController.shouldRetry(historyError)) {
                    historyController.retry();
                } else {
                    historyController.setState(HistoryLoadState.FAILED);
                    if (z2) {
                        historyController.notifyFailure();
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

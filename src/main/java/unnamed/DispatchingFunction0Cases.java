/*
 * Two invoke bodies of DispatchingFunction0, each switching on kind and casting the captured obj2
 * and obj to a screen, session, adapter or controller before acting on them, then returning
 * unitValue. The actions are: moving a shadowing session on from model reading, forwarding clicks
 * on packs and folders, fetching or starting a vocab practice batch, running a callback once a
 * list is revealed or after a delay, and clearing a suggestions view.
 */
package unnamed;

/** Kinds 3, 7, 9, 10, 11 of {@link DispatchingFunction0}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DispatchingFunction0Cases {
    // from DispatchingFunction0, public final Object invoke(...)
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                ValueHolder6 valueHolder6 = (ValueHolder6) obj2;
                TutorShadowingSession tutorShadowingSession3 = (TutorShadowingSession) obj;
                // With model audio present it is played; otherwise the session may only move from
                // MODEL_READING to AWAITING_USER.
                ModelAudio modelAudio = (ModelAudio) valueHolder6.value;
                if (modelAudio != null) {
                    tutorShadowingSession3.playModelAudio(modelAudio);
                } else {
                    StateHolder stateHolder = tutorShadowingSession3.sessionState;
                    if (stateHolder != null) {
                        ReadingStage stage = (ReadingStage) stateHolder.state;
                        ReadingStage modelReading = ReadingStage.MODEL_READING;
                        if (stage == modelReading) {
                            if (stage == modelReading) {
                                stateHolder.state = ReadingStage.AWAITING_USER;
                            }
                            // markAwaitingUser runs only when the stage was MODEL_READING; a null
                            // state holder or any other stage does nothing.
                            tutorShadowingSession3.markAwaitingUser();
                        }
                    }
                }
                return unitValue;
            case 7:
                PackAdapter packAdapter = (PackAdapter) obj2;
                packAdapter.onPackClick.invoke((SelveBex) obj);
                return unitValue;
            case 9:
                VocabPracticeController vocabPracticeController = (VocabPracticeController) obj2;
                kotlin.jvm.functions.Function2 binaryInvoker = (kotlin.jvm.functions.Function2) obj;
                // The request is built with 0.0 and fetched, with binaryInvoker as the function
                // the fetch is given.
                vocabPracticeController.fetchBatch(vocabPracticeController.createRequest(0.0), binaryInvoker);
                return unitValue;
            case 10:
                ResultAdapter resultAdapter = (ResultAdapter) obj2;
                Function0 done = (Function0) obj;
                // getClass() throws NullPointerException on a null adapter before anything else
                // runs.
                resultAdapter.getClass();
                Intrinsics.checkNotNullParameter(done, "done");
                ScrollHelper scrollHelper = ((VocabPracticeActivity) resultAdapter.activity).scrollHelper;
                if (scrollHelper != null) {
                    scrollHelper.runWhenRevealed(done);
                    return unitValue;
                }
                // A null scrollHelper throws UninitializedPropertyAccessException naming
                // "revealList"; the throw null below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("revealList");
                throw null;
            case 11:
                VocabPracticeController vocabPracticeController2 = (VocabPracticeController) obj2;
                Function0 function03 = (Function0) obj;
                // When a delay is already scheduled, done is dropped rather than queued again.
                if (!vocabPracticeController2.delayScheduled) {
                    vocabPracticeController2.timing.getClass();
                    // Schedules function03 to run after 0.35.
                    vocabPracticeController2.runAfterDelay(0.35d, function03);
                    return unitValue;
                }
                return unitValue;
        }
    }

    // from DispatchingFunction0.invoke
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TutorShadowingActivity tutorShadowingActivity = (TutorShadowingActivity) obj2;
                TutorSuggestionsView tutorSuggestionsView = (TutorSuggestionsView) obj;
                // The view is cleared only if it is the same instance, so a callback from an older
                // view cannot clear a newer one.
                if (tutorShadowingActivity.suggestionsView == tutorSuggestionsView) {
                    tutorShadowingActivity.suggestionsView = null;
                }
                return unitValue;
            case 2:
                TutorShadowingSession tutorShadowingSession2 = (TutorShadowingSession) obj2;
                // The message is removed by its id first; the phase then becomes PRACTICING, and
                // the summary starts last.
                tutorShadowingSession2.removeItem(((TutorMessage) obj).id);
                tutorShadowingSession2.setPhase(SessionPhase.PRACTICING);
                tutorShadowingSession2.startSummary();
                return unitValue;
            case 6:
                FolderAdapter folderAdapter = (FolderAdapter) obj2;
                folderAdapter.onFolderClick.invoke((VocabFolder) obj);
                return unitValue;
            case 8:
                Quad quad = (Quad) obj2;
                quad.fourth.invoke((String) obj);
                return unitValue;
            case 13:
                VocabPracticeController vocabPracticeController4 = (VocabPracticeController) obj2;
                Request2 batch = (Request2) obj;
                vocabPracticeController4.startBatch(batch.id, batch);
                return unitValue;
        }
    }
}

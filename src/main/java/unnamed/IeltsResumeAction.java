/*
 * Runs one of four hub-fragment actions on invoke. Index 0 pops the parent back stack, 1 reloads
 * the test by the fragment's test id, 2 starts or resumes the loaded test, and any other index
 * opens tips for the selected section. For index 2 the path runs through the host activity, a
 * login check that redirects, the view model's loaded state and a saved session looked up by test
 * id. A saved session leads to a confirm dialog; no session leads to a fresh start.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * One action class; index selects which fragment action invoke performs. Every branch returns
 * kotlin.Unit.INSTANCE.
 */
public final class IeltsResumeAction implements Function0 {
    public final int index;
    public final IeltsTestHubFragment fragment;

    public IeltsResumeAction(IeltsTestHubFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        IeltsTestHubFragment fragment = this.fragment;
        switch (index) {
            case 0:
                fragment.getParentFragmentManager().popBackStack();
                return unitValue;
            case 1:
                fragment.getViewModel().loadTest(fragment.getTestId());
                return unitValue;
            case 2:
                FragmentActivity activity = fragment.getActivity();
                // Without an attached activity, index 2 does nothing.
                if (activity != null) {
                    // A logged-out user is sent to the login screen instead, and no test starts.
                    if (!UserSession.isLoggedIn()) {
                        fragment.startActivity(new Intent(activity, LoginActivityNew.class));
                        return unitValue;
                    }
                    Object state = fragment.getViewModel().uiState.getValue();
                    // Any UI state other than IeltsHubLoaded, or one without test detail, ends the
                    // action.
                    IeltsHubLoaded ieltsHubLoaded = state instanceof IeltsHubLoaded ? (IeltsHubLoaded) state : null;
                    if (ieltsHubLoaded != null) {
                        IeltsTestDetailEntity ieltsTestDetailEntity = ieltsHubLoaded.testDetail;
                        if (ieltsTestDetailEntity != null) {
                            String id = ieltsTestDetailEntity.getTest().getId();
                            SessionRecord sessionRecord = null;
                            // A null test id skips the session lookup and so falls through to a
                            // fresh start.
                            if (id != null) {
                                sessionRecord = (SessionRecord) SessionCache.records.get(id);
                            }
                            if (sessionRecord != null) {
                                // After state is saved the dialog is not shown, because showing a
                                // DialogFragment then would make its fragment transaction fail.
                                if (fragment.getChildFragmentManager().isStateSaved()) {
                                    return unitValue;
                                }
                                QuizState quizState = sessionRecord.session;
                                ListeningState listeningState = sessionRecord.payload;
                                String string;
                                // An unfinished listening payload gives the listening message,
                                // with answered and total counts and a 1-based part number
                                // (partIndex 0 shows 1). Otherwise the reading message shows the
                                // time left.
                                if (listeningState != null && !listeningState.completed) {
                                    string = fragment.getString(R.string.ielts_resume_message_listening, Integer.valueOf(quizState.answeredCount()), Integer.valueOf(quizState.questionCount()), Integer.valueOf(listeningState.partIndex + 1));
                                } else {
                                    // Time left is the quiz duration minus elapsed seconds,
                                    // floored at 0 and shown as minutes:seconds. For example, 3725
                                    // seconds prints 62:05, and an overrun prints 0:00.
                                    int remainingSec = quizState.quiz.getDurationSec() - quizState.elapsedSeconds();
                                    if (remainingSec < 0) {
                                        remainingSec = 0;
                                    }
                                    string = fragment.getString(R.string.ielts_resume_message_reading, Integer.valueOf(quizState.answeredCount()), Integer.valueOf(quizState.questionCount()), String.format(Locale.US, "%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(remainingSec / 60), Integer.valueOf(remainingSec % 60)}, 2)));
                                }
                                Intrinsics.checkNotNull(string);
                                IeltsConfirmDialogFragment dialog = IeltsScreens.createConfirmDialog(IeltsConfirmType.SUBMIT, fragment.getString(R.string.ielts_resume_title), string, fragment.getString(R.string.ielts_resume_continue), fragment.getString(R.string.btn_cancel), (String) null, (String) null, fragment.getString(R.string.ielts_resume_restart), (String) null, 736);
                                // Both handlers get the same test detail and fragment and differ
                                // only in the index passed to TestActionLambda: 1 for confirm and
                                // 0 for the second handler.
                                dialog.setOnConfirm(new TestActionLambda(ieltsTestDetailEntity, fragment, 1));
                                dialog.secondHandler = new TestActionLambda(ieltsTestDetailEntity, fragment, 0);
                                dialog.show(fragment.getChildFragmentManager(), "IeltsConfirmDialogFragment");
                                return unitValue;
                            }
                            // No saved session exists for this test, so it starts directly.
                            fragment.startTest(ieltsTestDetailEntity);
                            return unitValue;
                        }
                        return unitValue;
                    }
                    return unitValue;
                }
                return unitValue;
            default:
                // Indices other than 0 to 2 land here; nothing happens when no section is
                // selected.
                WritingSkill s = fragment.selectedSection;
                if (s != null) {
                    IeltsNavigator.showTips(fragment, s);
                }
                return unitValue;
        }
    }
}

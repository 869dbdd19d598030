/*
 * Turns a click on the free-talk screen into one of three actions, chosen by the type fixed at
 * construction: 0 goes back, 1 opens the more-options menu, and any other value opens the tutor
 * voice list. Both popups are built from the activity's view model and its current session, clear
 * the chat input first, and are stored in the activity's activePopup after show().
 */
package unnamed;

import android.view.View;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FreeTalkClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are matched; every other value, negative ones included, takes the voice-list
     * branch.
     */
    public final int type;
    public final FreeTalkActivity activity;

    public FreeTalkClickListener(FreeTalkActivity freeTalkActivity, int i) {
        this.type = i;
        this.activity = freeTalkActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        FreeTalkActivity freeTalkActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = FreeTalkActivity.defaultCode;
                freeTalkActivity.handleBack();
                break;
            case 1:
                int i3 = FreeTalkActivity.defaultCode;
                FreeTalkActivity activity = this.activity;
                FreetalkSession session = activity.getViewModel().session;
                // Without a session the click does nothing at all, not even an input reset.
                if (session != null) {
                    TutorChatView tutorChatView = activity.createView;
                    // createView must be set before any click on types other than 0, or a click
                    // throws UninitializedPropertyAccessException naming createView.
                    if (tutorChatView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("createView");
                        throw null;
                    }
                    tutorChatView.resetInput();
                    // The silence countdown restarts when the menu opens.
                    session.resetSilenceTimer();
                    // The menu state comes from the session config (explain language, capitalised
                    // by AppUtils3, and the autoTranslate flag) plus the view model's
                    // showsHistory.
                    TutorMoreOptions languageInfo = new TutorMoreOptions(AppUtils3.capitalizeLocaleName(session.config.explainLang), session.config.autoTranslate, activity.getViewModel().showsHistory);
                    TutorMoreMenu tutorMoreMenu = new TutorMoreMenu(activity.getDialogStyle(), languageInfo);
                    // The language and history items are bound to the activity with the names and
                    // signatures of showLanguagePicker and openHistory, and the translate switch
                    // goes to FreeTalkActionHandler with code 18.
                    tutorMoreMenu.languageItem = new DispatchingFunction2(0, activity, FreeTalkActivity.class, "showLanguagePicker", "showLanguagePicker()V", 0, 5);
                    tutorMoreMenu.translateSwitch = new FreeTalkActionHandler(activity, 18);
                    tutorMoreMenu.historyItem = new DispatchingFunction2(0, activity, FreeTalkActivity.class, "openHistory", "openHistory()V", 0, 6);
                    tutorMoreMenu.show();
                    activity.activePopup = tutorMoreMenu;
                }
                break;
            default:
                TutorChatView tutorChatView2 = freeTalkActivity.createView;
                if (tutorChatView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("createView");
                    throw null;
                }
                // Input is reset even when there is no session; the silence countdown restarts only
                // when a session exists.
                tutorChatView2.resetInput();
                FreetalkSession session2 = freeTalkActivity.getViewModel().session;
                if (session2 != null) {
                    session2.resetSilenceTimer();
                }
                List list = freeTalkActivity.getViewModel().voices;
                // An empty view-model voice list falls back to the repository roster.
                if (list.isEmpty()) {
                    VoiceRepository.INSTANCE.getClass();
                    list = VoiceRepository.getRoster();
                }
                FreetalkSession session3 = freeTalkActivity.getViewModel().session;
                TutorPersona tutorInfo = session3 != null ? session3.config.persona : null;
                String voice;
                // The highlighted voice is the session persona's voice; with no session, no
                // persona or a null voice, it is the repository's current-or-offline voice.
                if (tutorInfo == null || (voice = tutorInfo.getVoice()) == null) {
                    VoiceRepository.INSTANCE.getClass();
                    voice = VoiceRepository.getCurrentOrOffline().getVoice();
                }
                TutorListView tutorListView = new TutorListView(freeTalkActivity.getDialogStyle(), voice, list);
                // The listener gets the same voice that is shown as selected, along with the
                // activity.
                tutorListView.tutorList = new FreeTalkSelectionListener(voice, freeTalkActivity, 0);
                tutorListView.show();
                freeTalkActivity.activePopup = tutorListView;
                break;
        }
    }
}

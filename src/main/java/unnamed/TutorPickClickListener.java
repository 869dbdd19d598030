/*
 * Handles clicks on the tutor picker, with one listener per button kind. Kinds 0 and 1 step the
 * selection back or forward with wrap-around, 2 plays a greeting, 3 releases the player and closes
 * the screen, and any other kind confirms the current tutor. Confirming logs an analytics event,
 * stores the voice as pending, submits a settings request, resets the HtmlText fields and opens
 * the chat screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingChatActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro.OnboardingTutorPickActivity;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class TutorPickClickListener implements View.OnClickListener {
    public final int kind;
    public final OnboardingTutorPickActivity activity;

    public TutorPickClickListener(OnboardingTutorPickActivity onboardingTutorPickActivity, int i) {
        this.kind = i;
        this.activity = onboardingTutorPickActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OnboardingTutorPickActivity onboardingTutorPickActivity = this.activity;
                int i = OnboardingTutorPickActivity.DEFAULT_INDEX;
                List list = TutorCatalog.TUTORS;
                int i2 = onboardingTutorPickActivity.selectedIndex;
                int size = onboardingTutorPickActivity.getTutors().size();
                // The index wraps around: with 4 tutors and selectedIndex 0, (0 - 1) % 4 is -1,
                // plus 4 gives 3, so stepping back from the first tutor lands on the last. The
                // direction passed is -1. The tutor list must not be empty, since a size of zero
                // throws ArithmeticException.
                onboardingTutorPickActivity.selectTutor(((((i2 - 1) % size) + size) % size) % size, -1);
                return;
            case 1:
                OnboardingTutorPickActivity onboardingTutorPickActivity2 = this.activity;
                int i3 = OnboardingTutorPickActivity.DEFAULT_INDEX;
                List list2 = TutorCatalog.TUTORS;
                int i4 = onboardingTutorPickActivity2.selectedIndex;
                int size2 = onboardingTutorPickActivity2.getTutors().size();
                // Stepping forward wraps the same way: with 4 tutors, index 3 gives (3 + 1) % 4 =
                // 0, and the direction passed is 1.
                onboardingTutorPickActivity2.selectTutor(((((i4 + 1) % size2) + size2) % size2) % size2, 1);
                return;
            case 2:
                OnboardingTutorPickActivity onboardingTutorPickActivity3 = this.activity;
                int i5 = OnboardingTutorPickActivity.DEFAULT_INDEX;
                onboardingTutorPickActivity3.playGreeting();
                return;
            case 3:
                OnboardingTutorPickActivity onboardingTutorPickActivity4 = this.activity;
                int i6 = OnboardingTutorPickActivity.DEFAULT_INDEX;
                onboardingTutorPickActivity4.releasePlayer();
                onboardingTutorPickActivity4.finish();
                return;
            default:
                OnboardingTutorPickActivity onboardingTutorPickActivity5 = this.activity;
                int i7 = OnboardingTutorPickActivity.DEFAULT_INDEX;
                // The voice is taken from the tutor at selectedIndex, before the player is
                // released and before any shared state changes.
                String voice = ((TutorOption) onboardingTutorPickActivity5.getTutors().get(onboardingTutorPickActivity5.selectedIndex)).profile.getVoice();
                onboardingTutorPickActivity5.releasePlayer();
                // ready is read here to report changed or default and is reset to false further
                // down, so the value logged is the one set before this click.
                boolean z = HtmlText.ready;
                Intrinsics.checkNotNullParameter(voice, "voice");
                Object[] eventParams = {"step_index", "8", "answer_id", voice, "result", z ? "changed" : "default", "source", "onboarding"};
                // Any Throwable from logging is caught here and handed to AppUtils5.wrapFailure
                // rather than propagating directly.
                try {
                    Analytics4.logAnalyticsEvent("onb_answer", Arrays.copyOf(eventParams, 8));
                } catch (Throwable th) {
                    AppUtils5.wrapFailure(th);
                }
                RepositoryViewModel11 repoViewModel11 = (RepositoryViewModel11) onboardingTutorPickActivity5.viewModel.getValue();
                VoiceRepository voiceRepository = VoiceRepository.INSTANCE;
                VoiceRepository.setPendingVoice(voice);
                voiceRepository.setRoster(voice, VoiceRepository.getRoster());
                ((SettingsRepositoryImpl) repoViewModel11.repository).submitExplainRequest(new TutorSettingsRequest(voice, null, null, 6)).subscribeOn(Schedulers.io()).j(new CallbackObserver(new ObserverCallback(new DatabaseQueryFunction(voice, 17), 14), new ObserverCallback(new ListeningBranchFunction(20), 15)));
                HtmlText.selectedTutor = "beatrice";
                HtmlText.ready = false;
                onboardingTutorPickActivity5.startActivity(new Intent(onboardingTutorPickActivity5, OnboardingChatActivity.class).addFlags(268468224));
                onboardingTutorPickActivity5.overridePendingTransition(17432576, 17432577);
                // This activity finishes right after it starts the chat screen and sets the
                // transition.
                onboardingTutorPickActivity5.finish();
                return;
        }
    }
}

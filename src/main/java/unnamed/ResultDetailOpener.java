/*
 * Click action on the speaking result screen. It logs entry into the result-detail mode and then
 * opens a detail page. Kind 0 shows the session's transcript, and any other kind shows the compare
 * entries for the test. Both paths build a fragment, pass data through a Bundle, and hand the
 * fragment to IeltsNavigator.showWritingPage with the result fragment as host.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ResultDetailOpener implements Function0 {
    public final int kind;
    public final SpeakingResultFragment fragment;
    public final IeltsMiniRun item;
    public final IeltsSpeakingSessionEntity session;

    public ResultDetailOpener(SpeakingResultFragment speakingResultFragment, IeltsMiniRun item, IeltsSpeakingSessionEntity session, int i) {
        this.kind = i;
        this.fragment = speakingResultFragment;
        this.item = item;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        List emptyList;
        switch (this.kind) {
            case 0:
                SpeakingResultFragment speakingResultFragment = this.fragment;
                IeltsMiniRun item = this.item;
                IeltsSpeakingSessionEntity session = this.session;
                List<String> list = SpeakingResultFragment.CRITERIA_KEYS;
                boolean enabled = AnalyticsTracker2.analyticsEnabled;
                // Both kinds log the same mode name together with the item's skill API value and
                // unit key before navigating.
                AnalyticsTracker2.enterMode("ielts_mini_result_detail", item.skill.getApiValue(), item.unitKey);
                Set set = IeltsNavigator.resultScreens;
                // The transcript path requires a non-null session and passes it under the
                // "session" key.
                Intrinsics.checkNotNullParameter(session, "session");
                SpeakingTranscriptFragment speakingTranscriptFragment = new SpeakingTranscriptFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("session", session);
                speakingTranscriptFragment.setArguments(bundle);
                IeltsNavigator.showWritingPage(speakingResultFragment, speakingTranscriptFragment);
                break;
            default:
                SpeakingResultFragment speakingResultFragment2 = this.fragment;
                IeltsMiniRun item2 = this.item;
                IeltsSpeakingSessionEntity session2 = this.session;
                List<String> list2 = SpeakingResultFragment.CRITERIA_KEYS;
                boolean enabled2 = AnalyticsTracker2.analyticsEnabled;
                AnalyticsTracker2.enterMode("ielts_mini_result_detail", item2.skill.getApiValue(), item2.unitKey);
                Set set2 = IeltsNavigator.resultScreens;
                IeltsSpeakingResult2 result = session2.getResult();
                // When the session has no result, or the result has no compare list, an empty list
                // is used, so the page always receives a list.
                List<IeltsSpeakingCompareEntity> compare = result != null ? result.getCompare() : null;
                if (compare == null) {
                    emptyList = java.util.Collections.emptyList();
                } else {
                    emptyList = compare;
                }
                // The compare page is keyed by the id from readTestArgument, which must be
                // non-null.
                String id = speakingResultFragment2.readTestArgument().getId();
                Intrinsics.checkNotNullParameter(id, "testId");
                SpeakingCompareFragment speakingCompareFragment = new SpeakingCompareFragment();
                Bundle bundle2 = new Bundle();
                // The entries are placed in an ArrayList, which is Serializable, before
                // putSerializable stores them under "entries".
                bundle2.putSerializable("entries", new ArrayList(emptyList));
                bundle2.putString("testId", id);
                speakingCompareFragment.setArguments(bundle2);
                IeltsNavigator.showWritingPage(speakingResultFragment2, speakingCompareFragment);
                break;
        }
        return Unit.INSTANCE;
    }
}

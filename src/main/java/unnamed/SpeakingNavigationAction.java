/*
 * Function0 that runs one of two navigation actions from a speaking test result screen, chosen by
 * variant. Variants 0 and 2 open the transcript screen with the whole session. Variant 1 and any
 * other value open the comparison screen with the session's compare entries and the test id. Each
 * path first logs a SPEAKING result-section click through AnalyticsTracker2 and a feedback-open
 * event on the fragment. It then hands the new fragment to IeltsNavigator.showWritingPage and
 * returns Unit.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SpeakingNavigationAction implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke: 0 and 2 mean transcript, and every other value means compare.
     */
    public final int variant;
    public final SpeakingResultFragment fragment;
    public final IeltsSpeakingSessionEntity session;

    public SpeakingNavigationAction(SpeakingResultFragment speakingResultFragment, IeltsSpeakingSessionEntity ieltsSpeakingSessionEntity, int variant) {
        this.variant = variant;
        this.fragment = speakingResultFragment;
        this.session = ieltsSpeakingSessionEntity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        SpeakingResultFragment speakingResultFragment = this.fragment;
        IeltsSpeakingSessionEntity ieltsSpeakingSessionEntity = this.session;
        switch (i) {
            case 0:
                List list = SpeakingResultFragment.CRITERIA_KEYS;
                boolean enabled = AnalyticsTracker2.analyticsEnabled;
                SkillType skillType = SkillType.SPEAKING;
                // The same section label, "transcript", goes to the analytics tracker and to
                // trackFeedbackOpen, so both events name the section alike.
                AnalyticsTracker2.trackResultSectionClick(skillType, speakingResultFragment.readTestArgument().getId(), "transcript", null);
                speakingResultFragment.trackFeedbackOpen(ieltsSpeakingSessionEntity, "transcript");
                Set shownScreens = IeltsNavigator.resultScreens;
                SpeakingTranscriptFragment speakingTranscriptFragment = new SpeakingTranscriptFragment();
                Bundle bundle = new Bundle();
                // The session entity is stored whole as a Serializable under the "session" key.
                bundle.putSerializable("session", ieltsSpeakingSessionEntity);
                speakingTranscriptFragment.setArguments(bundle);
                // The result fragment is passed along with the new page; how the page is shown is
                // left to IeltsNavigator.
                IeltsNavigator.showWritingPage(speakingResultFragment, speakingTranscriptFragment);
                // Function0 must return an Object, so the Unit singleton is returned for Kotlin
                // callers.
                return kotlin.Unit.INSTANCE;
            case 1:
                List list2 = SpeakingResultFragment.CRITERIA_KEYS;
                boolean enabled2 = AnalyticsTracker2.analyticsEnabled;
                SkillType skillType2 = SkillType.SPEAKING;
                // The label here is "compare", the same one passed to trackFeedbackOpen on the
                // next line.
                AnalyticsTracker2.trackResultSectionClick(skillType2, speakingResultFragment.readTestArgument().getId(), "compare", null);
                speakingResultFragment.trackFeedbackOpen(ieltsSpeakingSessionEntity, "compare");
                Set shownScreens2 = IeltsNavigator.resultScreens;
                IeltsSpeakingResult2 ieltsSpeakingResult2 = ieltsSpeakingSessionEntity.getResult();
                // A session without a result, or a result whose compare list is null, falls back
                // to an empty list. The compare screen therefore always gets a non-null entries
                // argument.
                List compare = ieltsSpeakingResult2 != null ? ieltsSpeakingResult2.getCompare() : null;
                if (compare == null) {
                    compare = java.util.Collections.emptyList();
                }
                String id = speakingResultFragment.readTestArgument().getId();
                // Fails at once if the test id is null, before any fragment is built. The
                // analytics call above has already received that id unchecked.
                Intrinsics.checkNotNullParameter(id, "testId");
                SpeakingCompareFragment speakingCompareFragment = new SpeakingCompareFragment();
                Bundle bundle2 = new Bundle();
                // Copied into a new ArrayList because putSerializable needs a Serializable, which
                // ArrayList is whatever List type getCompare returned. The copy also snapshots the
                // entries at click time.
                bundle2.putSerializable("entries", new ArrayList(compare));
                bundle2.putString("testId", id);
                speakingCompareFragment.setArguments(bundle2);
                IeltsNavigator.showWritingPage(speakingResultFragment, speakingCompareFragment);
                return kotlin.Unit.INSTANCE;
            // Same steps and labels as case 0: the transcript screen for this session.
            case 2:
                List list4 = SpeakingResultFragment.CRITERIA_KEYS;
                boolean enabled3 = AnalyticsTracker2.analyticsEnabled;
                SkillType skillType3 = SkillType.SPEAKING;
                AnalyticsTracker2.trackResultSectionClick(skillType3, speakingResultFragment.readTestArgument().getId(), "transcript", null);
                speakingResultFragment.trackFeedbackOpen(ieltsSpeakingSessionEntity, "transcript");
                Set shownScreens3 = IeltsNavigator.resultScreens;
                SpeakingTranscriptFragment speakingTranscriptFragment2 = new SpeakingTranscriptFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("session", ieltsSpeakingSessionEntity);
                speakingTranscriptFragment2.setArguments(bundle3);
                IeltsNavigator.showWritingPage(speakingResultFragment, speakingTranscriptFragment2);
                return kotlin.Unit.INSTANCE;
            // Any variant other than 0, 1 or 2 lands here, with the same steps as case 1.
            default:
                List list5 = SpeakingResultFragment.CRITERIA_KEYS;
                boolean enabled4 = AnalyticsTracker2.analyticsEnabled;
                SkillType skillType4 = SkillType.SPEAKING;
                AnalyticsTracker2.trackResultSectionClick(skillType4, speakingResultFragment.readTestArgument().getId(), "compare", null);
                speakingResultFragment.trackFeedbackOpen(ieltsSpeakingSessionEntity, "compare");
                Set shownScreens4 = IeltsNavigator.resultScreens;
                IeltsSpeakingResult2 ieltsSpeakingResult22 = ieltsSpeakingSessionEntity.getResult();
                List compare2 = ieltsSpeakingResult22 != null ? ieltsSpeakingResult22.getCompare() : null;
                if (compare2 == null) {
                    compare2 = java.util.Collections.emptyList();
                }
                String id2 = speakingResultFragment.readTestArgument().getId();
                Intrinsics.checkNotNullParameter(id2, "testId");
                SpeakingCompareFragment speakingCompareFragment2 = new SpeakingCompareFragment();
                Bundle bundle4 = new Bundle();
                bundle4.putSerializable("entries", new ArrayList(compare2));
                bundle4.putString("testId", id2);
                speakingCompareFragment2.setArguments(bundle4);
                IeltsNavigator.showWritingPage(speakingResultFragment, speakingCompareFragment2);
                return kotlin.Unit.INSTANCE;
        }
    }
}

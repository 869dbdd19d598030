package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;

/** Members of {@link MultiCallback} for roles no construction in the build or the group sets up: the live holders (kinds 14, 17-19, 21, 23-26) serve as RxJava error consumers, folder-tree sources (onEvent) and no-op actions; the free-talk history-review zip function and the recent-vocabulary source emitter are built only by moved code. Kept as they stood; left out of the build. */
final class MultiCallbackUnbuiltCases {
    @Override
    public Object apply(Object obj, Object obj2) {
        TutorBootstrap bootstrap = (TutorBootstrap) obj;
        FreeTalkHistoryReview review = (FreeTalkHistoryReview) obj2;
        Intrinsics.checkNotNullParameter(bootstrap, "b");
        Intrinsics.checkNotNullParameter(review, "review");
        // The settings language wins; the device language is used only when settings hold none.
        String explainLang = bootstrap.getSettings().getExplainLang();
        if (explainLang == null) {
            explainLang = LocaleUtils.currentLanguage();
        }
        // The review's voice wins over the settings voice.
        String voice = review.getVoice();
        if (voice == null) {
            voice = bootstrap.getSettings().getVoice();
        }
        TutorPersona persona = bootstrap.persona(voice);
        if (persona == null) {
            // Only "emma" falls back to "harper"; any other missing voice uses the default persona.
            TutorPersona harper = bootstrap.persona("harper");
            if (harper != null) {
                persona = !Intrinsics.areEqual(voice, "emma") ? null : harper;
            } else {
                persona = null;
            }
            if (persona == null) {
                persona = PersonaCatalog.defaultPersona();
            }
        }
        // Any explain language other than exactly "en" turns translation on.
        boolean translate = !explainLang.equals("en");
        ReviewSummary summary = review.getSummary();
        ReviewEntry entry;
        // Exactly one entry is always passed to append: the summary section when a summary exists,
        // EmptyEntry otherwise.
        if (summary != null) {
            entry = new SummaryEntry(new SummarySection(new SummaryContent(summary), review.getTitle(), null));
        } else {
            entry = EmptyEntry.INSTANCE;
        }
        ArrayList items = new ArrayList(CollectionsKt.plus((Collection) review.getItems(), entry));
        return new HistoryReviewContent(review, persona, translate, items);
    }

    @Override
    public void subscribeTo(SourceEmitter emitter) {
        RecentVocabManager recentVocabManager = RecentVocabManager.getInstance();
        // Listener and error handler are set before setupRecentWords, so whatever the setup
        // reports already has somewhere to go.
        recentVocabManager.setListener(new DataChangeListener(emitter, recentVocabManager, 5));
        recentVocabManager.setErrorHandler(new ErrorForwarder(emitter, 3));
        recentVocabManager.setupRecentWords();
        // Binds the manager's cancel action to the emitter, so the emitter's cancellation reaches
        // the manager.
        Dispatcher3.bindCancellable(emitter, new ActionDisposable(new CancelAction(recentVocabManager, 2)));
    }
}

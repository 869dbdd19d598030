package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.inmobi.ads.InMobiBanner;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation;
import com.evvotec.englisheveryday.entities.KOLReview;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import androidx.lifecycle.MutableLiveData;
import kotlin.NoWhenBranchMatchedException;

/**
 * A single callback whose behaviour is chosen by kind. target and argument are cast per case, so a
 * mismatched pair throws ClassCastException only when invoke runs. Kinds above 27 fall into the
 * default branch.
 */
public final class TaskDispatcher2 implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskDispatcher2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Most cases return Unit.INSTANCE. Cases 18, 20, 21, 25 and 28 return the result of the call, or
        // the new instance.
        switch (kind) {
        // Kinds 10, 14, 18: no caller builds them; no construction in the build or the group passes them; moved to TaskDispatcher2Cases.
            // Kinds 0, 2, 3, 4, 5, 6, 7, 8, 9, 11, 15, 16, 17, 19, 20, 21, 25, 27, 28: no caller builds them and they name classes that no file of the tree declares; moved to TaskDispatcher2Cases.
            case 1: {
                IeltsResultFragment fragment = (IeltsResultFragment) target;
                IeltsVocabEntity vocab = (IeltsVocabEntity) argument;
                fragment.getViewModel().toggleWord(vocab.getWord());
                return Unit.INSTANCE;
            }

            case 12: {
                IeltsTurnEntity turn = (IeltsTurnEntity) target;
                IeltsTranscriptFragment fragment = (IeltsTranscriptFragment) argument;
                Number startSec = turn.getStartSec();
                if (startSec != null) {
                    double seconds = startSec.doubleValue();
                    ExoPlayer player = fragment.getOrCreatePlayer();
                    if (player != null) {
                        // Seconds become milliseconds, and anything below 1 ms is truncated: 12.5
                        // s seeks to 12500. Nothing happens without a start time or a player.
                        player.seekTo((long) (seconds * 1000));
                        player.setPlayWhenReady(true);
                        fragment.updateHighlight();
                    }
                }
                return Unit.INSTANCE;
            }

            case 13:
                ((VocabSelectionViewModel) target).toggleWord(((IeltsVocabEntity) argument).getWord());
                return Unit.INSTANCE;

            case 17: {
                IeltsWritingReviewFragment fragment = (IeltsWritingReviewFragment) target;
                IeltsWritingTaskEntity task = (IeltsWritingTaskEntity) argument;
                int index = task.getIndex();
                String testId = fragment.getTest().getId();
                AnalyticsTracker2.logEvent("ielts_writing_edit_click",
                        new Object[] {"test_id", testId, "task_index", index});
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                Integer taskIndex = index;
                // The edited task index goes out under "taskIndex" with this key before the review
                // leaves the back stack.
                parentFragmentManager.setFragmentResult("ielts_writing_review_edit", BundleKt.bundleOf(new Pair("taskIndex", taskIndex)));
                fragment.getParentFragmentManager().popBackStack();
                return Unit.INSTANCE;
            }

            case 23: {
                GeneratedConversation conversation = (GeneratedConversation) target;
                Fragment fragment = (ConversationListeningFragment) argument;
                // Each value falls back when the fragment has no arguments or lacks the key: 3
                // steps, not completed, or empty lists. The values are forwarded unchanged to
                // the conversation practice screen, ConversationShadowingFragment.
                int totalSteps = 3;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    totalSteps = arguments.getInt("ai_total_steps", 3);
                }
                boolean completed = false;
                Bundle arguments1 = fragment.getArguments();
                if (arguments1 != null && arguments1.getBoolean("ai_completed", false)) {
                    completed = true;
                }
                Bundle arguments2 = fragment.getArguments();
                ArrayList<String> wordIds;
                if (arguments2 == null
                        || (wordIds = arguments2.getStringArrayList("ai_completable_word_ids")) == null) {
                    wordIds = new ArrayList<>();
                }
                Bundle arguments3 = fragment.getArguments();
                ArrayList sessionWords;
                if (arguments3 == null
                        || (sessionWords = arguments3.getParcelableArrayList("all_session_words")) == null) {
                    sessionWords = new ArrayList<>();
                }
                Fragment conversationFragment = new ConversationShadowingFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("conversation", conversation);
                bundle.putInt("ai_total_steps", totalSteps);
                bundle.putBoolean("ai_completed", completed);
                bundle.putStringArrayList("ai_completable_word_ids", wordIds);
                bundle.putParcelableArrayList("all_session_words", sessionWords);
                conversationFragment.setArguments(bundle);
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                parentFragmentManager.beginTransaction().replace(R.id.ai_fragment_container, conversationFragment, null)
                        .addToBackStack(null).commit();
                return Unit.INSTANCE;
            }

            case 24: {
                ListeningConversationViewModel viewModel = (ListeningConversationViewModel) target;
                String cardId = (String) argument;
                // The failed translation request: the card's translation flag is cleared. Only the
                // card whose turn id matches is replaced by a copy, and a null list is treated as
                // CollectionsKt.emptyList().
                viewModel.wordCorrectFlags.put(cardId, Boolean.FALSE);
                MutableLiveData cards = viewModel.turnsState;
                Iterable current = (List) cards.getValue();
                if (current == null) {
                    current = CollectionsKt.emptyList();
                }
                ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current, 10));
                for (CardState card : (Iterable<CardState>) current) {
                    if (Intrinsics.areEqual(card.getTurnId(), cardId)) {
                        card = card.withTranslation(false, false);
                    }
                    updated.add(card);
                }
                cards.postValue(updated);
                return Unit.INSTANCE;
            }

            case 26: {
                MultiViewTypeAdapter adapter = (MultiViewTypeAdapter) target;
                MissionBadge badge = (MissionBadge) argument;
                ((MissionBadgeClickHandler) adapter.data).invoke(badge);
                return Unit.INSTANCE;
            }

            default: {
                OffLimitToolHandler handler = (OffLimitToolHandler) target;
                DeferredAction2 action = (DeferredAction2) argument;
                // unlimited is set before the action runs, so it stays set even if the action
                // throws.
                handler.session.unlimited = true;
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows the reflection failure unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

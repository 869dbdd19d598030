/*
 * Routes clicks from many unrelated views through one listener: the action code fixed at
 * construction selects a switch branch, and that branch casts target and payload to the types it
 * expects before acting. A handler keeps no state of its own after construction, and each click
 * reads or changes only the objects it was given. Pairing the wrong objects with an action code
 * fails with a ClassCastException on the first click, not when the handler is built. Codes 4 and
 * 5, and codes with no branch, make a click do nothing.
 */
package unnamed;

import kotlin.jvm.internal.SpreadBuilder;

import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakTopicResponse;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.HighlightInfo;
import com.evvotec.englisheveryday.entities.UserGoal;
import com.evvotec.englisheveryday.features.dictionary.DictionaryContainerActivity;
import com.evvotec.englisheveryday.features.video.VideoTopicItemView;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryReviewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MutableLiveData;
import android.content.Context;

public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Selects the onClick branch; target and payload mean different things for each code, as the
     * casts in each branch show.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    public ClickActionHandler(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes the code at 11, with a string payload and the history review activity as target.
     */
    public ClickActionHandler(String payload, TutorHistoryReviewActivity target) {
        this.action = 11;
        this.payload = payload;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GoalViewHolder goalHolder;
        ArrayList arrayList;
        switch (this.action) {
        // Kinds 3, 11, 17, 19: no caller builds them; no construction in the build or the group passes them; moved to ClickActionHandlerCases.
        // Kinds 12: no caller builds them; only HistoryAdapter, which nothing constructs, passes it; moved to ClickActionHandlerCases.
        // Kind 6: built only by the left-out copy of Material's Snackbar that nothing makes; moved to ClickActionHandlerCases.
            // Kinds 0, 1, 13, 18, 22: no caller builds them and they name classes that no file of the tree declares; moved to ClickActionHandlerCases.
            // Kinds 4 and 5 (ShadowingCardFactory rows, built only by the left-out ShadowingViewHolder) are there too.
            case 2:
                // Code 2: the target is the practice result and the payload the fragment showing
                // it; the click logs a switch event and returns to the practice hub.
                PracticeResultEntity practiceResult = (PracticeResultEntity) this.target;
                ReadingPracticeResultFragment readingPracticeResultFragment = (ReadingPracticeResultFragment) this.payload;
                String newsId = practiceResult.getNewsId();
                PracticeMode mode = practiceResult.getMode();
                Intrinsics.checkNotNullParameter(newsId, "newsId");
                Intrinsics.checkNotNullParameter(mode, "mode");
                // The analytics arguments flatten to four values in key, value order: content_id,
                // the news id, practice_type, then the mode's API value; the empty extra array
                // adds nothing.
                Object[] extraArgs = new Object[0];
                SpreadBuilder spread = new SpreadBuilder(5);
                spread.add("content_id");
                spread.add(newsId);
                spread.add("practice_type");
                spread.add(mode.getApiValue());
                spread.addSpread(extraArgs);
                Object[] argArray = spread.toArray(new Object[spread.size()]);
                Analytics4.logAnalyticsEvent("content_practice_switch_click", Arrays.copyOf(argArray, argArray.length));
                FragmentManager parentFragmentManager = readingPracticeResultFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                // Popping after the manager has saved its state would throw IllegalStateException,
                // so the click is ignored then.
                if (!parentFragmentManager.isStateSaved()) {
                    // With flags 0 the named entry stays on the stack and only the entries above
                    // it are popped, leaving the hub on top.
                    parentFragmentManager.popBackStack("ReadingPracticeHubFragment", 0);
                    return;
                }
                return;
            case 4:
            case 5:
                return;
            // Code 7: the adapter's extra object, cast to a ViewStateObserver, receives the tapped
            // speaking topic.
            case 7:
                ((ViewStateObserver) ((MultiViewAdapter) this.target).extra).invoke((SpeakTopicResponse) this.payload);
                return;
            case 8:
                LinearLayout linearLayout = (LinearLayout) this.target;
                ImageView imageView = (ImageView) this.payload;
                // Toggles between VISIBLE and GONE. The arrow shows -90° when open and 90°
                // when closed.
                boolean opening = !(linearLayout.getVisibility() == View.VISIBLE);
                linearLayout.setVisibility(opening ? View.VISIBLE : View.GONE);
                imageView.setRotation(opening ? -90.0f : 90.0f);
                return;
            case 9:
                // Code 9 hands the tapped content item to the presenter's wordTapper for display.
                ChatPresenter chatPresenter = (ChatPresenter) this.target;
                TutorContentItem tutorContentItem = (TutorContentItem) this.payload;
                chatPresenter.wordTapper.showContent(tutorContentItem);
                return;
            case 10:
                ChatPresenter chatPresenter2 = (ChatPresenter) this.target;
                String str = (String) this.payload;
                ChatSender chatSender = chatPresenter2.wordTapper;
                // The suggestion string fills both the first and second arguments, tagged
                // did_you_mean, and is sent against the id of the presenter's current message.
                SuggestionMessage suggestionMessage = new SuggestionMessage(str, str, "did_you_mean");
                TutorMessage tutorMessage = chatPresenter2.message;
                // Clicking before message is assigned throws UninitializedPropertyAccessException
                // instead of sending.
                if (tutorMessage != null) {
                    chatSender.sendSuggestion(suggestionMessage, tutorMessage.id);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("message");
                    throw null;
                }
            case 14:
                TutorSuggestionsView tutorSuggestionsView = (TutorSuggestionsView) this.target;
                String str3 = (String) this.payload;
                // Tapping the word already selected does nothing; a new word clears the list,
                // stops paging, marks a load in progress, scrolls to the top and redraws before
                // onRetry asks for that word's items.
                if (!Intrinsics.areEqual(str3, tutorSuggestionsView.selectedWord)) {
                    tutorSuggestionsView.selectedWord = str3;
                    tutorSuggestionsView.items = CollectionsKt.emptyList();
                    tutorSuggestionsView.canLoadMore = false;
                    tutorSuggestionsView.isLoadingMore = true;
                    tutorSuggestionsView.scrollView.scrollTo(0, 0);
                    tutorSuggestionsView.renderItems();
                    Function1 function1 = tutorSuggestionsView.onRetry;
                    if (function1 != null) {
                        function1.invoke(str3);
                        return;
                    }
                    return;
                }
                return;
            case 15:
                TutorSuggestionsView tutorSuggestionsView2 = (TutorSuggestionsView) this.target;
                ContentItem contentItem = (ContentItem) this.payload;
                // Dismisses the view first, then passes the content item to onItemClick if one is
                // set.
                tutorSuggestionsView2.dismiss();
                Function1 function12 = tutorSuggestionsView2.onItemClick;
                if (function12 != null) {
                    function12.invoke(contentItem);
                    return;
                }
                return;
            case 16:
                GoalAdapter goalAdapter = (GoalAdapter) this.target;
                goalHolder = (GoalViewHolder) this.payload;
                arrayList = goalAdapter.goals;
                // Code 16: the goal is looked up by the holder's current adapter position in the
                // adapter's goals list.
                UserGoal userGoal = (UserGoal) arrayList.get(goalHolder.getAdapterPosition());
                // A goal with children only toggles expansion: every child whose parent id equals
                // this goal's id takes the new expanded value and the whole list redraws, while
                // the selection is left as it was.
                if (userGoal.hasChild()) {
                    userGoal.setExpanded(!userGoal.isExpanded());
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        UserGoal childGoal = (UserGoal) it.next();
                        if (childGoal.isChild() && Intrinsics.areEqual(childGoal.getParentId(), userGoal.getId())) {
                            childGoal.setExpanded(userGoal.isExpanded());
                        }
                    }
                    goalAdapter.notifyDataSetChanged();
                    return;
                }
                // A leaf goal becomes the selection; for example, moving from row 2 to row 5 tells
                // the listener about the goal, then redraws only rows 2 and 5.
                int previousPosition = goalAdapter.selectedPosition;
                goalAdapter.selectedPosition = goalHolder.getAdapterPosition();
                String id = userGoal.getId();
                // A null goal id is stored in selectedId as an empty string.
                if (id == null) {
                    id = "";
                }
                goalAdapter.selectedId = id;
                goalAdapter.goalListener.invoke(userGoal);
                goalAdapter.notifyItemChanged(previousPosition);
                goalAdapter.notifyItemChanged(goalAdapter.selectedPosition);
                return;
            // Code 20 passes the tapped cognitive level to the function held as target.
            case 20:
                ((Function1) this.target).invoke((CognitiveLevel) this.payload);
                return;
            case 21:
                VocabPracticeCard vocabPracticeCard = (VocabPracticeCard) this.target;
                VocabMasteryMode vocabMasteryMode = (VocabMasteryMode) this.payload;
                // Choosing the mode already shown does nothing.
                if (vocabPracticeCard.mode != vocabMasteryMode) {
                    vocabPracticeCard.mode = vocabMasteryMode;
                    try {
                        List modes = VocabPracticeCard.modeOrder;
                        // The chosen mode's enum name is saved under vocab_mastery_mode in private
                        // preferences; apply writes asynchronously.
                        App.instance.getSharedPreferences("ai_tutor_vocab_practice", Context.MODE_PRIVATE).edit().putString("vocab_mastery_mode", vocabMasteryMode.name()).apply();
                    } catch (Throwable th2) {
                        // A failure while saving is handed to wrapFailure and does not stop the
                        // card from rebinding with its cached stats and total.
                        AppUtils5.wrapFailure(th2);
                    }
                    vocabPracticeCard.bind(vocabPracticeCard.stats, vocabPracticeCard.statsTotal);
                    return;
                }
                return;
            case 23:
                ChannelViewHolder channelViewHolder = (ChannelViewHolder) this.target;
                ChannelItem channelItem = (ChannelItem) this.payload;
                // Code 23 forwards the channel item to the holder's onChannelClick callback.
                channelViewHolder.onChannelClick.invoke(channelItem);
                return;
            // Default: SDK code, moved to ClickActionHandlerSdkCases.
            default:
                return;
        }
    }
}

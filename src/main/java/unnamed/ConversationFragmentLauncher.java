/*
 * Kotlin no-argument callback bound to a conversation preview fragment. In mode 0 it reads the
 * loaded conversation from the fragment's view model and builds two lists: the word IDs that may
 * be marked complete and all words in the session. When the quiz is required, both lists come from
 * the live word list; otherwise they come from the fragment's arguments. It then replaces the AI
 * fragment container with a listening fragment that carries these lists and adds the step to the
 * back stack. It returns Unit in every mode.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SelectedConversationWord;
import com.evvotec.englisheveryday.entities.SpacedRepetition;
import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentTransaction;

/**
 * Mode 0 opens the listening step for the loaded conversation. Any other mode dismisses the
 * preview fragment. Both modes return kotlin.Unit.INSTANCE.
 */
public final class ConversationFragmentLauncher implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch of invoke; case 0 is the only branch with any action.
     */
    public final int mode;
    public final ConversationPreviewFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Starts true and is cleared below unless the preview's arguments carry ai_completed set
        // to true.
        boolean completed = true;
        switch (this.mode) {
            case 0:
                ConversationPreviewFragment conversationPreviewFragment = this.fragment;
                GeneratedConversation generatedConversation = conversationPreviewFragment.getViewModel().conversation.getValue();
                // While the view model holds no conversation, nothing is opened and invoke just
                // returns Unit.
                if (generatedConversation != null) {
                    Bundle quizArguments = conversationPreviewFragment.getArguments();
                    Pair s;
                    // With require_quiz the lists are rebuilt from the current word list; without
                    // it they are reused from the arguments the preview received.
                    if (quizArguments != null && quizArguments.getBoolean("require_quiz", false)) {
                        List list = (List) conversationPreviewFragment.wordListModel.getValue().getWords().getValue();
                        if (list == null) {
                            // A missing word list counts as empty, giving an invalid count of 0
                            // and two empty lists.
                            list = CollectionsKt.emptyList();
                        }
                        // Words that are skipped or have no quiz text cannot be quizzed
                        int invalidCount = 0;
                        if (!list.isEmpty()) {
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                Word word = (Word) iterator.next();
                                if (!word.isSkipLearn()) {
                                    String wordForQuiz = word.getWordForQuiz();
                                    if (wordForQuiz != null && wordForQuiz.length() != 0) {
                                        continue;
                                    }
                                }
                                // The counter turns negative only after passing Integer.MAX_VALUE,
                                // and the Kotlin helper then throws instead of letting the count
                                // wrap.
                                if (++invalidCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // The toast is only a warning, and the loop below still adds these words.
                        // Example: 5 words, 1 skipped and 1 with empty quiz text, gives a toast
                        // with 2.
                        if (invalidCount > 0) {
                            Toast.makeText(conversationPreviewFragment.requireContext(),
                                    conversationPreviewFragment.getString(R.string.ai_quiz_invalid_words_toast, Integer.valueOf(invalidCount)), Toast.LENGTH_LONG).show();
                        }
                        ArrayList sessionWords = new ArrayList<>();
                        ArrayList completableIds = new ArrayList<>();
                        // Words without an ID are left out of both lists. A null quiz text becomes
                        // "", and a missing spaced-repetition record gives state 0.
                        for (Word word : (List<Word>) list) {
                            String id = word.getId();
                            if (id == null) {
                                continue;
                            }
                            String wordForQuiz = word.getWordForQuiz();
                            SpacedRepetition srTime = word.getSrTime();
                            sessionWords.add(new SelectedConversationWord(id, wordForQuiz == null ? "" : wordForQuiz, null,
                                    Integer.valueOf(srTime != null ? srTime.getState() : 0)));
                            Bundle wordArguments = conversationPreviewFragment.getArguments();
                            // When the preview was reached with ai_completed true, no ID is
                            // completable. So 4 words with IDs give 4 session words and an empty
                            // completable list.
                            if (wordArguments != null && wordArguments.getBoolean("ai_completed", false)) {
                                continue;
                            }
                            completableIds.add(id);
                        }
                        // First holds the completable IDs and second holds all session words; both
                        // are unpacked just below.
                        s = new Pair(completableIds, sessionWords);
                    } else {
                        Bundle idArguments = conversationPreviewFragment.getArguments();
                        ArrayList<String> stringArrayList;
                        if (idArguments == null
                                || (stringArrayList = idArguments.getStringArrayList("completable_word_ids")) == null) {
                            // Missing arguments or a missing key give empty lists, so the
                            // listening fragment never receives a null list.
                            stringArrayList = new ArrayList<>();
                        }
                        Bundle wordArguments = conversationPreviewFragment.getArguments();
                        ArrayList parcelableArrayList;
                        if (wordArguments == null
                                || (parcelableArrayList = wordArguments.getParcelableArrayList("all_session_words")) == null) {
                            parcelableArrayList = new ArrayList<>();
                        }
                        s = new Pair(stringArrayList, parcelableArrayList);
                    }
                    ArrayList completableWordIds = (ArrayList) s.getFirst();
                    ArrayList allSessionWords = (ArrayList) s.getSecond();
                    Bundle arguments = conversationPreviewFragment.getArguments();
                    if (arguments == null || !arguments.getBoolean("ai_completed", false)) {
                        completed = false;
                    }
                    Intrinsics.checkNotNullParameter(completableWordIds, "completableWordIds");
                    Intrinsics.checkNotNullParameter(allSessionWords, "allSessionWords");
                    ConversationListeningFragment conversationListeningFragment = new ConversationListeningFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("conversation", generatedConversation);
                    // The listening step is told that the AI flow has 3 steps in total.
                    bundle.putInt("ai_total_steps", 3);
                    bundle.putBoolean("ai_completed", completed);
                    bundle.putStringArrayList("ai_completable_word_ids", completableWordIds);
                    bundle.putParcelableArrayList("all_session_words", allSessionWords);
                    conversationListeningFragment.setArguments(bundle);
                    FragmentManager parentFragmentManager = conversationPreviewFragment.getParentFragmentManager();
                    // Calling getClass throws at once if the fragment manager is null.
                    parentFragmentManager.getClass();
                    FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                    transaction.replace(R.id.ai_fragment_container, conversationListeningFragment, null);
                    // Adding to the back stack lets Back return to the preview.
                    transaction.addToBackStack(null);
                    transaction.commit();
                    break;
                }
                break;
            // Only kind 0 is built; the default kind went to the manual block (a Cases file).
        }
        return kotlin.Unit.INSTANCE;
    }

    public ConversationFragmentLauncher(ConversationPreviewFragment conversationPreviewFragment, int mode) {
        this.mode = mode;
        this.fragment = conversationPreviewFragment;
    }
}

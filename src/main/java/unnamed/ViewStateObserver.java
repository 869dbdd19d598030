/*
 * One Function1 whose fixed selector picks which ConversationPromptFragment update it performs.
 * Case 0 stores a chosen topic, 1 opens a preview fragment for a generated conversation, and 2
 * highlights one of three pill views. Case 3 styles the badge view, 4 and 5 refresh the topic hint
 * and list adapter, 6 syncs the editor text, and the default case toggles loading views. Each case
 * reads the fragment's view model or binding and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakTopicResponse;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.fragment.app.FragmentTransaction;

public final class ViewStateObserver implements Function1 {
    /**
     * Values 0 through 6 pick a case; any other value runs the loading case.
     */
    public final int selector;
    public final ConversationPromptFragment fragment;

    public ViewStateObserver(ConversationPromptFragment conversationPromptFragment, int selector) {
        this.selector = selector;
        this.fragment = conversationPromptFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0: {
                SpeakTopicResponse topic = (SpeakTopicResponse) value;
                int zeroIndex = ConversationPromptFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(topic, "topic");
                SpeakViewModel conversationPromptViewModel = this.fragment.getViewModel();
                MutableLiveData mainThreadLiveData = conversationPromptViewModel.selectedTopic;
                SpeakTopicResponse topic2 = (SpeakTopicResponse) mainThreadLiveData.getValue();
                // Compares old and new ids with null safety. With no prior topic the old id is
                // null, so the topics count as different unless the new id is also null.
                boolean sameTopic = Intrinsics.areEqual(topic2 != null ? topic2.getId() : null, topic.getId());
                // The new topic is stored even when its id matches, but suggestions reload only
                // when the id changed. Picking the same id twice keeps the current suggestions.
                mainThreadLiveData.setValue(topic);
                if (!sameTopic) {
                    conversationPromptViewModel.loadSuggestions();
                }
                // The dropdown closes whether or not the topic changed.
                this.fragment.setTopicDropdownExpanded(false);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                GeneratedConversation generatedConversation = (GeneratedConversation) value;
                int zeroIndex = ConversationPromptFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(generatedConversation, "conversation");
                int defaultIndex = ConversationPreviewFragment.STABLE;
                BaseBundle arguments = this.fragment.getArguments();
                ArrayList<String> completableWordIds;
                // Word ids come from the arguments only when from_quiz is true. Missing arguments,
                // a false flag or a missing list all fall back to an empty list.
                if (arguments != null && arguments.getBoolean("from_quiz", false)) {
                    Bundle quizArguments = this.fragment.getArguments();
                    if (quizArguments == null
                            || (completableWordIds = quizArguments.getStringArrayList("completable_word_ids")) == null) {
                        completableWordIds = new ArrayList<>();
                    }
                } else {
                    completableWordIds = new ArrayList<>();
                }
                // The view model's subscriptions are copied into a new ArrayList, so the preview
                // gets its own list.
                ConversationPreviewFragment previewFragment = PreviewFragments.newInstance(generatedConversation, false, completableWordIds, new ArrayList<>((Collection) this.fragment.getViewModel().subscriptions));
                FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
                parentFragmentManager.getClass();
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                // Replaces whatever occupies ai_fragment_container, and the back-stack entry lets
                // Back return to this prompt.
                transaction.replace(R.id.ai_fragment_container, previewFragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Integer selected = (Integer) value;
                int index = 0;
                int zeroIndex = ConversationPromptFragment.ZERO_INDEX;
                // A null index throws here.
                Intrinsics.checkNotNull(selected);
                int selectedIndex = selected;
                // The views title, time and subtitle take indices 0, 1 and 2 in that order. Only
                // the view whose index equals the selected one gets the selected background and
                // white text. For example, 1 highlights time, and 5 leaves all three unselected.
                for (Object item : CollectionsKt.listOf(new TextView[]{this.fragment.getBinding().title, this.fragment.getBinding().time, this.fragment.getBinding().subtitle})) {
                    int nextIndex = index + 1;
                    // Part of Kotlin's indexed iteration; with three items the index stays within
                    // 0 to 2.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    TextView textView = (TextView) item;
                    if (index == selectedIndex) {
                        textView.setBackground(this.fragment.requireContext().getDrawable(R.drawable.bg_difficulty_pill_selected));
                        textView.setTextColor(Color.WHITE);
                    } else {
                        textView.setBackground(this.fragment.requireContext().getDrawable(R.drawable.bg_difficulty_pill_unselected));
                        textView.setTextColor(this.fragment.requireContext().getColor(R.color.text_conv_prompt_difficulty_inactive));
                    }
                    index = nextIndex;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Boolean enabledValue = (Boolean) value;
                int zeroIndex = ConversationPromptFragment.ZERO_INDEX;
                // A null flag throws here.
                Intrinsics.checkNotNull(enabledValue);
                boolean enabled = enabledValue;
                TextView textView = this.fragment.getBinding().badge;
                Intrinsics.checkNotNullExpressionValue(textView, "btnGenerate");
                // Both branches keep the view clickable and focusable; only the background
                // drawable and text color differ.
                if (enabled) {
                    textView.setBackground(this.fragment.requireContext().getDrawable(R.drawable.bg_btn_generate_enabled));
                    textView.setTextColor(Color.WHITE);
                    textView.setClickable(true);
                    textView.setFocusable(true);
                } else {
                    textView.setBackground(this.fragment.requireContext().getDrawable(R.drawable.bg_btn_generate_disabled));
                    textView.setTextColor(this.fragment.requireContext().getColor(R.color.text_conv_prompt_btn_disabled));
                    textView.setClickable(true);
                    textView.setFocusable(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                SpeakTopicResponse topic = (SpeakTopicResponse) value;
                int zeroIndex = ConversationPromptFragment.ZERO_INDEX;
                TextView hintView = this.fragment.getBinding().hint;
                // A null topic, or one with a null name, shows an empty hint.
                String name = topic != null ? topic.getName() : null;
                hintView.setText(name == null ? "" : name);
                MultiViewAdapter adapter = this.fragment.adapter;
                // A null topic list falls back to an empty list.
                List topics = (List) this.fragment.getViewModel().topics.getValue();
                List items = topics == null ? CollectionsKt.emptyList() : topics;
                String selectedId = topic != null ? topic.getId() : null;
                adapter.getClass();
                // The adapter receives the list and the selected id, the latter stored in its
                // listener field, and then redraws fully.
                adapter.data = items;
                adapter.listener = selectedId;
                adapter.notifyDataSetChanged();
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // Mirrors case 4: this case takes the list and re-reads the selected topic, while
                // case 4 takes the topic and re-reads the list, so either change leaves the
                // adapter holding both.
                List topics = (List) value;
                MultiViewAdapter adapter = this.fragment.adapter;
                // A null list throws here.
                Intrinsics.checkNotNull(topics);
                SpeakTopicResponse topic = this.fragment.getViewModel().selectedTopic.getValue();
                String selectedId = topic != null ? topic.getId() : null;
                adapter.getClass();
                adapter.data = topics;
                adapter.listener = selectedId;
                adapter.notifyDataSetChanged();
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                String text = (String) value;
                int zeroIndex = ConversationPromptFragment.ZERO_INDEX;
                // Sets text only when it differs. If the editor already shows "hello" and the
                // value is "hello", the view is left untouched, since setText would replace its
                // content and cursor position.
                if (!Intrinsics.areEqual(this.fragment.getBinding().editor.getText().toString(), text)) {
                    this.fragment.getBinding().editor.setText(text);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // A null value throws on unboxing. While loading, the badge is disabled and
                // thumbnailFrame is VISIBLE; otherwise it is GONE.
                Boolean loading = (Boolean) value;
                int zeroIndex = ConversationPromptFragment.ZERO_INDEX;
                this.fragment.getBinding().badge.setEnabled(!loading);
                this.fragment.getBinding().thumbnailFrame.setVisibility(!loading.booleanValue() ? View.GONE : View.VISIBLE);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

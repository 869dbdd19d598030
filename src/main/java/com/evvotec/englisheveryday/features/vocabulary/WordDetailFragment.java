/*
 * Shows one vocabulary word and lets the user act on it. The word comes first from saved state or
 * arguments, then follows the selected word in the activity-scoped VocabViewModel; showWord keeps
 * the field and the VocabInfoView in step. The learned, review and remove buttons pass the current
 * word to a parent QuizHostFragment. Learn-again opens SavingWordActivity and applies the word it
 * returns, and the hint line opens a feedback dialog. The fragment registers with EventBus in
 * onCreate and leaves it, and the LiveData, in onDetach.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import app.resources2.ToastUtils;
import app.analytics.InsetsPadding;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;
import com.evvotec.englisheveryday.view.VocabInfoView;

import dagger.hilt.android.AndroidEntryPoint;
import app.feedback.WordFeedbackDialog;
import util.KeyboardUtils;
import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class WordDetailFragment extends HiltVocabFragmentBaseB {

    private VocabViewModel viewModel;

    private Word word;

    private VocabInfoView vocabInfoView;

    private TextView titleText;

    /**
     * Null unless the parent fragment is a QuizHostFragment. While it is null, the learned, review
     * and remove buttons do nothing and a saved result is not reported.
     */
    private WordDetailListener listener;

    private View animatedView;

    private TextView hintText;

    /**
     * Kept in a field so onDetach removes the same instance that onViewCreated added.
     */
    private Observer<Word> wordObserver = new Observer<Word>() {
        @Override
        public void onChanged(Word word) {
            showWord(word);
        }
    };

    public interface WordDetailListener {
        void onWordSaved(Word word);

        void onWordMarkLearned(Word word);

        void onWordReview(Word word);

        void onWordRemove(Word word);
    }

    private void showWord(Word word) {
        this.word = word;
        vocabInfoView.bindWord(word);
    }

    /**
     * Saved state takes precedence over arguments. With no saved state the fragment must have been
     * created with arguments, or getArguments() is null here.
     */
    private void restoreWord(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            word = savedInstanceState.getParcelable("extra_word");
        } else {
            word = getArguments().getParcelable("extra_word");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_word", word);
    }

    /**
     * Needs animatedView from onViewCreated. fillAfter false returns the view to its resting state
     * when the 500 ms slide ends, and the 500 ms set here overrides the resource's duration.
     */
    public void slideInAnimation(Animation.AnimationListener animationListener) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_rtl);
        animation.setFillAfter(false);
        animation.setDuration(500);
        animation.setAnimationListener(animationListener);
        animatedView.startAnimation(animation);
    }

    public void slideOutAnimation(Animation.AnimationListener animationListener) {
        Animation slide = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_rtl);
        slide.setFillAfter(false);
        slide.setDuration(500);
        slide.setAnimationListener(animationListener);
        animatedView.startAnimation(slide);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 matches the one passed to startLearnMode by the learn-again button. Only a
        // successful result carrying a word updates the display and reaches the listener.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Word word = data.getParcelableExtra("extra_word");
            if (word != null) {
                showWord(word);

                if (listener != null) {
                    listener.onWordSaved(word);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so word is already restored when the base onCreate runs.
        restoreWord(savedInstanceState);
        super.onCreate(savedInstanceState);

        if (getParentFragment() instanceof QuizHostFragment) {
            // The cast requires QuizHostFragment to implement WordDetailListener; any other parent
            // leaves the listener null.
            listener = (WordDetailListener) getParentFragment();
        }

        // Scoped to the activity, so every fragment of that activity asking for VocabViewModel
        // gets this same instance and its selected word.
        viewModel = new ViewModelProvider(requireActivity()).get(VocabViewModel.class);

        // The check keeps a repeated onCreate on this instance from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frm_word_detail, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The observer is bound to the activity's lifecycle, which outlives this fragment, so it
        // must be removed explicitly.
        viewModel.getSelectedWord().removeObserver(wordObserver);

        KeyboardUtils.hideSoftKeyboard(getActivity());
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InsetsPadding.applyAllPadding(view.findViewById(R.id.frm_word_detail_content));

        vocabInfoView = (VocabInfoView) view.findViewById(R.id.frm_word_detail_rv);
        titleText = view.findViewById(R.id.frm_word_detail_title);

        animatedView = view.findViewById(R.id.frm_word_detail_anim_view);

        hintText = view.findViewById(R.id.frm_word_detail_hint);

        // Reusing the same observer with the same owner means a recreated view adds no second
        // registration. Each change replaces word and rebinds the view.
        viewModel.getSelectedWord().observe(requireActivity(), wordObserver);

        view.findViewById(R.id.frm_word_detail_learn_again_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until a word is known; the edited word comes back through
                // onActivityResult with code 100.
                if (word != null) {
                    SavingWordActivity.startLearnMode(
                            WordDetailFragment.this,
                            100,
                            word,
                            word.getVocabFolder());
                }
            }
        });

        view.findViewById(R.id.frm_word_detail_set_learned_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // Passes the current word, which is still null if none was restored or
                            // selected.
                            listener.onWordMarkLearned(word);
                        }
                    }
                });
        view.findViewById(R.id.frm_word_detail_review_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onWordReview(word);
                        }
                    }
                });
        view.findViewById(R.id.frm_word_detail_remove_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onWordRemove(word);
                        }
                    }
                });

        // Opens the feedback dialog for the current word on the parent fragment manager. A sent
        // report shows a long toast, and dismissal needs no action.
        hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WordFeedbackDialog dialog = WordFeedbackDialog.newInstance(word);
                dialog.setListener(new WordFeedbackDialog.FeedbackListener() {
                    @Override
                    public void onSend() {
                        ToastUtils.makeToast(App.getInstance(), R.string.lib_vocab_feedback_sended, Toast.LENGTH_LONG, true).show();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                dialog.show(getParentFragmentManager(), "");
            }
        });

        // The hint appears only if a word was known when the view was created. A word that arrives
        // later through the observer does not reveal it.
        if (word != null) {
            SpannableString hintWord = new SpannableString(getString(R.string.lib_vocab_word_hint));
            String hintWordDue = getString(R.string.txt_word_hint_due_word);
            // Colours the due phrase inside the hint. For example, a phrase of length 5 found at
            // index 10 gets a span over 10 to 15, end exclusive, and index -1 leaves the hint
            // plain.
            int indexOfDue = hintWord.toString().indexOf(hintWordDue);
            if (indexOfDue >= 0) {
                hintWord.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_blue)), indexOfDue, indexOfDue + hintWordDue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            hintText.setText(hintWord);
            hintText.setVisibility(View.VISIBLE);
        } else {
            hintText.setVisibility(View.GONE);
        }

        SpannableString titleWord = new SpannableString(getString(R.string.lib_vocab_word_info));
        String titleWordFeedback = getString(R.string.lib_vocab_word_info_feedback);
        // The same lookup for the title: the feedback phrase is made bold only if the title string
        // contains it.
        int indexOfFeedback = titleWord.toString().indexOf(titleWordFeedback);
        if (indexOfFeedback >= 0) {
            titleWord.setSpan(new StyleSpan(Typeface.BOLD), indexOfFeedback, indexOfFeedback + titleWordFeedback.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        titleText.setText(titleWord);
    }
}

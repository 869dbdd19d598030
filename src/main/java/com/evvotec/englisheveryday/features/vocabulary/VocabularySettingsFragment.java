/*
 * Shows and edits the daily quiz settings kept in AppPrefs: how many new and review words to
 * study, how many writing, listening, multiple-choice and true/false quizzes each group gets, and
 * three on/off options. onViewCreated binds the views, fills them from the stored values and wires
 * each row to one of two pickers. Each accepted pick writes the preference, updates its text view
 * and notifies the parent QuizHostFragment through WordListListener if one was found in onCreate.
 * A preset button overwrites every value at once.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.widget.Toast;
import app.resources2.ToastUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;

import unnamed.AppPreferences;
import app.analytics.AppPrefs;
import app.analytics.DialogHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import com.afollestad.materialdialogs.MaterialDialog;

@AndroidEntryPoint
public class VocabularySettingsFragment extends HiltVocabFragmentBaseA {
    /**
     * Set only in onCreate when the parent is a QuizHostFragment; otherwise it stays null and
     * every notification below is skipped.
     */
    @Nullable
    private WordListListener parentListener;

    private TextView vocabCountView;
    private TextView quizCountView;
    /**
     * As bound in onViewCreated, autoPlaySwitch tracks audio auto-play, shuffleSwitch tracks
     * showing images and repeatSwitch tracks shuffling new words.
     */
    private SwitchCompat autoPlaySwitch;
    private SwitchCompat shuffleSwitch;
    private SwitchCompat repeatSwitch;
    /**
     * Shows the review-word limit, the counterpart of quizCountView for new words.
     */
    private TextView quizCountAltView;

    private TextView recallCountView;
    private TextView listenCountView;
    private TextView reviewCountView;
    private TextView matchCountView;
    private TextView testCountView;
    private TextView studyCountView;
    private TextView speakCountView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast to WordListListener relies on QuizHostFragment implementing it.
        if (getParentFragment() instanceof QuizHostFragment) {
            parentListener = (WordListListener) getParentFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_vocabulary_settings, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // No extra state is saved; every shown value is reread from the preferences in
        // onViewCreated.
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shuffleSwitch = view.findViewById(R.id.shuffleSwitch);
        autoPlaySwitch = view.findViewById(R.id.audioSwitch);
        repeatSwitch = view.findViewById(R.id.repeatSwitch);
        // New-word group: quizCountView shows the word limit, vocabCountView writing,
        // studyCountView listening, reviewCountView multiple choice and testCountView true/false.
        quizCountView = view.findViewById(R.id.card_new_word_count);
        vocabCountView = view.findViewById(R.id.et_vocabulary_count);
        reviewCountView = view.findViewById(R.id.et_review_count);
        studyCountView = view.findViewById(R.id.et_study_count);
        testCountView = view.findViewById(R.id.et_test_count);
        // Review group: quizCountAltView shows the word limit, recallCountView writing,
        // listenCountView listening, matchCountView multiple choice and speakCountView true/false.
        quizCountAltView = view.findViewById(R.id.card_review_word_count);
        recallCountView = view.findViewById(R.id.et_recall_count);
        matchCountView = view.findViewById(R.id.et_match_count);
        listenCountView = view.findViewById(R.id.et_listen_count);
        speakCountView = view.findViewById(R.id.et_speak_count);
        // Concatenating with an empty string turns each stored int into its text, so a stored 5
        // shows as "5".
        quizCountView.setText("" + AppPrefs.getInstance().getMaxNumberWordForNew());
        vocabCountView.setText("" + AppPrefs.getInstance().getNumberQuizWritingForNew());
        studyCountView.setText("" + AppPrefs.getInstance().getNumberQuizListeningForNew());
        reviewCountView.setText("" + AppPrefs.getInstance().getNumberQuizMultiChoiceForNew());
        testCountView.setText("" + AppPrefs.getInstance().getNumberQuizTrueFalseForNew2());

        quizCountAltView.setText("" + AppPrefs.getInstance().getMaxNumberWordForReview());
        recallCountView.setText("" + AppPrefs.getInstance().getNumberQuizWritingForReview());
        listenCountView.setText("" + AppPrefs.getInstance().getNumberQuizListeningForReview());
        matchCountView.setText("" + AppPrefs.getInstance().getNumberQuizMultiChoiceForReview());
        speakCountView.setText("" + AppPrefs.getInstance().getNumberQuizTrueFalseForReview2());

        view.findViewById(R.id.card_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops the parent's back stack when it has entries, otherwise the activity's, so
                // the screen closes whether it was pushed as a child or at the top level.
                FragmentManager fm = getParentFragmentManager();
                if (fm.getBackStackEntryCount() > 0) fm.popBackStack();
                else requireActivity().getSupportFragmentManager().popBackStack();

            }
        });
        view.findViewById(R.id.card_optimized).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fixed preset: 5 new words with 2 writing and 1 of each other quiz type, 5 review
                // words with 1 of each quiz type, and all three switch options on.
                AppPrefs.getInstance().setMaxNumberWordForNew(5);
                AppPrefs.getInstance().setNumberQuizTrueFalseForNew2(1);
                AppPrefs.getInstance().setNumberQuizListeningForNew(1);
                AppPrefs.getInstance().setNumberQuizMultiChoiceForNew(1);
                AppPrefs.getInstance().setNumberQuizWritingForNew(2);
                AppPrefs.getInstance().setMaxNumberWordForReview(5);
                AppPrefs.getInstance().setNumberQuizTrueFalseForReview2(1);
                AppPrefs.getInstance().setNumberQuizListeningForReview(1);
                AppPrefs.getInstance().setNumberQuizMultiChoiceForReview(1);
                AppPrefs.getInstance().setNumberQuizWritingForReview(1);
                AppPrefs.getInstance().setQuizShowImage(true);
                AppPrefs.getInstance().setQuizShuffleNewWord(true);
                AppPrefs.getInstance().setQuizAutoPlayAudio(true);
                // The views are refreshed from the preferences just written, not from the
                // constants, so the screen shows what was stored.
                quizCountView.setText("" + AppPrefs.getInstance().getMaxNumberWordForNew());
                vocabCountView.setText("" + AppPrefs.getInstance().getNumberQuizWritingForNew());
                studyCountView.setText("" + AppPrefs.getInstance().getNumberQuizListeningForNew());
                reviewCountView.setText("" + AppPrefs.getInstance().getNumberQuizMultiChoiceForNew());
                testCountView.setText("" + AppPrefs.getInstance().getNumberQuizTrueFalseForNew2());

                quizCountAltView.setText("" + AppPrefs.getInstance().getMaxNumberWordForReview());
                recallCountView.setText("" + AppPrefs.getInstance().getNumberQuizWritingForReview());
                listenCountView.setText("" + AppPrefs.getInstance().getNumberQuizListeningForReview());
                matchCountView.setText("" + AppPrefs.getInstance().getNumberQuizMultiChoiceForReview());
                speakCountView.setText("" + AppPrefs.getInstance().getNumberQuizTrueFalseForReview2());

                // Listeners are already attached here, so setChecked writes the value back to
                // AppPrefs whenever a switch changes state; two of the switches read their state
                // from AppPreferences, while every listener writes to AppPrefs.
                shuffleSwitch.setChecked(AppPreferences.getInstance().isQuizShowImage());
                repeatSwitch.setChecked(AppPrefs.getInstance().isQuizShuffleNewWord());
                autoPlaySwitch.setChecked(AppPreferences.getInstance().isQuizAutoPlayAudio());
                ToastUtils.success(getContext(), R.string.msg_updated_successful, Toast.LENGTH_SHORT).show();
                // The parent is told through onListEmpty after the preset, as it is after each
                // accepted level pick.
                if (parentListener != null)
                    parentListener.onListEmpty();
            }
        });
        // Each row opens a picker for one setting. The boolean selects the new-word group (true)
        // or the review group (false), and the number selects the quiz type: 1 writing, 2
        // listening, 3 multiple choice, 4 true/false, matching the branches in showLevelPicker.
        view.findViewById(R.id.layout_new_word_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showQuizCountPicker(true);
            }
        });

        view.findViewById(R.id.layoutPrQuiz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLevelPicker(true, 2);
            }
        });
        view.findViewById(R.id.layout_vocabulary_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLevelPicker(true, 1);
            }
        });
        view.findViewById(R.id.layout_test_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLevelPicker(true, 4);
            }
        });
        // Despite its id, this row edits the multiple-choice count for new words, not a review
        // setting.
        view.findViewById(R.id.layout_review_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLevelPicker(true, 3);
            }
        });

        view.findViewById(R.id.layout_review_word_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showQuizCountPicker(false);
            }
        });

        view.findViewById(R.id.layout_match_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLevelPicker(false, 3);
            }
        });
        view.findViewById(R.id.layout_listen_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLevelPicker(false, 2);
            }
        });

        view.findViewById(R.id.layout_recall_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLevelPicker(false, 1);
            }
        });
        view.findViewById(R.id.layout_speak_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLevelPicker(false, 4);
            }
        });

        // Each switch is set before its listener is attached, so the initial setChecked does not
        // write back to the preferences.
        shuffleSwitch.setChecked(AppPreferences.getInstance().isQuizShowImage());
        shuffleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPrefs.getInstance().setQuizShowImage(isChecked);
            }
        });
        repeatSwitch.setChecked(AppPrefs.getInstance().isQuizShuffleNewWord());
        repeatSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPrefs.getInstance().setQuizShuffleNewWord(isChecked);
            }
        });
        autoPlaySwitch.setChecked(AppPreferences.getInstance().isQuizAutoPlayAudio());
        autoPlaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPrefs.getInstance().setQuizAutoPlayAudio(isChecked);
            }
        });
    }

    /**
     * Offers the counts 0 to 5 and 7 for one quiz type of one group, titled by type. A pick of
     * zero is refused while the other three types of the same group are already zero, so each
     * group keeps at least one quiz type. For example, with new-word writing, multiple choice and
     * true/false all at 0, picking 0 for new listening shows the info dialog and changes nothing.
     * A type outside 1 to 4 gets an empty title, and a pick then only notifies the parent.
     */
    private void showLevelPicker(boolean isNew, final int type) {
        List<String> options = new ArrayList<>();
        options.add("0");
        options.add("1");
        options.add("2");
        options.add("3");
        options.add("4");
        options.add("5");
        options.add("7");

        String title = "";
        if (type == 1) {
            title = getString(R.string.vocabulary);
        } else if (type == 2) {
            title = getString(R.string.listening);
        } else if (type == 3) {
            title = getString(R.string.multi_choice);
        } else if (type == 4) {
            title = getString(R.string.true_false);
        }

        new MaterialDialog.Builder(getActivity())
                .title(title)
                .items(options)
                .alwaysCallMultiChoiceCallback().itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(@NonNull MaterialDialog dialog, View view, int position, @Nullable CharSequence text) {
                // Label and count come from the same option string, so the shown text always
                // equals the stored number.
                String label = options.get(position);
                int count = Integer.parseInt(options.get(position));
                if (type == 1) {
                    if (isNew) {
                        // at least one quiz type must stay enabled
                        if (count == 0 && AppPrefs.getInstance().getNumberQuizListeningForNew() == 0 && AppPrefs.getInstance().getNumberQuizMultiChoiceForNew() == 0 && AppPrefs.getInstance().getNumberQuizTrueFalseForNew2() == 0) {
                            showInfoDialog();
                            return;
                        }
                        vocabCountView.setText(label);
                        AppPrefs.getInstance().setNumberQuizWritingForNew(count);
                    } else {

                        if (count == 0 && AppPrefs.getInstance().getNumberQuizListeningForReview() == 0 && AppPrefs.getInstance().getNumberQuizMultiChoiceForReview() == 0 && AppPrefs.getInstance().getNumberQuizTrueFalseForReview2() == 0) {
                            showInfoDialog();
                            return;
                        }
                        AppPrefs.getInstance().setNumberQuizWritingForReview(count);
                        recallCountView.setText(label);
                    }
                } else if (type == 2) {
                    if (isNew) {
                        if (count == 0 && AppPrefs.getInstance().getNumberQuizWritingForNew() == 0 && AppPrefs.getInstance().getNumberQuizMultiChoiceForNew() == 0 && AppPrefs.getInstance().getNumberQuizTrueFalseForNew2() == 0) {
                            showInfoDialog();
                            return;
                        }
                        AppPrefs.getInstance().setNumberQuizListeningForNew(count);
                        studyCountView.setText(label);
                    } else {
                        if (count == 0 && AppPrefs.getInstance().getNumberQuizWritingForReview() == 0 && AppPrefs.getInstance().getNumberQuizMultiChoiceForReview() == 0 && AppPrefs.getInstance().getNumberQuizTrueFalseForReview2() == 0) {
                            showInfoDialog();
                            return;
                        }
                        AppPrefs.getInstance().setNumberQuizListeningForReview(count);
                        listenCountView.setText(label);
                    }
                } else if (type == 3) {
                    if (isNew) {
                        if (count == 0 && AppPrefs.getInstance().getNumberQuizWritingForNew() == 0 && AppPrefs.getInstance().getNumberQuizListeningForNew() == 0 && AppPrefs.getInstance().getNumberQuizTrueFalseForNew2() == 0) {
                            showInfoDialog();
                            return;
                        }
                        AppPrefs.getInstance().setNumberQuizMultiChoiceForNew(count);
                        reviewCountView.setText(label);
                    } else {
                        if (count == 0 && AppPrefs.getInstance().getNumberQuizWritingForReview() == 0 && AppPrefs.getInstance().getNumberQuizListeningForReview() == 0 && AppPrefs.getInstance().getNumberQuizTrueFalseForReview2() == 0) {
                            showInfoDialog();
                            return;
                        }
                        AppPrefs.getInstance().setNumberQuizMultiChoiceForReview(count);
                        matchCountView.setText(label);
                    }
                } else if (type == 4) {
                    if (isNew) {
                        if (count == 0 && AppPrefs.getInstance().getNumberQuizWritingForNew() == 0 && AppPrefs.getInstance().getNumberQuizListeningForNew() == 0 && AppPrefs.getInstance().getNumberQuizMultiChoiceForNew() == 0) {
                            showInfoDialog();
                            return;
                        }
                        AppPrefs.getInstance().setNumberQuizTrueFalseForNew2(count);
                        testCountView.setText(label);
                    } else {
                        if (count == 0 && AppPrefs.getInstance().getNumberQuizWritingForReview() == 0 && AppPrefs.getInstance().getNumberQuizListeningForReview() == 0 && AppPrefs.getInstance().getNumberQuizMultiChoiceForReview() == 0) {
                            showInfoDialog();
                            return;
                        }
                        AppPrefs.getInstance().setNumberQuizTrueFalseForReview2(count);
                        speakCountView.setText(label);
                    }
                }
                // Refused zeros return before this point, so the parent hears only about stored
                // changes.
                if (parentListener != null)
                    parentListener.onListEmpty();
            }
        }).show();
    }

    /**
     * Sets the per-day word limit for one group, from 3 to 50. Without the trial allowance it
     * shows the purchase prompt and returns, so no dialog opens and nothing is stored.
     */
    private void showQuizCountPicker(boolean isNew) {
        if (!App.isTrialAllowed()) {
            DialogHelper.purchase(getContext(), R.string.msg_try_later, "change_num_quiz");
            return;
        }
        List<String> options = new ArrayList<>();
        options.add("3");
        options.add("5");
        options.add("10");
        options.add("20");
        options.add("30");
        options.add("40");
        options.add("50");

        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.st_number_quiz_per_day))
                .items(options)
                .alwaysCallMultiChoiceCallback().itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(@NonNull MaterialDialog dialog, View view, int position, @Nullable CharSequence text) {
                String num = options.get(position);
                int i = Integer.parseInt(options.get(position));
                if (isNew) {
                    AppPrefs.getInstance().setMaxNumberWordForNew(i);
                    quizCountView.setText(num);
                } else {
                    AppPrefs.getInstance().setMaxNumberWordForReview(i);
                    quizCountAltView.setText(num);
                }
                // Unlike the level picker, this passes the chosen word count to onPositionChanged;
                // picking "20" sends 20.
                if (parentListener != null)
                    parentListener.onPositionChanged(i);
            }
        }).show();
    }

    /**
     * Explains that one quiz type must stay enabled; the button's click handler is empty, so
     * tapping it does nothing more.
     */
    private void showInfoDialog() {
        DialogHelper.showActionMessage(getContext(), getString(R.string.msg_require_at_least_one_quiz), new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
}

/*
 * Builds the header above a vocabulary list: a learn button, a dismiss button, a quick-learn
 * panel, a progress chart, a sort control, a count/all filter and a search box. onFinishInflate
 * finds the child views and turns their events into calls on one HeaderListVocabListener. Only
 * setData supplies that listener, so every forwarding callback checks it for null. setData decides
 * what is visible from the word list, sort order and search state. updateCountLabel and the search
 * watcher share the hasItems flag to decide whether the filter group may show.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.widgets.learnChart.LearnChartView;
import com.evvotec.englisheveryday.widgets.learnChart.StartQuickLearnView;

import java.util.List;

public class HeaderListVocabView extends RelativeLayout implements View.OnClickListener {

    private View      dismissView;
    private View      learnButton;
    private RadioGroup filterRadioGroup;
    private SortControlView  sortControl;
    private EditText  searchEditText;
    private LearnChartView learnChart;
    private StartQuickLearnView quickLearnView;
    private HeaderListVocabListener listener;

    private RadioButton allRadio, countRadio;

    /**
     * True after the last count update reported at least one word, so that clearing the search
     * brings the filter group back only when there is something to filter.
     */
    private boolean hasItems = false;

    //region init
    public HeaderListVocabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        dismissView = findViewById(R.id.btnDismiss);
        learnButton = findViewById(R.id.btnLearn);
        quickLearnView = findViewById(R.id.startQuickLearnView);
        learnChart = findViewById(R.id.learnChart);
        sortControl = findViewById(R.id.sort_control);

        filterRadioGroup = findViewById(R.id.filter_radio_group);
        countRadio = findViewById(R.id.count_radio);
        allRadio = findViewById(R.id.all_radio);
        // Hidden until updateCountLabel reports a positive total while the search box is empty.
        filterRadioGroup.setVisibility(GONE);

        // Limits the sort menu to these four orders, and the chosen one reaches the listener
        // through onSortChanged.
        sortControl.setMenuSupported(SortControlView.SortOrder.SAVE_NEWEST,
                SortControlView.SortOrder.TIME_LEARN_REVIEW,
                SortControlView.SortOrder.NOT_LEARN,
                SortControlView.SortOrder.NAME_A_Z);

        learnButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onLearnClick();
                }
            }
        });

        dismissView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDismissClick();
                }
            }
        });

        sortControl.setOnSortControlCallback(new SortControlView.SortControlCallback() {
            @Override
            public void onSortSelected(SortControlView.SortOrder option) {
                if (listener != null) {
                    listener.onSortChanged(option);
                }
            }
        });

        filterRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (listener != null) {
                    // Passes true when the 'all' button is checked and false for the count button.
                    listener.onFilterChanged(group.getCheckedRadioButtonId() == allRadio.getId());
                }
            }
        });

        // Both chart callbacks ignore the word lists they receive and only report which action was
        // tapped.
        learnChart.setOnChartListener(new LearnChartView.OnChartListener() {
            @Override
            public void onSkippedClick(List<Word> learnedWord) {
                if (listener != null) {
                    listener.onChartPrimaryClick();
                }
            }

            @Override
            public void onAllClick(List<Word> remainingWord) {
                if (listener != null) {
                    listener.onChartSecondaryClick();
                }
            }

        });

        quickLearnView.setListener(new StartQuickLearnView.QuickLearnListener() {
            @Override
            public void onWordsSelected(List<Word> selectedList) {
                if (listener != null) {
                    listener.onQuickLearnStart();
                }
            }
            @Override
            public void onHasNewWords(boolean hasNewWords) {
                // The dismiss button is visible only while the quick-learn view reports new words.
                if (dismissView != null) {
                    if (hasNewWords) {
                        dismissView.setVisibility(View.VISIBLE);
                    } else {
                        dismissView.setVisibility(View.GONE);
                    }
                }
            }
        }, false);

        searchEditText = findViewById(R.id.searchEditText);

        // The Handler is bound to the looper of the inflating thread, so the debounced search runs
        // on that thread.
        Handler handler = new Handler();
        Runnable searchRunnable = new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSearchChanged(searchEditText.getText().toString());
                }
            }
        };
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty query hides the filter, and an empty one shows it only when
                // hasItems is true.
                if (s.toString().isEmpty()) {
                    if (hasItems) {
                        filterRadioGroup.setVisibility(View.VISIBLE);
                    } else {
                        filterRadioGroup.setVisibility(GONE);
                    }
                } else {
                    filterRadioGroup.setVisibility(GONE);
                }
                // Each keystroke cancels the pending search and re-arms it. Typing 'cat' quickly
                // therefore gives one onSearchChanged("cat"), 300 ms after the last key, instead
                // of three calls.
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, 300 /*delay*/);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        findViewById(R.id.header_action).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onActionClick();
                }
            }
        });
    }

    //endregion
    @Override
    public void onClick(View v) {
    }

    /**
     * Returns true when at least one word can start learning, found by counting the words that
     * cannot and comparing with the size. With three words of which two cannot, 2 != 3 gives true.
     * With all three unable, 3 == 3 gives false. A null or empty list returns false.
     */
    private boolean anyCanStartLearn(List<Word> data) {
        if (data == null || data.size() == 0) {
            return false;
        }

        int countNotLearn = 0;
        for (Word word : data) {
            if (!word.canStartLearn()) {
                countNotLearn++;
            }
        }

        return countNotLearn != data.size();
    }

    public void hideQuickLearn() {
        quickLearnView.setVisibility(GONE);
    }


    /**
     * Clears the chart and quick-learn view, so setData, showQuickLearn and hideQuickLearn must
     * not be called afterwards.
     */
    public void release() {
        learnChart = null;
        quickLearnView.release();
        quickLearnView = null;
    }

    /**
     * Moves focus only when a query is present, and puts the cursor at its end.
     */
    public void focusSearch() {
        if (searchEditText != null && searchEditText.getText().length() > 0) {
            searchEditText.requestFocus();
            searchEditText.setSelection(searchEditText.getText().length());
        }
    }

    /**
     * Replaces the listener on every call, then feeds the chart with !searching as its flag. It
     * then decides whether quick learn and the learn button appear. The count label is left alone
     * while searching, so hasItems keeps its previous value for the whole search.
     */
    public void setData(List<Word> data, SortControlView.SortOrder sort, int actualTotal, boolean favorite, boolean searching, HeaderListVocabListener listener) {
        sortControl.setCurType(sort);
        this.listener = listener;
        learnChart.updateCharts(data, !searching, 0);

        if (favorite) {
            learnButton.setVisibility(GONE);
        }
        if (anyCanStartLearn(data) && !searching) {
            quickLearnView.loadWords(data);
            quickLearnView.setVisibility(View.VISIBLE);
            learnButton.setVisibility(favorite ? GONE : View.VISIBLE);
        } else {
            // The learn button is hidden here and also for favorites, and shown again when
            // learnable, non-favorite data arrives outside a search.
            learnButton.setVisibility(GONE);
            quickLearnView.setVisibility(GONE);
        }
        if (!searching) {
            updateCountLabel(actualTotal);
        }
    }

    /**
     * A positive total sets hasItems, shows the filter only if the search box is empty, and
     * formats the total into the count button. Zero or less clears hasItems, checks the 'all'
     * button and hides the filter. If that check changes the selection, onFilterChanged(true)
     * reaches any listener that is set.
     */
    public void updateCountLabel(int actualTotal) {
        if (actualTotal > 0) {
            hasItems = true;
            if (searchEditText.getText().toString().isEmpty()) {
                filterRadioGroup.setVisibility(View.VISIBLE);
            } else {
                filterRadioGroup.setVisibility(GONE);
            }
            countRadio.setText(String.format(getContext().getString(R.string.countWords), actualTotal));
        } else {
            hasItems = false;
            allRadio.setChecked(true);
            filterRadioGroup.setVisibility(GONE);
        }
    }

    /**
     * When finished is true the quick-learn view shows its finished state; otherwise it reloads
     * its words.
     */
    public void showQuickLearn(boolean finished) {
        quickLearnView.setVisibility(View.VISIBLE);
        if (finished) {
            quickLearnView.showFinishedState();
        } else {
            quickLearnView.reloadWords();
        }
    }

    /**
     * Does nothing once release has cleared the chart; the count is passed as text.
     */
    public void setTotalCountForCharView(int count) {
        if (learnChart != null) {
            learnChart.setTotal(count + "");
        }
    }

    /**
     * Receives the header events forwarded by the listeners set in onFinishInflate.
     */
    public interface HeaderListVocabListener {
        void onSortChanged(SortControlView.SortOrder sortOption);

        void onDismissClick();

        void onChartSecondaryClick();

        void onChartPrimaryClick();

        void onQuickLearnStart();

        void onLearnClick();

        void onSearchChanged(String query);

        void onActionClick();

        void onFilterChanged(boolean allSelected);
    }
}

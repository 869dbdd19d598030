/*
 * Shows a dictionary header inside a sliding-up panel, with the current word as title and buttons
 * to dismiss, open dictionary settings, show the full meaning, open a quote dialog or save the
 * word. attach must run first to supply the panel, a dismiss listener and the FragmentActivity.
 * While the activity is null, showing a meaning does nothing. setWord stores the word and
 * translation that the buttons later read. A preference chooses between a CompactMeaningDialog and
 * a FullMeaningFragment placed in dictFrame. Word and translation survive state saving through
 * SavedState.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.analytics.AppPrefs;
import app.analytics.DialogHelper;
import app.dictionary.lookup.CompactMeaningDialog;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.dictionary.DictionarySettingActivity;
import com.evvotec.englisheveryday.features.dictionary.FullMeaningFragment;
import com.evvotec.englisheveryday.features.history.HistoryActivity;
import com.evvotec.englisheveryday.features.listenandspeak.ListenAndSpeakActivity;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;
import com.evvotec.englisheveryday.view.slidinguppanel.SlidingUpPanelLayout;

public class HeaderSlideDictView extends RelativeLayout {

    private String word;
    private String translation;
    private TextView wordTextView;
    private SlidingUpPanelLayout slidingPanel;
    private DictPanelListener dismissListener;
    private FragmentActivity activity;
    /**
     * Set by setWord and reused by the full-detail button; it is not part of the saved state.
     */
    private boolean showFullDetail;


    public HeaderSlideDictView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated views become children of this view and later
        // findViewById calls on it find them.
        View view = inflater.inflate(R.layout.layout_header_slide_dict, this, true);

        wordTextView = view.findViewById(R.id.titleDict);

        // Shared dismiss action: collapses the panel to offset 0, then notifies the listener.
        View.OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slidingPanel != null) {
                    slidingPanel.slideTo(0, 0);
                }
                if (dismissListener != null) {
                    dismissListener.onPanelDismiss();
                }
            }
        };
        view.findViewById(R.id.btnDismissDict).setOnClickListener(listener);

        view.findViewById(R.id.btnDictSetup).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DictionarySettingActivity.open(activity);
            }
        });

        view.findViewById(R.id.btnFullDetailDict).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slidingPanel != null) {
                    slidingPanel.slideTo(0, 0);
                }
                // Shows the dialog for the current word with showChangeMode false, whatever the
                // short-dict preference says.
                showDialog(word, translation, showFullDetail, false);
            }
        });

        view.findViewById(R.id.btnQuoteDict).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHelper.showQuoteDialog(getContext(), word, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ListenAndSpeakActivity.launch(getContext(), word, "");
                    }
                }, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HistoryActivity.startWithWord(getContext(), word);
                    }
                });
            }
        });

        view.findViewById(R.id.btnSaveDict).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a Word with empty second and third fields. The translation becomes an
                // empty string when it equals either of these two fixed strings, ignoring case.
                // The id is the current time in milliseconds as text.
                Word w = new Word(word, "", "", "sampleuserxingdungshowbtn".equalsIgnoreCase(translation) || "GLOSBE_KEY_sample_1122".equalsIgnoreCase(translation) ? "" : translation);
                w.setId("" + System.currentTimeMillis());
                SavingWordActivity.start(activity, 1, null, w, AppPrefs.getInstance().getCurrentVocabFolder());
            }
        });
    }

    public void hideListenButton() {
        findViewById(R.id.btnQuoteDict).setVisibility(View.GONE);
    }

    /**
     * Clears every reference including the title view, so attach must run again before the next
     * setWord.
     */
    public void release() {
        wordTextView = null;
        word = null;
        translation = null;
        slidingPanel = null;
        dismissListener = null;
        activity = null;
    }

    /**
     * Also looks up the title view again, which release clears.
     */
    public void attach(SlidingUpPanelLayout panelSlide, DictPanelListener listener, FragmentActivity activity) {
        this.slidingPanel = panelSlide;
        this.dismissListener = listener;
        this.activity = activity;
        this.wordTextView = findViewById(R.id.titleDict);
    }

    /**
     * Ignores a null or empty word and always requests the non-detailed view.
     */
    public void showWord(String word, String translation) {
        if (TextUtils.isEmpty(word)) {
            return;
        }
        setWord(word, translation, false);
    }

    public void setWord(String word, String translation, boolean detailDict) {
        this.word = word;
        this.translation = translation;
        wordTextView.setText(word);

        this.showFullDetail = detailDict;
        // With the short-dict preference on, the panel is collapsed and the dialog is shown;
        // otherwise the fragment is placed in the panel.
        if (AppPrefs.getInstance().isEnableShortDict()) {
            if (slidingPanel != null) {
                slidingPanel.slideTo(0, 0);
            }
            showDialog(word, translation, detailDict, true);
        } else {
            showFragment(word, translation, detailDict, true);
        }
    }

    private void showFragment(String word, String translation, boolean fullDetail, boolean showChangeMode) {
        if (activity == null) return;
        FragmentTransaction f = activity.getSupportFragmentManager().beginTransaction();
        f.replace(R.id.dictFrame, fullDetail ? FullMeaningFragment.newInstanceWithParagraph(word, translation, fullDetail, showChangeMode) : FullMeaningFragment.newInstance(word, translation, showChangeMode));
        f.commit();
        // Expands the panel only when it is fully collapsed: offset 0 becomes 1, and a partly open
        // panel stays where it is.
        if (slidingPanel != null && slidingPanel.getSlideOffset() == 0) {
            slidingPanel.slideTo(1, 0);
        }
    }

    private void showDialog(String word, String translation, boolean fullDetail, boolean showChangeMode) {
        if (activity == null) return;
        CompactMeaningDialog dialog = CompactMeaningDialog.newInstance(word, translation, showChangeMode);
        dialog.show(activity.getSupportFragmentManager(), "");
        dialog.setCallback(new CompactMeaningDialog.CompactMeaningCallback() {
            @Override
            public void onLookupRequested(String word) {
                // A lookup from the dialog closes it and shows the fragment for the looked-up
                // word. The fragment keeps this call's translation and detail flag, but with
                // showChangeMode false.
                dialog.dismissAllowingStateLoss();
                HeaderSlideDictView.this.showFragment(word, translation, fullDetail, false);
            }

            @Override
            public void onCloseRequested() {
                DictionarySettingActivity.openFromCompactDialog(activity);
            }

            @Override
            public void onDismiss() {
                if (dismissListener != null) {
                    dismissListener.onPanelDismiss();
                }
            }
        });
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A state that onSaveInstanceState did not produce goes straight to the superclass.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        this.word = ss.word;
        this.translation = ss.translation;
        // Only the title is refreshed; no meaning is shown again after restore.
        if (wordTextView != null) {
            wordTextView.setText(word);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        //begin boilerplate code that allows parent classes to save state
        Parcelable superState = super.onSaveInstanceState();

        SavedState ss = new SavedState(superState);
        ss.word = word;
        ss.translation = translation;
        return ss;
    }

    public interface DictPanelListener {
        void onPanelDismiss();
    }

    /**
     * Carries word and translation; the parcel constructor must read them in the same order that
     * writeToParcel writes them.
     */
    private static class SavedState extends BaseSavedState {
        String word;
        String translation;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            word = in.readString();
            translation = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(word);
            out.writeString(translation);
        }

        //required field that makes Parcelables from a Parcel
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}

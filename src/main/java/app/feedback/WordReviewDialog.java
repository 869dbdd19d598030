/*
 * Shows a word's result in a full-screen dialog that cannot be cancelled, with one close button.
 * When App.isTrialAllowed() returns false, it also shows the next native ad from NativeAdManager
 * in a small ad view. The word is given through arguments by newInstance, restored from saved
 * state on recreation, and passed to WordReviewView.showWord when the view is built. Closing
 * notifies the optional listener and then dismisses.
 */
package app.feedback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.ads.NativeAdManager;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.view.WordReviewView;
import com.evvotec.englisheveryday.widgets.NativeAdsViewSmall;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class WordReviewDialog extends HiltWordReviewDialog {

    private static final String EXTRA_WORD = "extra_word";
    private WordReviewView wordReviewView;
    @Nullable
    private WordReviewDialogListener listener;
    @Nullable
    private Word word;

    public interface WordReviewDialogListener {
        void onClose();
    }

    public static WordReviewDialog newInstance(Word word) {
        WordReviewDialog dialog = new WordReviewDialog();

        final Bundle args = new Bundle();
        dialog.setArguments(args);
        args.putParcelable(EXTRA_WORD, word);

        return dialog;
    }

    public void setListener(@Nullable final WordReviewDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogTheme);

        // The first creation reads the word from the arguments; after recreation it comes from the
        // Bundle filled by onSaveInstanceState.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                word = getArguments().getParcelable(EXTRA_WORD);
            }
        } else {
            word = savedInstanceState.getParcelable(EXTRA_WORD);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);

        // Fills the screen with a transparent window background, so the layout decides what shows.
        d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        // Swallow the back key so the dialog can only be closed through its button.
        d.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(final DialogInterface arg0, final int keyCode, final KeyEvent event) {
                // Back key-up is reported as handled; key-down falls through, where
                // setCancelable(false) keeps the dialog open.
                return (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);
            }
        });

        return d;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_word_result, container, false);

        v.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClose();
                }
                // Uses dismiss(), which commits the removal normally rather than allowing state
                // loss.
                WordReviewDialog.this.dismiss();
            }
        });

        wordReviewView = v.findViewById(R.id.wg_word_review);

        // The word is nullable and is passed to showWord as is.
        wordReviewView.showWord(word);

        // Ads are considered only when App.isTrialAllowed() returns false.
        if (!App.isTrialAllowed()) {
            NativeAdsViewSmall nav = v.findViewById(R.id.native_small_ad_view);
            NativeAd nativeAd = NativeAdManager.getInstance().nextNativeAd();
            // The ad view is made visible only when both an ad and the view exist; otherwise it
            // keeps the visibility from the layout.
            if (nativeAd != null && nav != null) {
                nav.setVisibility(View.VISIBLE);
                nav.setNativeAd(nativeAd);
            }
        }

        return v;
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the word under the same key the arguments use, so onCreate can read it back on
        // recreation.
        outState.putParcelable(EXTRA_WORD, word);
    }
}

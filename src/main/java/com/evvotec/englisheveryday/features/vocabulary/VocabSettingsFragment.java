/*
 * A settings screen for flash cards. Each switch is set from its AppPrefs value when the view is
 * created and writes the new value back on every change. Three of the switches also ask the parent
 * to refresh, and the two interval rows open a dialog of fixed second counts. The parent is
 * notified only when it is a FlashCardFragment; otherwise the changes go to AppPrefs alone.
 */
package com.evvotec.englisheveryday.features.vocabulary;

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

import com.evvotec.englisheveryday.R;

import app.analytics.AppPrefs;
import com.afollestad.materialdialogs.MaterialDialog;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class VocabSettingsFragment extends HiltFragmentBase {
    /**
     * Each switch is bound to the preference named in its setChecked call, not to the word in its
     * own name. For example, repeatSwitch controls the show-image-front setting.
     */
    private SwitchCompat repeatSwitch, soundSwitch, shuffleSwitch, pronunciationSwitch, autoPlaySwitch;
    private TextView secondIntervalText, firstIntervalText;
    /**
     * Stays null unless the parent is a FlashCardFragment. Every callback checks it for null
     * before use.
     */
    private VocabActionListener parentListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent is cast to VocabActionListener only after the instanceof FlashCardFragment
        // check, so FlashCardFragment must implement that interface.
        if (getParentFragment() != null && getParentFragment() instanceof FlashCardFragment) {
            parentListener = (VocabActionListener) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vocab_settings, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        repeatSwitch = view.findViewById(R.id.repeatSwitch);
        soundSwitch = view.findViewById(R.id.soundSwitch);
        shuffleSwitch = view.findViewById(R.id.shuffleSwitch);
        pronunciationSwitch = view.findViewById(R.id.pronunciationSwitch);
        autoPlaySwitch = view.findViewById(R.id.autoPlaySwitch);

        firstIntervalText = view.findViewById(R.id.firstIntervalText);
        secondIntervalText = view.findViewById(R.id.secondIntervalText);

        // Both rows use the same format string. The first row shows the "next" seconds and the
        // second row shows the "flip" seconds.
        firstIntervalText.setText(String.format(getString(R.string.format_after_X_seconds), AppPrefs.getInstance().getFlashCardNextSeconds()));
        secondIntervalText.setText(String.format(getString(R.string.format_after_X_seconds), AppPrefs.getInstance().getFlashCardFlipSeconds()));

        view.findViewById(R.id.backView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the parent fragment manager when it has entries. Otherwise it falls back to
                // the activity's manager.
                FragmentManager fragmentManager = getParentFragmentManager();
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                } else {
                    requireActivity().getSupportFragmentManager().popBackStack();
                }
            }
        });
        view.findViewById(R.id.firstIntervalView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIntervalDialog(true);
            }
        });
        view.findViewById(R.id.secondIntervalView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIntervalDialog(false);
            }
        });

        // The two audio switches only write their preference and do not notify the parent.
        autoPlaySwitch.setChecked(AppPrefs.getInstance().isFlashCardPlayAudioNextCard());
        autoPlaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPrefs.getInstance().setFlashCardPlayAudioNextCard(isChecked);
            }
        });

        pronunciationSwitch.setChecked(AppPrefs.getInstance().isFlashCardPlayAudioFlipCard());
        pronunciationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPrefs.getInstance().setFlashCardPlayAudioFlipCard(isChecked);
            }
        });

        // The three front-face switches write their preference and then call onVocabRefresh, so an
        // open card set can redraw with the new setting.
        repeatSwitch.setChecked(AppPrefs.getInstance().isFlashCardShowImageFront());
        repeatSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPrefs.getInstance().setFlashCardShowImageFront(isChecked);
                if (parentListener != null) {
                    parentListener.onVocabRefresh();
                }
            }
        });
        shuffleSwitch.setChecked(AppPrefs.getInstance().isFlashCardShowMeaningFront());
        shuffleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPrefs.getInstance().setFlashCardShowMeaningFront(isChecked);
                if (parentListener != null) {
                    parentListener.onVocabRefresh();
                }
            }
        });
        soundSwitch.setChecked(AppPrefs.getInstance().isFlashCardShowExampleFront());
        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPrefs.getInstance().setFlashCardShowExampleFront(isChecked);
                if (parentListener != null) {
                    parentListener.onVocabRefresh();
                }
            }
        });
    }

    /**
     * Show a dialog contains time interval
     */
    private void showIntervalDialog(boolean isFlip) {
        final List<Integer> intervals = new ArrayList<>();
        intervals.add(3);
        intervals.add(5);
        intervals.add(7);
        intervals.add(10);
        intervals.add(15);
        // The dialog title also depends on isFlip: true uses vocab_card_next_time and false uses
        // vocab_card_flip_time.
        new MaterialDialog.Builder(getActivity())
                .title(getString(isFlip ? R.string.vocab_card_next_time : R.string.vocab_card_flip_time))
                .items(intervals)
                .itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                // The tapped position indexes the same list that filled the dialog. For example,
                // position 3 stores 10, shows 10 in the row and passes 10 to the parent. On the
                // true branch the parent gets it through onVocabSelected, and on the false branch
                // through onVocabRemoved.
                if (isFlip) {
                    AppPrefs.getInstance().setFlashCardNextSeconds(intervals.get(position));
                    firstIntervalText.setText(String.format(getString(R.string.format_after_X_seconds), intervals.get(position)));
                    if (parentListener != null)
                        parentListener.onVocabSelected(intervals.get(position));
                } else {
                    AppPrefs.getInstance().setFlashCardFlipSeconds(intervals.get(position));
                    secondIntervalText.setText(String.format(getString(R.string.format_after_X_seconds), intervals.get(position)));
                    if (parentListener != null)
                        parentListener.onVocabRemoved(intervals.get(position));
                }

            }
        })
                .show();
    }
}

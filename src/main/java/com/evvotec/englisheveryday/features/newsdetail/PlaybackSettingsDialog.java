/*
 * Bottom sheet of reading and playback settings: a four-step font size bar, a sentence mode
 * switch, and, only for non-audio content while text-to-speech is ready, a speaker switch with a
 * seven-step speed bar. Each control reports changes to the host through PlaybackSettingsListener,
 * taken from the context in onAttach. The speaker switch and the speed are also written to
 * preferences as they change, while font size and sentence mode are only reported. The audio flag
 * travels from newInstance through the arguments or saved state to onCreate, and onViewCreated
 * builds the controls from it.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import app.analytics.AppPrefs;
import app.favorites.TextToSpeechManager;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.ReaderPreferences;
import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class PlaybackSettingsDialog extends PlaybackSheetBase {
	private PlaybackSettingsListener settingsListener;
	private DialogInterface.OnDismissListener dismissListener;
	private TickSeekBar fontSizeSeekBar;
	private TickSeekBar playbackSpeedSeekBar;
	private View audioSectionView;
	private SwitchCompat sentenceModeSwitch, audioSwitch;
	private View audioOptionsView;
	private boolean sentenceModeEnabled;
	private boolean isAudio;
	private int fontSizeIndex = 0;
	
	public static PlaybackSettingsDialog newInstance(boolean isAudio) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("extra_is_audio", isAudio);
		PlaybackSettingsDialog dialog = new PlaybackSettingsDialog();
		dialog.setArguments(bundle);
		return dialog;
	}
	
	public void setDismissListener(DialogInterface.OnDismissListener listener) {
		dismissListener = listener;
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Only a host context that implements the interface is kept; every callback below checks
		// for null, so with any other host nothing is reported.
		if (context instanceof PlaybackSettingsListener) {
			settingsListener = (PlaybackSettingsListener) context;
		}
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			isAudio = savedInstanceState.getBoolean("extra_is_audio");
		} else if (getArguments() != null) {
			isAudio = getArguments().getBoolean("extra_is_audio");
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_bottom_sheet_playback, container, false);
	}
	
	@Override
	public void onDismiss (DialogInterface dialog) {
		super.onDismiss(dialog);
		if (dismissListener != null) {
			dismissListener.onDismiss(dialog);
		}
	}
	
	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("extra_is_audio", isAudio);
	}
	
	@Override
	public void onViewCreated (@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		sentenceModeEnabled = AppPrefs.getInstance().isNightMode();
		
		audioSectionView = view.findViewById(R.id.audioSection);
		sentenceModeSwitch = view.findViewById(R.id.sentenceSlider);
		audioSwitch = view.findViewById(R.id.audioSlider);
		fontSizeSeekBar = view.findViewById(R.id.font_size_seek_bar);
		playbackSpeedSeekBar = view.findViewById(R.id.speed_seek_bar);
		audioOptionsView = view.findViewById(R.id.options_container);
		
		sentenceModeSwitch.setChecked(sentenceModeEnabled);
		sentenceModeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged (CompoundButton buttonView, boolean isChecked) {
				// The callback carries no value and the switch state is not saved here, so the
				// host has to track sentence mode itself.
				if (settingsListener != null) {
					settingsListener.onSentenceModeChanged();
				}
			}
		});
		// Map the stored font size to a tick of the seek bar
		int fontSize = AppPrefs.getInstance().getDetailFontSize();
		// Maps sizes 16, 20, 24 and 26 to ticks 0 to 3; any other stored size, such as 18, lands
		// on tick 1, the 20 position.
		switch (fontSize) {
			case 16:
				fontSizeIndex = 0;
				break;
			case 20:
				fontSizeIndex = 1;
				break;
			case 24:
				fontSizeIndex = 2;
				break;
			case 26:
				fontSizeIndex = 3;
				break;
			default:
				fontSizeIndex = 1;
				break;
		}
		// A maximum of 3 gives the four ticks that match both the switch above and the one in
		// onSeeking.
		fontSizeSeekBar.setMax(3);
		fontSizeSeekBar.setProgress(fontSizeIndex);
		fontSizeSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
			@Override
			public void onSeeking (SeekParams seekParams) {
				if (settingsListener != null) {
					// Only user drags are reported, so the setProgress call above does not send
					// the stored size back to the host.
					if (seekParams.fromUser) {
						// 20 is kept if thumbPosition falls outside 0 to 3; tick 2, for example,
						// reports 24.
						int newSize = 20;
						switch (seekParams.thumbPosition) {
							case 0:
								newSize = 16;
								break;
							case 1:
								newSize = 20;
								break;
							case 2:
								newSize = 24;
								break;
							case 3:
								newSize = 26;
								break;
						}
						settingsListener.onFontSizeChanged(newSize);
					}
				}
			}
			
			@Override
			public void onStartTrackingTouch (TickSeekBar seekBar) {
			
			}
			
			@Override
			public void onStopTrackingTouch (TickSeekBar seekBar) {
			
			}
		});
		
		// While this section is hidden, neither the speed bar nor the speaker switch gets a
		// listener, so neither can report anything.
		if (isAudio || !TextToSpeechManager.getInstance().isReady()) {
			audioSectionView.setVisibility(View.GONE);
		}
		else {
			audioSectionView.setVisibility(View.VISIBLE);
			audioSwitch.setChecked(AppPrefs.getInstance().isShowSpeaker());
			// The options row follows the stored speaker setting when the dialog opens, and the
			// switch listener keeps it in step afterwards.
			if (audioSwitch.isChecked()) {
				audioOptionsView.setVisibility(View.VISIBLE);
			} else {
				audioOptionsView.setVisibility(View.GONE);
			}
			
			// Seven speeds from 0.4 to 1.0 in steps of 0.1, one per tick of the speed bar, so tick
			// i reads speedValues.get(i); tick 3, for example, gives 0.7.
			final List<Float> speedValues = new ArrayList<>();
			speedValues.add(0.4f);
			speedValues.add(0.5f);
			speedValues.add(0.6f);
			speedValues.add(0.7f);
			speedValues.add(0.8f);
			speedValues.add(0.9f);
			speedValues.add(1.0f);
			
			float savedSpeed = ReaderPreferences.getInstance().getTextScale();
			// indexOf compares with Float.equals, so only a stored value exactly equal to a list
			// entry finds its tick; any other value yields -1, which is passed to setProgress as
			// it is.
			int index = speedValues.indexOf(savedSpeed);
			
			playbackSpeedSeekBar.setMax(6);
			playbackSpeedSeekBar.setProgress(index);
			playbackSpeedSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
				@Override
				public void onSeeking (SeekParams seekParams) {
					if (settingsListener != null && seekParams.fromUser) {
						// The chosen speed is saved as the reader's text scale before the host is
						// told, so the next opening of the dialog starts at this tick.
						float speed = speedValues.get(seekParams.thumbPosition);
						ReaderPreferences.getInstance().setTextScale(speed);
						settingsListener.onSpeedChanged(speed);
					}
				}
				
				@Override
				public void onStartTrackingTouch (TickSeekBar seekBar) {
				
				}
				
				@Override
				public void onStopTrackingTouch (TickSeekBar seekBar) {
				
				}
			});
			// Attached after setChecked above, so the initial state does not fire it, write the
			// preference or call the host.
			audioSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged (CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						audioOptionsView.setVisibility(View.VISIBLE);
					} else {
						audioOptionsView.setVisibility(View.GONE);
					}
					AppPrefs.getInstance().setShowSpeaker(isChecked);
					if (settingsListener != null) {
						settingsListener.onAudioToggled(isChecked);
					}
				}
			});
		}
	}
	
	public interface PlaybackSettingsListener {
		void onFontSizeChanged(int fontSize);
		void onAudioToggled (boolean isOn);
		void onSpeedChanged (float ratio);
		void onSentenceModeChanged();
	}
}

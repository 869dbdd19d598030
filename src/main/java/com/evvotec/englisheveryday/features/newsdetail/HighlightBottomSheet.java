/*
 * Bottom sheet that lets the user pick one highlight from a list passed in through newInstance,
 * and switch automatic highlighting on or off. onCreate restores the list and the video flag from
 * saved state or arguments, reads the stored choice and the auto setting from AppPrefs, and builds
 * the adapter. onViewCreated wires the list and the switch. onDismiss turns the final switch and
 * radio state into a saved preference and at most one callback on the selection listener, so the
 * caller must set the listeners before the sheet closes to be told anything.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AppPrefs;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.HighlightInfo;
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class HighlightBottomSheet extends HighlightSheetBase {
	private HighlightSelectListener selectionListener;
	private DialogInterface.OnDismissListener dismissListener;
	private ArrayList<HighlightInfo> highlights;
	private HighlightInfo initialHighlight;
	private boolean autoHighlight = false;
	private boolean isVideo = false;
	private HighlightAdapter adapter;
	private RecyclerView recyclerView;
	private SwitchCompat highlightSwitch;
	
	/**
	 * The list and flag go into the fragment arguments under the same keys that
	 * onSaveInstanceState writes, so onCreate can read either source the same way.
	 */
	public static HighlightBottomSheet newInstance(ArrayList<HighlightInfo> highlights, boolean isVideo) {
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList("extra_data", highlights);
		bundle.putBoolean("extra_is_video", isVideo);
		HighlightBottomSheet fragment = new HighlightBottomSheet();
		fragment.setArguments(bundle);
		return fragment;
	}
	
	public void setDismissListener(DialogInterface.OnDismissListener listener) {
		dismissListener = listener;
	}
	
	public void setSelectionListener(HighlightSelectListener listener) {
		this.selectionListener = listener;
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			highlights = savedInstanceState.getParcelableArrayList("extra_data");
			isVideo = savedInstanceState.getBoolean("extra_is_video");
		} else if (getArguments() != null) {
			highlights = getArguments().getParcelableArrayList("extra_data");
			isVideo = getArguments().getBoolean("extra_is_video");
		}
		// The stored choice is kept separately for video and non-video content, chosen by isVideo.
		initialHighlight = AppPrefs.getInstance().getHighlightInfo(isVideo);
		autoHighlight = AppPrefs.getInstance().isAutoHighlight();
		if (highlights != null) {
			// Without a list no adapter is made, the RecyclerView gets a null adapter, and
			// onDismiss skips the selection logic and only forwards to the dismiss listener.
			adapter = new HighlightAdapter(highlights, initialHighlight, autoHighlight);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_bottom_sheet_highlight, container, false);
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// The switch gives the user's final state, while autoHighlight still holds the state read
		// when the sheet was created; the branches below use both.
		if (selectionListener != null && adapter != null && highlights != null) {
			if (highlightSwitch.isChecked()) {
				int selectedIndex = adapter.getSelectedIndex();
				// An index outside the list counts as no selection: a stored choice is then
				// cleared, and with none stored nothing is reported at all.
				if (selectedIndex < 0 || selectedIndex >= highlights.size()) {
					if (initialHighlight != null) {
						selectionListener.onHighlightSelected(null);
						AppPrefs.getInstance().setHighlightInfo(null, isVideo);
					}
				} else {
					HighlightInfo selectedHighlight = highlights.get(selectedIndex);
					AppPrefs.getInstance().setHighlightInfo(selectedHighlight, isVideo);
					selectionListener.onHighlightSelected(selectedHighlight);
				}
			} else {
				// Example: the sheet opened with auto on and a stored highlight, and the user
				// turned the switch off, so the stored highlight is removed and the listener gets
				// null; in every other switch-off case the listener just gets onClose.
				if (initialHighlight != null && autoHighlight) {
					selectionListener.onHighlightSelected(null);
					AppPrefs.getInstance().setHighlightInfo(null, isVideo);
				} else {
					selectionListener.onClose();
				}
			}
		}
		if (dismissListener != null) {
			dismissListener.onDismiss(dialog);
		}
	}
	
	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		if (highlights != null) {
			outState.putParcelableArrayList("extra_data", highlights);
		}
		outState.putBoolean("extra_is_video", isVideo);
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		recyclerView = view.findViewById(R.id.subscribe_list);
		highlightSwitch = (SwitchCompat) view.findViewById(R.id.function_highlight_switch);
		// With no item animator, the notifyItemChanged calls from a radio click redraw the two
		// rows at once instead of running the default change animation.
		recyclerView.setItemAnimator(null);
		LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
		layoutManager.setOrientation(RecyclerView.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		
		// The initial state is set before the listener is attached, so it neither writes the
		// preference back nor reaches the adapter.
		highlightSwitch.setChecked(AppPrefs.getInstance().isAutoHighlight());
		highlightSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged (CompoundButton compoundButton, boolean isOn) {
				// The preference is written on each toggle, not when the sheet closes.
				AppPrefs.getInstance().setAutoHighlight(isOn);
				if (adapter != null){
					adapter.setHighlightsEnabled(isOn);
				}
			}
		});
	}
	
	/**
	 * Receives at most one of these calls per dismissal: a chosen or cleared highlight, or onClose
	 * when nothing changes.
	 */
	public interface HighlightSelectListener {
		void onHighlightSelected(HighlightInfo info);
		void onClose();
	}
}

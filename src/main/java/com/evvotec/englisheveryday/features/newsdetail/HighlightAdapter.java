/*
 * Shows a list of highlight choices as rows, each with a title and a radio button, and keeps one
 * selected index that the owning sheet reads back through getSelectedIndex. The constructor picks
 * the starting row by matching the current choice's standard unique name. A click on a radio
 * button moves the selection and refreshes only the old and new rows. setHighlightsEnabled greys
 * out or re-enables every radio button by rebinding all rows.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.HighlightInfo;

import java.util.ArrayList;

public class HighlightAdapter extends RecyclerView.Adapter<HighlightAdapter.HighlightViewHolder> {
	private final ArrayList<HighlightInfo> highlights;
	private boolean highlightsEnabled;
	/**
	 * Stays 0, the first row, when no current choice is given or none of the names matches.
	 */
	private int selectedIndex = 0;
	
	public HighlightAdapter (ArrayList<HighlightInfo> _highlights, HighlightInfo current, boolean _highlightsEnabled) {
		highlights = _highlights;
		highlightsEnabled = _highlightsEnabled;
		if (current != null && _highlights != null) {
			// The loop does not stop at a match, so if two entries share a name ignoring case, the
			// last one wins (index 3 over index 1, for example).
			for (int i = 0; i < highlights.size(); i++) {
				if (current.getStandardUniqueName().equalsIgnoreCase(highlights.get(i).getStandardUniqueName())) {
					selectedIndex = i;
				}
			}
		}
	}
	
	@Override
	public HighlightViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
		// Inflating with a null root means the layout_ attributes on the item's root view are not
		// resolved against the RecyclerView.
		@SuppressLint("InflateParams") View view = View.inflate(parent.getContext(), R.layout.item_sheet_highlight, null);
		return new HighlightViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder (HighlightViewHolder holder, int position) {
		holder.titleView.setText(highlights.get(position).getStandardDisplayName());
		// Only the row whose position equals selectedIndex is checked, which makes the separate
		// buttons act as one radio group across recycled rows.
		holder.radioButton.setChecked(position == selectedIndex);
		holder.radioButton.setEnabled(highlightsEnabled);
	}
	
	public void setHighlightsEnabled(boolean value) {
		highlightsEnabled = value;
		notifyDataSetChanged();
	}
	
	@Override
	public int getItemCount () {
		return highlights.size();
	}
	
	public int getSelectedIndex() {
		return selectedIndex;
	}
	
	public class HighlightViewHolder extends RecyclerView.ViewHolder {
		TextView titleView;
		RadioButton radioButton;
		
		public HighlightViewHolder (final View itemView) {
			super(itemView);
			titleView = (TextView) itemView.findViewById(R.id.title_text);
			radioButton = (RadioButton) itemView.findViewById(R.id.radio_button);
			radioButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick (View view) {
					// Move the selection to this row and refresh the old and new rows
					int previous = selectedIndex;
					// getAdapterPosition gives the row's current place in the adapter, and
					// RecyclerView reports -1 (NO_POSITION) while the row is not bound; the sheet
					// treats an index outside the list as no selection.
					selectedIndex = getAdapterPosition();
					HighlightAdapter.this.notifyItemChanged(previous);
					HighlightAdapter.this.notifyItemChanged(selectedIndex);
				}
			});
		}
	}
}

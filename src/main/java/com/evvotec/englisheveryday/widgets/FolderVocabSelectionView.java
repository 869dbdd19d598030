package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.VocabFolder;

import org.greenrobot.eventbus.EventBus;

import events.CloseFolderDialogEvent;

/**
 * A folder row of the folder pickers (item_folder_vp_select, item_folder_vocab_selection_view): the folder's name,
 * with a check mark at its end when the folder is the selected one.
 */
public class FolderVocabSelectionView extends LinearLayout {
    public VocabFolder folder;
    public TextView nameView;

    public FolderVocabSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        nameView = findViewById(R.id.tv_folder_name);
        // A tap picks the row's folder (the first commit's row click, ClickHandlerCases kind 17: marked selected, then
        // posted as FolderSelectedEvent, declared nowhere; the pickers here close on CloseFolderDialogEvent with the folder).
        setOnClickListener(v -> {
            folder.setSelected(true);
            EventBus.getDefault().post(new CloseFolderDialogEvent(folder));
        });
    }

    public void bind(VocabFolder folder) {
        this.folder = folder;
        nameView.setText(folder.getName());
        if (folder.isSelected()) {
            nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_check_24), null);
        } else {
            nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}

package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.VocabFolder;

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

/*
 * Row holding a preview RecyclerView and a see-all button. onFinishInflate finds both, gives the
 * list a horizontal LinearLayoutManager and sends see-all taps to a ViewClickHandler made with
 * this view. itemListener is a public field that is not set in this class.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

import unnamed.EditorChoiceContainerFragment;
import unnamed.ViewClickHandler;

public class StoryPackContainerItemView extends RelativeLayout {
    public TextView seeAllButton;
    public EditorChoiceContainerFragment itemListener;
    public RecyclerView previewList;

    public StoryPackContainerItemView(Context context) {
        super(context);
    }

    public StoryPackContainerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoryPackContainerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        TextView title = findViewById(R.id.name);
        seeAllButton = findViewById(R.id.see_all);
        previewList = findViewById(R.id.list_preview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // HORIZONTAL lays the previews out in one row that scrolls sideways.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        previewList.setLayoutManager(linearLayoutManager);
        // Only the see-all button gets a listener here; the row itself gets none.
        seeAllButton.setOnClickListener(new ViewClickHandler(this, 1));
    }
}

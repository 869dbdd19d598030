/*
 * Shows one history entry as a title and a relative creation time. A tap posts a ShowDictEvent
 * with the entry's text on the default EventBus.
 */
package com.evvotec.englisheveryday.widgets;

import unnamed.ShowDictEvent;
import org.greenrobot.eventbus.EventBus;



import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.HistoryWord;

import util.DateHelper;

public class HistoryWordItemView extends RelativeLayout {
    private HistoryWord historyWord;
    private TextView title;
    private TextView sub;

    public HistoryWordItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        title = findViewById(R.id.tvTitle);
        sub = findViewById(R.id.tvTime);
        // historyWord is set by bind, so a click before bind throws NullPointerException.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entries that are words send an empty translation; other entries send a fixed
                // string in that slot.
                if (historyWord.isWord()) {
                    EventBus.getDefault().post(new ShowDictEvent(historyWord.getWord(), ""));
                } else {
                    EventBus.getDefault().post(new ShowDictEvent(historyWord.getWord(), "GLOSBE_KEY_sample_1122"));
                }

            }
        });
    }

    /**
     * Stores the entry for the click handler and fills both labels, with the time given relative
     * to its creation.
     */
    public void bind(HistoryWord word) {
        historyWord = word;
        title.setText(word.getWord());
        sub.setText(DateHelper.relativeTime(word.getCreateAt()));
    }
}

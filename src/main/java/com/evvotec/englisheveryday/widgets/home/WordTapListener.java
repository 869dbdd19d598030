package com.evvotec.englisheveryday.widgets.home;

import android.content.SharedPreferences;
import android.view.View;

import com.evvotec.englisheveryday.entities.home.WriterStatusItem;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppPreferences;
import unnamed.ShowDictEvent;
import unnamed.StringClickListener;

/**
 * A tap on a word of a writer's status text: the first tap stores "isClickWordInStatus", so the
 * "tap a word" tip stays hidden from then on, hides the tip of this row, and opens the dictionary
 * popup for the word with the whole status text as its example.
 */
public final class WordTapListener implements StringClickListener {
    public final WriterStatusItemView itemView;
    public final WriterStatusItem item;

    public WordTapListener(WriterStatusItemView itemView, WriterStatusItem item) {
        this.itemView = itemView;
        this.item = item;
    }

    @Override
    public void onClick(String word) {
        if (word == null) {
            return;
        }
        // Drops zero-width no-break spaces and newlines so the looked-up word carries neither.
        String cleaned = word.replace("\uFEFF", "").replace("\n", "");
        ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("isClickWordInStatus", true).apply();
        itemView.tipClickView.setVisibility(View.GONE);
        EventBus.getDefault().post(new ShowDictEvent(cleaned, item.getContent()));
    }
}

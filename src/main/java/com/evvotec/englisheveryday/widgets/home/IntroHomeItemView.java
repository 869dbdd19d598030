/*
 * Shows an instruction card with a title and text. Tapping the card opens the item's URL in a
 * custom tab. The dismiss button sends a dismissal for the item's id through NotificationDismisser
 * and then reports the card's position to the section listener. Both handlers read the fields at
 * click time, so they always act on the most recently bound item.
 */
package com.evvotec.englisheveryday.widgets.home;

import listener.SafeClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapter2.HomeAdapter.SectionListener;
import app.analytics.AppUtils;
import app.feed.NotificationDismisser;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.home.HomeInstructionItem;

public class IntroHomeItemView extends RelativeLayout {
    private TextView titleView;
    private TextView contentView;
    private SectionListener listener;
    /**
     * -1 marks an unbound card; the dismiss handler skips the listener callback until bindItem
     * supplies a real position.
     */
    private int position = -1;
    private HomeInstructionItem item;

    public IntroHomeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike sibling views this bind has no run-once guard, so rebinding replaces the text, item,
     * position and listener every time.
     */
    public void bindItem(HomeInstructionItem item, int position, SectionListener listener) {
        this.position = position;
        titleView.setText(item.getTitle());
        contentView.setText(item.getContent());
        this.listener = listener;
        this.item = item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);

        findViewById(R.id.dismiss_btn).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Clicks that arrive before any bind do nothing.
                if (item != null) {
                    NotificationDismisser dismisser = new NotificationDismisser(ApiFactory.getApi());
                    dismisser.dismiss(item.getId());

                    // The dismissal request has already been sent at this point; a missing
                    // listener or unset position skips only the callback.
                    if (listener != null && position != -1) {
                        listener.onSectionSelected(position);
                    }
                }
            }
        });

        setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (item != null) {
                    AppUtils.openCustomTab(getContext(), item.getUrl());
                }
            }
        });
    }
}

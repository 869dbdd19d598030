/*
 * Shows one selectable shortcut as a list row with a name, subtitle, icon and checkbox, and
 * reports changes to the checkbox through a listener. onFinishInflate looks up the child views and
 * wires the click handlers, so it must run before bind. Both a tap on the toggle area and a direct
 * tap on the checkbox go through the checkbox's change listener.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.home.ShortCutHomeItem;

public class ShortcutSelectItemView extends RelativeLayout {

    public TextView subtitleView;
    public TextView nameView;
    public AppCompatImageView iconView;

    private AppCompatCheckBox checkBox;
    private View toggleArea;
    private View itemLayout;

    /**
     * Replaced on every bind, so a reused row reports only to the listener from its latest bind.
     */
    private ItemCheckedListener listener;

    public ShortcutSelectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(ShortCutHomeItem item, ItemCheckedListener listener) {
        this.listener = listener;
        // The listener is already assigned here, so if the reused checkbox held a different state,
        // this call fires onSelectionChanged on the new listener.
        checkBox.setChecked(item.isSelected());
        nameView.setText(item.getName(getContext()));
        subtitleView.setText(item.getSubtitle(getContext()));
        iconView.setImageResource(item.getIcon());

        // A hidden item gets both GONE and zero-size layout params, so the row takes no space in
        // the list.
        if (item.isHide()) {
            itemLayout.setVisibility(GONE);
            itemLayout.setLayoutParams(new RecyclerView.LayoutParams(0,0));
        } else {
            itemLayout.setVisibility(VISIBLE);
            itemLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Every lookup here must find its view in the inflated layout, or bind and the handlers
        // below will fail on null.
        subtitleView = findViewById(R.id.tvSubtitle);
        checkBox = findViewById(R.id.checkbox);
        nameView = findViewById(R.id.tvTitle);
        iconView = findViewById(R.id.imgvIcon);
        itemLayout = findViewById(R.id.itemLayout);

        toggleArea = findViewById(R.id.toggleArea);
        // Only flips the checkbox; the checkbox's change listener then reports the new state.
        toggleArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBox != null) {
                    checkBox.setChecked(!checkBox.isChecked());
                }
            }
        });

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (listener != null) {
                    listener.onSelectionChanged(isChecked);
                }
            }
        });
    }

    public interface ItemCheckedListener {
        void onSelectionChanged(boolean isSelected);
    }
}

/*
 * A shortcut list row made of an icon, a name, a subtitle and an enable switch. The views are
 * found once inflation ends and kept in public fields for the code that binds the row.
 * getOrderView returns the icon view itself, and getSwitchView returns the toggle.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import com.new4english.learnenglish.R;

public class ShortcutOrderItemView extends RelativeLayout {

    public TextView subtitleView;
    public SwitchCompat switchView;
    public TextView nameView;
    public AppCompatImageView iconView;
    public View parentView;

    public ShortcutOrderItemView(Context context) {
        super(context);
    }

    public ShortcutOrderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortcutOrderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the icon view, not a separate handle. It is null until onFinishInflate has run.
     */
    public View getOrderView() {
        return iconView;
    }

    public SwitchCompat getSwitchView() {
        return switchView;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        subtitleView = findViewById(R.id.sub_shortcut);
        switchView = findViewById(R.id.sw_enable);
        nameView = findViewById(R.id.name_shortcut);
        iconView = findViewById(R.id.ic_shortcut);
        // The parent view is looked up by id inside this row, so it is a child of this layout, not
        // its container.
        parentView = findViewById(R.id.parent);
    }
}

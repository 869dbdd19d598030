/*
 * A compound button that inflates view_custom_button into itself and styles its label and its
 * two-layer background from XML attributes. The attribute constructor reads text, size, colour and
 * style, applies them to the btn_text label and to the parent and child backgrounds, and routes
 * clicks on the child through a ViewClickHandler. The single-argument constructor only inflates,
 * so its instances get no backgrounds, attribute values or click handler. setText works with both
 * constructors because both inflate the layout first.
 */
package com.evvotec.englisheveryday.features.game;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

import unnamed.ButtonStyleable;
import unnamed.ViewClickHandler;

public class ButtonForGame extends RelativeLayout {
    /**
     * This constructor inflates the layout so that setText can find its child views, but applies
     * no XML attributes.
     */
    public ButtonForGame(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_custom_button, this, true);
    }

    public ButtonForGame(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_custom_button, this, true);

        // Defaults are 16 px and white.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, ButtonStyleable.ATTRS, 0, 0);
        String text = null;
        int color = Color.WHITE;
        float textSize = 16;
        int style = 0;
        // The finally block recycles the TypedArray even if one of the reads throws.
        try {
            text = attributes.getString(R.styleable.ButtonForGame_gameButtonText);
            textSize = attributes.getDimension(R.styleable.ButtonForGame_gameButtonTextSize, 16);
            style = attributes.getInt(R.styleable.ButtonForGame_gameButtonStyle, 0);
            color = attributes.getColor(R.styleable.ButtonForGame_gameButtonTextColor, Color.WHITE);

        } finally {
            attributes.recycle();
        }

        TextView tvText = findViewById(R.id.btn_text);
        View parent = findViewById(R.id.parent);
        View child = findViewById(R.id.child);

        tvText.setText(text);
        // getDimension already returns pixels, so the size is set in px to avoid scaling it a
        // second time.
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        tvText.setTextColor(color);

        // Style 0 gives the red drawables; any other value, not just 1, gives the blue ones.
        if (style ==0) {
            parent.setBackgroundResource(R.drawable.bg_btn_red_bottom_game);
            child.setBackgroundResource(R.drawable.selector_btn_red_game);
        } else {

            parent.setBackgroundResource(R.drawable.bg_btn_blue_bottom_game);
            child.setBackgroundResource(R.drawable.selector_btn_blue_game);
        }
        // The listener sits on the inner child, the view whose selector background shows the
        // pressed state.
        child.setOnClickListener(new ViewClickHandler(this, 13));
    }

    public void setText(String text) {
        ((TextView) findViewById(R.id.btn_text)).setText(text);
    }

}

/*
 * Compound view that inflates word_level_type_info_view into itself and shows a word's type as
 * text and its level as one of six icons. Each constructor builds the inflater from its context
 * and then calls initViews. initViews must run before bind or setTextColor, because both use the
 * child views it finds. bind hides the whole view when both type and level are empty, and
 * otherwise shows or hides each part on its own.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Word;

public class WordLevelTypeInfoView extends RelativeLayout {

    public TextView typeText;
    public ImageView levelIcon;
    public View rootView;
    /**
     * Set in every constructor before initViews, which needs it.
     */
    public final LayoutInflater inflater;

    public WordLevelTypeInfoView(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        initViews();
    }

    public WordLevelTypeInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        initViews();
    }

    public WordLevelTypeInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        initViews();
    }

    public WordLevelTypeInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflater = LayoutInflater.from(context);
        initViews();
    }

    public final void initViews() {
        // With attachToRoot true, inflate adds the layout's views to this view and returns this
        // view, so rootView is this layout itself.
        rootView = inflater.inflate(R.layout.word_level_type_info_view, this, true);

        typeText = rootView.findViewById(R.id.type);
        levelIcon = rootView.findViewById(R.id.img_level);
    }

    /**
     * colorId is a color resource id, not a color value, and it is resolved through getResources.
     */
    public void setTextColor(int colorId) {
        typeText.setTextColor(getResources().getColor(colorId));
    }

    public final void bind(Word word) {
        // getType and getLevel are called without null checks, so both must return non-null
        // strings.
        if (word.getType().isEmpty() && word.getLevel().isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(View.VISIBLE);

            if (word.getLevel().isEmpty()) {
                levelIcon.setVisibility(GONE);
            } else {
                levelIcon.setVisibility(View.VISIBLE);
                // The level match ignores case, so "B2" shows ic_b2. A value outside a1 to c2,
                // such as "x", hides only the icon, while the view and the type text stay visible.
                if (word.getLevel().equalsIgnoreCase("a1"))
                    levelIcon.setImageResource(R.drawable.ic_a1);
                else if (word.getLevel().equalsIgnoreCase("a2"))
                    levelIcon.setImageResource(R.drawable.ic_a2);
                else if (word.getLevel().equalsIgnoreCase("b1"))
                    levelIcon.setImageResource(R.drawable.ic_b1);
                else if (word.getLevel().equalsIgnoreCase("b2"))
                    levelIcon.setImageResource(R.drawable.ic_b2);
                else if (word.getLevel().equalsIgnoreCase("c1"))
                    levelIcon.setImageResource(R.drawable.ic_c1);
                else if (word.getLevel().equalsIgnoreCase("c2"))
                    levelIcon.setImageResource(R.drawable.ic_c2);
                else
                    levelIcon.setVisibility(GONE);
            }

            if (word.getType().isEmpty()) {
                typeText.setVisibility(GONE);
            } else {
                typeText.setVisibility(View.VISIBLE);
                typeText.setText(word.getType());
            }
        }
    }
}

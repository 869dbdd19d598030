/*
 * Dismissible banner whose background colour, icon, title, subtitle and id come from XML
 * attributes. Both constructors call applyAttributes. That method reads the attributes, inflates
 * the banner layout and wires the close button to a DialogHolder carrying the banner id. It then
 * shows or hides the banner according to a boolean preference stored under that id.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.SharedPreferences;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.new4english.learnenglish.R;

import unnamed.AppPreferences;
import unnamed.DialogHolder;

public class BannerScreenView extends RelativeLayout {
    public final LayoutInflater inflater;
    public TextView subTitleText, titleText;
    public AppCompatImageView icon;
    public View closeButton, container, rootView;

    public BannerScreenView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflater = LayoutInflater.from(context);
        applyAttributes(attrs);
    }

    public BannerScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {

        // Missing attributes fall back to a white background, the default drawable named below,
        // and null for the text and id strings.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BannerScreenView);

        int bgColor = a.getColor(R.styleable.BannerScreenView_bannerBackground, getResources().getColor(R.color.white));
        int viewIconColor = a.getResourceId(R.styleable.BannerScreenView_bannerIcon, R.drawable.banner_song_ngu);
        String mainText = a.getString(R.styleable.BannerScreenView_bannerTitle);
        String subText = a.getString(R.styleable.BannerScreenView_bannerSubtitle);
        String id = a.getString(R.styleable.BannerScreenView_bannerId);

        // All needed values are copied out before the TypedArray is recycled; it must not be read
        // after recycle.
        a.recycle(); // Important
        rootView = inflater.inflate(R.layout.layout_screen_banner, this, true);
        container = rootView.findViewById(R.id.container);
        subTitleText = rootView.findViewById(R.id.sub_title);
        titleText =  rootView.findViewById(R.id.title);
        icon =  rootView.findViewById(R.id.icon);
        closeButton = rootView.findViewById(R.id.btn_close);
        // The same id string goes to the close handler and serves as the preference key below, so
        // each banner needs a distinct id to be dismissed on its own.
        closeButton.setOnClickListener(new DialogHolder(0, this, id));
        // The banner stays hidden once it has been closed
        boolean closed = ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean(id, false);
        if(closed) {
            // Returns before the icon, colour and texts are set, so a banner closed at creation
            // never receives its attribute values.
            if(container != null) container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        icon.setImageResource(viewIconColor);
        container.setBackgroundColor(bgColor);
        subTitleText.setText(subText);
        titleText.setText(mainText);
    }

}

/*
 * Shows the brief news screen: it sets the activity layout and places a new NewsPaperFragment in
 * the content frame, replacing any fragment already there, with no back-stack entry.
 */
package com.evvotec.englisheveryday.features.brief;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;

import unnamed.NewsPaperFragment;

public class BriefNewsV2Activity extends Hilt_BriefNewsV2Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brief_news);

        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().replace(R.id.content_frame, new NewsPaperFragment(), null).commit();
    }
}

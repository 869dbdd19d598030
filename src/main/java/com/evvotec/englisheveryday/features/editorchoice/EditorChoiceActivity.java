/*
 * Shows EditorChoiceContainerFragment in the container_all view of this activity's layout.
 */
package com.evvotec.englisheveryday.features.editorchoice;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.new4english.learnenglish.R;

import unnamed.EditorChoiceContainerFragment;
import unnamed.HiltBaseFragment6;

public class EditorChoiceActivity extends Hilt_EditorChoiceActivity {
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_editor_choice);
        // Only on a fresh start: after recreation the fragment manager restores the fragment, and
        // adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            EditorChoiceContainerFragment mFragment = new EditorChoiceContainerFragment();
            HiltBaseFragment6.newInstance(R.id.container_all, mFragment);
            ft.replace(R.id.container_all, mFragment);
            ft.commit();
        }
    }

    public final void initScreen() {
    }
}

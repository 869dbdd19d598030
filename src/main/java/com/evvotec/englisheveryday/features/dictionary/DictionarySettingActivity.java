/*
 * Opens the dictionary settings screen and hands it a mode number under the extra_mode key:
 * start() and open() send 3, and openFromCompactDialog() sends 2. onCreate resolves the mode and,
 * only when content_layout is empty, adds a DictionarySettingsFragment that carries the mode in
 * its arguments under the same key.
 */
package com.evvotec.englisheveryday.features.dictionary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;

import androidx.fragment.app.FragmentTransaction;

public class DictionarySettingActivity extends Hilt_DictionarySettingActivity {
    /**
     * Resolved in onCreate. Once the fragment exists, recreation does not pass a new mode to it.
     */
    public int mode;

    public static final int defaultMode;

    static {
        defaultMode = 0;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, DictionarySettingActivity.class);
        starter.putExtra("extra_mode", 3);
        context.startActivity(starter);
    }

    public static void open(Context context) {
        start(context);
    }

    /**
     * Opened from the compact meaning dialog: mode 2, the settings fragment's short layout.
     */
    public static void openFromCompactDialog(Context context) {
        Intent starter = new Intent(context, DictionarySettingActivity.class);
        starter.putExtra("extra_mode", 2);
        context.startActivity(starter);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_dictionary);
        if (savedInstanceState != null) {
            // A saved extra_mode wins. Without one the intent's value is used, and 3 when the
            // intent has none either. For example, restoring after openFromCompactDialog with no
            // saved key still yields 2.
            mode = savedInstanceState.getInt("extra_mode", getIntent().getIntExtra("extra_mode", 3));
        } else {
            mode = getIntent().getIntExtra("extra_mode", 3);
        }
        // A restored fragment keeps its original arguments, so a new one is added only when the
        // container is empty.
        if (getSupportFragmentManager().findFragmentById(R.id.content_layout) == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            Bundle arguments = new Bundle();
            arguments.putInt("extra_mode", mode);
            Fragment fragment = new DictionarySettingsFragment();
            fragment.setArguments(arguments);
            transaction.replace(R.id.content_layout, fragment, null);
            transaction.commit();
        }
    }
}

/*
 * Base fragment that keeps a container id and a last status-bar color across recreation and finds
 * a toolbar in the inflated view. Arguments seed the two ints on first creation, and saved state
 * takes over after that. On resume it resets the status bar unless a subclass opts out, and when
 * its view goes away it restores the stored color. Subclasses supply the view and fill in the
 * empty onSelectionChanged and onRefresh hooks.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.evvotec.englisheveryday.R;

import app.analytics.AppUtils;
import app.analytics.DialogHelper;
import app.event.ForceUpdateEvent;

import dagger.hilt.android.AndroidEntryPoint;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class BaseVocabularyFragment extends HiltInjectedFragmentB {
    /**
     * True from onSaveInstanceState until the next onActivityCreated, onCreate, onCreateView,
     * onStart or onResume in this class resets it.
     */
    protected boolean savingState;
    /**
     * Both use -1 for unset and travel under the keys extra_container_id and extra_last_color.
     */
    protected int containerId;
    protected int lastColor;
    protected Toolbar toolbar;

    private ProgressDialog progressDialog;

    public BaseVocabularyFragment() {
        containerId = -1;
        lastColor = -1;
        // Starts with an empty arguments Bundle, so onCreate reads the -1 defaults when no caller
        // supplies arguments.
        setArguments(new Bundle());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        savingState = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args;
        // Saved state wins over arguments because onSaveInstanceState writes the same two keys; a
        // missing key falls back to -1.
        if (savedInstanceState != null) {
            args = savedInstanceState;
        } else {
            args = getArguments();
        }
        if (args != null) {
            containerId = args.getInt("extra_container_id", -1);
            lastColor = args.getInt("extra_last_color", -1);
        }
        super.onCreate(savedInstanceState);
        savingState = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        savingState = false;
        // Returns no view, so the framework skips onViewCreated unless a subclass overrides this
        // and returns one.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        toolbar = null;
        progressDialog = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Restores the status bar only for a positive stored color; the -1 default and zero leave
        // it as it is.
        if (lastColor > 0) {
            AppUtils.setStatusBarStyle(getActivity(), lastColor);
        }
        toolbar = null;
    }

    public void onSelectionChanged(WordCardFragment.AnimationEndCallback listener) {
    }

    public void onRefresh() {
    }

    @Subscribe
    public void onForceUpdate(ForceUpdateEvent event) {
        DialogHelper.noop(getActivity());
    }

    @Override
    public void onResume() {
        // With the default true, every resume applies the default status bar; a subclass returns
        // false to keep its own styling.
        if (shouldRefreshOnResume()) {
            AppUtils.applyDefaultStatusBar(getActivity());
        }
        super.onResume();
        savingState = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("extra_container_id", containerId);
        outState.putInt("extra_last_color", lastColor);
        savingState = true;
    }

    public boolean shouldRefreshOnResume() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        savingState = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps a toolbar a subclass already assigned; otherwise it looks up R.id.toolbar, which
        // gives null when the layout has none.
        if (toolbar == null) {
            toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        }
    }
}

/*
 * Base fragment that remembers which container it lives in and which status-bar colour to restore,
 * keeping both in its arguments or saved state across recreation. onCreate reads the two ints from
 * saved state if present, else from the arguments, and onSaveInstanceState writes them back under
 * the same keys. onResume applies the default status bar and onDestroyView restores lastColor, so
 * a screen can recolour the bar while visible. stateSaved is true only between onSaveInstanceState
 * and the next create, start or resume callback, so subclasses can check whether state has been
 * saved.
 */
package com.evvotec.englisheveryday.fragments;

import app.event.ForceUpdateEvent;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.analytics.AppUtils;
import app.analytics.DialogHelper;
import util.ProgressDialogs;

import dagger.hilt.android.AndroidEntryPoint;
import org.greenrobot.eventbus.Subscribe;


@AndroidEntryPoint
public class BaseContainerFragment extends HiltFragmentBase {

    /**
     * Stays -1 until onCreate runs; a missing key there reads back as 0, and any value of 0 or
     * less falls back to the default in getContainerIdOrDefault.
     */
    protected int containerId = -1;
    /**
     * Only a value greater than 0 is restored in onDestroyView, so the 0 read for a missing key is
     * ignored.
     */
    protected int lastColor = -1;
    private ProgressDialog progressDialog;
    protected Toolbar toolbar;
    protected boolean stateSaved;

    //==============================================================================================
    // Initialization
    //==============================================================================================

    public static Fragment withContainerId(final int containerId, final Fragment fragment) {
        final Bundle args = new Bundle();
        args.putInt("extra_container_id", containerId);
        fragment.setArguments(args);
        return fragment;
    }

    //==============================================================================================
    // Constructors
    //==============================================================================================

    public BaseContainerFragment() {
        // Starts with an empty bundle so getArguments is non-null in onCreate even when
        // withContainerId was not used.
        this.setArguments(new Bundle());
    }

    //==============================================================================================
    // Public Method
    //==============================================================================================

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected int getContainerIdOrDefault() {
        return containerId <= 0 ? 2131362356 : containerId;
    }

    public void showProgressDialog() {
        // Skips creating the dialog when the fragment is not added, since getActivity and
        // getString need an attached host; any existing dialog is dismissed first so only the
        // newest one is tracked.
        if (!this.isDetached() && this.isAdded()) {
            dismissProgressDialog();
            progressDialog = ProgressDialogs.createProgressDialog(getActivity(), getString(2131953369),
                    true);
        }
    }

    public boolean shouldApplyStatusBarColor() {
        return true;
    }

    //==============================================================================================
    // Lifecycle Method
    //==============================================================================================

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        stateSaved = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state wins over arguments, so values written in onSaveInstanceState survive
        // recreation; getInt returns 0 for an absent key.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getArguments();
        if (bundle != null) {
            containerId = bundle.getInt("extra_container_id");
            lastColor = bundle.getInt("extra_last_color");
        }
        super.onCreate(savedInstanceState);
        stateSaved = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stateSaved = false;
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        toolbar = null;
        // Dismissing before dropping the reference closes a dialog that is still showing instead
        // of leaving it on screen.
        dismissProgressDialog();
        progressDialog = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (lastColor > 0) {
            AppUtils.setStatusBarStyle(getActivity(), lastColor);
        }
        toolbar = null;
    }

    /**
     * EventBus calls this for each posted ForceUpdateEvent while the fragment is a registered
     * subscriber.
     */
    @Subscribe
    public void onForceUpdate(ForceUpdateEvent event) {
        DialogHelper.noop(getActivity());
    }

    @Override
    public void onResume() {
        // Subclasses return false from shouldApplyStatusBarColor to keep their own status bar
        // styling.
        if (shouldApplyStatusBarColor()) {
            AppUtils.applyDefaultStatusBar(getActivity());
        }

        super.onResume();
        stateSaved = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("extra_container_id", containerId);
        outState.putInt("extra_last_color", lastColor);
        // Set last, so it turns true only after both values are written; the create, start and
        // resume callbacks reset it to false.
        stateSaved = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        stateSaved = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (toolbar == null) {
            // Looked up for each new view; a toolbar set by a subclass earlier is kept.
            toolbar = view.findViewById(2131363692);
        }
    }


}

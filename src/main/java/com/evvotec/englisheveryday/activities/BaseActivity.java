/*
 * Common base for the app's activities, layered over the Hilt injection base. It applies the
 * shared locale helper and ViewPump wrapping to the base context before anything inflates. Between
 * onStart and onStop it stays registered with the default EventBus, so a MessageEvent opens a
 * session-expired dialog. It also tracks whether instance state has been saved. One
 * ActionBarHelper is created in onPostCreate and detached in onDestroy. A press outside a focused
 * EditText clears its focus and closes the soft keyboard.
 */
package com.evvotec.englisheveryday.activities;

import events.MessageEvent;

import app.actionbar.ActionBarHelper;
import app.actionbar.BackClickListener;
import app.actionbar.MenuClickListener;
import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.analytics.DialogHelper;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.LocaleManager;
import com.evvotec.englisheveryday.R;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import util.ProgressDialogs;

@AndroidEntryPoint
public class BaseActivity extends HiltActivityBase implements BackClickListener, MenuClickListener {

    static {
        // Runs once when the class loads, before any instance inflates layouts, so every subclass
        // gets AppCompat handling of vector drawables referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Set true only by onSaveInstanceState and cleared by onCreate, onStart and onResume, so it
     * reports whether state was saved since the activity last came back.
     */
    protected boolean stateSaved;
    /**
     * Read on every ACTION_DOWN in dispatchTouchEvent; defaults to true, so keyboard hiding is on
     * unless a subclass turns it off.
     */
    private boolean hideKeyboardOnTouch = true;
    private ProgressDialog progressDialog;
    private Toolbar toolbar;
    private ActionBarHelper hostHelper;

    public ActionBarHelper getHostHelper() {
        return hostHelper;
    }

    public boolean isStateSaved() {
        return stateSaved;
    }

    public boolean isPaused() {
        // True for every state below RESUMED, which includes created, started and destroyed as
        // well as paused.
        return !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        overrideConfiguration.uiMode = AppPrefs.getInstance().isNightMode() ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        overrideConfiguration.fontScale = 1;
        // The locale helper lives in a static field shared by all activities and is built lazily
        // from the base context of the first activity to attach.
        if (App.localeHelper == null) {
            App.localeHelper = new LocaleManager(newBase);
        }
        // Runs on every attach, not only when the helper is first created.
        App.localeHelper.initLanguage();
        // The locale wrapper is applied first and ViewPump wraps its result, so both take effect
        // in the context the activity inflates with.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(App.localeHelper.wrapContext(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateSaved = false;
    }

    public void setHideKeyboardOnTouch(boolean hideKeyboardOnTouch) {
        this.hideKeyboardOnTouch = hideKeyboardOnTouch;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        toolbar = null;
        // The dialog is dismissed before its reference is dropped, and the helper is detached
        // before being nulled because it was built with this activity.
        dismissProgressDialog();
        progressDialog = null;
        if (hostHelper != null) {
            hostHelper.detach();
            hostHelper = null;
        }
    }

    /**
     * Delivered on the main thread because it shows a dialog; events only arrive while registered,
     * between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceLimitEvent(MessageEvent newsMessage) {
        DialogHelper.showSessionExpired(this, newsMessage.getMessage(), false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so any layout a subclass sets there is already in place when the
        // helper is constructed.
        hostHelper = new ActionBarHelper(this);
    }

    /**
     * Hook called from onResume after stateSaved is cleared and before the status-bar and toolbar
     * steps; empty by default.
     */
    protected void onAfterResume() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        stateSaved = false;
        onAfterResume();
        // With the default return of true, the default status bar is applied on every resume;
        // subclasses return false to skip it.
        if (shouldShowAdOnResume()) {
            AppUtils.applyDefaultStatusBar(this);
        }
        // The toolbar is looked up once and cached; if the layout has no view with that id it
        // stays null and the lookup repeats on each resume.
        if (toolbar == null) {
            toolbar = findViewById(R.id.toolbar);
        }
    }

    protected boolean shouldShowAdOnResume() {
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        stateSaved = false;
        // The isRegistered checks matter because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onBackClicked() {
        finish();
    }

    @Override
    public void onMenuClicked() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // Only the press that starts a gesture is examined, and only while hiding is enabled.
            if (event.getAction() == MotionEvent.ACTION_DOWN && hideKeyboardOnTouch) {
                View v = getCurrentFocus();
                if (v instanceof EditText) {
                    Rect outRect = new Rect();
                    v.getGlobalVisibleRect(outRect);
                    // Raw coordinates are screen-relative, matching the field's global visible
                    // rect; a press inside the field keeps focus and the keyboard.
                    if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                        v.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
            // The event is still dispatched in both cases, so the press that closed the keyboard
            // also reaches the view under it.
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void showProgressDialog() {
        // Any dialog already shown from here is closed before the reference is replaced with a new
        // one.
        dismissProgressDialog();
        progressDialog = ProgressDialogs.createProgressDialog(this, getString(R.string.app_saving_prompt), true);
    }

    public void dismissProgressDialog() {
        try {
            // Guarded by isShowing, and an IllegalArgumentException from dismiss is swallowed, so
            // repeated calls, including the one from onDestroy, do nothing further.
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (IllegalArgumentException e) {
        }
    }
}

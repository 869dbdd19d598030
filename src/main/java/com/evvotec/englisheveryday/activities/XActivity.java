/*
 * Common base activity for the app's screens. attachBaseContext records the system language on
 * first launch and wraps the context with the app locale and ViewPump. onStart and onStop pair
 * EventBus registration, so device-limit events arrive only between those calls. onPostCreate
 * wires the action bar and, without Pro access, asks the screen for a banner. stateSaved tracks
 * whether onSaveInstanceState has run since the last onCreate, onStart or onResume, and a waiting
 * dialog can be shown and dismissed around long operations.
 */
package com.evvotec.englisheveryday.activities;

import util.ProgressDialogs;
import unnamed.ActivityUtils;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.features.game.GameActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppPreferences;
import events.MessageEvent;
import unnamed.AppLocale;
import unnamed.Refreshable;
import unnamed.ScreenContract;
import unnamed.Analytics4;
import unnamed.SettingEntity;
import androidx.appcompat.app.AppCompatDelegate;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import timber.log.Timber;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class XActivity extends Hilt_XActivity implements Refreshable, ScreenContract {
    /**
     * When true, a touch outside a focused EditText removes its focus and hides the keyboard;
     * setClearFocusOnTouch lets a screen turn this off.
     */
    public boolean clearFocusOnTouch = true;
    /**
     * True from onSaveInstanceState until the next onCreate, onStart or onResume resets it.
     */
    public boolean stateSaved;
    public Toolbar toolbar;
    public ActionBarButtons actionBarHelper;
    public ProgressDialog waitingDialog;

    static {
        // Runs once when the class loads, before any XActivity is created, so vector drawables
        // from resources work in every subclass.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.uiMode = AppPreferences.getInstance().isNightMode() ? 32 : 16;
        configuration.fontScale = 1f;

        // localeManager is shared through App and built by the first activity to attach; later
        // activities reuse it.
        if (App.localeManager == null) {
            App.localeManager = new AppLocale(newBase);
        }

        AppLocale localeManager = App.localeManager;
        SharedPreferences prefs = localeManager.prefs;
        // First launch: remember the system language as the user's native language
        if (!prefs.contains("language_key")) {
            String language = Resources.getSystem().getConfiguration().locale.getLanguage();
            // commit writes synchronously, so the key exists before the locale is applied below.
            prefs.edit().putString("language_key", language).commit();
            SettingEntity profile = localeManager.getSetting();
            profile.setNativeLanguage(language);
            AppPreferences.getInstance().saveUserSetting(profile);
        }
        Context withLocale = App.localeManager.applyLocale(newBase);

        // The locale is applied first and ViewPump wraps the result, so inflated views see the
        // locale-adjusted context.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(withLocale));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // Only ACTION_DOWN is checked, so focus is cleared at most once per gesture, not on
            // every move.
            if (ev.getAction() == MotionEvent.ACTION_DOWN && clearFocusOnTouch) {
                View view = getCurrentFocus();
                if (view instanceof EditText) {
                    Rect rect = new Rect();
                    view.getGlobalVisibleRect(rect);
                    // A touch inside the field's visible rectangle keeps focus; any other down
                    // event clears it.
                    if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                        view.clearFocus();
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).
                                hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateSaved = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        toolbar = null;
        waitingDialog = null;
        // Clearing the helper's activity reference matters because the action bar views still hold
        // the helper as their click listener.
        if (actionBarHelper != null) {
            actionBarHelper.activity = null;
            actionBarHelper = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceLimitEvent(MessageEvent event) {
        String message = event.getMessage();
        ActivityUtils.showDeviceLimitDialog(this);
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Wire the action bar's left/right buttons and title
        ActionBarButtons actionBarHelperTmp = new ActionBarButtons();
        actionBarHelperTmp.activity = this;
        View buttonLeft = findViewById(R.id.ab_left);
        actionBarHelperTmp.leftButton = buttonLeft;
        View buttonRight = findViewById(R.id.ab_right);
        actionBarHelperTmp.rightButton = buttonRight;
        actionBarHelperTmp.titleView = (TextView) findViewById(R.id.ab_title);
        // Either button may be absent from a screen's layout, so each listener is set only if its
        // view exists.
        if (buttonLeft != null) {
            buttonLeft.setOnClickListener(actionBarHelperTmp);
        }
        if (buttonRight != null) {
            buttonRight.setOnClickListener(actionBarHelperTmp);
        }
        actionBarHelper = actionBarHelperTmp;
        // The banner slot is filled once the content view is set, and only without Pro (GUESS: the lost call site).
        if (!App.hasProAccess()) {
            loadBannerAd();
        }
    }

    /** Screens with a banner slot load their banner here; the default has none. */
    public void loadBannerAd() {
    }

    @Override
    public void onResume() {
        super.onResume();
        stateSaved = false;
        // Subclass hook, called after stateSaved is cleared and before the status bar colour and
        // toolbar lookup.
        afterResume();

        // don't change status bar if in game activity
        if (!(this instanceof GameActivity)) {
            Analytics4.setStatusBarColor(this, R.color.status_bar_color_default);
        }
        // Looked up on resume and cached; a layout without R.id.toolbar leaves it null, so it is
        // searched again on each resume.
        if (toolbar == null) {
            toolbar = (Toolbar) findViewById(R.id.toolbar);
        }
    }

    @Override
    public void onLanguageChanged() {
    }

    /**
     * The action bar's left button: closes the screen unless a subclass does more.
     */
    @Override
    public void refresh() {
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        stateSaved = false;
        // Paired with onStop; the isRegistered checks keep either from repeating.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public final void showWaitingDialog() {
        // Skipped for a finishing or destroyed activity, where a new dialog window would have no
        // valid token.
        if (isFinishing() || isDestroyed()) return;
        // Any current dialog is dismissed first, so at most one waiting dialog is referenced at a
        // time.
        dismissWaitingDialog();
        try {
            waitingDialog = ProgressDialogs.createProgressDialog(this, getString(R.string.waiting), true);
        } catch (WindowManager.BadTokenException e) {
            // Window token already gone; don't show the dialog
            Timber.Forest.e(e, "showWaitingDialog skipped: window token gone");
            waitingDialog = null;
        }
    }

    public final void dismissWaitingDialog() {
        try {
            // dismiss can throw IllegalArgumentException when the dialog's window is no longer
            // attached, and that case is ignored.
            if (waitingDialog != null && waitingDialog.isShowing()) {
                waitingDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // do nothing
        }
    }

    public final void setClearFocusOnTouch(boolean clearFocusOnTouch) {
        this.clearFocusOnTouch = clearFocusOnTouch;
    }

    public void afterResume() {
    }
}

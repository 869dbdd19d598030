/*
 * Onboarding screen built on an intro slider, with three animated slides, a login button and a
 * get-started button. onCreate builds and styles the slides, then sets up an API request helper
 * whose data and state listeners both end in doneListener; onDestroy removes those listeners
 * again. Pressing done or skip, or a RESULT_OK for request code 100, records that the guideline
 * was shown and then closes the screen. The system language, or en when it is empty, is kept in
 * locale, and the base context is wrapped with the app's locale setting.
 */
package com.evvotec.englisheveryday.features.intro;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.new4english.learnenglish.R;

import java.util.WeakHashMap;

import unnamed.ApiClients;
import unnamed.ApiRequestHelper;
import com.evvotec.englisheveryday.App;
import app.presenter.DataChangeListener;
import unnamed.ApiService;
import unnamed.AppPreferences;
import unnamed.Analytics4;
import unnamed.IntroClickListener;
import unnamed.IntroFragment;
import unnamed.MultiFunctionAdapter;
import unnamed.UiActionRunner;

public class IntroActivity extends Hilt_IntroActivity {

    public static final int MODE_DEFAULT = 0;
    /**
     * Holds the index of the selected slide, updated in onPageSelected; back presses are ignored
     * while it is 0.
     */
    public int currentPage = MODE_DEFAULT;

    public String locale;
    public IntroFragment slideStep2, slideStep3, slideStep4;
    public final UiActionRunner doneListener = new UiActionRunner(this, 15);
    // The request's answer, like its failure (doneListener), keeps the intro's locale as the primary language unless
    // the user chose one (guess: the answer itself is not read).
    public final DataChangeListener pageListener = () -> doneListener.onStateChanged(null);
    public ApiRequestHelper requestHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View mRootView = findViewById(R.id.background);
        MultiFunctionAdapter insetsListener = new MultiFunctionAdapter(8);
        ViewCompat.setOnApplyWindowInsetsListener(mRootView, insetsListener);

        TextView loginBtn = findViewById(R.id.btn_login);

        locale = Resources.getSystem().getConfiguration().locale.getLanguage();
        // An empty language code from the system locale falls back to en.
        if (TextUtils.isEmpty(locale)) locale = "en";

        showStatusBar(true);
        // The slides are kept in fields so that onPageSelected can replay each one's animation.
        slideStep2 = IntroFragment.newInstance(getString(R.string.title_step2), getString(R.string.step2), "videos.json");
        slideStep3 = IntroFragment.newInstance(getString(R.string.title_step3), getString(R.string.step3), "spaced_repetition.json");
        slideStep4 = IntroFragment.newInstance(getString(R.string.title_step4), getString(R.string.step4), "games.json");
        addSlide(slideStep2);
        addSlide(slideStep3);
        addSlide(slideStep4);

        setNextArrowColor(getResources().getColor(R.color.color_text_action));
        setIndicatorColor(getResources().getColor(R.color.color_text_action), getResources().getColor(R.color.color_second_text));
        showSeparator(false);
        setSkipButtonEnabled(false);
        setDoneText(getString(R.string.get_started));

        ApiService mApiService = ApiClients.getApi();
        ApiRequestHelper requestHelper = new ApiRequestHelper(19);
        requestHelper.api = mApiService;
        this.requestHelper = requestHelper;
        // Both listeners are held in final fields, so onDestroy removes the same instances it
        // added here.
        requestHelper.addDataListener(this.pageListener);
        this.requestHelper.addStateListener(this.doneListener);
        this.requestHelper.onCleared();
        loginBtn.setOnClickListener(new IntroClickListener(this, 0));
        findViewById(R.id.get_start).setOnClickListener(new IntroClickListener(this, 1));

        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "onb_intro");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK completes the intro; any other result leaves the
        // activity open.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            AppPreferences.getInstance().markGuidelineShown();
            finish();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.custom_layout_appintro_intro_layout;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(App.setLocale(newBase));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.requestHelper != null) {
            this.requestHelper.removeDataListener(pageListener);
            this.requestHelper.removeStateListener(doneListener);
            this.requestHelper.clearListeners();
        }
    }

    @Override
    public final void onBackPressed() {
        // On the first slide a back press does nothing, so the intro cannot be dismissed there; on
        // later slides the superclass handles it.
        if (currentPage == MODE_DEFAULT) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        this.currentPage = position;
        // Positions 0 to 2 map to the three slides and any other position plays nothing. The null
        // checks skip a slide whose fragment or animation view does not exist yet.
        if (position == 0 && this.slideStep2 != null && this.slideStep2.animationView != null) {
            this.slideStep2.animationView.playAnimation();
        } else if (position == 1 && this.slideStep3 != null && this.slideStep3.animationView != null) {
            this.slideStep3.animationView.playAnimation();
        } else if (position == 2 && this.slideStep4 != null && this.slideStep4.animationView != null) {
            this.slideStep4.animationView.playAnimation();
        }
    }

    @Override
    public final void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        AppPreferences.getInstance().markGuidelineShown();
        finish();
    }

    @Override
    public final void onSkipPressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        AppPreferences.getInstance().markGuidelineShown();
        finish();
    }
}

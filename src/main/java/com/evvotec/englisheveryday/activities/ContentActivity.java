/*
 * Base for activities that load data through a presenter and show one of a loading, data, empty or
 * error state. onCreate builds the presenter, then finds or creates a ContentFrame and attaches a
 * LayoutSwitcher to it. The BaseView callbacks the presenter makes map directly onto the
 * switcher's states. Setting needsRefresh makes the next onResume call refreshData, which clears
 * the flag and asks the presenter to load.
 */
package com.evvotec.englisheveryday.activities;

import android.os.Bundle;
import android.view.ViewGroup;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.layout.ContentFrame;

import presenters.Loadable;
import switcher.LayoutSwitcher;
import ui.BaseView;

public abstract class ContentActivity<P extends Loadable> extends BaseActivity implements BaseView, LayoutSwitcher.Listener {

    protected ViewGroup dataLayout;
    protected LayoutSwitcher contentManager;
    protected P presenter;
    protected boolean needsRefresh;

    /**
     * Return false when the layout from getLayoutId contains no ContentFrame; onCreate then builds
     * one in code and inflates the layout into it.
     */
    protected boolean isContentFrameInsideLayout() {
        return true;
    }

    public boolean isLoading() {
        return contentManager.isBusy();
    }

    @Override
    public void showLoading() {
        contentManager.showLoading();
    }

    @Override
    public void hideLoading() {
        contentManager.showData();
    }

    public void showPrompt(String message) {
        contentManager.showError(message);
    }

    @Override
    public void onError(String message) {
        showPrompt(message);
    }

    @Override
    public void onStart2() {
        // The presenter's onStart2 callback is shown as the empty state, not as data.
        contentManager.showEmpty();
    }

    /** Shows the loading state while the first load is pending. */
    public void showPending() {
        showLoading();
    }

    @Override
    public void reload() {
        refreshData();
    }

    @Override
    public boolean isAdded() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createPresenter runs before setContentView, so an implementation cannot look up views
        // yet.
        presenter = createPresenter();
        if (isContentFrameInsideLayout()) {
            setContentView(getLayoutId());
            // findViewById gives null when the id is missing, and setupContentFrame turns that
            // into an IllegalArgumentException.
            ContentFrame contentFrame = findViewById(getContentFrameId());
            setupContentFrame(contentFrame);
            dataLayout = contentFrame.findViewById(getDataLayoutId());
        } else {
            // The frame is created in code and receives the inflated layout, and the data layout
            // is taken from the frame instead of by id lookup.
            ContentFrame contentFrame = new ContentFrame(this);
            contentFrame.setDataLayout(getLayoutInflater(), getLayoutId(), getDataLayoutId());
            setContentView(contentFrame);
            setupContentFrame(contentFrame);
            dataLayout = contentFrame.getDataLayout();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only this flag triggers a reload on resume; without it, coming back to the activity
        // shows the old data.
        if (needsRefresh) {
            refreshData();
        }
    }

    protected int getBlankLayoutId() {
        return R.layout.app_blank_screen;
    }

    protected int getContentFrameId() {
        return R.id.content_frame;
    }

    private void setupContentFrame(ContentFrame contentFrame) {
        if (contentFrame == null) {
            throw new IllegalArgumentException("Not found ContentFrame, if ContentFrame is on XML file then check it's id, otherwise method isContentFrameInsideLayout() return false");
        }
        // The blank layout is set on the frame before the switcher is built on top of it, with
        // this activity as the switcher's listener.
        contentFrame.setBlankLayout(getBlankLayoutId());
        contentManager = new LayoutSwitcher(contentFrame, getDataLayoutId(),
                R.id.loading_progress_bar, R.id.pull_to_refresh_view, R.id.prompt_tv,
                this, 2);
    }

    protected int getDataLayoutId() {
        return R.id.data_frame;
    }

    protected abstract int getLayoutId();

    public void refreshData() {
        // Cleared before calling load, so a refresh requested while the load runs stays pending
        // for the next resume.
        needsRefresh = false;
        presenter.load();
    }

    public abstract P createPresenter();
}

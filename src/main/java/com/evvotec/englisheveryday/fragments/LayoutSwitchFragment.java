/*
 * Base fragment that pairs a Loadable presenter with a LayoutSwitcher showing loading, data, empty
 * or error states inside a ContentFrame. onCreate builds the presenter, onCreateView builds the
 * frame and switcher, and the MVP view callbacks forward to the switcher, doing nothing while it
 * is null. The frame is either found in the subclass layout by getContentFrameId or created in
 * code around that layout, as chosen by shouldInflateContentFrame. onResume reloads the presenter
 * while the switcher reports busy, and onDestroy drops the switcher, container and presenter.
 */
package com.evvotec.englisheveryday.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import presenters.Loadable;
import ui.BaseView;
import switcher.LayoutSwitcher;

import com.evvotec.englisheveryday.layout.ContentFrame;

public abstract class LayoutSwitchFragment<Presenter extends Loadable> extends BaseContainerFragment implements BaseView, LayoutSwitcher.Listener {
    protected LayoutSwitcher layoutSwitcher;
    protected Presenter presenter;
    /**
     * Cleared by refreshPresenter before each load.
     */
    protected boolean needsReload;
    protected ViewGroup contentContainer;

    //==============================================================================================
    // Protected method override
    //==============================================================================================

    /**
     * Creates the presenter for this fragment.
     *
     * @return the presenter instance
     */
    public abstract Presenter createPresenter();

    /**
     * Subclass layout: inflated whole in the first mode of onCreateView, or handed to a new
     * ContentFrame in the second.
     */
    protected abstract int getLayoutId();

    protected boolean shouldInflateContentFrame() {
        return true;
    }

    //==============================================================================================
    // Public Method
    //==============================================================================================

    public boolean isSwitcherBusy() {
        return layoutSwitcher != null && layoutSwitcher.isBusy();
    }

    public void refreshPresenter() {
        // The flag is cleared even when there is no presenter, for example after onDestroy nulled
        // it.
        needsReload = false;
        if (presenter != null)
            presenter.load();
    }

    //==============================================================================================
    // MVP View Method
    //==============================================================================================

    @Override
    public void reload() {
        refreshPresenter();
    }

    @Override
    public void showLoading() {
        if (layoutSwitcher != null) {
            layoutSwitcher.showLoading();
        }
    }

    /** Shows the loading state while the first load is pending. */
    public void showPending() {
        showLoading();
    }

    @Override
    public void hideLoading() {
        if (layoutSwitcher != null) {
            layoutSwitcher.showData();
        }
    }

    @Override
    public void onStart2() {
        if (layoutSwitcher != null) {
            layoutSwitcher.showEmpty();
        }
    }

    public boolean isDataShown() {
        return layoutSwitcher != null && layoutSwitcher.isDataShown();
    }

    @Override
    public void onError(String message) {
        if (layoutSwitcher != null)
            layoutSwitcher.showError(message);
    }

    //==============================================================================================
    // Lifecycle Method
    //==============================================================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, so containerId and lastColor are already read when the
        // subclass builds its presenter.
        presenter = createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (shouldInflateContentFrame()) {

            // Inflated without attaching to container, because the fragment manager adds the
            // returned view itself.
            View rootView = inflater.inflate(getLayoutId(), container, false);
            // findViewById returns null when the id is not in this layout, which makes
            // setupLayoutSwitcher throw.
            setupLayoutSwitcher((ContentFrame) rootView.findViewById(getContentFrameId()));
            // Here contentContainer is the whole inflated root, whereas the code-built branch uses
            // only the frame's data layout.
            contentContainer = (ViewGroup) rootView;
            if (layoutSwitcher == null) {
                throw new IllegalArgumentException("mLayoutSwitcher can not be null");
            }
            return rootView;

        } else {

            // Code-built frame: the subclass layout and data-layout id go to setDataLayout, and
            // the frame itself becomes the fragment's root view.
            ContentFrame contentFrame = new ContentFrame(getActivity());
            contentFrame.setDataLayout(inflater, getLayoutId(), getDataLayoutId());
            setupLayoutSwitcher(contentFrame);
            contentContainer = contentFrame.getDataLayout();

            if (layoutSwitcher == null) {
                throw new IllegalArgumentException("mLayoutSwitcher can not be null");
            }

            return contentFrame;

        }
    }

    @Override
    public void onDestroy() {
        // References are cleared before super.onDestroy, so the view callbacks above become no-ops
        // and the presenter is released for this instance.
        layoutSwitcher = null;
        contentContainer = null;
        presenter = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A switcher that is still busy when the fragment resumes triggers a fresh presenter load.
        if (isSwitcherBusy()) {
            refreshPresenter();
        }
    }

    //==============================================================================================
    // Utilities
    //==============================================================================================

    private void setupLayoutSwitcher(ContentFrame contentFrame) {
        // Only the inflated branch can pass null here; the code-built branch always passes a newly
        // created frame.
        if (contentFrame == null) {
            throw new IllegalArgumentException("Not found ContentFrame, if ContentFrame is on " +
                    "XML file then check it's id, otherwise method isContentFrameInsideLayout() " +
                    "return false");
        }
        contentFrame.setBlankLayout(getBlankLayoutId());
        // Each call replaces the switcher with a new one bound to this frame, with this fragment
        // as its listener.
        layoutSwitcher = new LayoutSwitcher(contentFrame,getDataLayoutId(),2131362489,2131362920,2131361990,this,2);
    }

    protected int getContentFrameId() {
        return 2131362365;
    }

    protected int getDataLayoutId() {
        return 2131362367;
    }

    protected int getBlankLayoutId() {
        return 2131558521;
    }
}

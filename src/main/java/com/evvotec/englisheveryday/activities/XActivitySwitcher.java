/*
 * Base screen that shows a presenter's data inside a ContentFrame and switches that frame between
 * loading, error and data states through a ContentStateManager. onCreate creates the presenter,
 * sets the layout, finds the frame and builds the manager. The show and hide methods then change
 * the state, and ActionCallback.onAction asks the presenter to reload.
 */
package com.evvotec.englisheveryday.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.layout.ContentFrame;

import unnamed.ActionCallback;
import unnamed.AdapterBase;
import unnamed.ContentStateManager;
import unnamed.TutorHistoryView;

public abstract class XActivitySwitcher<P extends AdapterBase> extends XActivity
        implements TutorHistoryView, ActionCallback {

    public AdapterBase presenter;
    public ContentStateManager stateController;
    public ViewGroup dataLayout;

    /**
     * Layout resource set as the content view in onCreate; it must contain
     * a ContentFrame with id content_frame.
     */
    public abstract int getLayoutId();

    /**
     * Called in onCreate to create the presenter for this view.
     */
    public abstract AdapterBase createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createPresenter runs before setContentView, so no views from getLayoutId exist yet when
        // it is called.
        presenter = createPresenter();
        setContentView(getLayoutId());
        // A layout without content_frame fails fast with IllegalArgumentException rather than a
        // later NullPointerException.
        final ContentFrame contentFrame = (ContentFrame) findViewById(R.id.content_frame);
        if (contentFrame != null) {
            contentFrame.setBlankLayout(R.layout.default_blank_layout);
        } else {
            throw new IllegalArgumentException(
                    "Not found ContentFrame, if ContentFrame is on XML file then check it's id," +
                            " otherwise method isContentFrameInsideLayout() return false");
        }
        stateController = new ContentStateManager(contentFrame, this);
        dataLayout = contentFrame.getDataLayout();
    }

    @Override
    public void showError(String message) {
        ContentStateManager stateController = this.stateController;
        // State numbers used here: 0 in showLoading, 1 with the message for errors, and 2 in
        // hideLoading.
        stateController.setState(1, message);
        if (!TextUtils.isEmpty((String) null)) {
            Button button = (Button) stateController.actionButton;
            button.setText((String) null);
        }
    }

    @Override
    public final void showLoading() {
        stateController.setState(0, null);
    }

    @Override
    public final void hideLoading() {
        stateController.setState(2, null);
    }

    @Override
    public final void onAction() {
        presenter.reload();
    }

    @Override
    public final boolean isAdded() {
        return true;
    }

    @Override
    public final boolean isEmpty2() {
        // True while the state is 0, the value that showLoading sets.
        return stateController.state == 0;
    }

}

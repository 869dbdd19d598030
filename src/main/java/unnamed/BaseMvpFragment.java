/*
 * Base fragment that owns a presenter and a ContentStateManager wrapped around the layout's
 * ContentFrame, and turns view callbacks into state codes. The presenter is made in onCreate and
 * the state manager in onCreateView, and onDestroy clears both, so state calls outside that span
 * do nothing. presenter.prepare runs on onAction, and again on resume while the error state is
 * showing.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.layout.ContentFrame;

public abstract class BaseMvpFragment<P extends ContextPresenter> extends HiltBaseFragment6 implements TutorHistoryView, ActionCallback {
    public ContextPresenter presenter;
    public ContentStateManager contentState;
    public ViewGroup contentContainer;

    public abstract ContextPresenter createPresenter();

    public abstract int getLayoutId();

    @Override
    public final void hideLoading() {
        // State codes used here: hideLoading sets 0, showError 1, showLoading 2 and refresh2 3.
        // isEmpty2 and onResume test against them.
        if (contentState != null) contentState.setState(0, null);
    }

    @Override
    public void showLoading() {
        if (contentState != null) contentState.setState(2, null);
    }

    @Override
    public void showError(String message) {
        if (contentState != null) {
            contentState.setState(1, message);
            if (!TextUtils.isEmpty(null)) ((Button) contentState.button).setText(null);
        }
    }

    @Override
    public final void onAction() {
        if (presenter != null) presenter.prepare();
    }

    @Override
    public void refresh2() {
        if (contentState != null) contentState.setState(3, null);
    }

    @Override
    public final boolean isEmpty2() {
        // True only after onCreateView and while state 0, the code hideLoading sets, is current.
        return contentState != null && contentState.state == 0;
    }

    public int getBlankLayoutId() {
        return R.layout.default_blank_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout from getLayoutId must contain a ContentFrame with id content_frame, or this
        // throws IllegalArgumentException.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        ContentFrame contentFrame = (ContentFrame) rootView.findViewById(R.id.content_frame);
        if (contentFrame == null) throw new IllegalArgumentException("Not found ContentFrame, if ContentFrame is on XML file then check it's id, otherwise method isContentFrameInsideLayout() return false");
        // The blank layout is set on the frame before the ContentStateManager is built on it, and
        // this fragment goes in as the ActionCallback.
        contentFrame.setBlankLayout(getBlankLayoutId());
        contentState = new ContentStateManager(contentFrame, this);
        contentContainer = (ViewGroup) rootView;
        return rootView;
    }

    @Override
    public void onDestroy() {
        contentState = null;
        presenter = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries prepare only when state 1, the one showError sets, is current.
        if (contentState != null && contentState.state == 1 && presenter != null) {
            presenter.prepare();
        }
    }
}

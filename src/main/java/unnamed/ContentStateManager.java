package unnamed;

import android.view.View;
import android.widget.TextView;

import com.evvotec.englisheveryday.layout.ContentFrame;
import com.new4english.learnenglish.R;

/**
 * Shows one state of a BaseMvpFragment's ContentFrame at a time: 0 the content (no overlay), 1 the
 * error layout with its message, 2 the loading layout, 3 the blank layout. The error layout's retry
 * view (button) asks the callback to load again. Written from BaseMvpFragment's calls, the frame's
 * layout order (loading, error, blank; see ContentFrame) and the view ids that LayoutSwitcher, the
 * activities' manager of the same frame, uses.
 */
public final class ContentStateManager {
    public final ContentFrame frame;
    public final View loadingView;
    public final View errorView;
    public final View button;
    public final TextView messageView;
    public int state = -1;

    public ContentStateManager(ContentFrame frame, ActionCallback callback) {
        this.frame = frame;
        this.loadingView = frame.getChildAt(0);
        this.errorView = frame.getChildAt(1);
        View prompt = frame.findViewById(R.id.prompt_tv);
        this.messageView = prompt instanceof TextView ? (TextView) prompt : null;
        this.button = frame.findViewById(R.id.pull_to_refresh_view);
        if (this.button != null) {
            this.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onAction();
                }
            });
        }
    }

    public final void setState(int state, String message) {
        this.state = state;
        if (state == 1 && this.messageView != null) {
            this.messageView.setText(message);
        }
        setVisible(this.loadingView, state == 2);
        setVisible(this.errorView, state == 1);
        setVisible(this.frame.getBlankLayout(), state == 3);
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}

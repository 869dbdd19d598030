/*
 * Switches a ContentFrame between four layouts by setting the chosen one VISIBLE and the other
 * three GONE. The constructor finds the data, loading, error and prompt views once, wires the
 * retry click to the listener's reload, and shows the initial state. The show methods then switch
 * states, and isBusy and isDataShown read back the last state set.
 */
package switcher;

import android.view.View;
import android.widget.TextView;

import com.evvotec.englisheveryday.layout.ContentFrame;

/**
 * Switches a ContentFrame between its loading, data, blank and error layouts; the error layout's
 * retry view asks the listener to reload.
 */
public class LayoutSwitcher {
    public interface Listener {
        void reload();
    }

    public static final int STATE_LOADING = 0;
    public static final int STATE_DATA = 1;
    public static final int STATE_BLANK = 2;
    public static final int STATE_ERROR = 3;

    private final ContentFrame frame;
    private final View dataView;
    private final View loadingView;
    private final View errorView;
    private final TextView promptView;
    /**
     * The value -1 matches none of the four states, and the constructor's show call replaces it;
     * an initialState outside 0 to 3 leaves every layout hidden.
     */
    private int state = -1;

    public LayoutSwitcher(ContentFrame frame, int dataLayoutId, int loadingId, int retryId, int promptId,
                          final Listener listener, int initialState) {
        this.frame = frame;
        // A data layout the frame already holds wins over the one looked up by dataLayoutId.
        dataView = frame.getDataLayout() != null ? frame.getDataLayout() : frame.findViewById(dataLayoutId);
        // The loading and error layouts are the frame's first two children (see ContentFrame).
        loadingView = frame.getChildAt(0);
        errorView = frame.getChildAt(1);
        View prompt = frame.findViewById(promptId);
        promptView = prompt instanceof TextView ? (TextView) prompt : null;
        View retry = frame.findViewById(retryId);
        if (retry != null) {
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.reload();
                }
            });
        }
        show(initialState);
    }

    private void show(int newState) {
        state = newState;
        setVisible(loadingView, newState == STATE_LOADING);
        setVisible(dataView, newState == STATE_DATA);
        // The blank layout is read from the frame on each switch rather than cached, and
        // setVisible skips any view that is null.
        setVisible(frame.getBlankLayout(), newState == STATE_BLANK);
        setVisible(errorView, newState == STATE_ERROR);
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showLoading() {
        show(STATE_LOADING);
    }

    public void showData() {
        show(STATE_DATA);
    }

    public void showEmpty() {
        show(STATE_BLANK);
    }

    public void showError(String message) {
        if (promptView != null) promptView.setText(message);
        show(STATE_ERROR);
    }

    /** True while the loading layout shows. */
    public boolean isBusy() {
        return state == STATE_LOADING;
    }

    public boolean isDataShown() {
        return state == STATE_DATA;
    }
}

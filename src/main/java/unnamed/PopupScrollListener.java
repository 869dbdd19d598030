/*
 * Scroll listener for a dropdown's list. When a touch scroll starts, it runs the dropdown's
 * pending resize at once instead of waiting for the handler to post it.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final MenuPopupBase dropdown;

    public PopupScrollListener(MenuPopupBase dropdown) {
        this.dropdown = dropdown;
    }

    /**
     * Left empty because only scroll state changes lead to a resize.
     */
    @Override // android.widget.AbsListView.OnScrollListener
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        PopupResizer resizer = this.dropdown.resizer;
        PopupWindow popup = this.dropdown.popup;
        // On touch scrolling, resize right away unless the popup needs the input method
        if (scrollState == 1 && popup.getInputMethodMode() != 2 && popup.getContentView() != null) {
            // Removing the queued resizer first keeps it from running a second time after this
            // direct call.
            this.dropdown.handler.removeCallbacks(resizer);
            resizer.run();
        }
    }
}

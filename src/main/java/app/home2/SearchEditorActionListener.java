/*
 * Editor-action listener that forwards the text view, action id and key event to
 * HomeFragment.onSearchAction and returns its boolean, which tells Android whether the action was
 * consumed.
 */
package app.home2;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final HomeFragment fragment;

    public SearchEditorActionListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return HomeFragment.onSearchAction(this.fragment, textView, actionId, keyEvent);
    }
}

/*
 * Handles keyboard editor actions for several screens through one listener class, with the int
 * type picking the branch and deciding what target is cast to. Types 1 and 4 and the default
 * branch report every action as handled, but act only on IME search. They clear the suggestion
 * cursor, close the dropdown and start a search on their screen. Type 3 acts and reports handled
 * only on search, and type 2 opens the voucher dialog on Done or an Enter key press. A target of
 * the wrong class fails with a ClassCastException when its branch casts it.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.dictionary.floatdict.DictService;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;
import androidx.fragment.app.FragmentTransaction;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final Object target;

    public EditorActionListener(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        boolean handled = false;
        switch (this.type) {
        // Kinds 5: no caller builds them; 0 only the left-out chat copy ChatGptFragment (the screen is app.items.ChatFragment); no construction in the build or the group passes them; moved to EditorActionListenerCases.
            // This branch consumes every editor action, even ones other than search, so nothing
            // else sees them.
            default: {
                handled = true;
                final TranslateBrowserActivity activity = (TranslateBrowserActivity)this.target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    new ApiRequestHelper().trackAction("open_my_web");
                    final String trim = textView.getText().toString().trim();
                    final Bundle bundle = new Bundle();
                    bundle.putString("word", trim);
                    final String trim2 = textView.getText().toString().trim();
                    // Text that Analytics4 accepts as a domain or URL is opened directly. Anything
                    // else is URL-encoded and appended to the activity's search engine URL, so
                    // "hello world" becomes searchEngineUrl + "hello%20world".
                    if (Analytics4.isValidDomainOrUrl(trim2)) {
                        activity.loadSearchUrl(trim2);
                    }
                    else {
                        // Only the free-text path hides the reader web view before loading.
                        activity.hideReaderWebView();
                        activity.webView.loadUrl(activity.searchEngineUrl + Uri.encode(textView.getText().toString().trim()));
                    }
                    // Passing null to changeCursor drops and closes the old suggestion cursor.
                    // With the dropdown dismissed and the keyboard hidden, nothing stays over the
                    // loaded page.
                    activity.suggestionAdapter.changeCursor(null);
                    activity.searchInput.dismissDropDown();
                    AppUtils8.hideKeyboard(activity);
                }
                break;
            }
            // Kind 7 (the pack list search of unnamed.SelveBexListFragment, a copy nothing builds) moved to EditorActionListenerCases.
            // Kind 6 (built only by the unnamed copy of the pack search screen, which only a left-out Cases file builds) moved to
            // EditorActionListenerCases.
            case 4: {
                handled = true;
                // The cast happens before the action check, so any action with a wrong target
                // throws.
                final NewsContainerFragment newsFragment = (NewsContainerFragment)this.target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    newsFragment.suggestionAdapter.changeCursor(null);
                    newsFragment.searchInput.dismissDropDown();
                    // The search text comes from the fragment's own searchInput, not from the
                    // textView passed in.
                    NewsContainerFragment.logNewSearch(newsFragment, newsFragment.searchInput.getText().toString().trim());
                    break;
                }
                break;
            }
            case 3: {
                // Unlike types 1 and 4, non-search actions return false here and are left to the
                // system.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((VideoSearchFragment)this.target).performSearch();
                    handled = true;
                    break;
                }
                break;
            }
            case 2: {
                // Matches Done from the soft keyboard, or a hardware Enter key-down. keyEvent can
                // be null for IME actions, hence the null check. Key-up is not matched, so one
                // press opens the dialog once.
                if (actionId == EditorInfo.IME_ACTION_DONE || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    handled = true;
                    EditAccountFragment.showVoucherDialog((EditAccountFragment)this.target);
                    break;
                }
                break;
            }
            case 1: {
                handled = true;
                // As in type 4, the cast runs before the action check.
                final DictService dictService = (DictService)this.target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    dictService.suggestionAdapter.changeCursor(null);
                    dictService.searchInput.dismissDropDown();
                    DictService.searchWord(dictService, textView.getText().toString().trim(), false);
                    break;
                }
                break;
            }
        }
        // Branches whose action did not match leave handled false.
        return handled;
    }
}

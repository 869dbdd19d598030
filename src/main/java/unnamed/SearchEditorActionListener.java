/*
 * Handles the IME search action on the home screen's search field. It dismisses the suggestion
 * dropdown and trims the typed text, then scans the dictionary adapter's cursor for rows whose
 * trimmed title equals the query, ignoring case. An English match is preferred, then the first
 * match. If there is no adapter, cursor, rows, title column or match, the raw text is looked up
 * under the user's primary language. The cursor's original position is restored afterward, and the
 * view model's search is cleared after a lookup.
 */
package unnamed;

import kotlin.Triple;

import kotlin.text.StringsKt;

import android.database.Cursor;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final HomeFragment owner;

    public SearchEditorActionListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        int i = HomeFragment.lastShownVersion;
        HomeFragment homeFragment = this.owner;
        // Other actions return false, so the default handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Closes the suggestion list before the lookup starts.
            homeFragment.getBinding().layoutSearchBar.edtSearch.dismissDropDown();
            String text = StringsKt.trim(homeFragment.getBinding().layoutSearchBar.edtSearch.getText().toString()).toString();
            // Blank input still consumes the action by returning true, but it triggers no lookup
            // and leaves the search state alone.
            if (text.length() <= 0) {
                return true;
            }
            String query = StringsKt.trim(text).toString();
            String primaryLanguage;
            if (query.length() != 0) {
                WordCursorAdapter cursorCallback = homeFragment.dictAdapter;
                if (cursorCallback != null) {
                    Cursor cursor = cursorCallback.getCursor();
                    if (cursor != null && cursor.getCount() > 0) {
                        int columnIndex = cursor.getColumnIndex("title");
                        if (columnIndex >= 0) {
                            // These columns are optional; a missing column gives -1 and falls back
                            // to the defaults below.
                            int languageIndex = cursor.getColumnIndex("language");
                            int lookupWordIndex = cursor.getColumnIndex("lookup_word");
                            // Saved so the finally block can put the adapter's cursor back where
                            // the list left it.
                            int position = cursor.getPosition();
                            // A match is (title, language, lookup word).
                            Triple<String, String, String> firstMatch;
                            Triple<String, String, String> englishMatch;
                            try {
                                if (cursor.moveToFirst()) {
                                    firstMatch = null;
                                    englishMatch = null;
                                    do {
                                        String rawTitle = cursor.getString(columnIndex);
                                        // A null title becomes empty, so it can never equal the
                                        // non-empty query.
                                        String title = rawTitle != null ? StringsKt.trim(rawTitle).toString() : null;
                                        if (title == null) {
                                            title = "";
                                        }
                                        if (title.equalsIgnoreCase(query)) {
                                            String language;
                                            // A missing language column or a null value counts as
                                            // "en", so that row also qualifies as the English
                                            // match.
                                            if (languageIndex < 0 || (language = cursor.getString(languageIndex)) == null) {
                                                language = "en";
                                            }
                                            String lookupWord;
                                            if (lookupWordIndex < 0 || (lookupWord = cursor.getString(lookupWordIndex)) == null) {
                                                lookupWord = title;
                                            }
                                            Triple<String, String, String> match = new Triple<>(title, language, lookupWord);
                                            // Both matches keep the earliest qualifying row in
                                            // cursor order. Example: rows ("Run","fr","courir")
                                            // then ("run","en","run") with query "run" set
                                            // firstMatch to the French row and englishMatch to the
                                            // English one, and the English one is looked up.
                                            if (firstMatch == null) {
                                                firstMatch = match;
                                            }
                                            if (englishMatch == null && language.equalsIgnoreCase("en")) {
                                                englishMatch = match;
                                            }
                                        }
                                    } while (cursor.moveToNext());
                                } else {
                                    firstMatch = null;
                                    englishMatch = null;
                                }
                            } finally {
                                // Runs even if reading throws. A position of -1 or one past the
                                // end is not restored, so the cursor stays where the scan ended.
                                if (position >= 0 && position < cursor.getCount()) {
                                    cursor.moveToPosition(position);
                                }
                            }
                            if (englishMatch == null) {
                                if (firstMatch == null) {
                                    // With no exact match, the typed text serves as both title and
                                    // lookup word. A null primary language throws
                                    // NullPointerException here.
                                    primaryLanguage = AppPreferences.getInstance().getPrimaryLanguage();
                                    Intrinsics.checkNotNullExpressionValue(primaryLanguage, "getPrimaryLanguage(...)");
                                    homeFragment.lookupDictionary(text, primaryLanguage, text);
                                } else {
                                    englishMatch = firstMatch;
                                    homeFragment.lookupDictionary(englishMatch.getFirst(), englishMatch.getSecond(), englishMatch.getThird());
                                }
                            } else {
                                homeFragment.lookupDictionary(englishMatch.getFirst(), englishMatch.getSecond(), englishMatch.getThird());
                            }
                        } else {
                            primaryLanguage = AppPreferences.getInstance().getPrimaryLanguage();
                            Intrinsics.checkNotNullExpressionValue(primaryLanguage, "getPrimaryLanguage(...)");
                            homeFragment.lookupDictionary(text, primaryLanguage, text);
                        }
                    } else {
                        primaryLanguage = AppPreferences.getInstance().getPrimaryLanguage();
                        Intrinsics.checkNotNullExpressionValue(primaryLanguage, "getPrimaryLanguage(...)");
                        homeFragment.lookupDictionary(text, primaryLanguage, text);
                    }
                } else {
                    primaryLanguage = AppPreferences.getInstance().getPrimaryLanguage();
                    Intrinsics.checkNotNullExpressionValue(primaryLanguage, "getPrimaryLanguage(...)");
                    homeFragment.lookupDictionary(text, primaryLanguage, text);
                }
            } else {
                primaryLanguage = AppPreferences.getInstance().getPrimaryLanguage();
                Intrinsics.checkNotNullExpressionValue(primaryLanguage, "getPrimaryLanguage(...)");
                homeFragment.lookupDictionary(text, primaryLanguage, text);
            }
            // Reached only after a lookup has been made.
            homeFragment.getViewModel().clearSearch();
            return true;
        }
        return false;
    }
}

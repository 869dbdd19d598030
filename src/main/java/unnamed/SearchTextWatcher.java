/*
 * Forwards the text in a field to the HomeFragment's view model as a search query; only
 * onTextChanged acts, and the other two callbacks are empty.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final HomeFragment viewModel;

    public SearchTextWatcher(HomeFragment searchViewModel) {
        this.viewModel = searchViewModel;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Every change sends the whole current text, passed through StringsKt.trim, as the query.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Example: when the field reads "  cat " the query is "cat"; a field holding only spaces
        // sends an empty query.
        this.viewModel.getViewModel().onSearchQueryChanged(StringsKt.trim(String.valueOf(charSequence)).toString());
    }
}

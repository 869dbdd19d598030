/*
 * Row view for a search results list. bindPosition takes the SearchLocator at a position from the
 * adapter's item list and, by its item type, shows just one of three TextViews: a result count, a
 * title, or an excerpt with the match in bold and underlined. Only excerpt rows get a click
 * listener. A click saves the list's first visible position in the SearchActivity's bundle and
 * returns the locator to the activity as result code 2. The activity then finishes.
 */
package unnamed;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.search3.SearchItemType;
import com.folioreader.model.locators.SearchLocator;
import com.folioreader.ui.activity.SearchActivity;
import com.new4english.learnenglish.R;

import java.util.ArrayList;

import org.readium.r2.shared.LocatorText;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultViewHolder extends BaseItemViewHolder2 implements View.OnClickListener {
    public final TextView countView;
    public SearchLocator searchLocator;

    public final ListViewAdapter adapter;
    public final TextView resultView;
    public final TextView titleView;

    public SearchResultViewHolder(ListViewAdapter listViewAdapter, View view) {
        super(view);
        this.adapter = listViewAdapter;
        SharedStateValue state = SharedState.instance;
        View findViewById = view.findViewById(R.id.textViewCount);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.countView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.textViewTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.textViewResult);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.resultView = (TextView) findViewById3;
    }

    public final SearchLocator getSearchLocator() {
        SearchLocator searchLocator = this.searchLocator;
        if (searchLocator != null) {
            return searchLocator;
        }
        // searchLocator is set only in bindPosition. Reading it earlier reaches Intrinsics.throwUninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("searchLocator");
        throw null;
    }

    @Override // unnamed.BaseItemViewHolder2
    public final void bindPosition(int position) {
        ListViewAdapter listViewAdapter = this.adapter;
        // items is cast to ArrayList, and position must be within its bounds.
        SearchLocator model = (SearchLocator) ((ArrayList) listViewAdapter.items).get(position);
        // A null item throws here, before searchLocator is assigned.
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        this.searchLocator = model;
        SearchItemType searchItemType = getSearchLocator().getSearchItemType();
        int ordinal = searchItemType.ordinal();
        TextView title = this.titleView;
        TextView count = this.countView;
        TextView result = this.resultView;
        // Only ordinals 1, 2 and 3 are handled. Any other ordinal returns with the text,
        // visibility and click listener left as a previously bound item set them.
        switch (ordinal) {
            case 1:
                // primaryContents must be an integer string, or parseInt throws
                // NumberFormatException. The number picks the plural form and fills the text; for
                // example, 1 selects the singular form.
                int parseInt = Integer.parseInt(getSearchLocator().getPrimaryContents());
                count.setText(((SearchActivity) listViewAdapter.extra).getResources().getQuantityString(R.plurals.numberOfSearchResults, parseInt, Integer.valueOf(parseInt)));
                // Visibility 0 is VISIBLE and 8 is GONE, so only the count view is shown.
                count.setVisibility(0);
                title.setVisibility(8);
                result.setVisibility(8);
                itemView.setOnClickListener(null);
                return;
            case 2:
                // Title rows show primaryContents as plain text and hide the other two views.
                title.setText(getSearchLocator().getPrimaryContents());
                title.setVisibility(0);
                count.setVisibility(8);
                result.setVisibility(8);
                itemView.setOnClickListener(null);
                return;
            case 3:
                LocatorText text = getSearchLocator().getText();
                String before = text != null ? text.getBefore() : null;
                LocatorText text2 = getSearchLocator().getText();
                String hightlight = text2 != null ? text2.getHightlight() : null;
                LocatorText text3 = getSearchLocator().getText();
                SpannableString spannableString = new SpannableString(StringUtils.concat(before, hightlight, text3 != null ? text3.getAfter() : null));
                // Each part is read again from the locator, and a null text or null part adds a
                // length of 0.
                LocatorText beforeText = getSearchLocator().getText();
                String beforeValue = beforeText != null ? beforeText.getBefore() : null;
                int length = beforeValue != null ? beforeValue.length() : 0;
                LocatorText highlightText = getSearchLocator().getText();
                String highlightValue = highlightText != null ? highlightText.getHightlight() : null;
                int length2 = highlightValue != null ? highlightValue.length() : 0;
                // The highlight span covers the highlight's characters. For example, before "the "
                // (4) and highlight "cat" (3) give a span from 4 to 7.
                int end = length2 + length;
                // StyleSpan(1) is Typeface.BOLD, and the same range also gets an UnderlineSpan.
                spannableString.setSpan(new StyleSpan(1), length, end, 0);
                spannableString.setSpan(new UnderlineSpan(), length, end, 0);
                result.setText(spannableString);
                result.setVisibility(0);
                count.setVisibility(8);
                title.setVisibility(8);
                // Only excerpt rows react to clicks; the count and title branches set a null
                // listener.
                itemView.setOnClickListener(this);
                return;
            default:
                return;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchActivity searchActivity = (SearchActivity) this.adapter.host;
        // A null host makes the click do nothing.
        if (searchActivity != null) {
            getItemId();
            Log.v("SearchActivity", "-> onItemClick -> " + getSearchLocator());
            Intent intent = new Intent();
            BaseBundle baseBundle = searchActivity.m;
            // Both m and k of the activity must be set before a click, otherwise Intrinsics.throwUninitializedPropertyAccessException is
            // reached.
            if (baseBundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchAdapterDataBundle");
                throw null;
            }
            LinearLayoutManager linearLayoutManager = searchActivity.k;
            if (linearLayoutManager != null) {
                // The first visible position is stored under BUNDLE_FIRST_VISIBLE_ITEM_INDEX in
                // the activity's bundle m before the result is set.
                baseBundle.putInt("BUNDLE_FIRST_VISIBLE_ITEM_INDEX", linearLayoutManager.findFirstVisibleItemPosition());
                intent.putExtra("EXTRA_SEARCH_ITEM", (Parcelable) getSearchLocator());
                SearchResultCode[] resultCodes = SearchResultCode.$VALUES;
                // The result carries code 2 and the locator as a Parcelable under
                // EXTRA_SEARCH_ITEM, and finish closes the activity afterwards.
                searchActivity.setResult(2, intent);
                searchActivity.finish();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
            throw null;
        }
    }
}

/*
 * Binds website-category rows into editor-choice container views, using the ad-aware base adapter
 * with its header row turned off. Each row view is inflated from one layout. At bind time the
 * row's item is fetched from the shared paged data source and handed, together with the choice
 * listener, to the container view.
 */
package app.news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.WebsiteCategories;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceListener;
import com.evvotec.englisheveryday.widgets.EditorChoiceContainerItemView;

import app.presenter.PagedDataSource;
import app.adapter.AdAdapterBase;
import app.adapter.BaseHomeViewHolder;

public class EditorChoiceAdapter extends AdAdapterBase {
    private final EditorChoiceListener choiceListener;

    public EditorChoiceAdapter(Context context, PagedDataSource<?> dataSource, EditorChoiceListener choiceListener) {
        super(context, dataSource);
        this.choiceListener = choiceListener;
    }

    @Override
    protected boolean isHeaderEnabled() {
        // Returning false keeps the base class from adding a header row, so positions line up
        // one-to-one with data-source items.
        return false;
    }

    @Override
    protected void onBindItem(BaseHomeViewHolder holder, int position) {
        EditorChoiceContainerItemView editorChoiceView = (EditorChoiceContainerItemView) holder.getItemView();
        Object item = dataSource.getItem(position);
        // Items that are not WebsiteCategories are skipped, so a recycled view keeps whatever it
        // last showed.
        if (item instanceof WebsiteCategories) {
            editorChoiceView.bindCategories((WebsiteCategories) item, choiceListener);
        }
    }

    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.editor_choice_container_item_view, parent, false);
    }
}

/*
 * Presenter for a paged list of Chanel items. Its only behavior of its own is supplying a
 * ChannelListLoader as the data source; everything else comes from RecyclerListPresenter.
 */
package app.ui;

import android.content.Context;

import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;
import com.evvotec.englisheveryday.entities.Chanel;
import content.ChannelListLoader;

public class ChannelLoader extends RecyclerListPresenter<Chanel> {
    public ChannelLoader(Context context, RecyclerListView view) {
        super(context, view);
    }

    @Override
    protected PagedDataSource<Chanel> createModel() {
        return new ChannelListLoader();
    }
}

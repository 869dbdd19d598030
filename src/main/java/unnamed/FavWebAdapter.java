package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Web;
import com.evvotec.englisheveryday.widgets.FavWebView;

import java.util.ArrayList;

/**
 * getItemCount reads webs without a null check, so the list must be set before the adapter is
 * used.
 */
public final class FavWebAdapter extends RecyclerView.Adapter {

    /**
     * Applies to every row; a change shows only after the rows are rebound.
     */
    public boolean editable;
    public ArrayList webs;

    @Override
    public final int getItemCount() {
        return webs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
        FavWebView webView = (FavWebView) viewHolder.view;
        Web web = (Web) webs.get(position);
        boolean isEditable = editable;
        webView.web = web;
        if (isEditable) {
            webView.deleteButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so rows lay out the same in
            // both modes.
            webView.deleteButton.setVisibility(View.INVISIBLE);
        }

        webView.titleView.setText(web.getTitle());
        webView.urlView.setText(web.getUrl());
        p6b requestManager = Analytics4.getSafeContextHolder(webView.getContext());
        // The thumbnail load is skipped when no request manager comes back for the view's context.
        if (requestManager != null) {
            h25 request = requestManager.h(web.getThumb());
            request.u = y39.b;
            request.k = R.drawable.ic_web_thumb_none;
            request.f(webView.thumbView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = FragmentStateUtils.inflateView(parent, R.layout.item_fav_web, null);
        return new SimpleViewHolder(view);
    }
}

/*
 * Shows saved web pages in a RecyclerView. Each row is a FavWebView inflated from item_fav_web and
 * filled with a title, a URL and a thumbnail loaded through Glide.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Web;
import com.evvotec.englisheveryday.widgets.FavWebView;

import java.util.ArrayList;

public final class FavWebAdapter extends RecyclerView.Adapter {

    public boolean editable;
    /**
     * Must be set before the adapter is queried; getItemCount reads its size directly, so a null
     * list throws.
     */
    public ArrayList webs;

    @Override
    public final int getItemCount() {
        return webs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavWebView webView = (FavWebView) holder.itemView;
        Web web = (Web) webs.get(position);
        // editable is read only while binding, so rows must be rebound after it changes to show or
        // hide the delete button. INVISIBLE keeps the button's space, so the row layout does not
        // shift.
        boolean isEditable = editable;
        webView.web = web;
        if (isEditable) {
            webView.deleteButton.setVisibility(View.VISIBLE);
        } else {
            webView.deleteButton.setVisibility(View.INVISIBLE);
        }

        webView.titleView.setText(web.getTitle());
        webView.urlView.setText(web.getUrl());
        RequestManager requestManager = Analytics4.getSafeContextHolder(webView.getContext());
        if (requestManager != null) {
            RequestBuilder<Drawable> request = requestManager.load(web.getThumb());
            request.dontAnimate();
            request.placeholder(R.drawable.ic_web_thumb_none);
            request.into(webView.thumbView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = FragmentStateUtils.inflateView(parent, R.layout.item_fav_web, null);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // view.
        return new RecyclerView.ViewHolder(view) {
        };
    }
}

/*
 * Abstract binding for a news row that exposes six views, holds one bindable NewsV2 and offers
 * static inflate helpers. Callers inflate R.layout.news_item through the data-binding library,
 * which creates the concrete subclass, and then call setNews to fill the row.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.NewsV2;

public abstract class NewsItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView thumbImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView topicText;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected NewsV2 news;

    protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView thumbImage, LinearLayout container, TextView topicText, TextView sourceText, TextView timeText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbImage = thumbImage;
        this.container = container;
        this.topicText = topicText;
        this.sourceText = sourceText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    /**
     * The implementation stores the item and schedules a rebind. Null is accepted and makes every
     * bound value null.
     */
    public abstract void setNews(@Nullable NewsV2 news);

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the news_item layout maps to this binding type; otherwise it
        // throws ClassCastException.
        return (NewsItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.news_item, root, attachToRoot, component);
    }
}

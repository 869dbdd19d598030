package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.DictionarySource;
import com.evvotec.englisheveryday.entities.home.ShortCutHomeItem;
import com.evvotec.englisheveryday.features.order.OrderDictionaryActivity;
import com.evvotec.englisheveryday.widgets.DictOrderItemView;
import com.evvotec.englisheveryday.widgets.ShortcutOrderItemView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter shared by several lists; {@link #viewType} selects which list it serves
 * and how the untyped fields are interpreted.
 */
public final class ListViewAdapter extends RecyclerView.Adapter implements RangeChangeListener2 {

    /**
     * Fixed at construction. Values used here: 0 channel list, 1 dictionary order, 2 highlights, 3
     * Bm settings, 4 search results, 5 shortcut order. Any other value takes the default branches
     * (the settings panel, built with 6).
     */
    public final int viewType;

    /**
     * Holds the control view for 3 and 6 and the Config for 2. For viewTypes other than 1 it may
     * also hold the MultiListener told about reorders.
     */
    public Object host;

    public Object items;

    /**
     * Holds the ListViewType for 4, the icon array for 3 and 6, and the FragmentActivity for 2.
     */
    public Object listState;

    /**
     * Holds the SearchActivity for 4, the subtitle array for 3 and 6, and the ContextWrapper used
     * to load images for 0. For 1 and 5 it caches the LayoutInflater once created.
     */
    public Object extra;

    /**
     * Only viewType is set; every other field must be assigned before the adapter is attached.
     */
    public ListViewAdapter(int i) {
        this.viewType = i;
    }

    @Override
    public void onRangeChanged(int i, int i2) {
        // The list is swapped before notifyItemMoved, so rows rebound afterwards read the new
        // order.
        switch (viewType) {
            case 1:
                ArrayList<DictionarySource> dictionaryList = (ArrayList) items;
                Collections.swap(dictionaryList, i, i2);
                notifyItemMoved(i, i2);
                break;
            default:
                List shortcutList = (List) items;
                Collections.swap(shortcutList, i, i2);
                notifyItemMoved(i, i2);
                // Every reorder outside viewType 1 also calls enableShortcut when a listener is
                // present.
                MultiListener listener = (MultiListener) host;
                if (listener != null) {
                    listener.enableShortcut();
                }
                break;
        }
    }

    public ListViewAdapter(List list, RecyclerAttacher owner, Object context, int i) {
        this.viewType = i;
        this.items = list;
        this.listState = owner;
        this.host = context;
    }


    /**
     * Only 0, 1 and 5 treat a null list as empty. The other viewTypes expect items to be set.
     */
    @Override
    public final int getItemCount() {
        switch (viewType) {
            // Kinds 3, 4: no caller builds them and they name classes that no file of the tree declares; kind 2 (the reader's highlight list, built only by a fragment nothing opens): moved to ListViewAdapterCases.
            case 0: {
                ArrayList<?> list = (ArrayList) items;
                return list == null ? 0 : list.size();
            }
            case 1: {
                ArrayList<?> list = (ArrayList) items;
                return list == null ? 0 : list.size();
            }
            case 2:
                return ((ArrayList) items).size();
            case 3:
                return ((String[]) items).length;
            case 5: {
                List<?> list = (List) items;
                return list == null ? 0 : list.size();
            }
            default:
                return ((String[]) items).length;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (viewType) {
            // Kinds 3, 4: no caller builds them and they name classes that no file of the tree declares; kind 2 (the reader's highlight list, built only by a fragment nothing opens): moved to ListViewAdapterCases.
            case 0: {
                View viewByType = ViewFactory.inflate(viewGroup, R.layout.my_preview_channel_youtube_item_view, viewGroup, false);
                ChannelItemViewHolder channelHolder = new ChannelItemViewHolder(viewByType);
                channelHolder.title = (TextView) viewByType.findViewById(R.id.title);
                channelHolder.thumb = (CircleImageView) viewByType.findViewById(R.id.thumb);
                channelHolder.content = viewByType.findViewById(R.id.content);
                return channelHolder;
            }
            case 5:
                // The inflater is created on first use and reused for every later holder.
                if (extra == null) {
                    extra = LayoutInflater.from(viewGroup.getContext());
                }
                return new ContentViewHolder(((LayoutInflater) extra).inflate(R.layout.order_shortcut_item_view, viewGroup, false));
            case 1:
                if (extra == null) {
                    extra = LayoutInflater.from(viewGroup.getContext());
                }
                // Type 0 is a hidden dictionary row and gets its own layout.
                switch (i) {
                    case 0:
                        return new ContentViewHolder(((LayoutInflater) extra).inflate(R.layout.order_dict_item_hidden_view, viewGroup, false));
                    case 1:
                        return new ContentViewHolder(((LayoutInflater) extra).inflate(R.layout.order_dict_item_view, viewGroup, false));
                    default:
                        return new ContentViewHolder(((LayoutInflater) extra).inflate(R.layout.order_dict_item_view, viewGroup, false));
                }
            default:
                throw new IllegalStateException("viewType " + viewType);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (viewType) {
            // Kinds 3, 4: no caller builds them and they name classes that no file of the tree declares; kind 2 (the reader's highlight list, built only by a fragment nothing opens): moved to ListViewAdapterCases.
            case 1: {
                ContentViewHolder dictionaryViewHolder = (ContentViewHolder) viewHolder;
                // Only visible rows (type 1) are bound. Hidden rows keep their inflated layout.
                if (dictionaryViewHolder.getItemViewType() == 1) {
                    DictionarySource dictionarySource = (DictionarySource) ((ArrayList) items).get(i);

                    DictOrderItemView orderItemView = (DictOrderItemView) dictionaryViewHolder.view;
                    // The recycled row's old switch listener must not see bindSource's setChecked.
                    orderItemView.getSwitchView().setOnCheckedChangeListener(null);
                    orderItemView.bindSource(dictionarySource);
                    // A touch on the drag handle starts the row's drag; a switch stores the dictionary's state and marks the order changed.
                    orderItemView.getImageView().setOnTouchListener((v, event) -> {
                        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) ((RecyclerAttacher) listState).attachDecoration(dictionaryViewHolder);
                        return false;
                    });
                    orderItemView.getSwitchView().setOnCheckedChangeListener((button, checked) -> {
                        dictionarySource.setEnable(checked);
                        ((OrderDictionaryActivity) host).orderChanged = true;
                    });
                }
                break;
            }
            case 5: {
                ContentViewHolder shortcutHolder = (ContentViewHolder) viewHolder;
                ShortCutHomeItem name = (ShortCutHomeItem) ((List) items).get(i);

                ShortcutOrderItemView shortcutView = (ShortcutOrderItemView) shortcutHolder.view;
                shortcutView.getSwitchView().setOnCheckedChangeListener(null);
                shortcutView.switchView.setChecked(name.isEnable());
                shortcutView.nameView.setText(name.getName(shortcutView.getContext()));
                shortcutView.subtitleView.setText(name.getSubtitle(shortcutView.getContext()));
                shortcutView.iconView.setImageResource(name.getIcon());
                // Hidden shortcuts are collapsed to 0x0 as well as GONE, so they take no space. -1
                // and -2 are MATCH_PARENT and WRAP_CONTENT.
                if (!name.isHide()) {
                    shortcutView.parentView.setVisibility(View.VISIBLE);
                    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    shortcutView.parentView.setLayoutParams(layoutParams);
                } else {
                    shortcutView.parentView.setVisibility(View.GONE);
                    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(0, 0);
                    shortcutView.parentView.setLayoutParams(layoutParams);
                }
                // Listeners are rebuilt on every bind because holders are reused for other
                // positions.
                // A touch on the order handle starts the row's drag; a switch stores the shortcut's state and marks the order changed.
                shortcutView.getOrderView().setOnTouchListener((v, event) -> {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) ((RecyclerAttacher) listState).attachDecoration(shortcutHolder);
                    return false;
                });
                shortcutView.getSwitchView().setOnCheckedChangeListener((button, checked) -> {
                    name.setEnable(checked);
                    if (host != null) ((MultiListener) host).enableShortcut();
                });
                break;
            }
            case 0:
                // Holders of any other class are left unbound.
                if (viewHolder instanceof ChannelItemViewHolder) {
                    ChannelInfo youtubeVideo = (ChannelInfo) ((ArrayList) items).get(i);

                    ChannelItemViewHolder youtubeItemViewHolder = (ChannelItemViewHolder) viewHolder;
                    youtubeItemViewHolder.title.setText(youtubeVideo.getTitle());
                    youtubeItemViewHolder.content.setOnClickListener(new DialogHolder(1, this, youtubeVideo));
                    RequestBuilder<Drawable> request = Glide.with((ContextWrapper) extra).load(youtubeVideo.getThumb());
                    request.placeholder(R.drawable.ic_no_image_rec);
                    request.dontAnimate();
                    request.into(youtubeItemViewHolder.thumb);
                    return;
                }
                break;
        }
    }

    @Override
    public long getItemId(int i) {
        // Settings rows use their position as a stable id. Other viewTypes keep the default.
        switch (viewType) {
            case 3:
                return i;
            case 6:
                return i;
            default:
                return super.getItemId(i);
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (viewType) {
            // Kinds 3, 4: no caller builds them and they name classes that no file of the tree declares; kind 2 (the reader's highlight list, built only by a fragment nothing opens): moved to ListViewAdapterCases.
            case 1:
                DictionarySource dictionarySource = ((ArrayList<DictionarySource>) items).get(i);

                // A non-default dictionary is hidden (type 0) while web dictionaries are disabled.
                if (!AppPreferences.getInstance().isWebOxEnabled() && !dictionarySource.isDefaultDict()) {
                    return 0;
                } else {
                    return 1;
                }
            default:
                return super.getItemViewType(i);
        }
    }


}

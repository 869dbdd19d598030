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

import com.folioreader.Config;
import com.folioreader.model.HighlightImpl;
import com.folioreader.ui.view.UnderlinedTextView;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.DictionarySource;
import com.evvotec.englisheveryday.entities.home.ShortCutHomeItem;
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
            // Kinds 1, 3, 4: no caller builds them and they name classes that no file of the tree declares; moved to ListViewAdapterCases.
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
            // Kinds 1, 3, 4: no caller builds them and they name classes that no file of the tree declares; moved to ListViewAdapterCases.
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
            case 2: {
                View viewByType = ViewFactory.inflate(viewGroup, R.layout.row_highlight, viewGroup, false);
                HighlightViewHolder xp = new HighlightViewHolder(viewByType);
                xp.container = (RelativeLayout) viewByType.findViewById(R.id.container);
                xp.swipeLayout = (LinearLayout) viewByType.findViewById(R.id.swipe_linear_layout);
                xp.contentView = (UnderlinedTextView) viewByType.findViewById(R.id.utv_highlight_content);
                xp.deleteButton = (ImageView) viewByType.findViewById(R.id.iv_delete);
                xp.editNoteButton = (ImageView) viewByType.findViewById(R.id.iv_edit_note);
                xp.dateView = (TextView) viewByType.findViewById(R.id.tv_highlight_date);
                xp.noteView = (TextView) viewByType.findViewById(R.id.tv_note);
                return xp;
            }
            default:
                throw new IllegalStateException("viewType " + viewType);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (viewType) {
            // Kinds 1, 3, 4: no caller builds them and they name classes that no file of the tree declares; moved to ListViewAdapterCases.
            case 5: {
                ContentViewHolder shortcutHolder = (ContentViewHolder) viewHolder;
                ShortCutHomeItem name = (ShortCutHomeItem) ((List) items).get(i);

                ShortcutOrderItemView shortcutView = (ShortcutOrderItemView) shortcutHolder.view;
                shortcutView.switchView.setChecked(name.isEnable());
                shortcutView.nameView.setText(name.getName(shortcutView.getContext()));
                shortcutView.subtitleView.setText(name.getSubtitle(shortcutView.getContext()));
                shortcutView.iconView.setImageResource(name.getIcon());
                // Hidden shortcuts are collapsed to 0x0 as well as GONE, so they take no space. -1
                // and -2 are MATCH_PARENT and WRAP_CONTENT.
                if (!name.isHide()) {
                    shortcutView.parentView.setVisibility(View.VISIBLE);
                    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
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
            case 2: {
                HighlightViewHolder highlightVH = (HighlightViewHolder) viewHolder;
                Context requireActivity = (FragmentActivity) listState;
                View container = highlightVH.container;
                TextView dateView = highlightVH.dateView;
                TextView noteView = highlightVH.noteView;
                container.postDelayed(new DispatchRunnable12(this, highlightVH, false, 16), 10L);
                UnderlinedTextView hightlightTextView = highlightVH.contentView;
                hightlightTextView.setText(Html.fromHtml(getHighlight(i).getContent()));
                String highlightId = getHighlight(i).getType();
                Context hightlightContext = hightlightTextView.getContext();
                // Each highlight type picks its colours. A type not listed here leaves the colours
                // unchanged.
                if (highlightId.equals("highlight_yellow")) {
                    HighlightStyleUtil.setHighlightColors(hightlightTextView, hightlightContext, R.color.highlight_yellow, R.color.highlight_yellow);
                } else if (highlightId.equals("highlight_green")) {
                    HighlightStyleUtil.setHighlightColors(hightlightTextView, hightlightContext, R.color.highlight_green, R.color.highlight_green);
                } else if (highlightId.equals("highlight_blue")) {
                    HighlightStyleUtil.setHighlightColors(hightlightTextView, hightlightContext, R.color.highlight_blue, R.color.highlight_blue);
                } else if (highlightId.equals("highlight_pink")) {
                    HighlightStyleUtil.setHighlightColors(hightlightTextView, hightlightContext, R.color.highlight_pink, R.color.highlight_pink);
                } else if (highlightId.equals("highlight_underline")) {
                    // Underline style uses a transparent fill, a dark red underline and a 2.0
                    // underline width.
                    HighlightStyleUtil.setHighlightColors(hightlightTextView, hightlightContext, android.R.color.transparent, android.R.color.holo_red_dark);
                    hightlightTextView.setUnderlineWidth(2.0f);
                }
                Date highlightDate = getHighlight(i).getDate();
                Intrinsics.checkNotNullParameter(highlightDate, "hightlightDate");
                // Month abbreviation, two-digit day, year, then 24-hour time, in the device
                // locale.
                String formattedDate = new SimpleDateFormat("MMM dd, yyyy | HH:mm", Locale.getDefault()).format(highlightDate);
                Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                dateView.setText(formattedDate);
                container.setOnClickListener(new HighlightActionListener(this, i, 0));
                highlightVH.deleteButton.setOnClickListener(new HighlightActionListener(this, i, 1));
                highlightVH.editNoteButton.setOnClickListener(new HighlightActionListener(this, i, 2));
                // A null or empty note hides the note view.
                if (getHighlight(i).getNote() != null) {
                    if (getHighlight(i).getNote().isEmpty()) {
                        noteView.setVisibility(View.GONE);
                    } else {
                        noteView.setVisibility(View.VISIBLE);
                        noteView.setText(getHighlight(i).getNote());
                    }
                } else {
                    noteView.setVisibility(View.GONE);
                }
                container.postDelayed(new DelayedAction(this, highlightVH, false, 17), 30L);
                // Night mode in Config swaps the background and text colours between black and
                // white.
                if (((Config) host).nightMode) {
                    container.setBackgroundColor(requireActivity.getColor(R.color.black));
                    noteView.setTextColor(requireActivity.getColor(R.color.white));
                    dateView.setTextColor(requireActivity.getColor(R.color.white));
                    hightlightTextView.setTextColor(requireActivity.getColor(R.color.white));
                } else {
                    container.setBackgroundColor(requireActivity.getColor(R.color.white));
                    noteView.setTextColor(requireActivity.getColor(R.color.black));
                    dateView.setTextColor(requireActivity.getColor(R.color.black));
                    hightlightTextView.setTextColor(requireActivity.getColor(R.color.black));
                }
                break;
            }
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
            // Kinds 1, 3, 4: no caller builds them and they name classes that no file of the tree declares; moved to ListViewAdapterCases.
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


    /**
     * Valid only for viewType 2, where items holds HighlightImpl entries.
     */
    public HighlightImpl getHighlight(int i) {
        return ((ArrayList<HighlightImpl>) items).get(i);
    }

}

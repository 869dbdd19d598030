package unnamed;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import com.folioreader.ui.activity.SearchActivity;

/** Kinds 1, 3, 4 and 6 of {@link ListViewAdapter}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ListViewAdapterCases {
    // from ListViewAdapter, public final int getItemCount(...)
    public final int getItemCount() {
        switch (viewType) {
            case 4: {
                // One extra row for the pagination indicator; a single row when the list is empty
                int count = 1;
                if (((ArrayList) items).size() != 0) {
                    ListViewType state = (ListViewType) listState;
                    if (state == ListViewType.PAGINATION_IN_PROGRESS_VIEW) {
                        // For example, 10 results while a page is loading give 11 rows.
                        count = 1 + ((ArrayList) items).size();
                    } else {
                        count = ((ArrayList) items).size();
                    }
                }
                return count;
            }
        }
    }
    // from ListViewAdapter, public final RecyclerView.ViewHolder onCreateViewHolder(...)
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (viewType) {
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
            case 3: {
                BmSettingsControlView controlView = (BmSettingsControlView) host;
                View item = LayoutInflater.from(controlView.getContext()).inflate(R.layout.bm_exo_styled_settings_list_item, viewGroup, false);
                return new TrackViewHolder(controlView, item);
            }
            case 4: {
                SearchActivity activity = (SearchActivity) extra;
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // These are the values from getItemViewType: a ListViewType typeId, 3 for a result
                // row, or 6 for the loading row.
                switch (i) {
                    case 1:
                        View vw2 = LayoutInflater.from(activity).inflate(R.layout.item_search_init, viewGroup, false);
                        Intrinsics.checkNotNullExpressionValue(vw2, "inflate(...)");
                        return new LimitsViewHolder(vw2);
                    case 2:
                        View vw3 = LayoutInflater.from(activity).inflate(R.layout.item_search_loading, viewGroup, false);
                        Intrinsics.checkNotNullExpressionValue(vw3, "inflate(...)");
                        return new LimitsViewHolder(vw3);
                    case 3:
                        View vw4 = LayoutInflater.from(activity).inflate(R.layout.item_search_normal, viewGroup, false);
                        Intrinsics.checkNotNullExpressionValue(vw4, "inflate(...)");
                        return new SearchResultViewHolder(this, vw4);
                    case 4:
                        View vw5 = LayoutInflater.from(activity).inflate(R.layout.item_search_empty, viewGroup, false);
                        Intrinsics.checkNotNullExpressionValue(vw5, "inflate(...)");
                        return new LimitsViewHolder(vw5);
                    case 5:
                        View vw6 = LayoutInflater.from(activity).inflate(R.layout.item_search_failure, viewGroup, false);
                        Intrinsics.checkNotNullExpressionValue(vw6, "inflate(...)");
                        return new LimitsViewHolder(vw6);
                    case 6:
                        View vw7 = LayoutInflater.from(activity).inflate(R.layout.item_search_pagination_in_progress, viewGroup, false);
                        Intrinsics.checkNotNullExpressionValue(vw7, "inflate(...)");
                        return new LimitsViewHolder(vw7);
                    default:
                        throw new UnsupportedOperationException(HashUtils.appendNumber(i, "Unknown viewType = "));
                }
            }
        }
    }
    // from ListViewAdapter, public final void onBindViewHolder(...)
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (viewType) {
            case 1: {
                ContentViewHolder dictionaryViewHolder = (ContentViewHolder) viewHolder;
                // Only visible rows (type 1) are bound. Hidden rows keep their inflated layout.
                if (dictionaryViewHolder.getItemViewType() == 1) {
                    DictionarySource dictionarySource = (DictionarySource) ((ArrayList) items).get(i);

                    DictOrderItemView orderItemView = (DictOrderItemView) dictionaryViewHolder.contentView;
                    orderItemView.displayNameView.setText(dictionarySource.getDisplayName());
                    if (AppPreferences.getInstance().isVietnamese()) {
                        orderItemView.descriptionView.setText(dictionarySource.getDesctVN());
                    } else {
                        orderItemView.descriptionView.setText(dictionarySource.getDesctEN());
                    }
                    orderItemView.enableSwitch.setChecked(dictionarySource.isEnable());
                    RequestManager requestManager = Analytics4.getSafeContextHolder(orderItemView.getContext());
                    // The thumbnail is skipped when no image manager is available for this
                    // context.
                    if (requestManager != null) {
                        RequestBuilder<Drawable> imageRequest = requestManager.load(dictionarySource.getThumb());
                        imageRequest.placeholder(R.drawable.ic_no_image_rec);
                        imageRequest.into(orderItemView.thumbView);
                    }
                    orderItemView.getImageView().setOnTouchListener(new DragTouchListener(this, dictionaryViewHolder, 0));
                    orderItemView.getSwitchView().setOnCheckedChangeListener(new CheckedChangeHandler(this, dictionarySource, 1));
                }
                break;
            }
            case 3: {
                TrackViewHolder holder = (TrackViewHolder) viewHolder;
                // Unavailable rows are collapsed to 0x0 instead of removed, so positions keep
                // matching the array indices.
                if (isFeatureEnabledForSettings(i)) {
                    holder.itemView.setLayoutParams(new FrameLayoutParams(-1, -2));
                } else {
                    holder.itemView.setLayoutParams(new FrameLayoutParams(0, 0));
                }
                TextView primary = holder.titleView;
                TextView secondary = holder.subtitleView;
                ImageView icon = holder.iconView;
                primary.setText(((String[]) items)[i]);
                String idword = ((String[]) extra)[i];
                // A null subtitle hides the secondary line.
                if (idword == null) {
                    secondary.setVisibility(View.GONE);
                } else {
                    secondary.setText(idword);
                }
                Drawable drawable = ((Drawable[]) listState)[i];
                if (drawable == null) {
                    icon.setVisibility(View.GONE);
                } else {
                    icon.setImageDrawable(drawable);
                }
                break;
            }
        }
    }
    // from ListViewAdapter, public int getItemViewType(...)
    public int getItemViewType(int i) {
        switch (viewType) {
            case 4:
                ListViewType tutorView = (ListViewType) listState;
                ListViewType paginationView = ListViewType.PAGINATION_IN_PROGRESS_VIEW;
                // While a page loads, the last row is the loading row (6) and the rest are results
                // (3). For example, with 10 items positions 0–9 give 3 and position 10 gives 6.
                // With no items, the single row 0 gives 6.
                if (tutorView == paginationView && i == getItemCount() - 1) {
                    return 6;
                } else {
                    Object view = listState;
                    if (view == paginationView) {
                        return 3;
                    } else {
                        // In any other state, every row takes the state's typeId.
                        return ((ListViewType) view).typeId;
                    }
                }
        }
    }
    // from ListViewAdapter: the constructors of kinds 4 (folio SearchActivity), 6 and 3 (player settings panels); nothing calls them
    public ListViewAdapter(SearchActivity searchActivity) {
        this.viewType = 4;
        this.listState = ListViewType.INIT_VIEW;
        this.items = new ArrayList();
        Log.v("v81", "-> constructor");
        this.extra = searchActivity;
    }

    public ListViewAdapter(SettingsControlView controlView, String[] texts, Drawable[] icons) {
        this.viewType = 6;
        this.host = controlView;
        this.items = texts;
        // All subtitles start null, so they stay hidden until entries are filled in.
        this.extra = new String[texts.length];
        // Indexed by the same position as texts, so it needs at least texts.length entries.
        this.listState = icons;
    }

    public ListViewAdapter(BmSettingsControlView controlView, String[] texts, Drawable[] icons) {
        this.viewType = 3;
        this.host = controlView;
        this.items = texts;
        this.extra = new String[texts.length];
        this.listState = icons;
    }
    // from ListViewAdapter, public final RecyclerView.ViewHolder onCreateViewHolder(...): the default branch (kind 6)
    public final RecyclerView.ViewHolder onCreateViewHolder2(ViewGroup viewGroup, int i) {
        switch (viewType) {
            default: {
                View vw8 = LayoutInflater.from(((SettingsControlView) host).getContext()).inflate(R.layout.exo_styled_settings_list_item, viewGroup, false);
                return new SettingViewHolder((SettingsControlView) host, vw8);
            }
        }
    }
    // from ListViewAdapter, public final void onBindViewHolder(...): kind 4 and the default branch (kind 6)
    public final void onBindViewHolder2(RecyclerView.ViewHolder viewHolder, int i) {
        switch (viewType) {
            case 4: {
                Intrinsics.checkNotNullParameter(viewHolder, "holder");
                BaseItemViewHolder baseViewHolder = (BaseItemViewHolder) viewHolder;
                // Only result rows (type 3) carry per-position data. The other rows are static
                // layouts.
                switch (getItemViewType(i)) {
                    case 3:
                        baseViewHolder.bindPosition(i);
                        return;
                }
                break;
            }
            default: {
                SettingViewHolder uiViewHolder = (SettingViewHolder) viewHolder;
                if (isFeatureEnabledForPanel(i)) {
                    uiViewHolder.itemView.setLayoutParams(new FrameLayoutParams(-1, -2));
                } else {
                    uiViewHolder.itemView.setLayoutParams(new FrameLayoutParams(0, 0));
                }
                TextView primary = uiViewHolder.titleView;
                TextView secondary = uiViewHolder.subtitleView;
                ImageView icon = uiViewHolder.iconView;
                primary.setText(((String[]) items)[i]);
                String secondaryText = ((String[]) extra)[i];
                if (secondaryText == null) {
                    secondary.setVisibility(View.GONE);
                } else {
                    secondary.setText(secondaryText);
                }
                Drawable drawable = ((Drawable[]) listState)[i];
                if (drawable == null) {
                    icon.setVisibility(View.GONE);
                } else {
                    icon.setImageDrawable(drawable);
                }
                break;
            }
        }
    }
    // from ListViewAdapter: kind 4's state restore (its only caller is ResultConsumer2's SearchActivity branch) and kinds 6/3's row checks
    /**
     * Restores the search state saved under "LIST_VIEW_TYPE" and "DATA", then redraws everything.
     */
    public void restoreFromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "dataBundle");
        TutorUtils helper = ListViewType.Companion;
        String viewTypeStr = bundle.getString("LIST_VIEW_TYPE");
        helper.getClass();
        ListViewType viewType;
        // A missing, empty or unrecognised name falls back to UNKNOWN_VIEW instead of throwing.
        if (TextUtils.isEmpty(viewTypeStr)) {
            viewType = ListViewType.UNKNOWN_VIEW;
        } else {
            try {
                Intrinsics.checkNotNull(viewTypeStr);
                viewType = ListViewType.valueOf(viewTypeStr);
            } catch (Exception e) {
                Log.w("ListViewType", "-> ", e);
                viewType = ListViewType.UNKNOWN_VIEW;
            }
        }
        this.listState = viewType;
        ArrayList data = bundle.getParcelableArrayList("DATA");
        // A missing list becomes empty, so the count never reads null.
        this.items = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * With no player every row is disabled. Row 0 needs command 13, row 1 needs both 30 and 29,
     * and all later rows are always enabled.
     */
    public boolean isFeatureEnabledForPanel(int i) {
        SettingsControlView host = (SettingsControlView) this.host;
        ControlPlayer holder = host.player;

        if (holder == null) {
            return false;
        }
        switch (i) {
            case 0: {
                CommandPlayer preferences = (CommandPlayer) holder;
                return preferences.isCommandAvailable(13);
            }
            case 1: {
                CommandPlayer preferences = (CommandPlayer) host.player;
                return preferences.isCommandAvailable(30) && preferences.isCommandAvailable(29);
            }
            default:
                return true;
        }
    }

    /**
     * Same rules as isFeatureEnabledForPanel, read from the Bm control view's player.
     */
    public boolean isFeatureEnabledForSettings(int i) {
        BmSettingsControlView host = (BmSettingsControlView) this.host;
        BmControlPlayer holder = host.player;

        if (holder == null) {
            return false;
        }
        switch (i) {
            case 0: {
                CommandPlayer preferences = (CommandPlayer) holder;
                return preferences.isCommandAvailable(13);
            }
            case 1: {
                CommandPlayer preferences = (CommandPlayer) host.player;
                return preferences.isCommandAvailable(30) && preferences.isCommandAvailable(29);
            }
            default:
                return true;
        }
    }
}

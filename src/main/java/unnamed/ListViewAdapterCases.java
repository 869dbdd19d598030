/*
 * Implements a RecyclerView adapter whose behaviour is chosen by viewType, fixed by the
 * constructor. The untyped fields items, extra, listState and host hold different things for each
 * kind. Kind 4 is a search result list: listState is a ListViewType state that decides the row
 * types, items is the result list, and restoreFromBundle reloads both. Kinds 3 and 6 list player
 * settings from parallel arrays (titles, subtitles, icons) and collapse rows the player cannot
 * serve. Kind 2 shows reader highlights coloured by type and theme. Each cast inside a method is
 * valid only for the kind that reaches it.
 */
package unnamed;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import com.folioreader.ui.activity.SearchActivity;
import com.folioreader.Config;
import com.folioreader.model.HighlightImpl;
import com.folioreader.ui.view.UnderlinedTextView;

/** Kinds 1, 3, 4 and 6 of {@link ListViewAdapter}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ListViewAdapterCases {
    // from ListViewAdapter, public final int getItemCount(...)
    public final int getItemCount() {
        // Row counts depend on viewType.
        switch (viewType) {
            case 4: {
                // One extra row for the pagination indicator; a single row when the list is empty
                int count = 1;
                if (((ArrayList) items).size() != 0) {
                    ListViewType state = (ListViewType) listState;
                    // While paginating, one extra trailing row is added. For example, 10 results
                    // give 11 rows; with any other state, 10 results give 10 rows.
                    if (state == ListViewType.PAGINATION_IN_PROGRESS_VIEW) {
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
            case 3: {
                // For kind 3, host is the settings control view; its context inflates the row.
                BmSettingsControlView controlView = (BmSettingsControlView) host;
                View item = LayoutInflater.from(controlView.getContext()).inflate(R.layout.bm_exo_styled_settings_list_item, viewGroup, false);
                return new TrackViewHolder(controlView, item);
            }
            case 4: {
                // For kind 4, extra holds the activity used to inflate every row layout.
                SearchActivity activity = (SearchActivity) extra;
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // i is the value returned by getItemViewType. Values 1 to 6 map one-to-one to the
                // search layouts, and only value 3 gets a SearchResultViewHolder that holds this
                // adapter.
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
                        // Any row type outside 1..6 fails fast with the offending number in the
                        // message.
                        throw new UnsupportedOperationException(HashUtils.appendNumber(i, "Unknown viewType = "));
                }
            }
        }
    }
    // from ListViewAdapter, public final void onBindViewHolder(...)
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (viewType) {
            case 3: {
                TrackViewHolder holder = (TrackViewHolder) viewHolder;
                // A row whose feature is off gets 0×0 layout params so it takes no space. An
                // enabled row gets -1 × -2, which is MATCH_PARENT width and WRAP_CONTENT height.
                if (isFeatureEnabledForSettings(i)) {
                    holder.itemView.setLayoutParams(new FrameLayoutParams(-1, -2));
                } else {
                    holder.itemView.setLayoutParams(new FrameLayoutParams(0, 0));
                }
                TextView primary = holder.titleView;
                TextView secondary = holder.subtitleView;
                ImageView icon = holder.iconView;
                // items, extra and listState are parallel arrays indexed by the same position, so
                // extra and listState need at least as many entries as items.
                primary.setText(((String[]) items)[i]);
                String idword = ((String[]) extra)[i];
                // A null subtitle hides the secondary text view.
                if (idword == null) {
                    secondary.setVisibility(View.GONE);
                } else {
                    secondary.setText(idword);
                }
                Drawable drawable = ((Drawable[]) listState)[i];
                // A null icon hides the icon view.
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
                // While paginating, the last position is type 6 and the others are 3. For example,
                // with 10 results the count is 11, so position 10 is type 6.
                if (tutorView == paginationView && i == getItemCount() - 1) {
                    return 6;
                } else {
                    Object view = listState;
                    if (view == paginationView) {
                        return 3;
                    } else {
                        // Outside pagination, every row takes the state's own typeId.
                        return ((ListViewType) view).typeId;
                    }
                }
        }
    }
    // from ListViewAdapter: the constructors of kinds 4 (folio SearchActivity), 6 and 3 (player settings panels); nothing calls them
    public ListViewAdapter(SearchActivity searchActivity) {
        this.viewType = 4;
        // Kind 4 starts in INIT_VIEW with an empty list, which getItemCount reports as one row.
        this.listState = ListViewType.INIT_VIEW;
        this.items = new ArrayList();
        Log.v("v81", "-> constructor");
        this.extra = searchActivity;
    }

    public ListViewAdapter(SettingsControlView controlView, String[] texts, Drawable[] icons) {
        this.viewType = 6;
        this.host = controlView;
        this.items = texts;
        // The subtitle array starts with all entries null, so every subtitle stays hidden until an
        // entry is filled.
        this.extra = new String[texts.length];
        // The icons are indexed by row position, parallel to texts.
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
                // Kind 6 inflates its row with the SettingsControlView's context; the holder keeps
                // that view.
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
                // Only type-3 result rows need binding; init, loading, empty, failure and
                // pagination rows are static layouts.
                switch (getItemViewType(i)) {
                    case 3:
                        baseViewHolder.bindPosition(i);
                        return;
                }
                break;
            }
            default: {
                SettingViewHolder uiViewHolder = (SettingViewHolder) viewHolder;
                // Kind 6 shows and collapses rows the same way as kind 3, but checks the panel's
                // player.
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
    public void restoreFromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "dataBundle");
        TutorUtils helper = ListViewType.Companion;
        // The saved state is stored by enum name.
        String viewTypeStr = bundle.getString("LIST_VIEW_TYPE");
        helper.getClass();
        ListViewType viewType;
        // A missing or empty name restores UNKNOWN_VIEW.
        if (TextUtils.isEmpty(viewTypeStr)) {
            viewType = ListViewType.UNKNOWN_VIEW;
        } else {
            try {
                Intrinsics.checkNotNull(viewTypeStr);
                // valueOf throws for a name that is not an enum constant; the catch logs it and
                // falls back to UNKNOWN_VIEW.
                viewType = ListViewType.valueOf(viewTypeStr);
            } catch (Exception e) {
                Log.w("ListViewType", "-> ", e);
                viewType = ListViewType.UNKNOWN_VIEW;
            }
        }
        this.listState = viewType;
        ArrayList data = bundle.getParcelableArrayList("DATA");
        // A missing "DATA" list becomes a new empty list, so items is never null after a restore.
        this.items = data != null ? data : new ArrayList<>();
        // Both the row count and the row types may have changed, so every row is redrawn.
        notifyDataSetChanged();
    }

    public boolean isFeatureEnabledForPanel(int i) {
        SettingsControlView host = (SettingsControlView) this.host;
        ControlPlayer holder = host.player;

        // Without a player every row is reported as disabled, and binding collapses it.
        if (holder == null) {
            return false;
        }
        switch (i) {
            // Row 0 needs command 13. Row 1 needs both 30 and 29. Any later row is always enabled.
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

    public boolean isFeatureEnabledForSettings(int i) {
        BmSettingsControlView host = (BmSettingsControlView) this.host;
        BmControlPlayer holder = host.player;

        // Same rules as isFeatureEnabledForPanel, but read from the BmSettingsControlView's
        // player.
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
    // from ListViewAdapter: kind 2, the reader's highlight rows (FolioReader's UnderlinedTextView, HighlightImpl, Config); only
    // HighlightListFragment builds it, and nothing opens that fragment (its one opener, ContentHighlightClickListener, is built by nothing)
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (viewType) {
            case 2: {
                // The row's child views are looked up once here and kept in the holder, so binding
                // does not repeat findViewById.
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
        }
    }
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (viewType) {
            case 2: {
                HighlightViewHolder highlightVH = (HighlightViewHolder) viewHolder;
                // For kind 2, listState holds the activity that resolves the theme colours, and
                // host holds the reader Config.
                Context requireActivity = (FragmentActivity) listState;
                View container = highlightVH.container;
                TextView dateView = highlightVH.dateView;
                TextView noteView = highlightVH.noteView;
                // Queued to run about 10 ms after this bind returns; a second runnable follows at
                // 30 ms below.
                container.postDelayed(new DispatchRunnable12(this, highlightVH, false, 16), 10L);
                UnderlinedTextView hightlightTextView = highlightVH.contentView;
                // The highlight content is stored as HTML and rendered as styled text.
                hightlightTextView.setText(Html.fromHtml(getHighlight(i).getContent()));
                String highlightId = getHighlight(i).getType();
                Context hightlightContext = hightlightTextView.getContext();
                // The type string picks the style. The four colour types use one colour for both
                // arguments, and underline uses transparent with holo_red_dark plus a 2-pixel
                // underline. Any other type applies no style here.
                if (highlightId.equals("highlight_yellow")) {
                    HighlightStyleUtil.setHighlightColors(hightlightTextView, hightlightContext, R.color.highlight_yellow, R.color.highlight_yellow);
                } else if (highlightId.equals("highlight_green")) {
                    HighlightStyleUtil.setHighlightColors(hightlightTextView, hightlightContext, R.color.highlight_green, R.color.highlight_green);
                } else if (highlightId.equals("highlight_blue")) {
                    HighlightStyleUtil.setHighlightColors(hightlightTextView, hightlightContext, R.color.highlight_blue, R.color.highlight_blue);
                } else if (highlightId.equals("highlight_pink")) {
                    HighlightStyleUtil.setHighlightColors(hightlightTextView, hightlightContext, R.color.highlight_pink, R.color.highlight_pink);
                } else if (highlightId.equals("highlight_underline")) {
                    HighlightStyleUtil.setHighlightColors(hightlightTextView, hightlightContext, android.R.color.transparent, android.R.color.holo_red_dark);
                    hightlightTextView.setUnderlineWidth(2.0f);
                }
                Date highlightDate = getHighlight(i).getDate();
                Intrinsics.checkNotNullParameter(highlightDate, "hightlightDate");
                // The date is formatted with the device's default locale as abbreviated month,
                // day, year, then hour and minute after a bar.
                String formattedDate = new SimpleDateFormat("MMM dd, yyyy | HH:mm", Locale.getDefault()).format(highlightDate);
                Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                dateView.setText(formattedDate);
                // Three listeners share one class and are told apart by the last argument: 0 for
                // the row, 1 for delete, 2 for edit note; each captures position i.
                container.setOnClickListener(new HighlightActionListener(this, i, 0));
                highlightVH.deleteButton.setOnClickListener(new HighlightActionListener(this, i, 1));
                highlightVH.editNoteButton.setOnClickListener(new HighlightActionListener(this, i, 2));
                // A null or empty note hides the note view; otherwise it is shown with the note's
                // text.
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
                // Colours are set on every bind for both modes, so a recycled row never keeps the
                // other theme's colours.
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

    public HighlightImpl getHighlight(int i) {
        // Valid only for kind 2, where items holds highlight objects; i must be within the list.
        return ((ArrayList<HighlightImpl>) items).get(i);
    }
}

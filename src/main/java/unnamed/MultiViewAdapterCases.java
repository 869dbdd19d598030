/*
 * Backs RecyclerView adapters whose layout and binding depend on the kind stored in viewType: kind
 * 2 flattens expandable groups and their children into one list, kind 3 shows example strings with
 * a highlighted word, and kind 8 shows story packs between padding rows. The fields data, listener
 * and extra hold each kind's payloads and are cast according to that kind. RecyclerView calls
 * getItemCount and getItemViewType first, then onCreateViewHolder with the row type, then
 * onBindViewHolder, which reads the same payload to fill the holder.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.grammar.GrammarGroup;
/** Kinds 2 of {@link MultiViewAdapter}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class MultiViewAdapterCases {
    /**
     * Adapter kind that every method switches on; this is separate from the per-row type that
     * RecyclerView passes to onCreateViewHolder as its viewType parameter.
     */
    private int viewType;
    /**
     * Kind 2 keeps a ConfigSelector here, kind 3 an ArrayList of String and kind 8 a List of
     * StoryPack.
     */
    private Object data;
    /**
     * Kind 2 keeps an AppTaskHandler here, kind 3 the String to highlight and kind 8 a
     * TrackOutputHolder.
     */
    private Object listener;
    /**
     * Only kind 8 reads this, as the Context it passes to Glide.
     */
    private Object extra;
    // from MultiViewAdapter, public final int getItemCount(...)
    public final int getItemCount() {
        switch (this.viewType) {
            case 2:
                {
                    ConfigSelector configSelector = (ConfigSelector) this.data;
                    int count = 0;
                    // The row count is the sum of getChildCount over all groups; for example, two
                    // groups reporting 1 and 3 give 4 rows.
                    for (int groupIndex = 0; groupIndex < ((ArrayList) configSelector.groups).size(); groupIndex++) {
                        count += configSelector.getChildCount(groupIndex);
                    }
                    return count;
                }
        }
        throw new IllegalStateException("viewType is not valid");
    }
    // from MultiViewAdapter, public int getItemViewType(...)
    public int getItemViewType(int position) {
        switch (this.viewType) {
            case 2:
                // ConfigSelector maps the flat position to a row type; onCreateViewHolder and
                // onBindViewHolder accept 1 for a child row and 2 for a group header.
                return ((ConfigSelector) this.data).getListPosition(position).type;
        }
        throw new IllegalStateException("viewType is not valid");
    }

    // from MultiViewAdapter, public final int getItemCount(...)
    public final int getItemCount() {
        switch (this.viewType) {
            case 3:
                return ((ArrayList) this.data).size();
            case 8:
                {
                    List list = (List) this.data;
                    // A null list counts as zero rows, so no other method is asked to handle a
                    // row.
                    return list == null ? 0 : list.size();
                }
        }
    }
    // from MultiViewAdapter, public int getItemViewType(...)
    public int getItemViewType(int position) {
        switch (this.viewType) {
            case 8:
                {
                    List list = (List) this.data;
                    // Position 0 and the last position are padding rows of type 0; for example,
                    // with size 5, positions 0 and 4 give 0 and positions 1 to 3 give 1, or 2 when
                    // the pack is completed.
                    if (position != 0) {
                        int size = list.size();
                        int type = 1;
                        if (position != size - 1) {
                            if (((StoryPack) list.get(position)).isCompletedPack()) {
                                type = 2;
                            }
                            return type;
                        }
                    }
                    return 0;
                }
        }
    }
    // from MultiViewAdapter, public final RecyclerView.ViewHolder onCreateViewHolder(...)
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 2:
                {
                    RecyclerView.ViewHolder viewHolder;
                    if (viewType != 1) {
                        if (viewType != 2) {
                            // Any row type other than 1 or 2 is rejected here.
                            throw new IllegalArgumentException("viewType is not valid");
                        }
                        View view = ViewFactory.inflate(parent, R.layout.grammar_group_view, parent, false);
                        GrammarGroupViewHolder grammarGroupViewHolder = new GrammarGroupViewHolder(view);
                        viewHolder = grammarGroupViewHolder;
                        // The header holder is its own click listener, and the adapter reference
                        // set below gives it access back to this adapter.
                        view.setOnClickListener(grammarGroupViewHolder);
                        grammarGroupViewHolder.titleView = (TextView) view.findViewById(R.id.grammar_group_title);
                        grammarGroupViewHolder.arrowView = (ImageView) view.findViewById(R.id.grammar_arrow);
                        grammarGroupViewHolder.adapter = this;
                    } else {
                        View view = ViewFactory.inflate(parent, R.layout.grammar_item_view, parent, false);
                        GrammarItemViewHolder grammarItemViewHolder = new GrammarItemViewHolder(view);
                        viewHolder = grammarItemViewHolder;
                        grammarItemViewHolder.titleView = (TextView) view.findViewById(R.id.grammar_item_title);
                        // The click listener is set on the child's parent view, so the whole row
                        // can be tapped, and it is given the holder and the constant 21.
                        view.findViewById(R.id.parent).setOnClickListener(new ClickHandler(viewHolder, 21));
                    }
                    return viewHolder;
                }
            case 3:
                {
                    View view = ViewFactory.inflate(parent, R.layout.item_more_example, parent, false);
                    WordViewHolder2 wordViewHolder2 = new WordViewHolder2(view);
                    wordViewHolder2.textView = (WordClickableTextView) view.findViewById(R.id.example);
                    wordViewHolder2.rootView = view.findViewById(R.id.content);
                    return wordViewHolder2;
                }
            case 8:
                {
                    RecyclerView.ViewHolder viewHolder;
                    // Row type 0, and any type other than 1 or 2, falls through to a padding row;
                    // type 2 uses the completed-pack layout and type 1 uses the full pack layout.
                    if (viewType != 0) {
                        if (viewType != 1) {
                            if (viewType != 2) {
                                View view = FragmentStateUtils.inflateView(parent, R.layout.item_padding, null);
                                viewHolder = new PaddingViewHolder(view);
                            } else {
                                View view = FragmentStateUtils.inflateView(parent, R.layout.item_preview_completed_pack, null);
                                WordViewHolder3 wordViewHolder3 = new WordViewHolder3(view);
                                viewHolder = wordViewHolder3;
                                wordViewHolder3.container = view.findViewById(R.id.content);
                                wordViewHolder3.textView = (TextView) view.findViewById(R.id.number_pack);
                            }
                        } else {
                            View view = FragmentStateUtils.inflateView(parent, R.layout.item_preview_pack, null);
                            ItemViewHolder4 itemViewHolder4 = new ItemViewHolder4(view);
                            viewHolder = itemViewHolder4;
                            itemViewHolder4.titleView = (TextView) view.findViewById(R.id.title);
                            itemViewHolder4.iconView = (ImageView) view.findViewById(R.id.thumb);
                            itemViewHolder4.subtitleView = (TextView) view.findViewById(R.id.number_pack);
                            itemViewHolder4.progressView = (ArcProgress) view.findViewById(R.id.progress_pack);
                            itemViewHolder4.dividerView = view.findViewById(R.id.content);
                        }
                    } else {
                        View view = FragmentStateUtils.inflateView(parent, R.layout.item_padding, null);
                        viewHolder = new PaddingViewHolder(view);
                    }
                    return viewHolder;
                }
        }
        throw new IllegalStateException("viewType is not valid");
    }

    // from MultiViewAdapter, public final void onBindViewHolder(...)
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 2:
                {
                    ConfigSelector configSelector = (ConfigSelector) this.data;
                    // listPosition carries groupPos, childPos and type; the group is fetched first
                    // because both branches read it.
                    ListPositionHolder listPosition = configSelector.getListPosition(position);
                    ExpandableGroup expandableGroup = (ExpandableGroup) ((ArrayList) configSelector.groups).get(listPosition.groupPos);
                    int type = listPosition.type;
                    // A row type other than 1 or 2 leaves the holder unbound.
                    if (type != 1) {
                        if (type == 2) {
                            ((GrammarGroupViewHolder) holder).titleView.setText(expandableGroup.getTitle());
                        }
                    } else {
                        GrammarItemViewHolder grammarItemViewHolder = (GrammarItemViewHolder) holder;
                        int childPos = listPosition.childPos;
                        // For child rows the group is cast to GrammarGroup, and childPos selects
                        // the item in that group.
                        GrammarItem grammarItem = (GrammarItem) ((GrammarGroup) expandableGroup).getItems().get(childPos);
                        AppTaskHandler appTaskHandler = (AppTaskHandler) this.listener;
                        // The holder keeps the item and the handler so its click handling can pass
                        // on the tapped item.
                        grammarItemViewHolder.item = grammarItem;
                        grammarItemViewHolder.listener = appTaskHandler;
                        grammarItemViewHolder.titleView.setText(grammarItem.getTitle());
                    }
                    return;
                }
            case 3:
                {
                    String example = (String) ((ArrayList) this.data).get(position);
                    WordViewHolder2 wordViewHolder2 = (WordViewHolder2) holder;
                    WordClickableTextView textView = wordViewHolder2.textView;
                    String highlighted = (String) this.listener;
                    textView.setText(example);
                    // The text is set before the highlight, so the highlight is applied to the new
                    // example; false is passed as the second argument.
                    textView.setHighlightedText(highlighted, false);
                    // Each bind installs a new click handler that carries this adapter and the
                    // current example string.
                    wordViewHolder2.rootView.setOnClickListener(new WordClickHandler(9, this, example));
                    return;
                }
            case 8:
                {
                    TrackOutputHolder trackOutputHolder = (TrackOutputHolder) this.listener;
                    List list = (List) this.data;
                    // Positions past the list's end are skipped, and padding holders match neither
                    // instanceof check, so they get no data.
                    if (position < list.size()) {
                        if (holder instanceof ItemViewHolder4) {
                            StoryPack storyPack = (StoryPack) list.get(position);
                            ItemViewHolder4 itemViewHolder4 = (ItemViewHolder4) holder;
                            Context context = (Context) this.extra;
                            itemViewHolder4.titleView.setText(storyPack.getName());
                            ArcProgress progressView = itemViewHolder4.progressView;
                            // The arc's maximum is the pack count and its progress is the
                            // completed number; for example, 3 of 10 gives an arc at 3/10 and the
                            // subtitle "3/10".
                            progressView.setMax(storyPack.getPackCount());
                            progressView.setProgress(storyPack.getCompetedNumber());
                            itemViewHolder4.subtitleView.setText(storyPack.getCompetedNumber() + "/" + storyPack.getPackCount());
                            RequestBuilder<Drawable> imageRequest2 = Glide.with(context).load(storyPack.getThumb());
                            // The same drawable is shown while the thumbnail loads and if the load
                            // fails.
                            imageRequest2.placeholder(R.drawable.bg_recent);
                            imageRequest2.error(R.drawable.bg_recent);
                            imageRequest2.into(itemViewHolder4.iconView);
                            // Same listener type as for completed packs at the end of this branch,
                            // but with flag 1 here instead of 0.
                            itemViewHolder4.dividerView.setOnClickListener(new StoryPackClickListener(trackOutputHolder, storyPack, 1));
                        } else if (holder instanceof WordViewHolder3) {
                            StoryPack storyPack = (StoryPack) list.get(position);
                            WordViewHolder3 wordViewHolder3 = (WordViewHolder3) holder;
                            // Concatenating with "" turns the completed count into the String
                            // passed to setText.
                            wordViewHolder3.textView.setText("" + storyPack.getPackCompletedCount());
                            wordViewHolder3.container.setOnClickListener(new StoryPackClickListener(trackOutputHolder, storyPack, 0));
                        }
                    }
                    return;
                }
        }
    }
}

package unnamed;

/** Kinds 2 of {@link MultiViewAdapter}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class MultiViewAdapterCases {
    // from MultiViewAdapter, public final int getItemCount(...)
    public final int getItemCount() {
        switch (this.viewType) {
            case 2:
                {
                    // Mode 2 flattens groups and children into one position range, so the count is
                    // the sum of getChildCount per group. For example, groups reporting 3 and 2
                    // give 5 rows.
                    ConfigSelector configSelector = (ConfigSelector) this.data;
                    int count = 0;
                    for (int groupIndex = 0; groupIndex < ((ArrayList) configSelector.groups).size(); groupIndex++) {
                        count += configSelector.getChildCount(groupIndex);
                    }
                    return count;
                }
        }
    }
    // from MultiViewAdapter, public int getItemViewType(...)
    public int getItemViewType(int position) {
        switch (this.viewType) {
            case 2:
                return ((ConfigSelector) this.data).getListPosition(position).type;
        }
    }

    // from MultiViewAdapter, public final int getItemCount(...)
    public final int getItemCount() {
        switch (this.viewType) {
            case 3:
                return ((ArrayList) this.data).size();
            case 8:
                {
                    List list = (List) this.data;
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
                    // Same padding rule as mode 0, but middle rows whose pack is completed become
                    // type 2. The end positions are never cast to StoryPack, so the list may hold
                    // other objects there.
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
                            // Mode 2 produces only types 1 and 2, so any other value is rejected.
                            throw new IllegalArgumentException("viewType is not valid");
                        }
                        View view = ViewFactory.inflate(parent, R.layout.grammar_group_view, parent, false);
                        GrammarGroupViewHolder grammarGroupViewHolder = new GrammarGroupViewHolder(view);
                        viewHolder = grammarGroupViewHolder;
                        // The group holder handles its own clicks and keeps this adapter so it can
                        // reach its state.
                        view.setOnClickListener(grammarGroupViewHolder);
                        grammarGroupViewHolder.titleView = (TextView) view.findViewById(R.id.grammar_group_title);
                        grammarGroupViewHolder.arrowView = (ImageView) view.findViewById(R.id.grammar_arrow);
                        grammarGroupViewHolder.adapter = this;
                    } else {
                        View view = ViewFactory.inflate(parent, R.layout.grammar_item_view, parent, false);
                        GrammarItemViewHolder grammarItemViewHolder = new GrammarItemViewHolder(view);
                        viewHolder = grammarItemViewHolder;
                        grammarItemViewHolder.titleView = (TextView) view.findViewById(R.id.grammar_item_title);
                        // Clicks go to the inner parent view, not to the item root.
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
    }
}

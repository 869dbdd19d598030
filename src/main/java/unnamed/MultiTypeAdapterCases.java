package unnamed;

/** Kinds 3 of {@link MultiTypeAdapter}: no construction in the tree passes them; no construction in the build or the group passes them. Kept as they stood; left out of the build. */
final class MultiTypeAdapterCases {
    // from MultiTypeAdapter, public int getContentItemViewType(...)
    public int getContentItemViewType(int position) {
        switch (this.viewType) {
            case 3:
                return dataSource.getItem(position) instanceof BookCategoriesAd ? 3 : 2;
        }
    }
    // from MultiTypeAdapter, public boolean hasData(...)
    public boolean hasData() {
        switch (this.viewType) {
            case 3:
                return false;
        }
    }
    // from MultiTypeAdapter, public final void bindContentViewHolder(...)
    public final void bindContentViewHolder(ContentViewHolder holder, int position) {
        switch (viewType) {
            case 3:
                {
                    PagedDataSource pagedListLoader = this.dataSource;
                    // Guards against positions past the loaded items, for example the footer row.
                    if (pagedListLoader != null && position < pagedListLoader.getItems().size()) {
                        int itemViewType = holder.getItemViewType();
                        View itemView = holder.view;
                        if (itemViewType == 3) {
                            requestLoad(position, new NativeAdBinder(itemView, 3));
                        } else {
                            BooksContainerItemView view4 = (BooksContainerItemView) itemView;
                            Object ob3 = this.dataSource.getItem(position);
                            if (ob3 instanceof BookCategories) {
                                // The categories object is stored on the view before its book list
                                // is read back from it.
                                BookCategories categories = view4.categories = (BookCategories) ob3;
                                view4.titleText.setText(categories.getDisplayName());
                                List<Book> bookList = view4.categories.getBookList();
                                App app = App.instance;
                                MultiViewTypeAdapter adapter = new MultiViewTypeAdapter(8);
                                adapter.items = new ArrayList<>();
                                adapter.context = app;
                                // With a null book list the inner adapter keeps its empty list.
                                if (bookList != null) {
                                    // Empty books pad both ends of the list
                                    ArrayList list = new ArrayList<>();
                                    adapter.items = list;
                                    list.addAll(bookList);
                                    // One placeholder at each end: 3 books become 5 rows.
                                    list.add(0, new Book());
                                    list.add(new Book());
                                }
                                view4.videoList.setAdapter(adapter);
                            }
                        }
                    }
                    return;
                }
        }
    }
    // from MultiTypeAdapter, public final View createContentViewHolder(...)
    public final View createContentViewHolder(ViewGroup parent, int itemViewType) {
        switch (viewType) {
            case 3:
                return itemViewType == 3 ? BooksContainerItemView.adFactory.create(parent)
                        : inflater.inflate(R.layout.book_item_header_view, parent, false);
        }
    }
}

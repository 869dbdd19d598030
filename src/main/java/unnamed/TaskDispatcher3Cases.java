package unnamed;

/** Kinds 13 of {@link TaskDispatcher3}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TaskDispatcher3Cases {
    // from TaskDispatcher3, public TaskDispatcher3(...)
    public TaskDispatcher3(int variant) {
        switch (variant) {
            case 13:
                target = new IndexSelection(1);
                return;
        }
    }

    // from TaskDispatcher3, public void onComplete(...)
    public void onComplete(long result) {
        switch (variant) {
            case 5:
                {
                    OfflineNewsFragment fragment = (OfflineNewsFragment) this.target;
                    // Nothing is bound until both views exist. An empty list shows the empty view,
                    // and any other size hides it.
                    if (fragment.emptyView != null && fragment.recyclerView != null) {
                        if (fragment.newsList.size() == 0) {
                            fragment.emptyView.setVisibility(0);
                        } else {
                            fragment.emptyView.setVisibility(8);
                        }
                        ArrayList list = fragment.newsList;
                        // A new adapter is built on each completion, so it holds the latest list.
                        NewsAdapter adapter = new NewsAdapter(1);
                        adapter.items = list;
                        fragment.adapter = adapter;
                        fragment.recyclerView.setAdapter(adapter);
                    }
                    return;
                }
        }
    }

    // from TaskDispatcher3, public TaskDispatcher3(...)
    public TaskDispatcher3(int variant) {
        switch (variant) {
            case 20:
                target = new ArrayDeque<>();
                return;
        }
    }
}

package unnamed;

public final class VocabPacksListener implements DataChangeListener5 {
    public final VocabSearchFragment fragment;

    public VocabPacksListener(VocabSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChanged() {
        VocabSearchFragment searchFragment = this.fragment;
        // The loading view is hidden (8 is View.GONE) whatever the response.
        searchFragment.loadingView.setVisibility(8);
        ApiResponse7 apiResponse7 = searchFragment.searchRequest.resource;
        // The list is replaced only when a response with data exists. Otherwise the previous items
        // stay on screen.
        if (apiResponse7 != null && ((SelveBexResponse) apiResponse7).getData() != null) {
            searchFragment.items.clear();
            searchFragment.items.addAll(((SelveBexResponse) searchFragment.searchRequest.resource).getData().getVocabPacks());
            searchFragment.adapter.notifyDataSetChanged();
        }
    }
}

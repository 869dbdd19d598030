package unnamed;

import app.presenter.DataChangeListener;

/**
 * Reacts to a finished vocabulary search by hiding the loading view and showing the returned vocab
 * packs in the fragment's list.
 */
public final class VocabPacksListener implements DataChangeListener {
    public final VocabSearchFragment fragment;

    public VocabPacksListener(VocabSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChanged() {
        VocabSearchFragment searchFragment = this.fragment;
        // 8 is View.GONE, and the loading view is hidden even when no usable result arrived.
        searchFragment.loadingView.setVisibility(8);
        ApiResponse7 apiResponse7 = searchFragment.searchRequest.getResult2();
        if (apiResponse7 != null && ((SelveBexResponse) apiResponse7).getData() != null) {
            // Clearing before adding replaces the list. When the result or its data is null, the
            // previous items stay on screen.
            searchFragment.items.clear();
            searchFragment.items.addAll(((SelveBexResponse) searchFragment.searchRequest.getResult2()).getData().getVocabPacks());
            searchFragment.adapter.notifyDataSetChanged();
        }
    }
}

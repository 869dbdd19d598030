package unnamed;

import com.evvotec.englisheveryday.features.dictionary.DictionaryPopup;

/** Closing the word lookup of a conversation screen resumes the playback it stopped (the view model's lookupSeek). */
public final class LookupDismissCallback implements DictionaryPopup.OnDismissListener {
    public final BaseConversationFragment fragment;
    public final boolean resume;

    public LookupDismissCallback(BaseConversationFragment fragment, boolean resume) {
        this.fragment = fragment;
        this.resume = resume;
    }

    @Override
    public void onDictionaryDismissed() {
        if (!resume || !fragment.resumeAfterLookup) return;
        fragment.resumeAfterLookup = false;
        BaseConversationViewModel viewModel = (BaseConversationViewModel) fragment.getViewModel();
        viewModel.pendingSeek = viewModel.lookupSeek;
        viewModel.lookupSeek = null;
        viewModel.playSeek();
    }
}

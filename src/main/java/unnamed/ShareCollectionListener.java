/*
 * Runs when the share request held by viewModel completes. It hides the fragment's progress and
 * reports a missing share id with a toast. Otherwise it opens the share screen for the current
 * folder through the host activity, passing the tab index, folder name, share id and user name.
 */
package unnamed;

import app.presenter.DataChangeListener;
import com.facebook.FacebookSdk;
import app.resources2.ToastUtils;

import android.content.Context;
import android.graphics.Typeface;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

public final class ShareCollectionListener implements DataChangeListener {
    public final ApiRequestHelper viewModel;
    public final ListVocabFragment fragment;

    public ShareCollectionListener(ListVocabFragment fragment, ApiRequestHelper viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onDataChanged() {
        ListVocabFragment fragment = this.fragment;
        fragment.dismissProgress();
        ShareInfoResponse response = (ShareInfoResponse) this.viewModel.shareInfo;
        // A null at any step, whether response, data or share id, counts as failure. The toast
        // uses the application context rather than the fragment's.
        if (response == null || response.getData() == null || response.getData().getShareId() == null) {
            Context context = FacebookSdk.getApplicationContext();
            Typeface typeface = ToastUtils.defaultTypeface;
            ToastUtils.makeText(context, context.getString(R.string.something_wrong), 1).show();
            return;
        }
        String shareId = response.getData().getShareId();
        // A valid share id is dropped without a message if the fragment is detached or not
        // resumed, and nothing retries it.
        if (fragment.getActivity() == null || !fragment.isResumed()) {
            return;
        }
        PatternItemBuilder folder = fragment.folder;
        // A folder with no name is shared with an empty string.
        String name = "";
        if (folder.getName() != null) {
            name = folder.getName();
        }
        String userName = UserSession.getUserName();
        SavedWordsViewModel statViewModel = fragment.statViewModel;
        // The index defaults to 0 when there is no stat view model or its value is unset.
        int index = 0;
        if (statViewModel != null) {
            Integer value = (Integer) statViewModel.index.getValue();
            if (value != null) {
                index = value.intValue();
            }
        }
        // Navigation happens only under HostActivity, and the pushed fragment is tagged
        // "ShareVocabCollectionFragment". Under any other activity the result is ignored.
        if (fragment.getActivity() instanceof HostActivity) {
            HostActivity activity = (HostActivity) fragment.getActivity();
            activity.getClass();
            int defaultValue = ShareVocabFragment.DEFAULT_INT;
            activity.pushFragment(AwaitHelper.create(index, name, shareId, userName), "ShareVocabCollectionFragment");
        }
    }
}

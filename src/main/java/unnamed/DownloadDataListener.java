/*
 * On a data-change callback, asks the DownloadLinkManager for the next link for one dictionary. It
 * stores that link, with "?dl=0" removed, in a static App field, then starts the matching download
 * and refreshes the fragment's status. isDictionaryTwo selects the Oxford path (lastScreenTag) or
 * the Av path (lastSessionTag). A null or empty link shows a short toast instead.
 */
package unnamed;

import app.presenter.DataChangeListener;
import app.resources2.ToastUtils;

import android.text.TextUtils;
import android.widget.Toast;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.LinkDownload;
import com.evvotec.englisheveryday.features.download.DownloadDictService;

public final class DownloadDataListener implements DataChangeListener {

    public final DownloadLinkManager viewModel;
    public final boolean isDictionaryTwo;
    public final DictionarySettingsFragment fragment;

    public DownloadDataListener(DictionarySettingsFragment fragment, DownloadLinkManager viewModel, boolean isDictionaryTwo) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.isDictionaryTwo = isDictionaryTwo;
    }

    @Override
    public final void onDataChanged() {
        LinkDownload link = viewModel.nextLink(isDictionaryTwo);
        if (link != null && !TextUtils.isEmpty(link.getLink())) {
            if (isDictionaryTwo) {
                // replace removes every occurrence, so "f.zip?dl=0" becomes "f.zip".
                App.lastScreenTag = link.getLink().replace("?dl=0", "");
            } else {
                App.lastSessionTag = link.getLink().replace("?dl=0", "");
            }
            // When the fragment has no activity, the static tag is still updated but no download
            // starts and no status is refreshed.
            if (fragment.getActivity() != null) {
                if (isDictionaryTwo) {
                    DownloadDictService.startOxfordDownload(fragment.getActivity());
                    fragment.updateOxfordStatus();
                } else {
                    DownloadDictService.startAvDownload(fragment.getActivity());
                    fragment.updateAvStatus();
                }
            }
        } else {

            ToastUtils.makeToast(fragment.getContext(),R.string.cannot_find_link, Toast.LENGTH_SHORT).show();
        }
    }
}

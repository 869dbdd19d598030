/*
 * Handles clicks on a dictionary fragment's download banner, with the action field choosing the
 * behavior. Action 0 dismisses the banner and records that choice. Any other action first checks
 * pro access, then checks whether offline data is already enabled, and only then asks the user to
 * confirm a download whose size comes from remote config.
 */
package unnamed;

import app.database2.DbConnectionHolder;
import com.evvotec.englisheveryday.RemoteConfigManager;

import android.content.SharedPreferences;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

public final class DownloadClickListener implements View.OnClickListener {
    public final int action;
    public final DictionaryFragment host;

    public DownloadClickListener(DictionaryFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        int action = this.action;
        DictionaryFragment dictionaryFragment = this.host;
        switch (action) {
            case 0:
                dictionaryFragment.downloadView.setVisibility(View.GONE);
                ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("markHideDownloadAV", true).apply();
                break;
            default:
                if (!App.hasProAccess()) {
                    ActivityUtils.showUpgradeDialog(dictionaryFragment.getContext(), "download_dict");
                    break;
                } else if (DbConnectionHolder.isOfflineEnabled()) {
                    dictionaryFragment.downloadView.setVisibility(View.GONE);
                    return;
                } else {
                    String sizeText = RemoteConfigManager.getInstance().getAnhvietMbSize();
                    String freeStorage = Analytics4.availableStorageText();
                    long freeStorageNumber = Analytics4.availableStorageBytes();
                    // The remote size is given in megabytes
                    int size = Integer.valueOf(RemoteConfigManager.getInstance().getAnhvietMbSize()) * 1024 * 1024;
                    // The dialog appears in both cases. Only its title switches to the
                    // storage-full text when the required bytes exceed free space, and the
                    // download button hands off to ActionClickListener8 with action 2.
                    ActivityUtils.showConfirmDialog(dictionaryFragment.getContext(), (size) > freeStorageNumber ? R.string.msg_storage_full : R.string.download_av, String.format(dictionaryFragment.getString(R.string.msg_memo_requried), sizeText, freeStorage), R.string.btn_cancel, R.string.btn_download, new ActionClickListener8(dictionaryFragment, 2));
                    break;
                }

        }
    }
}

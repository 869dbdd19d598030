/*
 * Download listener for the two offline dictionaries: kind 0 handles the one whose service fields
 * are prefixed av, and any other kind handles the Oxford one. Both outcomes reset the service's
 * dictionary id to -1 and clear the App download flag. They then post a DownloadFailEvent or
 * DownloadSuccessEvent, show a toast, and cancel the downloader's notification when a downloader
 * exists. On success the code also saves the link and an availability flag in shared preferences
 * and touches the matching database.
 */
package unnamed;

import app.resources2.ToastUtils;

import android.content.SharedPreferences;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.features.download.DownloadDictService;
import org.greenrobot.eventbus.EventBus;

import app.database2.OxfordDatabase;
import app.database2.ShortDictDatabase;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import events.DownloadFailEvent;
import events.DownloadSuccessEvent;
import android.widget.Toast;

public final class DownloadDictCallback implements OnDownloadListener {
    public final int kind;
    public final DownloadDictService service;

    public DownloadDictCallback(DownloadDictService downloadDictService, int kind) {
        this.kind = kind;
        this.service = downloadDictService;
    }

    @Override
    public final void onError(Error error) {
        int i = this.kind;
        DownloadDictService downloadDictService = this.service;
        switch (i) {
            case 0:
                // The boolean passed here matches the one given to DownloadFailEvent: false for
                // the av dictionary, true for Oxford.
                Analytics4.clearOfflineDictionary(false);
                App.instance.avDownloading = false;
                downloadDictService.avDictId = -1;
                EventBus.getDefault().post(new DownloadFailEvent(false));
                ToastUtils.makeText(downloadDictService, R.string.msg_av_failed, Toast.LENGTH_LONG).show();
                TutorSessionState2 appServiceHolder = downloadDictService.avDownloader;
                // A missing downloader is allowed; only the notification cancel is skipped.
                if (appServiceHolder != null) {
                    appServiceHolder.cancelNotification();
                    return;
                }
                return;
            default:
                Analytics4.clearOfflineDictionary(true);
                downloadDictService.oxfordDictId = -1;
                App.instance.oxfordDownloading = false;
                EventBus.getDefault().post(new DownloadFailEvent(true));
                ToastUtils.makeText(downloadDictService, R.string.msg_ox_failed, Toast.LENGTH_LONG).show();
                TutorSessionState2 appServiceHolder2 = downloadDictService.oxfordDownloader;
                if (appServiceHolder2 != null) {
                    appServiceHolder2.cancelNotification();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onDownloadComplete() {
        int i = this.kind;
        DownloadDictService downloadDictService = this.service;
        switch (i) {
            case 0: {
                downloadDictService.avDictId = -1;
                App.instance.avDownloading = false;
                AppPreferences preferences = AppPreferences.getInstance();
                String link = App.lastSessionTag;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.editor;
                // The av link comes from App.lastSessionTag, while the Oxford branch uses
                // App.lastScreenTag. Each put is applied at once.
                editor.putString("AVDownloadedLink", link);
                editor.apply();
                editor.putBoolean("key_has_av_offline", true);
                editor.apply();
                // The database is preloaded before the success toast and event go out.
                ShortDictDatabase.preload();
                ToastUtils.makeSuccessText(downloadDictService, R.string.msg_av_success, 1).show();
                EventBus.getDefault().post(new DownloadSuccessEvent(false));
                TutorSessionState2 appServiceHolder = downloadDictService.avDownloader;
                if (appServiceHolder != null) {
                    appServiceHolder.cancelNotification();
                    return;
                }
                return;
            }
            default: {
                downloadDictService.oxfordDictId = -1;
                App.instance.oxfordDownloading = false;
                AppPreferences preferences = AppPreferences.getInstance();
                String link = App.lastScreenTag;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.editor;
                editor.putString("OXDownloadedLink", link);
                editor.apply();
                editor.putBoolean("key_has_oxford_offline", true);
                editor.apply();
                // The returned instance is discarded, so only the act of creating it matters here.
                // In this branch the event is posted before the toast, the reverse of the av
                // branch.
                OxfordDatabase.getInstance();
                EventBus.getDefault().post(new DownloadSuccessEvent(true));
                ToastUtils.makeSuccessText(downloadDictService, R.string.msg_ox_success, 1).show();
                TutorSessionState2 appServiceHolder2 = downloadDictService.oxfordDownloader;
                if (appServiceHolder2 != null) {
                    appServiceHolder2.cancelNotification();
                    return;
                }
                return;
            }
        }
    }
}

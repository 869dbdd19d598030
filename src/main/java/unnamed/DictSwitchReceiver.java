/*
 * Shows or hides dictionary download prompts and cancels dictionary downloads when a broadcast
 * arrives; the mode given at construction decides both how the target is cast and what is done.
 * The boolean extra "isoxford", false when absent, picks which dictionary the broadcast concerns.
 * Mode 0 acts only on non-Oxford broadcasts and updates a DictionaryFragment. Mode 2 cancels the
 * matching download in a DownloadDictService. Every other mode acts only on Oxford broadcasts and
 * updates an OxfordDictionaryFragment. The target must really be of the type its mode expects, or
 * the cast throws ClassCastException.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;

import app.database2.DbConnectionHolder;
import com.downloader.PRDownloader;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.features.download.DownloadDictService;

public final class DictSwitchReceiver extends BroadcastReceiver {
    public final int mode;
    public final ComponentCallbacks target;

    public DictSwitchReceiver(ComponentCallbacks target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            // Kinds 1: no caller builds them and they name classes that no file of the tree declares; moved to DictSwitchReceiverCases.
            case 0:
            {
                DictionaryFragment fragment = (DictionaryFragment) this.target;
                if (!intent.getBooleanExtra("isoxford", false)) {
                    // The values 8 and 0 are View.GONE and View.VISIBLE, so the prompt is hidden
                    // once offline data is enabled and shown otherwise.
                    int visibility = DbConnectionHolder.isOfflineEnabled() ? 8 : 0;
                    fragment.downloadView.setVisibility(visibility);
                }
                break;
            }
            case 2:
            {
                DownloadDictService service = (DownloadDictService) this.target;
                if (intent.getBooleanExtra("isoxford", false)) {
                    // Cancels the Oxford request by its stored id and then sets the id to -1; the
                    // notification step is skipped when the service holds no downloader object.
                    PRDownloader.cancel(service.oxfordDictId);
                    service.oxfordDictId = -1;
                    TutorSessionState2 oxfordDownloader = service.oxfordDownloader;
                    if (oxfordDownloader != null) {
                        oxfordDownloader.cancelNotification();
                    }
                } else {
                    // Same steps as the Oxford branch, applied to the other dictionary's request
                    // id and downloader.
                    PRDownloader.cancel(service.avDictId);
                    service.avDictId = -1;
                    TutorSessionState2 avDownloader = service.avDownloader;
                    if (avDownloader != null) {
                        avDownloader.cancelNotification();
                    }
                }
                break;
            }
            default:
            {
                OxfordDictionaryFragment fragment = (OxfordDictionaryFragment) this.target;
                if (intent.getBooleanExtra("isoxford", false)) {
                    // Passes true to isAvailableFor, so the Oxford prompt disappears once that
                    // dictionary is available and shows again when it is not.
                    int visibility = DbConnectionHolder.isAvailableFor(true) ? 8 : 0;
                    fragment.downloadView.setVisibility(visibility);
                }
                break;
            }
        }

    }
}

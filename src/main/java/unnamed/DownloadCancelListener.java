/*
 * Cancel callback for a dictionary download that resets the download state of one of two
 * dictionaries, chosen by kind. Kind 0 handles the av dictionary and any other value handles the
 * oxford one.
 */
package unnamed;

import com.downloader.OnCancelListener;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.features.download.DownloadDictService;

public final class DownloadCancelListener implements OnCancelListener {


    public final int kind;
    public final DownloadDictService service;

    public DownloadCancelListener(DownloadDictService service, int kind) {
        this.kind = kind;

        this.service = service;
    }

    @Override
    public final void onCancel() {
        // Each branch calls Analytics4.clearOfflineDictionary, sets the service's dictionary id to
        // -1 and clears the matching downloading flag on App.instance. Kind 0 passes false and the
        // others pass true.
        switch (this.kind) {
            case 0: {
                Analytics4.clearOfflineDictionary(false);

                DownloadDictService downloadDictService = this.service;

                downloadDictService.avDictId = -1;

                App.instance.avDictDownloading = false;
                return;
            }
            default: {
                DownloadDictService downloadDictService = this.service;

                downloadDictService.oxfordDictId = -1;
                Analytics4.clearOfflineDictionary(true);
                App.instance.oxfordDictDownloading = false;
                return;
            }
        }
    }

}

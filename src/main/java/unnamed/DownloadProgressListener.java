/*
 * Reports progress for one of a DownloadDictService's two downloads, chosen by kind: 0 selects the
 * av download and any other value the ox download. Each callback sets the matching downloading
 * flag on App.instance. When the throttle allows, it then broadcasts the current and total bytes
 * under that download's action. It also refreshes the download's notification when the matching
 * downloader exists.
 */
package unnamed;

import timber.log.Timber;
import android.content.Intent;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.features.download.DownloadDictService;

public final class DownloadProgressListener implements OnProgressListener {
   public final int kind;
   public final DownloadDictService service;

   public DownloadProgressListener(DownloadDictService service, int kind) {
      this.kind = kind;
      this.service = service;
   }

   @Override
   public final void onProgress(Progress progress) {
      switch(this.kind) {
      case 0:
         App.instance.avDownloading = true;
         DownloadDictService avService = this.service;
         // Broadcast at most every 500 ms.
         if(avService.startTime == 0L || System.currentTimeMillis() - avService.startTime > 500L) {
            avService.startTime = System.currentTimeMillis();
            Intent avIntent = new Intent("action.av.progress");
            long avCurrent = progress.currentBytes;
            long avTotal = progress.totalBytes;
            // Receivers read the byte counts as longs from the current_byte and total_byte extras.
            avIntent.putExtra("current_byte", avCurrent);
            avIntent.putExtra("total_byte", avTotal);
            avService.sendBroadcast(avIntent);
            if(avService.avDownloader != null) {
               Timber.Forest avLogger = Timber.Forest;
               StringBuilder avMessage = StringUtils.taggedBuilder(avLogger, "NamPV", " downloadNotificationAv (int) progress.currentBytes ");
               // The logged value is cast to int, while the notification receives the full long
               // values.
               avMessage.append((int)avCurrent);
               avLogger.d(avMessage.toString());
               avService.avDownloader.updateDownloadNotification(avCurrent, avTotal);
            }
         }
         break;
      default:
         App.instance.oxDownloading = true;
         DownloadDictService oxService = this.service;
         if(oxService.startTime == 0L || System.currentTimeMillis() - oxService.startTime > 500L) {
            oxService.startTime = System.currentTimeMillis();
            Intent oxIntent = new Intent("action.ox.progress");
            long oxCurrent = progress.currentBytes;
            long oxTotal = progress.totalBytes;
            oxIntent.putExtra("current_byte", oxCurrent);
            oxIntent.putExtra("total_byte", oxTotal);
            oxService.sendBroadcast(oxIntent);
            if(oxService.oxfordDownloader != null) {
               Timber.Forest oxLogger = Timber.Forest;
               StringBuilder oxMessage = StringUtils.taggedBuilder(oxLogger, "NamPV", " downloadNotificationOx (int) progress.currentBytes ");
               oxMessage.append((int)oxCurrent);
               oxLogger.d(oxMessage.toString());
               oxService.oxfordDownloader.updateDownloadNotification(oxCurrent, oxTotal);
            }
         }
      }

   }
}

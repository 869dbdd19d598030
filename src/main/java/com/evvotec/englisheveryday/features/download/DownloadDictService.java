/*
 * Downloads one of two dictionary database files in a started service with PRDownloader.
 * startAvDownload and startOxfordDownload set a flag on App and start the service with a bundle
 * holding is_oxford. onStartCommand reads that flag, shows a toast, builds a notification helper
 * for that dictionary and starts a download unless an id is already stored for it. Each listener
 * and callback gets this service plus 1 for the Oxford file or 0 for the other. onCreate registers
 * the cancel receiver, onDestroy cancels both downloads and notifications, and onTaskRemoved stops
 * the service.
 */
package com.evvotec.englisheveryday.features.download;

import timber.log.Timber;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.TutorSessionState2;
import unnamed.Analytics4;
import unnamed.DictSwitchReceiver;
import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;
import unnamed.DownloadCancelListener;
import unnamed.DownloadDictCallback;
import unnamed.DownloadProgressListener;
import unnamed.StringUtils;
import app.resources2.ToastUtils;

public class DownloadDictService extends Service {

    public long startTime = 0L;
    /**
     * Notification helpers; each field holds the one made by the latest command for that
     * dictionary, and only those are cancelled later.
     */
    public TutorSessionState2 oxfordDownloader, avDownloader;
    public boolean isOxford = false;
    /**
     * -1 means no download id is stored; the id from task.start is what PRDownloader.cancel needs
     * in onDestroy.
     */
    public int oxfordDictId = -1;
    public int avDictId = -1;
    public DictSwitchReceiver notificationReceiver;

    public static void startAvDownload(FragmentActivity activity) {
        App.instance.isDownloadingAv = true;
        Bundle bundle = new Bundle();
        Intent serviceIntent = new Intent(activity, DownloadDictService.class);
        bundle.putBoolean("is_oxford", false);
        serviceIntent.putExtra("key_bundle", bundle);
        activity.startService(serviceIntent);

    }

    public static void startOxfordDownload(FragmentActivity activity) {
        App.instance.isDownloadingOxford = true;
        Bundle bundle = new Bundle();
        Intent serviceIntent = new Intent(activity, DownloadDictService.class);
        bundle.putBoolean("is_oxford", true);
        serviceIntent.putExtra("key_bundle", bundle);
        activity.startService(serviceIntent);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not offered; clients start the service with startService.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        App.initDownloader();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.cancel.notification");
        notificationReceiver = new DictSwitchReceiver(this, 2);
        // From API 33 the three-argument registerReceiver takes an export flag, and here the
        // receiver is exported; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(notificationReceiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(notificationReceiver, filter);
        }
    }

    @Override
    public final void onDestroy() {
        // The running downloads end with the service; unknown or finished ids are ignored.
        PRDownloader.cancel(oxfordDictId);
        PRDownloader.cancel(avDictId);
        if (oxfordDownloader != null) {
            oxfordDownloader.cancelNotification();
        }
        if (avDownloader != null) {
            avDownloader.cancelNotification();
        }
        super.onDestroy();
        unregisterReceiver(notificationReceiver);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("key_bundle");
            if (bundle != null) {
                // With no intent or no bundle, isOxford keeps the value from the previous command.
                isOxford = bundle.getBoolean("is_oxford");
            }
        }
        ToastUtils.makeText(this, getString(R.string.begin_download), Toast.LENGTH_LONG).show();

        if (isOxford) {
            oxfordDownloader = new TutorSessionState2(0, null, null, null, null, false);
            oxfordDownloader.initNotifications(this, true);
            Bundle bundle = new Bundle();
            bundle.putString("type", "Anh Anh");
            // A repeated start while an id is stored only shows the toast and replaces the
            // notification helper; no second download begins.
            if (oxfordDictId == -1) {
                // The URL is read from App.lastScreenTag, and the file is saved as oxforddict.db
                // in the directory from Analytics4.getFilesDirPath.
                String url = App.lastScreenTag;
                String dirPath = Analytics4.getFilesDirPath();
                DownloadRequest task = PRDownloader.download(url, dirPath, "oxforddict.db").build();
                task.setOnCancelListener(new DownloadCancelListener(this, 1));
                task.setOnProgressListener(new DownloadProgressListener(this, 1));
                oxfordDictId = task.start(new DownloadDictCallback(this, 1));
            }
        } else {

            avDownloader = new TutorSessionState2(0, null, null, null, null, false);
            avDownloader.initNotifications(this, false);
            Bundle bundle = new Bundle();
            bundle.putString("type", "Anh Viet");
            Timber.Forest logger = Timber.Forest;
            logger.d(StringUtils.tagged(logger, "DevLog", "downloadIDAv ").append(avDictId).toString());
            if (avDictId == -1) {
                // Same steps as the Oxford branch, with the URL from App.lastSessionTag, the file
                // avdict.db and the listener code 0.
                String url = App.lastSessionTag;
                String dirPath = Analytics4.getFilesDirPath();
                DownloadRequest task = PRDownloader.download(url, dirPath, "avdict.db").build();
                task.setOnCancelListener(new DownloadCancelListener(this, 0));
                task.setOnProgressListener(new DownloadProgressListener(this, 0));
                avDictId = task.start(new DownloadDictCallback(this, 0));
            }
        }
        // START_NOT_STICKY: if the system kills the service, it is not recreated just to redeliver
        // this command.
        return START_NOT_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        if (oxfordDownloader != null) {
            oxfordDownloader.cancelNotification();
        }
        if (avDownloader != null) {
            avDownloader.cancelNotification();
        }
        // Nothing binds to this service, so stopSelf leads to onDestroy, which also cancels the
        // running downloads.
        stopSelf();
    }

}

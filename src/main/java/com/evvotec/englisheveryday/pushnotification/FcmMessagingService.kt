/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. Each message is first offered to
 * NotificationRouter. If the router does not take it, the service builds a notification from the
 * message's notification block or its data payload, adds an image fetched over HTTP when one
 * decodes, and posts it unless Android 13+ denies the permission. It then passes the payload's
 * subscription fields to SharedUtils. New tokens go to the injected uploader.
 */
package com.evvotec.englisheveryday.pushnotification

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import timber.log.Timber
import unnamed.FcmTokenUploader
import unnamed.AppNotificationStyle
import unnamed.NotificationRouter
import unnamed.SharedUtils

@AndroidEntryPoint
class FcmMessagingService : Hilt_FcmMessagingService() {

    /**
     * Hilt fills this through the generated base class; only onNewToken uses it.
     */
    @Inject
    lateinit var tokenRegistrar: FcmTokenUploader

    override fun onMessageReceived(message: RemoteMessage) {
        val ctx = applicationContext

        // A true result means the router handled the message, so the method stops here, skipping
        // the notification and the subscription event.
        if (NotificationRouter.handleNotification(
                ctx,
                message.data,
                System.currentTimeMillis()
            )
        ) {
            return
        }

        val remoteNotification = message.notification
        val payload = message.data
        // The notification block wins, then the data keys, so with no block and no "title" key the
        // app name is shown; body falls back through "body", then "message", then the empty
        // string.
        val title = remoteNotification?.title ?: payload["title"] ?: ctx.getString(R.string.app_name)
        val body  = remoteNotification?.body  ?: payload["body"]  ?: payload["message"] ?: ""
        val imageUrl = remoteNotification?.imageUrl?.toString() ?: payload["image"]

        val intent = Intent(ctx, HostActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // Every data entry becomes a string extra, so HostActivity gets the whole payload on
            // tap.
            payload.forEach { (k, v) -> putExtra(k, v) }
        }
        // Masking keeps the low 31 bits, giving a non-negative Int; a fresh request code keeps
        // FLAG_UPDATE_CURRENT from rewriting an earlier notification's extras.
        val requestCode = (System.currentTimeMillis() and 0x7FFFFFFF).toInt()
        val pi = PendingIntent.getActivity(
            ctx,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = ctx.getString(R.string.fcm_default_channel_id)
        val builder = NotificationCompat.Builder(ctx, channelId)
            .apply { AppNotificationStyle.applyDefaults(this, ctx) }
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pi)

        // This blocks on the network for up to the connect and read timeouts.
        val bitmap: Bitmap? = loadBitmap(imageUrl)
        Timber.tag("FCM").d(
            "show: title=%s imageUrl=%s bitmap=%s", title, imageUrl,
            bitmap?.let { "${it.width}x${it.height}" }
        )
        if (bitmap != null) {
            // Passing null to bigLargeIcon hides the large icon when expanded; the cast picks the
            // Bitmap overload.
            builder.setStyle(
                NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null as Bitmap?)
            )
        } else {
            builder.setStyle(
                NotificationCompat.BigTextStyle().bigText(body)
            )
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions post
        // without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(ctx, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED) {
            Timber.tag("FCM").w("POST_NOTIFICATIONS chưa được cấp → bỏ qua notification: %s", title)
        } else {
            val notifId = (System.currentTimeMillis() and 0x7FFFFFFF).toInt()
            NotificationManagerCompat.from(ctx).notify(notifId, builder.build())
        }

        val notiType = payload["noti_type"]
        val userId   = payload["userId"]
        val expired  = payload["expired"]
        // This runs whether or not the notification was posted; absent keys arrive as null.
        SharedUtils.postSubscriptionEvent(notiType, userId, expired)
    }

    override fun onNewToken(token: String) {
        tokenRegistrar.uploadToken(token)
    }

    /**
     * Returns null for a null URL or any connect failure, and decodeStream yields null for
     * undecodable data; use closes the stream.
     */
    private fun loadBitmap(url: String?): Bitmap? {
        if (url == null) return null
        return try {
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.connectTimeout = 5_000
            conn.readTimeout = 5_000
            conn.doInput = true
            conn.connect()
            conn.inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            Timber.tag("FCM").e(e, "loadBitmap failed: %s", url)
            null
        }
    }
}

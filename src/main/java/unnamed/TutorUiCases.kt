package unnamed

import com.evvotec.englisheveryday.App
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Members the shrinker merged into [TutorUi] from other classes — a text-click event post and a
 * Firebase device-id cache log — moved here with their lines kept. No file calls them on TutorUi and
 * TutorUi implements nothing that needs them; their types (TextClickEvent, RemoteSnapshot,
 * DataSource2, AwaitHelper, LogHelpers) no file declares.
 */
internal object TutorUiCases {
    internal fun TutorUi.onClick(s: String) {
        EventBus.getDefault().post(TextClickEvent(s, ""))
    }

    internal fun TutorUi.onPlayerError(we: RemoteSnapshot) {
        val exists = we.exists()
        val source = DataSource2.DEFAULT
        if (exists) {
            val remoteDeviceId = we.getValue(String::class.java) as String?
            val logger = Timber.Forest
            logger.tag("MMMMMKKKKK")
            logger.d("getFirstCacheData remoteDeviceId $remoteDeviceId")
            // Logs CACHE only when the stored id is non-empty and matches this device, ignoring
            // case. Otherwise, and when the snapshot does not exist, it logs DEFAULT. No branch
            // does more than log.
            if (!AwaitHelper.isNullOrEmpty(remoteDeviceId) &&
                remoteDeviceId!!.equals(AppUtils8.getDeviceId(App.instance), ignoreCase = true)
            ) {
                logger.d(
                    LogHelpers.startTagged(logger, "MMMMMKKKKK", "getFirstCacheData Source ")
                        .append(DataSource2.CACHE).toString()
                )
                return
            }
            logger.tag("MMMMMKKKKK")
            logger.d("getFirstCacheData Source $source")
            return
        }
        val logger = Timber.Forest
        logger.tag("MMMMMKKKKK")
        logger.d("getFirstCacheData Source $source")
    }
}

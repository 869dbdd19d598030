package unnamed

import android.view.GestureDetector
import androidx.room.util.performBlocking
import android.view.MotionEvent
import coil3.request.ImageRequest
import coil3.request.transformations
import coil3.transform.Transformation
import com.evvotec.englisheveryday.presentation_refactor.ui.mission.MissionCollectionRowView

// Shared callback; [kind] selects which handler runs for the captured [target].
class IeltsResultHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {

        11 -> (target as ImageRequest.Builder).transformations(p1 as Transformation)

        12 -> {
            val src = target as SettingsRepositoryImpl
            val batch = p1 as LearnSettings
            var models = batch
            // The stored learn settings row, when present, is merged into the new settings. A missing row,
            // unparseable JSON or a non-object root leaves them unchanged.
            val row = performBlocking((src.cacheDao as SyncDatabaseHolder).database, true, false, SwitchCallback(27)) as BillingSyncParams?
            if (row != null) {
                val root = try {
                    src.gson.fromJson(row.payloadJson, Map::class.java) as? Map<*, *>
                } catch (_: Exception) { null }
                if (root != null) models = LearnSettingsMapper.parseLearnSettings(root, batch)
            }
            models
        }

        15 -> {
            val row = target as MissionCollectionRowView
            row.refresh()
            Unit
        }

        22 -> {
            val callback = target as OnboardingChatBinder
            callback.invoke(false)
            Unit
        }

        23 -> {
            val detector = target as GestureDetector
            val e = p1 as MotionEvent
            // Returns the detector's own result for this event.
            detector.onTouchEvent(e)
        }

        // The onboarding speaker's line ended (true) or failed/stopped (false): the chat goes on.
        20 -> {
            (target as OnboardingController).cancelPending(p1 as Boolean, false)
            Unit
        }

        // Kinds 14, 19, 27 and 28 (SDK code) moved to IeltsResultHandlerSdkCases; the other kinds name
        // classes that no file of the tree declares and moved to IeltsResultHandlerCases.
        else -> null

        }
    }
}

package unnamed

import android.content.Context
import com.evvotec.englisheveryday.data_refactor.manage.Mark
import com.evvotec.englisheveryday.data_refactor.manage.Reset
import java.time.LocalDate
import java.time.ZoneId

/** Today as a local epoch day of the device's time zone, the day the IELTS reset markers store. */
fun currentTimeOf(context: Context): Long = LocalDate.now(ZoneId.systemDefault()).toEpochDay()

/**
 * The IELTS features' own daily reset (AppServices.resetDailyFeatures): their feature keys start
 * with "ielts" (ieltsMockTest, ieltsSpeakingHint ...). A first run only marks today; a later day
 * resets; the same day, or a stored day ahead of today, changes nothing.
 */
object IeltsResetPolicy {
    fun isIelts(key: String): Boolean = key.startsWith("ielts")

    fun decide(today: Long, stored: Long?): Decision = when {
        stored == null -> Mark(today)
        today > stored -> Reset(today)
        else -> Decision.NoChange
    }
}

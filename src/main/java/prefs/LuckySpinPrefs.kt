/*
 * Stores each counter under its own int key and derives the mission checks from them on every
 * call, so completion is never cached. Writes go through apply(), which updates memory at once and
 * saves to disk in the background, so a read right after a save sees the new value.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The lucky wheel's study counters, completed missions and last server date, in the
 * "lucky_spin_prefs" file (which sign-out clears). Targets: 10 words, 2 exercises, 2 readings and
 * 1 listening.
 */
class LuckySpinPrefs(context: Context, private val gson: Gson) {

    /**
     * Every key below lives in this one file, which is why reset can sweep all of them.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("lucky_spin_prefs", Context.MODE_PRIVATE)

    fun wordCount(): Int = prefs.getInt("word_count", 0)
    /**
     * There is no increment here; a caller reads the count, adds to it and saves the result.
     */
    fun saveWordCount(count: Int) = prefs.edit().putInt("word_count", count).apply()
    fun exerciseCount(): Int = prefs.getInt("exercise_count", 0)
    fun saveExerciseCount(count: Int) = prefs.edit().putInt("exercise_count", count).apply()
    fun readCount(): Int = prefs.getInt("read_count", 0)
    fun saveReadCount(count: Int) = prefs.edit().putInt("read_count", count).apply()
    fun listenCount(): Int = prefs.getInt("listen_count", 0)
    fun saveListenCount(count: Int) = prefs.edit().putInt("listen_count", count).apply()

    /**
     * Worked example: 9 words is not done, but 10 or more is; reading-listening needs both counts,
     * so 3 reads with 0 listens is still false.
     */
    fun isStudyWordsCompleted(): Boolean = wordCount() >= 10
    fun isExerciseCompleted(): Boolean = exerciseCount() >= 2
    fun isReadingListeningCompleted(): Boolean = readCount() >= 2 && listenCount() >= 1

    /**
     * Each mission has its own boolean key, the prefix plus missionKey, so a key never marked
     * reads false.
     */
    fun isMissionCompleted(missionKey: String): Boolean = prefs.getBoolean("mission_completed_$missionKey", false)
    fun markMissionCompleted(missionKey: String, completed: Boolean) =
        prefs.edit().putBoolean("mission_completed_$missionKey", completed).apply()

    /**
     * Null until a date has been saved, and again after clearServerDate.
     */
    fun readServerDate(): String? = prefs.getString("server_date", null)
    fun saveServerDate(date: String) = prefs.edit().putString("server_date", date).apply()
    fun clearServerDate() = prefs.edit().remove("server_date").apply()

    /** Clears the counters and the completed missions; the server date stays. */
    fun reset() {
        val editor = prefs.edit()
        // Removes every key except the server date, including the mission_completed_ keys; the
        // removals gather on one editor and are applied once.
        prefs.all.keys.filter { it != "server_date" }.forEach { editor.remove(it) }
        editor.apply()
    }
}

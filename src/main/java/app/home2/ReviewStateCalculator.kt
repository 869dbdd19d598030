package app.home2

import unnamed.UserLevel2
import com.evvotec.englisheveryday.entities.Word

object ReviewStateCalculator {

    /**
     * Kiểm tra hai mốc thời gian (tính từ [now]) có rơi vào cùng khung hay không:
     * cùng giờ nếu cả hai trong vòng 1 ngày, ngược lại cùng ngày.
     */
    private fun isSameDayWindow(time1: Long, time2: Long, now: Long): Boolean {
        // Offsets are measured from now, so both times are bucketed relative to the same moment
        // rather than to calendar days.
        val oneDayMs = 24L * 3_600_000L
        val diff1 = time1 - now
        val diff2 = time2 - now
        // A past or current time never shares a window, so already-due words are not counted as
        // upcoming.
        if (diff1 <= 0 || diff2 <= 0) return false

        // Lớn hơn 1 ngày thì so khoảng cách block 1 ngày.
        if (diff1 >= oneDayMs || diff2 >= oneDayMs) {
            // Example: 25h and 47h both fall in block 1 and match, while 30h and 5h fall in blocks
            // 1 and 0 and do not.
            return (diff1 / oneDayMs) == (diff2 / oneDayMs)
        }

        // Trong vòng 1 ngày thì so sánh theo cùng giờ.
        return (diff1 / 3_600_000L) == (diff2 / 3_600_000L)
    }

    /**
     * A missing srTime sorts as 0L. Only words with a non-null srTime reach the sorted list, so
     * the fallback is not hit from computeState.
     */
    class SrDateComparator : Comparator<Word> {
        override fun compare(a: Word, b: Word): Int {
            val timeA = a.srTime?.date ?: 0L
            val timeB = b.srTime?.date ?: 0L
            return compareValues(timeA, timeB)
        }
    }

    /**
     * Hàm chính để tính toán trạng thái
     * @param savedAndEditedWords Danh sách từ đã lưu và đã sửa
     */
    fun computeState(
        savedAndEditedWords: List<Word>?,
        newWords: List<Word>?
    ): HomeState {
        // A null input is treated as an empty list, which leads to Idle even when new words
        // exist.
        val allWords = savedAndEditedWords ?: arrayListOf()

        // Phân loại trạng thái từng từ để giữ đúng thứ tự ưu tiên.
        val listNew = ArrayList<Word>()
        val listLevel1 = ArrayList<Word>()
        val listLevel2 = ArrayList<Word>()
        val listLevel3 = ArrayList<Word>()
        val listLevel4 = ArrayList<Word>()
        val listLevel5 = ArrayList<Word>()
        val listOthers = ArrayList<Word>()

        for (word in allWords) {
            // Words that cannot start learning are dropped before bucketing and appear in no list
            // or count.
            if (!word.canStartLearn()) continue
            val wordSrTime = word.srTime
            // A word with no schedule is treated as new, just like objectState NEW.
            if (wordSrTime == null) {
                listNew.add(word)
                continue
            }
            when (wordSrTime.objectState) {
                UserLevel2.NEW -> listNew.add(word)
                UserLevel2.LEVEL1 -> listLevel1.add(word)
                UserLevel2.LEVEL2 -> listLevel2.add(word)
                UserLevel2.LEVEL3 -> listLevel3.add(word)
                UserLevel2.LEVEL4 -> listLevel4.add(word)
                UserLevel2.LEVEL5 -> listLevel5.add(word)
                else -> listOthers.add(word)
            }
        }

        // Từ mới: danh sách truyền vào, tiếp theo là các từ ở trạng thái NEW.
        val historyItems = newWords ?: arrayListOf()

        val combinedNewWords = ArrayList<Word>()
        // The passed-in new words come first and NEW-state words follow; duplicates across the two
        // sources are kept.
        combinedNewWords.addAll(historyItems)
        for (word in listNew) {
            combinedNewWords.add(word)
        }

        val hasNew = combinedNewWords.isNotEmpty()

        val orderedBuckets = ArrayList<Word>()
        orderedBuckets.addAll(listLevel1)
        orderedBuckets.addAll(listLevel2)
        orderedBuckets.addAll(listLevel3)
        orderedBuckets.addAll(listLevel4)
        orderedBuckets.addAll(listLevel5)
        orderedBuckets.addAll(listOthers)
        // The level order added above does not survive this sort; the final order is by srTime
        // date only.
        orderedBuckets.sortWith(SrDateComparator())

        // Không có từ nào để ôn
        if (orderedBuckets.isEmpty()) return HomeState.Idle

        // ── Có từ đến hạn cần ôn ngay
        val wordsDue = orderedBuckets.filter { it.isRequireReviewNow }
        if (wordsDue.isNotEmpty()) {
            return HomeState.HasWordsToReview(
                count = wordsDue.size,
                learnNowWords = wordsDue
            )
        }

        // ── Tính đếm ngược đến từ tiếp theo
        val now = System.currentTimeMillis()
        // After the sort, the first element is the earliest scheduled word.
        val nextWord = orderedBuckets.firstOrNull { it.srTime != null } ?: return HomeState.Idle
        val srTime = (nextWord.srTime ?: return HomeState.Idle).date
        val millisUntilNext = srTime - now
        // A word can become due between the isRequireReviewNow check and this clock read, so a
        // non-positive gap is still reported as due.
        if (millisUntilNext <= 0L) {
            return HomeState.HasWordsToReview(1, listOf(nextWord))
        }

        val WINDOW_2H = 2L * 3_600_000L
        // This is the same as millisUntilNext <= 2h; for example, 90 minutes left gives
        // CountingDown and 3h left gives UpcomingSoon.
        val isCountingDownMode = (srTime - WINDOW_2H) <= now

        val count = if (isCountingDownMode) {
            // In countdown mode, every word within 2h of now is counted, not only the next one.
            orderedBuckets.count { it.srTime?.let { sr -> (sr.date - WINDOW_2H) <= now } ?: false }
        } else {
            // Otherwise, only words in the same hour or day window as the next word are counted.
            orderedBuckets.count { it.srTime?.let { sr -> isSameDayWindow(sr.date, srTime, now) } ?: false }
        }

        return if (isCountingDownMode) {
            HomeState.CountingDown(
                upcomingCount = count.coerceAtLeast(1),
                millisUntilNext = millisUntilNext,
                hasNewWords = hasNew,
                newWordsList = combinedNewWords
            )
        } else {
            HomeState.UpcomingSoon(
                upcomingCount = count.coerceAtLeast(1),
                millisUntilNext = millisUntilNext,
                hasNewWords = hasNew,
                newWordsList = combinedNewWords
            )
        }
    }
}

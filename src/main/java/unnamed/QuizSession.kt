/*
 * Keeps the progress of a vocabulary quiz keyed by Word.id and drives a per-character fade-in of
 * text on a TextView. Quiz methods record completed and failed ids, per-word pass counts and
 * pending answers, and move index around a word list with wraparound; the restore methods refill
 * these collections in place. The reveal path starts in startReveal, which reads colours from the
 * text's spans; a ValueAnimator then calls applySpans on each frame until finish strips the spans
 * and reports completion. startReveal needs the TextView constructor, since it dereferences
 * textView, and it overwrites index with the text colour, so quiz and reveal use of one instance
 * share that field.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.evvotec.englisheveryday.entities.Word
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import timber.log.Timber

/**
 * Holds the state of one of several roles, chosen by the constructor: a character reveal
 * animation on a [TextView] or a vocabulary quiz session (the in-app message action parsed from JSON,
 * the remote input description and the owned value of the SDK code the shrinker merged in are in
 * QuizSessionSdkCases). [index] and [revealing] are shared by all roles.
 */
class QuizSession {
    /**
     * Running reveal animator; startReveal and cancelReveal detach its listeners and cancel it
     * before dropping it.
     */
    @JvmField
    var animator: ValueAnimator? = null

    /**
     * Ids of words the learner has finished; nextUnlearnedIndex skips words whose id is here, and
     * resetCompleted clears it together with index.
     */
    @JvmField
    var completedIds: HashSet<String> = hashSetOf()

    /**
     * Pass count per word id, set to quizLevel - 1 by decrementQuizLevel and to maxQuizLevel - 1
     * by resetPassCount; getPassCount reads 0 for unknown ids.
     */
    @JvmField
    var counts: HashMap<String, Int> = HashMap()

    /**
     * Pending answer per word id, kept in insertion order; re-putting an id replaces its value but
     * keeps its original position.
     */
    @JvmField
    var entries: LinkedHashMap<String, PendingAnswer> = LinkedHashMap()

    /**
     * Ids already marked failed, so markFailed applies failOnceNoLevelChange only once per id
     * until the id is removed again.
     */
    @JvmField
    var failedIds: HashSet<String> = hashSetOf()

    // Quiz index, reveal base colour, URL target or response mode, depending on the role.
    @JvmField
    var index: Int = 0

    @JvmField
    var mode: SessionPhase = SessionPhase.FLASHCARD

    /**
     * True while a reveal animation runs; finish, cancelReveal and the non-animated branch of
     * startReveal set it false.
     */
    @JvmField
    var revealing: Boolean = false

    /**
     * The finish closure of the running reveal, so it can also be run outside the animator;
     * cancelReveal sets it to null.
     */
    @JvmField
    var revealEnd: (() -> Unit)? = null

    /**
     * Per-character colours captured by startReveal from the text's ForegroundColorSpans,
     * defaulting to the text colour.
     */
    @JvmField
    var spanColors: IntArray = IntArray(0)

    /**
     * Spans this class added to the revealed text; every applySpans pass and finish remove them.
     */
    @JvmField
    var spans: ArrayList<ForegroundColorSpan> = ArrayList()

    /**
     * Target of the reveal; only the TextView constructor sets it, and startReveal requires it to
     * be non-null.
     */
    @JvmField
    var textView: TextView? = null

    @JvmField
    var id: String? = null

    @JvmField
    var url: String? = null

    constructor() {
    }

    constructor(view: TextView) {
        this.textView = view
        this.spans = ArrayList()
        // Fallback colour for applySpans until startReveal replaces it with the view's text
        // colour.
        this.index = -0x1000000
        this.spanColors = IntArray(0)
    }

    // Leaves every field at its default.
    constructor(marker: Int)

    /**
     * Rebuilds the fade-in spans for elapsed time tPass: character i starts at i * perCharPass ms
     * and reaches full alpha 450 ms later. Example: target 3, perCharPass 300, tPass 600 gives n =
     * 3; char 0 has alpha 1 and gets no span, char 1 gets alpha 0.67, char 2 alpha 0, and no
     * transparent tail is added. A negative tPass makes n 0 and hides the whole range.
     */
    fun applySpans(sp: Spannable, tPass: Long, perCharPass: Double, target: Int) {
        // Old spans are removed first so repeated calls never stack spans on one character.
        for (s in spans) sp.removeSpan(s)
        spans.clear()

        // n counts characters that have started fading in; the divisor is floored at 1.0, so when
        // perCharPass is below 1 ms, n grows by at most one per ms, capped at target.
        val n =
            if (tPass < 0L) 0 else minOf(target, (tPass / maxOf(perCharPass, 1.0)).toInt() + 1)

        // Skip characters that are already fully visible.
        var i = 0
        while (i < n) {
            val local = (tPass.toDouble() - i.toDouble() * perCharPass) / 450.0
            val alpha = local.toFloat().coerceIn(0f, 1f)
            if (alpha >= 1f) i++ else break
        }

        // Alpha falls as i grows, so once one character is below full alpha, every later one up to
        // n needs its own span.
        while (i < n) {
            val local = (tPass.toDouble() - i.toDouble() * perCharPass) / 450.0
            val alpha = local.toFloat().coerceIn(0f, 1f)

            // Colour comes from the captured span colour, or from index when spanColors is shorter
            // than the text, as after the TextView constructor.
            val fullColor = if (i in spanColors.indices) spanColors[i] else index
            // Only the alpha channel is scaled; e.g. alpha 255 at 0.5 becomes 127 after
            // truncation.
            val adjustedColor = Color.argb(
                (Color.alpha(fullColor) * alpha).toInt(),
                Color.red(fullColor),
                Color.green(fullColor),
                Color.blue(fullColor)
            )

            val span = ForegroundColorSpan(adjustedColor)
            sp.setSpan(span, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spans.add(span)
            i++
        }

        // Characters not reached yet stay invisible.
        if (n < target) {
            val span = ForegroundColorSpan(Color.TRANSPARENT)
            sp.setSpan(span, n, target, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spans.add(span)
        }
    }

    /**
     * Stops a reveal without calling onEnd: listeners are removed before cancel, so
     * onAnimationEnd, which would run finish, never fires.
     */
    fun cancelReveal() {
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        revealEnd = null
        revealing = false
    }

    fun clearEntries() {
        entries.clear()
    }

    /**
     * Same effect as unmarkFailed; null words and null ids are ignored.
     */
    fun clearFailedFlag(w: Word?) {
        w?.id?.let { failedIds.remove(it) }
    }

    /**
     * Lowers quizLevel by one, but not below 1, and sets the pass count to the new level minus
     * one: level 3 becomes 2 with pass count 1, and level 1 stays 1 with pass count 0. The level
     * changes even when the id is null, but then no count is stored.
     */
    fun decrementQuizLevel(w: Word?) {
        if (w == null) return
        val newLevel = maxOf(1, w.quizLevel - 1)
        w.quizLevel = newLevel
        val newStroke = newLevel - 1
        w.id?.let { counts[it] = newStroke }
        val logger = Timber.Forest
        logger.tag("VocabMaster")
        logger.d(
            "[DECREMENT_ONE] word=${w.wordForQuiz} | newQuizLevel=$newLevel | passCount=$newStroke"
        )
    }

    fun getCompletedCount(): Int = completedIds.size

    /**
     * Getters return the live collections, so changes made by callers alter this session's state.
     */
    fun getCompletedIds(): HashSet<String> = completedIds

    fun getCounts(): HashMap<String, Int> = counts

    fun getEntryCount(): Int = entries.size

    fun getEntries(): LinkedHashMap<String, PendingAnswer> = entries

    fun getFailedIds(): HashSet<String> = failedIds

    fun getIndex(): Int = index

    fun getMode(): SessionPhase = mode

    /**
     * Null words and unknown ids read as 0 passes.
     */
    fun getPassCount(w: Word?): Int = w?.id?.let { counts[it] } ?: 0

    /**
     * Returns the same field as getIndex.
     */
    fun getSelectedIndex(): Int = index

    fun getUrl(): String? = url

    fun hasCompletedAtLeast(n: Int): Boolean = completedIds.size >= n

    fun isCompleted(w: Word?): Boolean = w?.id?.let { completedIds.contains(it) } ?: false

    fun isQuizMode(): Boolean = mode == SessionPhase.QUIZ

    fun isRevealing(): Boolean = revealing

    fun markCompleted(w: Word?) {
        w?.id?.let { completedIds.add(it) }
    }

    /**
     * Applies failOnceNoLevelChange only the first time an id is marked; a word with a null id is
     * never recorded, so every call with it reaches failOnceNoLevelChange.
     */
    fun markFailed(w: Word?) {
        if (w?.id?.let { failedIds.contains(it) } == true) return
        w?.id?.let { failedIds.add(it) }
        w?.failOnceNoLevelChange()
    }

    /**
     * Steps index back with wraparound, e.g. index 0 in a list of 5 becomes 4; for an empty list
     * it returns false and leaves index unchanged.
     */
    fun moveBack(listSize: Int): Boolean {
        if (listSize <= 0) return false
        index = (index - 1 + listSize) % listSize
        return true
    }

    /**
     * Scans forward from the position after index, wrapping, and checks each position once, with
     * the current index checked last. Returns the first word whose id is null or not completed, or
     * -1 if the list is null, empty or fully completed. Example: size 4 and index 3 check 0, 1, 2,
     * then 3. index itself is not changed.
     */
    fun nextUnlearnedIndex(list: List<Word>?): Int {
        if (list == null || list.isEmpty()) return -1
        var cand = (index + 1) % list.size
        for (i in 0 until list.size) {
            val id = list[cand].id
            if (!(id != null && completedIds.contains(id))) return cand
            cand = (cand + 1) % list.size
        }
        return -1
    }

    /**
     * Overwrites any earlier entry for the id and resets its state to NONE; null ids are ignored.
     */
    fun putEntry(id: String?, correct: Boolean) {
        if (id != null) entries[id] = PendingAnswer(correct, AnswerState.NONE)
    }

    fun removeEntry(id: String?) {
        if (id != null) entries.remove(id)
    }

    /**
     * Also moves index back to 0, unlike resetCounts, which leaves completion alone.
     */
    fun resetCompleted() {
        completedIds.clear()
        index = 0
    }

    fun resetCounts() {
        failedIds.clear(); counts.clear()
    }

    /**
     * Sets the pass count to maxQuizLevel - 1; returns without change for a null word and stores
     * nothing for a null id.
     */
    fun resetPassCount(w: Word?) {
        val fresh = w?.maxQuizLevel?.minus(1) ?: return
        w.id?.let { counts[it] = fresh }
    }

    /**
     * Refills completedIds in place and clamps saved into the list, e.g. saved 7 with 5 words
     * gives 4; an empty list gives 0.
     */
    fun restoreCompleted(completed: Set<String>, saved: Int, listSize: Int) {
        completedIds.clear(); completedIds.addAll(completed); index =
            if (listSize > 0) saved.coerceIn(0, listSize - 1) else 0
    }

    /**
     * Copies into the existing map, so references obtained from getEntries stay valid.
     */
    fun restoreEntries(entries: Map<String, PendingAnswer>) {
        this.entries.clear(); this.entries.putAll(entries)
    }

    fun restoreState(passCounts: Map<String, Int>, stumbled: Set<String>) {
        counts.clear(); counts.putAll(passCounts); failedIds.clear(); failedIds.addAll(stumbled)
    }

    /**
     * Keeps the stored correctness and replaces only the state; an id with no entry is added as
     * incorrect.
     */
    fun setNotSureAction(id: String?, state: AnswerState) {
        if (id == null) return
        val existing = entries[id]
        entries[id] = PendingAnswer(existing?.isCorrect ?: false, state)
    }

    fun setIndex(value: Int) {
        index = value
    }

    fun setMode(p: SessionPhase) {
        mode = p
    }

    fun setRevealing(value: Boolean) {
        revealing = value
    }

    /**
     * Shows text on textView and fades it in character by character over gapMillis + 450 ms,
     * reporting progress to onStartMine as (started characters, total) and calling onEnd once when
     * done. startAtPlayTime resumes at that offset. forcePass, empty text, a non-positive
     * gapMillis or an offset at or past the end show the text at once and call both callbacks
     * immediately.
     */
    fun startReveal(
        text: CharSequence,
        gapMillis: Long,
        forcePass: Boolean,
        onStartMine: (Int, Int) -> Unit,
        onEnd: () -> Unit,
        startAtPlayTime: Long,
    ) {
        // A previous reveal is dropped without running its finish, so its onEnd is not called.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null

        val target = text.length
        val sb = SpannableStringBuilder(text)
        val baseColor = textView!!.currentTextColor

        // Overwrites index with the text colour; applySpans uses it for characters without a
        // captured colour.
        index = baseColor
        spanColors = IntArray(target) { baseColor }

        // Characters covered by an existing ForegroundColorSpan keep that span's colour while
        // fading; where spans overlap, the one returned later by getSpans wins.
        for (fs in sb.getSpans(0, target, ForegroundColorSpan::class.java)) {
            val s = sb.getSpanStart(fs)
            val e = sb.getSpanEnd(fs)
            for (k in s until e) spanColors[k] = fs.foregroundColor
        }

        textView!!.setText(sb, TextView.BufferType.SPANNABLE)
        // Reading the text back gives the Spannable the view actually holds, which is where the
        // spans must go.
        val sp = textView!!.text as Spannable

        // Each character fades in over 450 ms, so the whole reveal lasts gapMillis + 450 ms.
        val shouldReveal = !forcePass && target != 0 && gapMillis > 0 &&
                startAtPlayTime < (gapMillis + 450L)

        if (shouldReveal) {
            revealing = true
            // Example: gapMillis 900 over 3 characters gives 300 ms between character starts and a
            // 1350 ms animation.
            val perCharPass = gapMillis.toDouble() / target
            applySpans(sp, 0L, perCharPass, target)
            // With zero elapsed time this reports 1 started character, matching the first
            // applySpans pass.
            onStartMine.invoke(minOf(target, (0L / maxOf(perCharPass, 1.0)).toInt() + 1), target)

            // finished makes finish act only once, whether it is reached from onAnimationEnd or
            // through revealEnd.
            var finished = false
            val finish: () -> Unit = {
                if (!finished) {
                    finished = true
                    for (span in spans) sp.removeSpan(span)
                    spans.clear()
                    revealing = false
                    onStartMine(target, target)
                    onEnd()
                }
            }

            // The animated value is elapsed milliseconds, because the range equals the duration
            // and the interpolator is linear.
            val anim = ValueAnimator.ofInt(0, (gapMillis + 450L).toInt())
            anim.duration = gapMillis + 450L
            anim.interpolator = LinearInterpolator()
            anim.addUpdateListener { animation ->
                val elapsed = (animation.animatedValue as Int).toLong()
                applySpans(sp, elapsed, perCharPass, target)
                onStartMine(minOf(target, (elapsed / maxOf(perCharPass, 1.0)).toInt() + 1), target)
            }
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    finish()
                }
            })
            anim.start()
            // Seeking after start jumps to the given offset, so the reveal continues from there
            // instead of from zero.
            if (startAtPlayTime > 0L) {
                anim.currentPlayTime = startAtPlayTime
            }
            animator = anim
            revealEnd = finish
        } else {
            revealing = false
            onStartMine.invoke(target, target)
            onEnd()
        }
    }

    fun unmarkFailed(w: Word?) {
        w?.id?.let { failedIds.remove(it) }
    }
}

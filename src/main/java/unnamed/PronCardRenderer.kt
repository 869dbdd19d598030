/*
 * Lays out and draws a share poster card on a Canvas: a rounded label badge, a bulleted list of
 * word entries with readings and meanings, and text blocks whose search-term matches are
 * recoloured. drawSections and drawEntries accept a nullable canvas. With null they only measure,
 * as fitsWithin does; with a canvas they draw. Both advance a running y from topY and return the y
 * below the last item, so callers chain them vertically. All text goes through createPaint and
 * createLayout, where line spacing is a fixed multiple of text size. solveBisect searches a float
 * parameter against a caller-supplied measure.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

object PronCardRenderer {

    /**
     * A single-thread executor runs submitted tasks one at a time, in the order they were
     * submitted.
     */
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Runnables posted here run on the main (UI) thread.
     */
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    /** Draws the share poster of data on this thread; onRendered gets the poster and its preview widthPixels wide on the main thread. */
    @JvmStatic
    fun render(context: Context, data: ReaderSharePosterData, widthPixels: Int, onRendered: (ShareImages?) -> Unit) {
        DispatchTask5(context, data, onRendered, widthPixels, 2).run()
    }

    @JvmStatic
    fun computeLayout(entries: List<WordEntry2>): CardGeometry {
        // With no entries there is no left column, so the text x is 61 and the width is 1478.
        if (entries.isEmpty()) {
            return CardGeometry(0, 61, 61f, 1478)
        }
        // Worked: (1435 × 0.32) = 459.2 → 459, divider at 563, text x 563 + 4 + 43 = 610, width
        // 1539 − 610 = 929.
        val columnWidth = (1435 * 0.32f).toInt()
        val dividerX = columnWidth + 104
        val textLeft = dividerX + 4f + 43
        return CardGeometry(columnWidth, dividerX, textLeft, (1539 - textLeft).toInt())
    }

    @JvmStatic
    fun drawLayout(canvas: Canvas, layout: StaticLayout, x: Float, y: Float): Float {
        // save/restore keeps the translate from shifting later draws; the returned value is the
        // layout's bottom edge.
        canvas.save()
        canvas.translate(x, y)
        layout.draw(canvas)
        canvas.restore()
        return y + layout.height
    }

    @JvmStatic
    fun drawSections(canvas: Canvas?, typefaces: ObfuscatedSessionHolder, card: ReaderSharePosterData,
                     entries: List<WordEntry2>, x: Float, width: Int, topY: Float, scale: Float): Float {
        var top = topY

        for (block in card.blocks as List<TermSection>) {
            val builder = SpannableStringBuilder(block.text)
            // The term list depends only on entries, so it is the same for every block.
            val terms = entries
                .flatMap { it.highlightTerms as List<String> }
                .map { it.trim() }
                .filter(String::isNotEmpty)
            // Whole-word matches of the search terms, longest first, never overlapping
            val ranges = mutableListOf<IntRange>()
            if (block.text.isNotEmpty() && terms.isNotEmpty()) {
                // Marks characters already highlighted; because labels are sorted longest first, a
                // longer phrase claims its text before any shorter term inside it.
                val occupied = BooleanArray(block.text.length)
                val highlights = terms
                    .flatMap { term ->
                        val words = term.trim().lowercase(Locale.ROOT).split(Regex("\\s+"))
                            .filter(String::isNotEmpty)
                        if (words.isEmpty()) emptyList() else {
                            // Case variants are matched literally by indexOf; e.g. "take off"
                            // yields "take off", "Take off" and "TAKE OFF", so mixed case like
                            // "tAKE off" is not found. The set drops duplicates when the term has
                            // no letters.
                            val markerLabels = words.joinToString(" ")
                            val capitalized = markerLabels.replaceFirstChar { it.uppercase() }
                            setOf(markerLabels, capitalized, markerLabels.uppercase(Locale.ROOT)).toList()
                        }
                    }
                    .distinct()
                    .sortedByDescending(String::length)
                highlights.forEach { label ->
                    var index = block.text.indexOf(label)
                    while (index >= 0) {
                        val end = index + label.length
                        // Boundary check: "cat" inside "cats" or "cat's" is rejected, because 's'
                        // and the apostrophe both count as word characters.
                        val startsOnWord = index == 0 || !block.text[index - 1].isWordCharacter()
                        val endsOnWord = end >= block.text.length || !block.text[end].isWordCharacter()
                        if (startsOnWord && endsOnWord && (index until end).none { occupied[it] }) {
                            (index until end).forEach { occupied[it] = true }
                            ranges.add(index until end)
                        }
                        // Searching from index + 1 tries every start position, not only those
                        // after the previous match.
                        index = block.text.indexOf(label, index + 1)
                    }
                }
            }
            ranges.forEach { range ->
                builder.setSpan(ForegroundColorSpan(-2544352), range.first, range.last + 1, 0)
                builder.setSpan(TypefaceSpan(typefaces.fourth as Typeface), range.first, range.last + 1, 0)
            }
            val layout = createLayout(builder, createPaint(typefaces.second as Typeface, 41f * scale, -15196889), width, 1.6f)
            // With a null canvas the layout is still built, so the height is measured exactly as
            // it would be drawn.
            if (canvas != null) drawLayout(canvas, layout, x, top)
            top += layout.height + 22f * scale
            // The optional note sits 22 × scale below the block text, in its own face and colour.
            block.note?.let {
                val noteLayout = createLayout(it, createPaint(typefaces.fifth as Typeface, 39f * scale, -12499375), width, 1.6f)
                if (canvas != null) drawLayout(canvas, noteLayout, x, top)
                top += noteLayout.height
            }
            top += 35f * scale
        }
        return top
    }

    @JvmStatic
    fun drawEntries(canvas: Canvas?, typefaces: ObfuscatedSessionHolder, card: ReaderSharePosterData,
                    entries: List<WordEntry2>, width: Int, topY: Float, scale: Float): Float {
        val label = card.vocabLabel
        val badgeFace = typefaces.fourth as Typeface
        val wordFace = typefaces.third as Typeface
        val bodyFace = typefaces.first as Typeface
        val wordSize = 43f * scale
        val badgePaint = createPaint(badgeFace, wordSize, -1)
        badgePaint.letterSpacing = 0.04f
        val labelWidth = badgePaint.measureText(label)
        val metrics = badgePaint.fontMetrics
        val lineHeight = metrics.descent - metrics.ascent
        val gap = 35 * scale
        val padY = 13 * scale
        // Badge spans x 61 to 61 + label width + 2 × gap, and its height is lineHeight + 2 × padY;
        // at scale 1 a 200-pixel label gives right = 331.
        val badge = RectF(61f, topY, gap * 2f + (labelWidth + 61f), 2f * padY + (lineHeight + topY))
        if (canvas != null) {
            val radius = 17f * scale
            val fill = Paint(Paint.ANTI_ALIAS_FLAG)
            fill.color = -2544352
            canvas.drawRoundRect(badge, radius, radius, fill)
            // The ascent is negative, so this baseline puts the glyph tops padY below the badge
            // top, at x 61 + gap.
            canvas.drawText(label, 61f + gap, topY + padY - metrics.ascent, badgePaint)
        }
        var top = badge.bottom + gap
        val noteSize = 39f * scale
        val bulletPaint = createPaint(bodyFace, noteSize, -1031112)
        // The text column is indented by the bullet's width plus 22 × scale, and its width shrinks
        // by the same amount.
        val indent = 22 * scale + bulletPaint.measureText("\u25cf")
        val textWidth = (width - indent).toInt()
        for (entry in entries) {
            val builder = SpannableStringBuilder(entry.word)
            // A non-empty reading follows the word after a space, styled with the sixth typeface
            // and a grey colour.
            entry.ipa?.takeIf { it.isNotEmpty() }?.let { reading ->
                builder.append(" ")
                val start = builder.length
                builder.append(reading)
                builder.setSpan(TypefaceSpan(typefaces.sixth as Typeface), start, builder.length, 0)
                builder.setSpan(ForegroundColorSpan(-11315102), start, builder.length, 0)
            }
            val wordLayout = createLayout(builder, createPaint(wordFace, wordSize, -15196889), textWidth, 1.35f)
            val meaningBuilder = SpannableStringBuilder()
            // The part of speech becomes a coloured "(noun) "-style prefix; a null meaning leaves
            // only that prefix.
            entry.partOfSpeech?.takeIf { it.isNotEmpty() }?.let { partOfSpeech ->
                meaningBuilder.append("($partOfSpeech) ")
                meaningBuilder.setSpan(ForegroundColorSpan(-2544352), 0, meaningBuilder.length, 0)
                meaningBuilder.setSpan(TypefaceSpan(wordFace), 0, meaningBuilder.length, 0)
            }
            meaningBuilder.append(entry.meaning ?: "")
            val meaningLayout = createLayout(meaningBuilder, createPaint(bodyFace, noteSize, -12499375), textWidth, 1.4f)
            if (canvas != null) {
                canvas.drawText("\u25cf", 61f, top - bulletPaint.ascent(), bulletPaint)
                val textX = 61f + indent
                drawLayout(canvas, wordLayout, textX, top)
                // The meaning starts 4 × scale below the word layout.
                drawLayout(canvas, meaningLayout, textX, 4 * scale + (wordLayout.height + top))
            }
            // y advances even when nothing is drawn, so measuring and drawing give the same total
            // height.
            top += 4 * scale + wordLayout.height + meaningLayout.height + gap
        }
        return top
    }

    // Largest value in [lo, hi] whose measure stays within limit, found by bisection
    @JvmStatic
    fun solveBisect(lo: Float, limit: Float, hi: Float, measure: (Float) -> Float): Float {
        // If hi already fits, no search is done.
        if (measure(hi) <= limit) return hi
        var lower = lo; var upper = hi
        // Ten halvings narrow the interval to (hi − lo)/1024. lower only moves to points that fit,
        // so if even lo fails, lo is returned.
        repeat(10) { val mid = (lower + upper) / 2f; if (measure(mid) <= limit) lower = mid else upper = mid }
        // Warns when the result never moved above lo.
        if (lower <= lo + 0.001f) Timber.w("poster: cot dai bat thuong, cham san doc duoc %.2f", lower)
        return lower
    }

    @JvmStatic
    fun createLayout(text: CharSequence, paint: TextPaint, width: Int, lineHeight: Float,
                     maxLines: Int = Int.MAX_VALUE,
                     alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL): StaticLayout {
        val metrics = paint.fontMetrics
        val naturalHeight = metrics.descent - metrics.ascent
        // Spacing multiplier that turns the font's natural line height into lineHeight × text size
        val multiplier = if (naturalHeight > 0f) paint.textSize * lineHeight / naturalHeight else 1f
        // Width and maxLines are clamped to at least 1; text past maxLines is ellipsized at the
        // end.
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, width.coerceAtLeast(1))
            .setAlignment(alignment)
            .setLineSpacing(0f, multiplier.coerceAtLeast(0.5f))
            .setIncludePad(false)
            .setMaxLines(maxLines.coerceAtLeast(1))
            .setEllipsize(TextUtils.TruncateAt.END)
            .build()
    }

    @JvmStatic
    fun createPaint(typeface: Typeface?, size: Float, color: Int): TextPaint {
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        paint.typeface = typeface
        paint.textSize = size
        paint.color = color
        return paint
    }

    @JvmStatic
    fun fitsWithin(entries: List<WordEntry2>, card: ReaderSharePosterData, typefaces: ObfuscatedSessionHolder,
                   top: Float, scale: Float, maxHeight: Float, blocks: List<TermSection>): Boolean {
        // Measures only, using a null canvas and the card given these blocks. True when the
        // sections' total height from top is at most maxHeight.
        val geometry = computeLayout(entries)
        return drawSections(null, typefaces, ReaderSharePosterData.withBlocks(card, blocks), entries,
            geometry.sectionsX, geometry.sectionsWidth, top, scale) - top <= maxHeight
    }

    /**
     * Apostrophes and hyphens count as word characters, so matches do not split "don't" or
     * "well-known".
     */
    private fun Char.isWordCharacter(): Boolean = isLetterOrDigit() || this == '\'' || this == '\u2019' || this == '-'
}

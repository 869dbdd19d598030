package unnamed

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.domain_refactor.helper.purchase.SocialProofFormat
import java.text.NumberFormat
import kotlin.math.roundToLong

/**
 * Social proof on the paywall: a total-upgrades count line and a ticker row that shows one
 * recent upgrade at a time (name initial, name, plan label and how long ago it happened).
 */
internal class SocialProofView(
  private val countText: TextView,
  private val ticker: ViewStateHolder,
) {
  /**
   * Rotation callbacks are posted to the main looper, so they run on the UI thread and may touch
   * the views.
   */
  private val handler = Handler(Looper.getMainLooper())
  private var proof: UpgradeSocialProof? = null
  private var autoRotate = false
  /** Elapsed-realtime snapshot taken when the proof data arrived; ages are measured from it. */
  private var receivedAt = 0L
  /**
   * Kept across show() calls so new data keeps the ticker position; it resets to 0 only when the
   * new list is too short.
   */
  private var recentIndex = 0

  private val ctx get() = countText.context

  /** Binds new data: the total count line, then the current recent entry, fading the ticker
   *  row in when it becomes visible. */
  fun show(proof: UpgradeSocialProof, receivedAt: Long) {
    this.proof = proof
    this.receivedAt = receivedAt

    // A total of zero or less leaves countText unchanged, so it keeps whatever it showed before.
    if (proof.totalCount > 0) {
      val n = proof.totalCount
      val formatted = NumberFormat.getIntegerInstance(
        ctx.resources.configuration.locales[0]
      ).format(n)
      val text = ctx.getString(R.string.paywall_social_proof_total, formatted)
      // Bold the number through the "+" that follows it, located in the rendered string.
      // If it doesn't match, the plain string is used.
      val spanned = run {
        val plus = text.indexOf("+")
        if (plus < 0) return@run null
        // The number must start at or before the "+". For example, "12,345+ learners" bolds
        // "12,345+", using the locale's grouping.
        val numStart = text.indexOf(formatted).takeIf { it in 0..plus } ?: return@run null
        SpannableString(text).apply {
          setSpan(StyleSpan(Typeface.BOLD), numStart, plus + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
      } ?: text
      countText.text = spanned
    }

    val entries = proof.recent
    val row = ticker.owner as LinearLayout
    val wasVisible = row.visibility == View.VISIBLE
    row.visibility = if (entries.isEmpty()) View.GONE else View.VISIBLE

    if (entries.isNotEmpty()) {
      if (recentIndex >= entries.size) recentIndex = 0
      bindEntry(entries[recentIndex])

      if (!wasVisible) {
        // Fade the row in when it appears.
        row.alpha = 0f
        row.animate().alpha(1f).setDuration(400).start()
      }

      if (autoRotate) {
        // Cancelling first leaves at most one rotation pending when show() is called repeatedly.
        handler.removeCallbacks(rotateRunnable)
        handler.postDelayed(rotateRunnable, 3500)
      }
    }
  }

  private fun bindEntry(entry: RecentUpgrade) {
    // combo_ai is the Master tier, ai the AI tier, anything else PRO; only Master gets its
    // own accent color.
    val pkg = entry.packageType?.lowercase()
    val tier = when {
      pkg == "combo_ai" -> PackageTier.MASTER
      pkg == "ai" -> PackageTier.AI
      else -> PackageTier.PRO
    }

    (ticker.primary as TextView).setText(
      entry.name.firstOrNull()?.toString()?.uppercase() ?: "?"
    )
    (ticker.primary as TextView).background.mutate().setTint(
      ctx.getColor(if (tier == PackageTier.MASTER) R.color.paywall_accent_master else R.color.paywall_accent_pro)
    )
    (ticker.listener as TextView).setText(entry.name)

    val tierName = when (tier) {
      PackageTier.AI -> "AI"
      PackageTier.MASTER -> "Master"
      PackageTier.PRO -> "PRO"
    }
    val duration = when {
      entry.sku.equals("lifetime", ignoreCase = true) -> DurationLifetime
      else -> {
        // Days come from the entry, or else from the number captured in the sku.
        val days = entry.days?.takeIf { it > 0 } ?: entry.sku?.let { sku ->
          SocialProofPatterns.skuDays.find(sku)?.let { it.groupValues[1].toLongOrNull() }?.takeIf { it > 0 }
        }
        // A positive entry.days takes priority; the sku number is used only when days is missing
        // or not positive.
        if (days == null) {
          null // no known duration: the label shows the tier only
        } else if (days >= 10 * 365) {
          // Ten years or more is shown as lifetime.
          DurationLifetime
        } else if (days % 365 == 0L) {
          SocialProofFormat.Duration.Years(days / 365)
        } else {
          // For example, 180 days gives 6 months and 45 days (1.5) rounds to 2. 14 days rounds to
          // 0 and is raised to 1 month.
          SocialProofFormat.Duration.Months((days / 30.0).roundToLong().coerceAtLeast(1))
        }
      }
    }
    val durationText = when (duration) {
      null -> null
      DurationLifetime -> ctx.getString(R.string.package_lifetime)
      is SocialProofFormat.Duration.Years -> "${duration.count} " +
        ctx.getString(if (duration.count == 1L) R.string.purchase_year else R.string.purchase_years)
      is SocialProofFormat.Duration.Months -> "${duration.count} " +
        ctx.getString(R.string.purchase_month)
      else -> throw NoWhenBranchMatchedException()
    }
    // When there is no duration only the tier is shown, e.g. "PRO"; otherwise e.g. "Master 2
    // years".
    val label = listOfNotNull(tierName, durationText).joinToString(" ")
    (ticker.label as TextView).text = ctx.getString(R.string.paywall_social_proof_upgraded, label)

    val now = SystemClock.elapsedRealtime()
    // Current server time: serverTime plus the realtime elapsed since the proof arrived.
    val nowServer = (proof?.serverTime ?: 0L) + (now - receivedAt).coerceAtLeast(0)
    // Division truncates. A purchase time ahead of server time gives negative minutes, which fall
    // into AgeNow.
    val minutes = (nowServer - entry.timePurchase) / 60000
    val age = when {
      minutes < 1 -> AgeNow
      minutes < 60 -> SocialProofFormat.Age.Minutes(minutes)
      // For example, 125 minutes shows 2 hours and 3000 minutes shows 2 days.
      minutes < 24 * 60 -> SocialProofFormat.Age.Hours(minutes / 60)
      else -> SocialProofFormat.Age.Days(minutes / (24 * 60))
    }
    (ticker.callback as TextView).text = when (age) {
      AgeNow -> ctx.getString(R.string.paywall_social_proof_just_now)
      is SocialProofFormat.Age.Minutes -> ctx.getString(R.string.paywall_social_proof_minutes_ago, age.count.toString())
      is SocialProofFormat.Age.Hours -> ctx.getString(R.string.paywall_social_proof_hours_ago, age.count.toString())
      is SocialProofFormat.Age.Days -> ctx.getString(R.string.paywall_social_proof_days_ago, age.count.toString())
      else -> throw NoWhenBranchMatchedException()
    }
  }

  private val rotateRunnable = Runnable {
    // Rotation may have been switched off after this was posted.
    if (!autoRotate) return@Runnable
    val entries = proof?.recent
    if (entries.isNullOrEmpty() || (ticker.cache as View).visibility != View.VISIBLE) return@Runnable
    dimView()
  }

  private fun dimView() {
    val view = ticker.cache as View
    if (!autoRotate) return
    // Dims over 600 ms, swaps the entry, then fades in over 800 ms.
    view.animate().alpha(0.25f).setDuration(600).withEndAction {
      // If rotation stopped or the row is hidden, the entry is not swapped. Alpha is restored only
      // while rotation is still on.
      if (!this.autoRotate || view.visibility != View.VISIBLE) {
        if (this.autoRotate) view.alpha = 1f
        return@withEndAction
      }
      recentIndex = (recentIndex + 1) % proof!!.recent.size // rebind BEFORE full opacity
      bindEntry(proof!!.recent[recentIndex])
      view.alpha = 0f
      view.animate().alpha(1f).setDuration(800).start()
      handler.removeCallbacks(rotateRunnable)
      handler.postDelayed(rotateRunnable, 3500)
    }.start()
  }
}

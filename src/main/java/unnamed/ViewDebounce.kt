package unnamed

import android.os.SystemClock
import android.view.View
import com.new4english.learnenglish.R

/** Runs action unless this view ran one less than 600 ms ago, so a double tap acts once. */
fun View.debounceClick(action: () -> Unit) {
    val now = SystemClock.elapsedRealtime()
    val last = getTag(R.id.tag_last_click) as? Long
    if (last != null && now - last < 600L) return
    setTag(R.id.tag_last_click, now)
    action()
}

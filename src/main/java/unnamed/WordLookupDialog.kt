/*
 * Opens the short dictionary as a sheet over a fragment activity and tells the caller when it
 * closes, through a fragment lifecycle callback that removes itself.
 */
package unnamed

import android.app.Activity
import app.dictionary.lookup.CompactMeaningDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object WordLookupDialog {
    /** Shows the short dictionary for word; onShown runs once it is shown, onClosed once it is gone. */
    @JvmStatic
    fun show(activity: Activity, word: String, onClosed: () -> Any?, onShown: () -> Any?) {
        // Throws ClassCastException when the activity is not a FragmentActivity.
        val manager = (activity as FragmentActivity).supportFragmentManager
        val sheet = CompactMeaningDialog.newInstanceWithLookup(word, null, true, false, "en", word)
        manager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                // Every fragment of this manager passes through here, but only the sheet's own
                // destruction unregisters the callback and runs onClosed, once.
                if (f === sheet) {
                    fm.unregisterFragmentLifecycleCallbacks(this)
                    onClosed()
                }
            }
        }, false)
        sheet.show(manager, "shadowing_word_lookup")
        onShown()
    }
}

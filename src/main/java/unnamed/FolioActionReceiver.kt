/*
 * Dispatches a broadcast according to the type fixed at construction. Type 0 handles a close
 * action: it records a process importance on the activity, then relaunches FolioActivity with a
 * close action. Type 1 logs an analytics event and shows a dictionary sheet for a paragraph extra.
 * Any other type handles a search-clear action by resetting live page fragments and their saved
 * states.
 */
package unnamed

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.folioreader.ui.activity.FolioActivity
import com.new4english.learnenglish.R

/**
 * folioActivity may be null here, but branch 0 and the else branch dereference it with !!, so it
 * must be non-null whenever those types receive a broadcast.
 */
class FolioActionReceiver(private val folioActivity: FolioActivity?, private val type: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (type) {
            0 -> {
                Log.v("FolioActivity", "-> closeBroadcastReceiver -> onReceive -> " + intent.action!!)

                val action = intent.action
                if (action != null) {
                    if (action == "com.folioreader.action.CLOSE_FOLIOREADER") {
                        try {
                            // Stores the importance of the first running app process into G; any
                            // exception, such as from an empty process list, is only logged and
                            // the relaunch below still runs.
                            val acs = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                            val processes = acs.runningAppProcesses
                            val processInfo = processes[0]
                            folioActivity!!.G = processInfo.importance
                        } catch (e: Exception) {
                            Log.e("FolioActivity", "-> ", e)
                        }

                        val in1 = Intent(folioActivity!!.applicationContext, FolioActivity::class.java)
                        // CLEAR_TOP with SINGLE_TOP hands the intent to an already running
                        // FolioActivity, which then sits on top of its task, instead of stacking a
                        // new instance.
                        in1.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        in1.action = "com.folioreader.action.CLOSE_FOLIOREADER"
                        folioActivity.startActivity(in1)
                    }
                }
            }
            1 -> {
                val w = intent.getStringExtra("com.folioreader.extra.PARAGRAPH")
                Analytics2.logEvent("search_phrase")
                // getStringExtra yields null when the extra is absent, so w may be null when
                // passed on.
                showDictionarySheet(folioActivity, null, w, "GLOSBE_KEY_sample_1122")
            }
            else -> {
                Log.v("FolioActivity", "-> searchReceiver -> onReceive -> " + intent.action!!)

                val action = intent.action
                if (action != null) {
                    // Only this action does anything; any other action, or a null one, is ignored.
                    if (action == "ACTION_SEARCH_CLEAR") {
                        Log.v("FolioActivity", "-> clearSearchLocator")
                        val pagerAdapter = folioActivity!!.m!!
                        val fragments = pagerAdapter.fragments
                        // Null fragment slots are skipped; each live fragment gets the
                        // clear-selection string loaded into its web view and loses its search
                        // locator.
                        for (i in 0 until fragments.size) {
                            val pageFragment = fragments[i]
                            if (pageFragment != null) {
                                pageFragment.webView!!.loadUrl(pageFragment.getString(R.string.callClearSelection))
                                pageFragment.searchLocator = null
                            }
                        }

                        // Drop the search locator also from the fragments' saved states
                        val adapter = folioActivity.m!!
                        // savedStates is filled once, by reflection, from field "d"; if that fails
                        // it stays null and the saved-state pass below is skipped.
                        if (adapter.savedStates == null) {
                            try {
                                val declaredField = androidx.fragment.app.b0::class.java.getDeclaredField("d")
                                declaredField.isAccessible = true
                                adapter.savedStates = declaredField.get(adapter) as ArrayList<Fragment.SavedState?>?
                            } catch (e: Exception) {
                                Log.e("we4", "-> ", e)
                            }
                        }
                        val savedStates = adapter.savedStates
                        if (savedStates != null) {
                            for (i in 0 until savedStates.size) {
                                val state = savedStates[i]
                                var bundle: Bundle?
                                try {
                                    // A state whose bundle can't be read by reflection is logged
                                    // and skipped, so its stored locator survives.
                                    val declaredField = Fragment.SavedState::class.java.getDeclaredField("a")
                                    declaredField.isAccessible = true
                                    bundle = declaredField.get(state) as Bundle?
                                } catch (e: Exception) {
                                    Log.v("we4", "-> " + e)
                                    bundle = null
                                }
                                // Writing null under the key overwrites any stored locator.
                                bundle?.putParcelable("BUNDLE_SEARCH_LOCATOR", null)
                            }
                        }
                    }
                }
            }
        }
    }
}

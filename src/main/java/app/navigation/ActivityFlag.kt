package app.navigation

import android.content.Intent

/** The intent flags a started screen is launched with; NORMAL adds none. */
enum class ActivityFlag(val flags: Int) {
    NORMAL(0);

    fun applyTo(intent: Intent) {
        if (flags != 0) intent.addFlags(flags)
    }
}

package unnamed

import com.evvotec.englisheveryday.App

/**
 * Start-up work for the home-screen widget, run off the main thread when the app starts; kind 3
 * redraws every placed widget from the stored words.
 */
class WidgetStartup(private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 3) {
            WidgetTextHelper.updateAllWidgets(App.instance)
        }
    }
}

package unnamed

import com.evvotec.englisheveryday.entities.Word

/** Posted when the widget opened the app on a [word], to learn it or to review it ([action]). */
class WidgetWordEvent(@JvmField val action: Action, @JvmField val word: Word) {
    enum class Action { NEW_IN_PACK, REVIEW_DUE }
}

package unnamed

import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The host's bottom bar height, for overlays over the whole window (the home tour): null until the bar is laid out. */
class BottomBarHelper(bar: View) {
    private val heightState = MutableStateFlow<Int?>(null)

    init {
        bar.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> heightState.value = v.height }
    }

    fun getHeightState(): StateFlow<Int?> = heightState
}

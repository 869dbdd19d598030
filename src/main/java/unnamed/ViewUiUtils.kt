package unnamed

import android.view.View
import listener.SafeClickListener

/** Click helpers the screens call with a view and the action to run on a tap. */
object ViewUiUtils {

    @JvmStatic
    fun setClickAction(view: View, action: View.OnClickListener) {
        view.setOnClickListener(action)
    }

    @JvmStatic
    fun setClickListener(view: View, action: (View) -> Any?) {
        view.setOnClickListener { action(it) }
    }

    @JvmStatic
    fun setOnClickAction(view: View, action: () -> Any?) {
        view.setOnClickListener { action() }
    }

    /** A second tap within SafeClickListener's interval is ignored. */
    @JvmStatic
    fun setOnSafeClick(view: View, action: () -> Unit) {
        view.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(view: View) = action()
        })
    }
}

package unnamed

import android.util.Log
import android.view.View
import java.lang.reflect.Field

/** Kind 3 of [ConstantProvider]: the window-manager spy of a view-inspection library, reached through reflection on the framework's private WindowManagerGlobal fields, the shrinker merged into it. */
internal object ConstantProviderSdkCases {
    internal fun ConstantProvider.constantProviderSdkCase3(): Any? = run {
      val win = ViewListSpy()
      val callback = CallbackFunction(win, 14)
      // A reflection failure is only logged, and the spy is still returned even when it was never
      // put in place.
      runCatching {
        val windowManager = WindowManagerReflection.globalInstance.value
        if (windowManager != null) {
          val field: Field? = WindowManagerReflection.viewsField.value
          if (field != null) {
            // Replace the window manager's view list with the one built by the callback
            field.set(windowManager, callback.invoke(field.get(windowManager) as ArrayList<View>))
          }
        }
      }.onFailure { Log.w("WindowManagerSpy", it) }
      win
    }
}

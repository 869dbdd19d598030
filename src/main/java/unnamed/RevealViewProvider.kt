package unnamed

import android.view.View
import kotlin.jvm.internal.Ref

/** Hands out the view a reference holds once it is set (the translation under a line). */
class RevealViewProvider(val ref: Ref.ObjectRef<out View>, val kind: Int) : () -> View? {
    override fun invoke(): View? = ref.element
}

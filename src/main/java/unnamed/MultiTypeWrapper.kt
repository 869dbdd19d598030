package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.work.impl.WorkDatabase
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import org.json.JSONObject
import java.util.ArrayList

/**
 * Kind picks how toString reads target, while each other method casts target to its own type, so
 * callers must pair each method with a matching constructor.
 */
class MultiTypeWrapper : StringResultCallback, OnCompleteListener<Any?> {
    /**
     * Only toString reads kind: 1 prints target as a JSON object, 2 as a list, any other value
     * gives the default text.
     */
    val kind: Int

    var target: Any? = null

    constructor(workDatabase: WorkDatabase) {
        this.kind = 0

        this.target = workDatabase
    }

    constructor(context: Context) {
        this.kind = 3

        this.target = ContextHolder(context)
    }

    constructor(any: Any?, kind: Int) {
        this.kind = kind

        this.target = any
    }

    /**
     * Sets only kind, so target stays null.
     */
    constructor(c: Char, kind: Int) {
        this.kind = kind
    }

    /**
     * Target must be an ArrayList; key "a" with value 5 adds "a=5".
     */
    fun addKeyValue(value: Any?, key: String) {
        (target as ArrayList<Any>).add("$key=" + value)
    }

    fun hideKeyboard() {
        val view = target as View?

        if (view != null) {
            (view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                view.getWindowToken(), 0
            )
        }
    }

    override fun toString(): String {
        return when (kind) {
            1 -> "ImmutableJSONObject{jsonObject=" + (target as JSONObject?) + '}'

            2 -> (target as ArrayList<Any?>).toString()

            else -> super.toString()
        }
    }

    /**
     * Only a successful task notifies the VoidCallback; a failed task is ignored.
     */
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            (target as VoidCallback).onDone()
        }
    }

    /**
     * This and onSuccess complete the TaskCompletionSource in target, so an error message becomes
     * a failed Task.
     */
    override fun onError(message: String?) {
        (target as TaskCompletionSource<kotlin.Any?>).setException(Exception(message))
    }

    override fun onSuccess(result: String?) {
        (target as TaskCompletionSource<kotlin.Any?>).setResult(result)
    }

    fun requestFocusSafely() {
        val view = target as View?

        if (view != null) {
            // Holds the view that gets the posted adjustment: the focused view, or this view
            // itself when it edits text.
            var minimumSize: View?

            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                minimumSize = view.getRootView().findFocus()
            } else {
                view.requestFocus()
                minimumSize = view
            }

            // With nothing focused, the window's content view is used instead.
            if (minimumSize == null) {
                minimumSize = view.getRootView().findViewById<View?>(android.R.id.content)
            }

            // Posting only happens when a view was found and its window has focus.
            if (minimumSize != null && minimumSize.hasWindowFocus()) {
                minimumSize.post(ViewAdjustRunnable(minimumSize, 1))
            }
        }
    }

    companion object {
        var sharedInstance: MultiTypeWrapper? = null
    }
}

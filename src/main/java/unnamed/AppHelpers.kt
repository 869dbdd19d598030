/*
 * Collects static helpers used across the app: coroutine scope creation, QR image loading through
 * Glide, radix validation, column lookup on SQLite statements, reflective view-model construction
 * and character comparison. Every member sits in the companion object and is marked for static
 * access from Java. The two column lookups build on each other: requireColumnIndex calls
 * findColumnIndex, which tries indexOfColumn with the exact name and then with the backtick-quoted
 * name. The other helpers stand alone and share no state.
 */
package unnamed

import android.animation.TimeInterpolator
import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.new4english.learnenglish.R
import java.lang.reflect.Modifier
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.sqlite.SQLiteStatement
import com.bumptech.glide.Glide
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.ReceiveChannel

abstract class AppHelpers {

    companion object {

        @JvmStatic
        fun newScope(context: CoroutineContext): CoroutineScopeImpl {
            // A job is added only when the context has no Job.
            // cancelScope throws for a scope without one, so scopes built here can always be
            // cancelled.
            return CoroutineScopeImpl(if (context[Job] == null) context + Job() else context)
        }

        @JvmField
        val lock = Any()

        @JvmField
        var initialized = false

        @JvmField
        var executor: ExecutorService? = null

        const val INITIAL_STATE = 0
        const val INITIAL_MODE = 0
        const val INITIAL_FLAGS = 0
        const val INITIAL_COUNT = 0
        const val INITIAL_INDEX = 0
        const val INITIAL_OFFSET = 0
        const val INITIAL_POSITION = 0
        const val INITIAL_LEVEL = 0

        @JvmField
        val initialValue = 0

        /**
         * A null or empty token sets the error drawable at once and starts no Glide request.
         * Otherwise the same drawable is shown while loading and again if loading fails.
         */
        @JvmStatic
        fun loadQrImage(imageView: ImageView, token: String?) {
            if (token.isNullOrEmpty()) {
                imageView.setImageResource(R.drawable.img_error_qr)
                return
            }

            val context = imageView.context
            val requestBuilder = Glide.with(context).load(token)
                .placeholder(R.drawable.img_error_qr)
                .error(R.drawable.img_error_qr)

            requestBuilder.into(imageView)
        }

        /**
         * Only 2 through 36 inclusive pass. For example, 36 is accepted, while 1 and 37 throw
         * IllegalArgumentException.
         */
        @JvmStatic
        fun checkRadix(radix: Int) {
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix $radix was not in valid range ${IntRange2(2, 36, 1)}")
            }
        }

        /**
         * Tries the exact name first and then the name wrapped in backticks, so "id" also matches
         * a column named "`id`". Returns -1 when neither form is found.
         */
        @JvmStatic
        fun findColumnIndex(stmt: SQLiteStatement, name: String): Int {
            val exact = indexOfColumn(stmt, name)
            if (exact >= 0) return exact
            val quoted = indexOfColumn(stmt, "`$name`")
            if (quoted >= 0) return quoted
            return -1
        }

        /**
         * Scans the columns in order and compares names with case-sensitive equality. If two
         * columns share a name, the lower index wins.
         */
        @JvmStatic
        fun indexOfColumn(stmt: SQLiteStatement, name: String): Int {
            for (i in 0 until stmt.getColumnCount()) {
                if (name == stmt.getColumnName(i)) return i
            }
            return -1
        }

        /**
         * The class needs a declared no-argument constructor that is public. A missing
         * constructor, a non-public one, and instantiation or access failures all end in
         * RuntimeException.
         */
        @JvmStatic
        fun createViewModel(modelClass: Class<*>): CloseableViewModel {
            val constructor = try {
                modelClass.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }

            if (!Modifier.isPublic(constructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $modelClass")
            }

            return try {
                constructor.newInstance() as CloseableViewModel
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        /**
         * With ignoreCase set, the uppercase forms are compared and then the lowercase forms of
         * those uppercase forms. Either match counts, so 'a' and 'A' are equal.
         */
        @JvmStatic
        fun charsEqual(a: Char, b: Char, ignoreCase: Boolean): Boolean {
            if (a == b) return true
            if (!ignoreCase) return false
            val upperA = a.uppercaseChar()
            val upperB = b.uppercaseChar()
            return upperA == upperB || upperA.lowercaseChar() == upperB.lowercaseChar()
        }

        /**
         * Uses the same exact-then-quoted lookup. On failure, the message lists every column name
         * in index order, for example "Available columns: [id, name]".
         */
        @JvmStatic
        fun requireColumnIndex(stmt: SQLiteStatement, name: String): Int {
            val found = findColumnIndex(stmt, name)
            if (found >= 0) return found
            val available = (0 until stmt.getColumnCount()).map { stmt.getColumnName(it) }
            val availableList = available.joinToString(", ")
            throw IllegalArgumentException("Column '$name' does not exist. Available columns: [$availableList]")
        }

        /**
         * Character.isSpaceChar also accepts space separators such as the no-break space, which
         * Character.isWhitespace does not.
         */
        @JvmStatic
        fun isWhitespaceOrSpace(ch: Char): Boolean {
            return ch.isWhitespace() || Character.isSpaceChar(ch)
        }
    }
}

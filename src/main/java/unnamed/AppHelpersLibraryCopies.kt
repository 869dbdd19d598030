/*
 * Holds static helpers in four groups, and only the layout-listener pair shares state.
 * resolveEasing turns a theme attribute into an interpolator with the help of isCallOf and
 * parseControlPoint. toNode normalizes a value into a priority snapshot and checks it with
 * isValidPriority. registerLayoutListener and unregisterLayoutListener share
 * CacheRegistry.listeners, keyed by the activity's hash code, and each registry's isTracking flag,
 * so a register must come before its unregister for anything to be detached. The coroutine helpers
 * use a scope's element under SerializerHolder.KEY to cancel or test that scope, and
 * collectChannel drains a channel into a flow collector.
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
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.ReceiveChannel

// Library internals the shrinker merged into AppHelpers: the Facebook SDK's suggested-events view
// observer (ViewObserver's start/stop tracking) and its Cloudbridge settings store, Firebase Realtime
// Database's priority-node conversion, Material's motion-easing attribute parsing, and kotlinx.coroutines'
// scope helpers (MainScope, cancel, isActive, plus, coroutineScope's start, a channel's emitAll) and kotlinx.serialization's
// empty serializer array. They call those
// libraries' internal classes under names no file of the tree declares (ErrorGuard, CacheRegistry,
// Snapshot, Lists ...); the served Facebook SDK and Material, and the Realtime Database stand-in, bring
// their own. Only other left-out copies (SuggestedEventsManager, CoroutineScopedFlow, CoroutineContinuation2) call them.
object AppHelpersLibraryCopies {
        /**
         * Reads parts[index] as a float and accepts only values from 0 to 1 inclusive. " 0.2"
         * gives 0.2f because the float parse trims surrounding spaces, "1.2" throws, and a
         * non-number fails with NumberFormatException.
         */
        @JvmStatic
        fun parseControlPoint(index: Int, parts: Array<String>): Float {
            val value = parts[index].toFloat()
            if (value < 0.0f || value > 1.0f) {
                throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $value")
            }
            return value
        }

        /**
         * True only for a whole call form with the name at the very start. With name "path",
         * "path(M 0,0)" matches, but "path" alone and a string missing its closing parenthesis do
         * not.
         */
        @JvmStatic
        fun isCallOf(value: String, name: String): Boolean {
            return value.startsWith("$name(") && value.endsWith(")")
        }

        /**
         * A priority node passes only when it carries no priority of its own and is empty, a
         * double, a string or a deferred value. A LongSnapshot fails here, which is why toNode
         * converts longs first.
         */
        @JvmStatic
        fun isValidPriority(node: Snapshot): Boolean {
            return node.priority.isEmpty() && (node.isEmpty() || node is DoubleSnapshot || node is StringSnapshot || node is DeferredValueSnapshot)
        }

        @JvmStatic
        fun toNode(path: DataPath?, value: Any?): Snapshot {
            val node = Lists.toSnapshot(value, EmptySnapshot.EMPTY)
            // A long priority becomes a double snapshot, so 5L is kept as 5.0 and passes the check
            // below.
            val normalized = if (node is LongSnapshot) {
                DoubleSnapshot(node.value.toDouble(), EmptySnapshot.EMPTY)
            } else {
                node
            }

            if (!isValidPriority(normalized)) {
                // The message names the path when one is given and otherwise says Node.
                val location = if (path != null) "Path '$path'" else "Node"
                throw SnapshotException("$location contains invalid priority: Must be a string, double, ServerValue, or null")
            }

            return normalized
        }

        /**
         * Returns the attribute's data only when resolution succeeds and the type is 16. An
         * unresolved attribute or any other type yields fallback unchanged.
         */
        @JvmStatic
        fun resolveIntAttr(context: Context, attrId: Int, fallback: Int): Int {
            val value = Lists.resolveTypedValue(attrId, context)
            return if (value != null && value.type == 16) {
                value.data
            } else {
                fallback
            }
        }

        @JvmStatic
        fun resolveEasing(context: Context, easingAttr: Int, defaultValue: TimeInterpolator): TimeInterpolator {
            val value = TypedValue()
            // An attribute the theme does not define keeps the caller's default interpolator
            // without any error. The true flag follows resource references to their final value.
            if (!context.theme.resolveAttribute(easingAttr, value, true)) {
                return defaultValue
            }

            // A resolved value that is not a string, such as a plain number, throws instead of
            // falling back.
            if (value.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes."
                )
            }

            val easing = "${value.string}"
            // Any string that is neither a cubic-bezier call nor a path call is taken as an
            // interpolator resource and loaded by the resolved resourceId.
            if (!isCallOf(easing, "cubic-bezier") && !isCallOf(easing, "path")) {
                return AnimationUtils.loadInterpolator(context, value.resourceId)
            }

            if (isCallOf(easing, "cubic-bezier")) {
                // 13 is the length of "cubic-bezier(". "cubic-bezier(0.2, 0, 0, 1)" leaves "0.2,
                // 0, 0, 1", which splits into four parts. dropLastWhile strips trailing empty
                // parts, so "cubic-bezier(0.2,0,0,1,)" still counts four.
                val parts = easing.substring(13, easing.length - 1).split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Three or five values throw before any value is parsed. Each of the four must
                // then lie between 0 and 1.
                if (parts.size != 4) {
                    throw IllegalArgumentException(
                        "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ${parts.size}"
                    )
                }
                return PermissionRequester.createCubicInterpolator(
                    parseControlPoint(0, parts),
                    parseControlPoint(1, parts),
                    parseControlPoint(2, parts),
                    parseControlPoint(3, parts)
                )
            }

            if (!isCallOf(easing, "path")) {
                throw IllegalArgumentException("Invalid motion easing type: $easing")
            }

            // 5 is the length of "path(", so "path(M 0,0 L 1,1)" hands "M 0,0 L 1,1" to
            // UiHelpersAndroidXCopies.createPath.
            return PermissionRequester.createPathInterpolator(UiHelpersAndroidXCopies.createPath(easing.substring(5, easing.length - 1)))
        }

        /**
         * Saves the three settings only when the map holds a non-null value for each of them. A
         * map missing any of them writes nothing and logs nothing. Each value is stored as its
         * toString text under the field's raw value.
         */
        @JvmStatic
        fun saveCloudBridgeCredentials(credentials: HashMap<String?, Any?>) {
            val sharedPrefs = com.facebook.v.a().getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0)
            if (sharedPrefs != null) {
                val datasetId = CloudBridgeField.DATASETID.rawValue()
                val url = CloudBridgeField.URL.rawValue()
                val accesskey = CloudBridgeField.ACCESSKEY.rawValue()

                val datasetIdValue = credentials[datasetId]
                val urlValue = credentials[url]
                val accessKeyValue = credentials[accesskey]

                if (datasetIdValue != null && urlValue != null && accessKeyValue != null) {
                    val editor = sharedPrefs.edit()
                    editor.putString(datasetId, datasetIdValue.toString())
                    editor.putString(url, urlValue.toString())
                    editor.putString(accesskey, accessKeyValue.toString())
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.apply()

                    com.facebook.b.t(
                        com.facebook.i0.APP_EVENTS,
                        "wv".toString(),
                        " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
                        datasetIdValue, urlValue, accessKeyValue
                    )
                }
            }
        }

        // Starts observing global layout changes of the activity's root view, once per activity.
        @JvmStatic
        fun registerLayoutListener(activity: Activity) {
            val hashCode = activity.hashCode()
            val listeners = if (!ErrorGuard.isDisabled(CacheRegistry::class.java)) {
                try {
                    CacheRegistry.listeners
                } catch (e: Throwable) {
                    ErrorGuard.handleThrowable(CacheRegistry::class.java, e)
                    null
                }
            } else {
                null
            }
            // A registry already stored for this hash code is reused, so repeated calls for the
            // same activity never build a second one.
            var listener = listeners!![hashCode]
            if (listener == null) {
                listener = CacheRegistry(activity)
                listeners[hashCode] = listener
            }
            val registry = listener as CacheRegistry
            if (!ErrorGuard.isDisabled(CacheRegistry::class.java)) {
                try {
                    if (!ErrorGuard.isDisabled(registry)) {
                        try {
                            // getAndSet(true) lets only the first call on a registry try to attach
                            // it, so the listener is never added twice.
                            if (!registry.isTracking.getAndSet(true)) {
                                val view = ActivityViews.getRootView(registry.activityReference.get() as Activity?)
                                if (view != null) {
                                    val viewTreeObserver = view.viewTreeObserver
                                    // Adding a listener to an observer that is no longer alive
                                    // throws, hence the check. refresh is called only after a
                                    // successful attach.
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.addOnGlobalLayoutListener(registry)
                                        registry.refresh()
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            // Failures go to ErrorGuard.handleThrowable, first for this registry
                            // and then for the class, and are not rethrown to the caller.
                            ErrorGuard.handleThrowable(registry, e)
                        }
                    }
                } catch (e: Throwable) {
                    ErrorGuard.handleThrowable(CacheRegistry::class.java, e)
                }
            }
        }

        @JvmStatic
        fun unregisterLayoutListener(activity: Activity) {
            val hashCode = activity.hashCode()
            val listeners = if (!ErrorGuard.isDisabled(CacheRegistry::class.java)) {
                try {
                    CacheRegistry.listeners
                } catch (e: Throwable) {
                    ErrorGuard.handleThrowable(CacheRegistry::class.java, e)
                    null
                }
            } else {
                null
            }
            // The entry is removed first, so a later registerLayoutListener builds a fresh
            // registry. Calling this for an activity that was never registered finds no entry and
            // does nothing.
            val listener = listeners!!.remove(hashCode) as CacheRegistry?
            if (listener != null && !ErrorGuard.isDisabled(CacheRegistry::class.java)) {
                try {
                    if (!ErrorGuard.isDisabled(listener)) {
                        try {
                            // getAndSet(false) lets only a registry that was tracking go on to
                            // detach, and then detaches it once.
                            if (listener.isTracking.getAndSet(false)) {
                                val view = ActivityViews.getRootView(listener.activityReference.get() as Activity?)
                                if (view != null) {
                                    val viewTreeObserver = view.viewTreeObserver
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.removeOnGlobalLayoutListener(listener)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            ErrorGuard.handleThrowable(listener, e)
                        }
                    }
                } catch (e: Throwable) {
                    ErrorGuard.handleThrowable(CacheRegistry::class.java, e)
                }
            }
        }

        @JvmStatic
        fun createDefaultScope(): CoroutineScopeImpl =
            CoroutineScopeImpl(ScopeSupport.createRootJob() + DispatcherHolder.dispatcher)

        @JvmStatic
        fun cancelScope(scope: AssetScope, cause: CancellationException?) {
            // A scope whose context has no element under SerializerHolder.KEY cannot be cancelled,
            // and error throws IllegalStateException naming the scope.
            val job = scope.coroutineContext[SerializerHolder.KEY]
                ?: error("Scope cannot be cancelled because it does not have a job: $scope")
            job.cancel(cause)
        }

        @JvmStatic
        fun isScopeActive(scope: AssetScope): Boolean {
            // A scope with no such element counts as active and returns true. Otherwise the
            // element's own isActive decides.
            val job = scope.coroutineContext[SerializerHolder.KEY]
            return job == null || job.isActive
        }

        @JvmStatic
        fun plusContext(scope: AssetScope, context: CoroutineContext): CoroutineScopeImpl {
            // Elements in context replace those with the same keys in the scope's context, because
            // the right operand of plus wins. The scope passed in is left as it was.
            return CoroutineScopeImpl(scope.coroutineContext + context)
        }

        @JvmField
        val emptyJobs: Array<ValueSerializer> = emptyArray()

        @JvmStatic
        suspend fun runSuspending(block: Function2<Any?, Any?, Any?>): Any? {
            // Whatever HiltKeyGroupVi2.startUndispatched returns is what this function returns, or
            // the suspended marker it waits on. The ScopedCoroutine wraps the caller's
            // continuation and context.
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val coroutine = ScopedCoroutine(continuation, continuation.context)
                HiltKeyGroupVi2.startUndispatched(coroutine, true, coroutine, block)
            }
        }

        @JvmStatic
        suspend fun collectChannel(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, cancelConsumed: Boolean) {
            // A FailedCollector rethrows its stored exception before the channel is touched, so
            // that channel is not cancelled even when cancelConsumed is true.
            if (collector is FailedCollector) {
                throw collector.exception
            }
            var cause: Throwable? = null
            try {
                val iterator = channel.iterator()
                // hasNext suspends until an element arrives or the channel closes. A normal close
                // ends the loop, while a close with a cause makes hasNext throw that cause.
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (e: Throwable) {
                cause = e
                throw e
            } finally {
                // Only a failed collection cancels here; a completed one cancels below.
                if (cancelConsumed && cause != null) {
                    // ReceiveChannel.cancel takes a CancellationException, so any other failure is
                    // wrapped with the original as its cause. A CancellationException is passed on
                    // as it is.
                    if (cause !is CancellationException) {
                        channel.cancel(CancellationHelper.createCancellationException("Channel was consumed, consumer had failed", cause))
                    } else {
                        channel.cancel(cause)
                    }
                }
            }

            // After a normal end, cancelConsumed true cancels the channel with no cause, while
            // false leaves it open for other receivers.
            if (cancelConsumed) {
                channel.cancel(null)
            }
        }
}

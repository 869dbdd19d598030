/*
 * Small extension helpers: a locked registry update, a state read, and the same bitmap and view
 * paths on two types. Bitmaps go straight to bitmapProcessor, while views are resolved first and
 * then passed with the renderer to ak0 on a background dispatcher.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import kotlinx.coroutines.withContext

internal fun EntryRecorder.record(trackingId: String, fixed: Int) {
    val registry = owner.registry
    // Holding the registry lock keeps this read-copy-replace from losing other writes made under
    // the same lock; a repeated trackingId replaces its old value.
    synchronized(registry) {
        registry.values = registry.values + (trackingId to fixed)
    }
}

// Reads the stored state; a failed read becomes an fsa carrying the current version.
internal suspend fun kg2.readStateLocked(): Pair<hlc, Boolean> {
    val state: hlc = try {
        f(true)
    } catch (t: Throwable) {
        val version = g().d()
        fsa(version, t)
    }
    // The flag is true on both success and failure.
    return state to true
}

internal suspend fun ViewImageProcessor.processBitmap(bitmap: Bitmap): Any? {
    return bitmapProcessor.process(bitmap)
}

internal suspend fun ViewImageProcessor.processView(view: View): Any? {
    val resolved = viewResolver.resolve(view)
    return withContext(renderer.dispatchers.background(), ak0(renderer, resolved, null, 23))
}

internal suspend fun ViewImageAnalyzer.processBitmap(bitmap: Bitmap): Any? {
    return bitmapProcessor.process(bitmap)
}

internal suspend fun ViewImageAnalyzer.processView(view: View): Any? {
    val resolved = viewResolver.resolve(view)
    return withContext(renderer.dispatchers.background(), ak0(renderer, resolved, null, 23))
}

package unnamed

import kotlin.coroutines.CoroutineContext

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * Loads the stored value into [valueRef] and its count into [dest]; if that fails,
 * the count is recomputed from the current value of [valueRef].
 */
suspend fun storeDecodedValue(valueRef: ObjectValue, store: DataStoreSource, dest: IntValue) {
    try {
        // If loadValue throws, valueRef keeps its previous value, and the recount below uses that
        // value.
        valueRef.value = store.loadValue()
        dest.value = store.counter().count()
    } catch (e: StoreException) {
        // Reached also when count() fails after a successful load, so the recount then uses the
        // newly loaded value.
        dest.value = store.recount(valueRef.value, true)
    }
}

suspend fun decodeRegion(
    dispatcher1: CoroutineContext,
    sourceBitmap: Bitmap,
    targetRectBounds: Rect,
    sizeMargin: CropArea
) = AsyncHelper.runWithContext(
    dispatcher1,
    BitmapRegionDecoderWrapper(null, dispatcher1, sourceBitmap, targetRectBounds, sizeMargin)
)

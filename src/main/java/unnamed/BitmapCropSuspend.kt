/*
 * Computes a tighter crop rectangle inside target from pixels read once. Top and bottom edges are
 * searched concurrently, then left and right edges within those rows. Null is returned when either
 * stage yields other than two values or the crop is below the policy minimum.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect

suspend fun CoroutineScopeOwner.cropBounds(
    cropping: CropDependencies,
    source: Bitmap,
    target: Rect
): Rect? {
    val p1 = cropping.context

    // The pixels are read once and shared by all four edge searches.
    val pixel = cropping.pixelAdapter.readPixels(source, target)
    val initialTop = listOf(EdgeSide.Top, EdgeSide.Bottom)
    val topBotArr = initialTop.map { side ->
        AsyncHelper.startAsync(this, p1, ProcessRegionLambda(cropping, side, target, pixel, source.hasAlpha(), null), 2)
    }
    val pt1 = AwaitHelper.awaitAll(topBotArr).let {
        CollectionUtils.toArrayList(it)
    }

    if (pt1.size != 2) {
        return null
    }

    // Left and right edges are searched within the top/bottom bounds found above
    val initialLeftRight = listOf(EdgeSide.Left, EdgeSide.Right)
    val pt2Arr = initialLeftRight.map { side ->
        AsyncHelper.startAsync(this, p1, ProcessColumnLambda(cropping, side, target, pixel, source.hasAlpha(), pt1, null), 2)
    }
    val pt2= AwaitHelper.awaitAll(pt2Arr).let {
        CollectionUtils.toArrayList(it)
    }

    if (pt2.size != 2) {
        return null
    }

    val test1 = cropping.sizeChecker.sizePolicy.minimumSize(target.width(), target.height(), 35)

    // Adding 1 makes the found right and bottom edges exclusive, as Rect expects: edges 10 and 19
    // give a width of 10.
    val cropped = Rect(pt2[0], pt1[0], pt2[1]+1, pt1[1]+1)

    if(cropped.width() < test1 || cropped.height() < test1) {
        return null
    }

    return cropped
}

package unnamed

import android.graphics.Bitmap
import android.widget.ImageView

/** Kind 1 of [DeferredLayoutTask]: the Mintegral SDK's image helper (its obfuscated utils.image.b), the shrinker merged into it. */
internal object DeferredLayoutTaskSdkCases {
    internal fun DeferredLayoutTask.deferredLayoutTaskSdkCase1(): Unit {
                com.mbridge.msdk.config.dynamic.utils.image.b.b(
                    this.target as Bitmap,
                    this.ratio,
                    this.view as ImageView,
                )
    }
}

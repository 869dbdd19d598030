package unnamed

import android.graphics.Bitmap

/** A rendered reading share card: the preview shown in the sheet and the poster that is shared or saved. */
class ShareImages(val preview: Bitmap, val poster: Bitmap)

/*
 * Holds mutable picker settings; the nested Builder keeps its own copy of the same defaults, and
 * build copies each field into a new PickerOptions.
 */
package mediapicker

import mediacontract.MaxItemsDefaults
import mediacontract.PickMedia

class PickerOptions {
    var mediaType: PickMedia.MediaType = PickMedia.ALL
    var maxItems: Int = MaxItemsDefaults.count()
    var multiple: Boolean = false
    var sortOrder: PickMedia.SortOrder = PickMedia.SortOrder.DEFAULT
    var enabled: Boolean = false
    var maxBytes: Long = 0L

    class Builder {
        private var mediaType: PickMedia.MediaType = PickMedia.ALL
        private var maxItems: Int = MaxItemsDefaults.count()
        private var multiple: Boolean = false
        private var sortOrder: PickMedia.SortOrder = PickMedia.SortOrder.DEFAULT
        private var enabled: Boolean = false
        private var maxBytes: Long = 0L
        /**
         * Returns the same builder so calls can be chained; the other builder fields have no
         * setters and keep their defaults.
         */
        fun withMediaType(mediaType: PickMedia.MediaType): Builder {
            this.mediaType = mediaType
            return this
        }

        /**
         * Each call makes a fresh instance, so later builder changes leave earlier results
         * untouched.
         */
        fun build(): PickerOptions {
            val options = PickerOptions()
            options.mediaType = mediaType
            options.maxItems = maxItems
            options.multiple = multiple
            options.sortOrder = sortOrder
            options.enabled = enabled
            options.maxBytes = maxBytes
            return options
        }
    }
}

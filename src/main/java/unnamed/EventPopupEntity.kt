/*
 * A BaseEntity for a popup event: target screen, type, start and end times, an optional image and
 * a redirect.
 */
package unnamed

import app.mapping.BaseEntity
import app.entity.RedirectEntity

data class EventPopupEntity(
    var screen: String,
    var type: String,
    var startTime: Long,
    var endTime: Long,
    var image: String?,
    var redirect: RedirectEntity,
): BaseEntity()

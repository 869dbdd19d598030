/*
 * Holds a popup's screen, type, start and end times, optional image and redirect target.
 */
package app.entity

import app.mapping.BaseEntity

data class EventPopupEntity(
    var screen: String,
    var type: String,
    var startTime: Long,
    var endTime: Long,
    var image: String?,
    var redirect: RedirectEntity
) : BaseEntity()

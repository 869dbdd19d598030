/*
 * Pairs a redirect type with a source string, as embedded in EventPopupEntity.
 */
package app.entity

import app.mapping.BaseEntity

data class RedirectEntity(
    var type: String,
    var src: String
) : BaseEntity()

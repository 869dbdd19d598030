package unnamed

/**
 * Defaults allow building with no arguments; the JSON key maxvalue is all lowercase.
 */
data class LockModel(
    @field:JsonName("key") var key: String = "",
    @field:JsonName("value") var value: Int  = 0,
    @field:JsonName("maxvalue") var maxvalue: Int  = 0,
    @field:JsonName("status") var status: Boolean = false
) : BaseModel()

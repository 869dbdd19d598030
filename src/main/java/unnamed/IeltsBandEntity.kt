package unnamed

import java.io.Serializable

/** A band of the test's score table, from [min] correct answers up; DocumentDtoMapper builds it from IeltsBand. */
data class IeltsBandEntity(
    val min: Int,
    val band: String,
) : Serializable

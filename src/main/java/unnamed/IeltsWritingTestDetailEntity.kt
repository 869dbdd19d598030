/*
 * Pairs one writing test with its history entries, marked Serializable for Java serialization.
 */
package unnamed

import java.io.Serializable

data class IeltsWritingTestDetailEntity(
    val test: IeltsWritingTestEntity,
    val history: List<IeltsWritingHistory>
) : Serializable

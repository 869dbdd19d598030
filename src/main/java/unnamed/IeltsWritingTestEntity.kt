/*
 * One writing test with its tasks and vocabulary, made Serializable so it can be passed in a
 * Bundle argument.
 */
package unnamed

import java.io.Serializable

data class IeltsWritingTestEntity(
    val id: String,
    val number: Int,
    val title: String,
    val topicsVi: String,
    val durationSec: Int,
    val ready: Boolean,
    val tasks: List<IeltsWritingTaskEntity>,
    val vocab: List<IeltsVocabEntity> = emptyList(),
) : Serializable

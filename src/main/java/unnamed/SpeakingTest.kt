package unnamed

import java.io.Serializable

/**
 * An IELTS speaking test as the screens pass it in their "test" argument (Serializable, so its
 * content must be too): id, number and title, whether it is ready to take, and its content.
 */
data class SpeakingTest(
    val id: String,
    val number: Int,
    val title: String,
    val ready: Boolean,
    val content: IeltsSpeakingContentEntity,
) : Serializable

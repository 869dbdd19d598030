/*
 * Holds a pack list and exposes its first three entries, each null when the list is shorter.
 */
package app.fragments2

import com.evvotec.englisheveryday.entities.ListeningPack

data class ListeningTopicGroup(
    val topics: List<ListeningPack>
) {
    val first: ListeningPack? = topics.getOrNull(0)
    val second: ListeningPack? = topics.getOrNull(1)
    val third: ListeningPack? = topics.getOrNull(2)
}

package repository

import com.evvotec.englisheveryday.entities.ListeningListPack
import io.reactivex.rxjava3.core.Observable
import unnamed.YoutubeChannelEntity

/**
 * Listening content of the listening use cases: the listening packs and the YouTube channels.
 */
interface ListeningRepository {
    fun getListeningPacks(): Observable<ListeningListPack>
    fun getYoutubeChannels(): Observable<List<YoutubeChannelEntity>>
}

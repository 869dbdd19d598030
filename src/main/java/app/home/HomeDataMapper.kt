/*
 * Turns a home-feed response into three flat UI lists plus a paging token. mapResponse walks the
 * response items in order, sending trending words through mapSavedWords, editor-choice packs
 * through addBanners, and news, podcasts and videos straight into the for-you list. Within each
 * item the sections are read as words, banners, recent news, podcasts, videos, then suggest-recent
 * groups, so the output order follows that sequence. Missing text fields become empty strings, and
 * a response without data yields an all-empty model. The class keeps no state between calls.
 */
package app.home

import unnamed.HomeResponse
import com.evvotec.englisheveryday.entities.home.HomeMessagePackItem
import com.evvotec.englisheveryday.entities.home.HomePackContainerItem
import com.evvotec.englisheveryday.entities.home.HomeVocabularyItem
import app.home2.model.ForYouItem
import app.home2.model.HomeBanner
import unnamed.SavedWord
import util.EventTracker
import java.util.Locale
import javax.inject.Inject

class HomeDataMapper @Inject constructor() {

    /**
     * The result handed to the UI; nextToken is copied unchanged from the response data.
     */
    data class HomeUiModels(
        val banners: List<HomeBanner>,
        val savedWords: List<SavedWord>,
        val forYouItems: List<ForYouItem>,
        val nextToken: String?
    ) {
        companion object {
            /**
             * Used when the response has no data: three empty lists and a null token.
             */
            fun empty() = HomeUiModels(emptyList(), emptyList(), emptyList(), null)
        }
    }

    fun mapResponse(response: HomeResponse): HomeUiModels {
        // Returning here means a null data block never reaches the loops below.
        val data = response.data ?: return HomeUiModels.empty()
        val banners = mutableListOf<HomeBanner>()
        val words = mutableListOf<SavedWord>()
        val forYou = mutableListOf<ForYouItem>()

        // Each section of an item is checked on its own, so a single item can add to all three
        // lists at once.
        data.homeItemResponses.forEach { item ->
            // Words
            item.trendingWordsItem?.let { trending ->
                words.addAll(mapSavedWords(trending.words))
            }

            // Banners
            item.homePackContainerItem?.let { addBanners(it, banners) }

            // Recent news -> for you
            item.recentNews?.let { recentNews ->
                val safeId = recentNews.newId?.takeIf { it.isNotEmpty() } ?: recentNews.id ?: ""
                // Logs the raw newId and title before the empty-id fallback below is applied.
                EventTracker.trackEvent("HomeDataMapper", "Map recentNews: newId=${recentNews.newId}, title=${recentNews.rawTitle}")
                // The id uses newId unless it is null or empty, then id, then an empty string. For
                // example, newId "" and id "42" gives "42", and both null gives "".
                forYou.add(
                    ForYouItem(
                        id = safeId,
                        type = "News",
                        title = recentNews.rawTitle ?: "",
                        source = recentNews.topic ?: "",
                        imageUrl = recentNews.thumb ?: "",
                        relatedObject = recentNews
                    )
                )
            }

            // Podcasts
            item.suggestionPodcasts?.let { podcastResponse ->
                podcastResponse.podcasts?.forEach { podcast ->
                    val safeId = podcast.newId?.takeIf { it.isNotEmpty() } ?: podcast.id ?: ""
                    // Podcasts are tagged "Audio" and use the same newId-then-id fallback as news.
                    forYou.add(
                        ForYouItem(
                            id = safeId,
                            type = "Audio",
                            title = podcast.rawTitle ?: "",
                            source = podcast.topic ?: "",
                            imageUrl = podcast.thumb ?: "",
                            relatedObject = podcast
                        )
                    )
                }
            }

            // Videos
            item.suggestionVideos?.let { videoResponse ->
                videoResponse.suggestionVideos?.forEach { video ->
                    forYou.add(
                        ForYouItem(
                            id = video.videoId ?: "",
                            type = "Video",
                            title = video.title ?: "",
                            source = video.channelName ?: "",
                            imageUrl = video.thumb ?: "",
                            relatedObject = video
                        )
                    )
                }
            }

            // Suggest Recent
            item.homeSuggestRecentItem?.let { suggestRecent ->
                suggestRecent.homeSuggestRecentItems?.forEach { suggestItem ->
                    suggestItem.news?.forEach { news ->
                        val safeId = news.newId?.takeIf { it.isNotEmpty() } ?: news.id ?: ""
                        // Each suggest-recent group adds its news, then its videos, then its
                        // podcasts, mapped exactly as the top-level sections are.
                        forYou.add(
                            ForYouItem(
                                id = safeId,
                                type = "News",
                                title = news.rawTitle ?: "",
                                source = news.topic ?: "",
                                imageUrl = news.thumb ?: "",
                                relatedObject = news
                            )
                        )
                    }
                    // Videos take videoId directly and have no second id to fall back on.
                    suggestItem.videos?.forEach { video ->
                        forYou.add(
                            ForYouItem(
                                id = video.videoId ?: "",
                                type = "Video",
                                title = video.title ?: "",
                                source = video.channelName ?: "",
                                imageUrl = video.thumb ?: "",
                                relatedObject = video
                            )
                        )
                    }
                    suggestItem.podcasts?.forEach { podcast ->
                        val safeId = podcast.newId?.takeIf { it.isNotEmpty() } ?: podcast.id ?: ""
                        forYou.add(
                            ForYouItem(
                                id = safeId,
                                type = "Audio",
                                title = podcast.rawTitle ?: "",
                                source = podcast.topic ?: "",
                                imageUrl = podcast.thumb ?: "",
                                relatedObject = podcast
                            )
                        )
                    }
                }
            }
        }
        // The lists are returned as built, in the order they were appended.
        return HomeUiModels(banners, words, forYou, data.nextToken)
    }

    /**
     * Appends to the caller's list rather than returning a new one.
     */
    private fun addBanners(container: HomePackContainerItem, banners: MutableList<HomeBanner>) {
        // The return@forEach only skips an entry with no pack; later entries are still processed.
        container.homeEditorChoicePackItems?.forEach { item ->
            val pack = item.pack ?: return@forEach
            // "PAYMENT" for payment packs, otherwise null; this becomes the banner title.
            val packType = if (item.isPaymentPack) "PAYMENT" else null
            // Message packs are matched first and become "event" banners; every other pack type
            // falls to the "pack" branch.
            when (pack) {
                is HomeMessagePackItem -> {
                    // The id prefers action over id. The title is "PAYMENT" for payment packs and
                    // the action otherwise.
                    banners.add(
                        HomeBanner(
                            id = pack.action ?: pack.id ?: "",
                            image = pack.background ?: "",
                            type = "event",
                            title = packType ?: pack.action,
                            action = pack.url,
                            facebookId = pack.facebookId,
                            androidApp = pack.androidApp,
                            youtubeId = pack.youtubeId
                        )
                    )
                }
                else -> {
                    // The title is null unless the pack is a payment pack. packId keeps a null id,
                    // while id becomes "" in that case.
                    banners.add(
                        HomeBanner(
                            id = pack.id ?: "",
                            image = pack.background ?: "",
                            type = "pack",
                            title = packType,
                            content = pack.name ?: "",
                            packId = pack.id,
                            relatedObject = pack
                        )
                    )
                }
            }
        }
    }


    private fun mapSavedWords(words: List<HomeVocabularyItem>?): List<SavedWord> {
        // A null word list maps to an empty list.
        return (words ?: emptyList()).map { vocab ->
            SavedWord(
                /* word = */ vocab.word ?: "",
                /* type = */ mapPartOfSpeech(vocab.type),
                /* ukPhonetic = */ vocab.ukPhonetics ?: vocab.usPhonetics ?: "",
                /* usPhonetic = */ vocab.usPhonetics ?: vocab.ukPhonetics ?: "",
                /* meaning = */ vocab.mean ?: "",
                /* meaningLocalized = */ vocab.meanLocalized ?: "",
                /* savedTimes = */ vocab.savedTimes,
                /* usAudio = */ vocab.usAudio ?: "",
                /* ukAudio = */ vocab.ukAudio ?: ""
            )
        }
    }

    /**
     * Normalises a part-of-speech tag to a display label.
     */
    private fun mapPartOfSpeech(type: String?): String {
        // A null or empty tag is shown as "Noun".
        if (type.isNullOrEmpty()) return "Noun"
        // Matching uses the lowercased tag, so "ADJ" gives "Adjective". Unknown tags keep their
        // own letters and only get their first character title-cased: "interjection" gives
        // "Interjection", while "PHRASE" stays "PHRASE".
        return when (type.lowercase(Locale.ROOT)) {
            "n", "noun" -> "Noun"
            "v", "verb" -> "Verb"
            "adj", "adjective" -> "Adjective"
            "adv", "adverb" -> "Adverb"
            "prep", "preposition" -> "Preposition"
            "co", "conj", "conjunction" -> "Conjunction"
            "pro", "pronoun" -> "Pronoun"
            else -> type.replaceFirstChar { it.titlecase(Locale.ROOT) }
        }
    }
}

/*
 * Supplies home-screen content: four list queries to ContentApi and a continue-learning entry.
 * Each query turns a missing list into an empty one and exposes it as an Observable. The entry
 * comes from AppPrefs for logged-out users; for logged-in users it comes from the user's Firestore
 * document, where a type tag picks which class the stored JSON is decoded into. Every failure on
 * the Firestore path completes the Maybe empty instead of signalling an error, so callers see no
 * entry rather than a failure.
 */
package app.repository

import android.text.TextUtils
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.evvotec.englisheveryday.entities.BookCategories
import com.evvotec.englisheveryday.entities.ChemStory
import com.evvotec.englisheveryday.entities.NewsV2
import com.evvotec.englisheveryday.entities.WebsiteCategories
import com.evvotec.englisheveryday.entities.dalmezo.LatestVideo
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning
import repository.ChemStoryRepository
import unnamed.ContentApi
import app.analytics.AccountUtils
import app.analytics.AppPrefs
import javax.inject.Inject
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.Observable
import com.google.gson.reflect.TypeToken

class HomeRepositoryImpl @Inject constructor(
    private val api: ContentApi,
    private val firestore: FirebaseFirestore
) : ChemStoryRepository {

    /**
     * A null listNewsByTopicSection becomes an empty list, so subscribers never receive null; the
     * other three queries do the same with their own fields.
     */
    override fun getNewsByTopicCategories(): Observable<List<WebsiteCategories>> = api.getNews().map { response ->
        response.listNewsByTopicSection ?: listOf()
    }.toObservable()

    override fun getBookCategories(): Observable<List<BookCategories>> = api.getBookCategories().map { response ->
        response.bookCategories ?: listOf()
    }.toObservable()

    override fun getBilingualNewsCategories(): Observable<List<WebsiteCategories>> = api.getEditorNewsCategories().map { response ->
        response.podCastSites ?: listOf()
    }.toObservable()

    /**
     * type, page and size go to the API unchanged.
     */
    override fun getChemStories(type: Int, page: Int, size: Int): Observable<List<ChemStory>> = api.getChemStories(type, page, size).map { response ->
        response.stories ?: listOf()
    }.toObservable()

    /**
     * The login check runs when this method is called, not when the Maybe is subscribed, so a
     * Maybe built before login keeps the logged-out path.
     */
    override fun getContinueLearning(): Maybe<RecentDataLearning> {
        // Logged-out users only have the locally stored entry
        if (!AccountUtils.isLoggedIn()) {
            val recentData = AppPrefs.getInstance().recentLearning
            return if (recentData != null) Maybe.just(recentData) else Maybe.empty()
        }

        return Maybe.create { emitter: MaybeEmitter<RecentDataLearning> ->
            subscribeRecentLearning(emitter)
        }
    }

    private fun subscribeRecentLearning(emitter: MaybeEmitter<RecentDataLearning>) {
        try {
            // This is a one-time get of the users document keyed by getUserId2, so later changes
            // to that document are not delivered.
            firestore.collection("users")
                    .document(AccountUtils.getUserId2())
                    .get()
                    .addOnSuccessListener { documentSnapshot ->
                        var data: RecentDataLearning? = null

                        if (documentSnapshot.exists()) {
                            val value = documentSnapshot.getString("dalmeZo")
                            val rawJson = documentSnapshot.getString("dalmeZoData")
                            // TextUtils.isEmpty is also true for null, so both the tag and the
                            // payload must be present and non-empty.
                            if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(rawJson)) {
                                val gson = Gson()
                                try {
                                // Only the tags news and video are decoded; any other tag leaves
                                // data null.
                                if ("news" == value) {
                                    val newsV2 = gson.fromJson<NewsV2>(rawJson, object : TypeToken<NewsV2>() {}.getType())
                                    data = RecentDataLearning(newsV2)
                                } else if ("video" == value) {
                                    val video = gson.fromJson<LatestVideo>(rawJson, object : TypeToken<LatestVideo>() {}.getType())
                                    data = RecentDataLearning(video)
                                }
                                } catch (e: Exception) {
                                    // Malformed stored JSON is treated as no recent entry.
                                    e.printStackTrace()
                                }
                            }
                        }

                        if (!emitter.isDisposed()) {
                            // A missing document, missing fields, an unknown tag and bad JSON all
                            // arrive here as null, and each completes the Maybe without a value.
                            if (data == null) {
                                emitter.onComplete()
                            } else {
                                emitter.onSuccess(data!!)
                            }
                        }
                    }
                    .addOnFailureListener { error ->
                        error.printStackTrace()
                        // Read failures are only printed, then treated as no entry.
                        if (!emitter.isDisposed()) emitter.onComplete()
                    }
        } catch (e: Exception) {
            // Exceptions thrown while building the query, before any listener runs, end the same
            // way.
            e.printStackTrace()
            if (!emitter.isDisposed()) {
                emitter.onComplete()
            }
        }
    }

}

/*
 * Reads every document of the Firestore kol_review collection once, maps its order, thumb and
 * videoId fields into KOLReview objects and emits the list sorted by order; a failed read ends the
 * stream with the error.
 */
package app.repository

import app.repository.KolReviewRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.evvotec.englisheveryday.entities.KOLReview
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable

class KolReviewRepositoryImpl @Inject constructor(
    private val firestore: FirebaseFirestore
) : KolReviewRepository {

    override fun fetchKolReviews(): Observable<List<KOLReview>> = Observable.create { emitter ->
        firestore.collection("kol_review").get()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val kolList = mutableListOf<KOLReview>()
                    task.result?.forEach { doc ->
                        val data = doc.data
                        // Firestore returns whole numbers as Long; a missing or non-numeric order
                        // becomes 0, so orders 3, absent and 1 sort to 0, 1, 3.
                        val order = (data["order"] as? Long)?.toInt() ?: 0
                        val thumb = data["thumb"] as? String ?: ""
                        val videoId = data["videoId"] as? String ?: ""
                        kolList.add(KOLReview(order, thumb, videoId))
                    }
                    if (kolList.size > 1) {
                        kolList.sortWith { o1, o2 -> compareValues(o1.order, o2.order) }
                    }
                    emitter.onNext(kolList)
                }
            }
            .addOnFailureListener { emitter.onError(it) }
    }
}

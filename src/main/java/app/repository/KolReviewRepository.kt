package app.repository

import com.evvotec.englisheveryday.entities.KOLReview
import io.reactivex.rxjava3.core.Observable

/** The KOL review videos shown on the paywall (Firestore "kol_review"), in their order. */
interface KolReviewRepository {
    fun fetchKolReviews(): Observable<List<KOLReview>>
}

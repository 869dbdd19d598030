/*
 * Declares the lucky wheel's contract in two kinds of member: server calls that return RxJava
 * Observables wrapped in BaseResponse, and synchronous local state (study counters, completion
 * flags, mission marks, a stored server date).
 */
package domain

import api.response.BaseResponse
import app.luckywheel.LuckySpinEntity
import io.reactivex.rxjava3.core.Observable

/** The lucky wheel's missions, study counters and rewards (LuckySpinRepositoryImpl). */
interface LuckySpinRepository {
    fun observeMissions(): Observable<BaseResponse<LuckySpinEntity>>
    fun submitMissionProgress(missionKey: String, currentTickets: Int): Observable<BaseResponse<Any>>
    fun isMissionCompleted(missionKey: String): Boolean
    fun incrementWordCount(): Int
    val isStudyWordsCompleted: Boolean
    fun incrementExerciseCount(): Int
    fun incrementReadCount(): Int
    fun incrementListenCount(): Int
    val isExerciseCompleted: Boolean
    val isReadingListeningCompleted: Boolean
    /**
     * rewardCode is nullable, so a claim may be sent without a code.
     */
    fun claimReward(rewardKey: String, isTrial: Boolean, currentTickets: Int, timestamp: String, rewardCode: String?): Observable<BaseResponse<Any>>
    fun resetProgress()
    val serverDate: String?
    fun updateServerDate(serverDate: String)
    /**
     * Takes null, so a caller can detach its listener.
     */
    fun setListener(listener: LuckySpinListener?)
    var wordCount: Int
    var exerciseCount: Int
    var readCount: Int
    var listenCount: Int
    fun markMissionCompleted(missionKey: String)
    /**
     * Tracking is switched on and off only through this pair; no member reports which state is
     * current.
     */
    fun enableTracking()
    fun disableTracking()
}

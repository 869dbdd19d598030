/*
 * Keeps per-user mission, badge and tour state in a PreferenceStore under keys shaped
 * mission_<base>_<userId or guest>, and holds in-memory caches of today's missions, stats and
 * context. refreshUserState compares the provider's id with the stored userId, and on a change it
 * clears every cache and fires the change subjects. setUserId runs that refresh before it sets
 * sessionKey. Badge methods rewrite a comma-separated seen-id list and a JSON pending list.
 * mergeGuestData folds the guest bucket into the signed-in user's keys and then clears that
 * bucket.
 */
package unnamed

import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.evvotec.englisheveryday.App

object MissionStore {
    private const val K_SEEN_BADGES = "seen_badges"
    private const val K_PENDING_BADGES = "pending_badges"
    private const val K_BADGE_BASELINE = "badge_baseline"
    private const val K_SEEN_SKIPPED_STAGES = "seen_skipped_stages"
    private const val K_READ_ARTICLES = "read_articles"
    private const val K_SHEET_TOUR_SEEN = "sheet_tour_seen"
    private const val K_REPORT_QUEUE = "report_queue"

    @Volatile var store: PreferenceStore? = null

    @JvmField var userId: String? = null
    var loaded = false

    /**
     * True only when uid equals both the provider's current id and the id the caches were last
     * loaded for, so a null uid passes when both of those are null.
     */
    @JvmStatic fun isCurrentUser(uid: String?): Boolean = uid == currentUserId && uid == userId

    @JvmField val userChangeSignal: PublishSubject<Unit> = PublishSubject.create()
    /**
     * hide() exposes only the Observable side, so subscribers can listen but cannot emit.
     */
    @JvmField val userChangeFlow: Observable<Unit> = userChangeSignal.hide()

    // Short-lived in-memory caches — invalidated on identity switch.
    @JvmField var dailyMissions: MissionToday? = null
    @JvmField var stats: MissionBadgeList? = null
    @JvmField var cachedSetId: String? = null
    @JvmField var cachedFlag: Boolean = false

    val resetSignal: PublishSubject<Unit> = PublishSubject.create()

    // Fire after dailyMissions, a mission's recorded progress or stats change (the home search bar
    // button and the achievements screen redraw on them).
    @JvmField val missionUpdates: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val progressUpdates: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val statsUpdates: PublishSubject<Unit> = PublishSubject.create()
    val resetFlow: Observable<Unit> = resetSignal.hide()

    @JvmField var todayCache: MissionContext? = null
    var sessionKey: String? = null
    var cachedFlag2: Boolean = false

    // Keys whose guest copies are dropped after merging into an account.
    val mergedGuestKeys = listOf(
        K_SEEN_BADGES, K_PENDING_BADGES, K_BADGE_BASELINE,
        K_SEEN_SKIPPED_STAGES, K_READ_ARTICLES, K_SHEET_TOUR_SEEN,
    )

    @Synchronized
    fun refreshUserState() {
        val incoming = currentUserId
        // The first call always resets, even for a null id. Later calls return early unless the
        // provider's id differs from the stored one, so the caches survive repeated calls for the
        // same user.
        if (loaded && incoming == userId) return
        loaded = true
        userId = incoming
        dailyMissions = null
        stats = null
        cachedSetId = null
        cachedFlag = false
        todayCache = null
        sessionKey = null
        cachedFlag2 = false
        // Signals fire only after every cache is cleared, so listeners that re-read see the new
        // user's empty state.
        userChangeSignal.onNext(Unit)
        missionUpdates.onNext(Unit)
        statsUpdates.onNext(Unit)
    }

    // Supplies the id of the user that reads and writes are scoped to.
    @Volatile var userIdProvider: () -> String? = { null }

    @Synchronized
    fun setUserId(uid: String?) {
        refreshUserState()
        // Set after the refresh because a user change clears sessionKey inside refreshUserState;
        // in the reverse order the new value would be wiped.
        sessionKey = uid
        resetSignal.onNext(Unit)
    }

    private val currentUserId get() = userIdProvider()

    // ---- Persisted values ----

    fun parseIdList(value: String?): List<String> =
        value?.split(',')?.filterNot { it.isBlank() } ?: emptyList()

    /**
     * Returns the day, possibly updated, and whether this call completed the mission. An unknown
     * id or an already-done mission returns the input unchanged with false. Example:
     * VOCAB_PRACTICE_APPLY at progress 1 with target 3 becomes 2 and not done, while another
     * feature at progress 0 with target 3 jumps to 3 and done.
     */
    fun advanceMission(today: MissionToday, missionId: String, feature: MissionType): Pair<MissionToday, Boolean> {
        val index = today.missions.indexOfFirst { it.id == missionId }
        if (index >= 0 && !today.missions[index].done) {
            val mission = today.missions[index]
            val progress = mission.progress + 1
            // Vocabulary practice completes only once the target is reached; other features complete at once.
            val done = !(feature == MissionType.VOCAB_PRACTICE_APPLY && progress < mission.target)
            val updated = mission.copy(
                progress = if (done) maxOf(progress, mission.target) else progress,
                done = done,
            )
            val missions = today.missions.toMutableList()
            missions[index] = updated
            return Pair(today.copy(missions = missions), done)
        }
        return Pair(today, false)
    }

    /**
     * A null localDate matches only a cached context whose localDate is also null.
     */
    fun activeContext(localDate: String?): MissionContext? {
        val context = todayCache
        if (context != null && context.localDate == localDate) return context
        return null
    }

    fun markSheetTourSeen() {
        // Stored device-wide as well as for the current user.
        getStorage()?.putString("mission_sheet_tour_seen_device", "1")
        writeValue(K_SHEET_TOUR_SEEN, "1")
    }

    /**
     * Needs both todayCache for this date and dailyMissions loaded. Otherwise, or when the
     * context's mission is missing or done, it returns null.
     */
    @JvmStatic fun findActiveMission(miniSkill: String?, feature: MissionType, localDate: String?): MissionItem? {
        val context = activeContext(localDate)
        if (context != null && feature.satisfies(context.feature)) {
            val today = dailyMissions
            if (today != null) {
                val mission = today.missions.firstOrNull { it.id == context.missionId && !it.done } ?: return null
                if (feature == MissionType.IELTS_MINI && miniSkill != null) {
                    // No mission is offered when the given skill equals the one stored under this
                    // set's key.
                    if (miniSkill == readStoredValue("mini_skill_" + today.setId)) return null
                }
                return mission
            }
        }
        return null
    }

    @Synchronized
    fun removeGuestReport(eventId: String) {
        val kept = JsonCodec.parseReportEvents(readGuestValue(K_REPORT_QUEUE)).filterNot { it.clientEventId == eventId }
        val json = if (kept.isEmpty()) null else JsonCodec.serializeReports(ArrayList(kept))
        // Writes the guest key directly instead of using buildKey, so it clears guest reports even
        // while a user is signed in; a null value clears the stored queue.
        getStorage()?.putString("mission_${K_REPORT_QUEUE}_guest", json)
    }

    @Synchronized
    fun removeReport(eventId: String) {
        val kept = JsonCodec.parseReportEvents(readStoredValue(K_REPORT_QUEUE)).filterNot { it.clientEventId == eventId }
        writeValue(K_REPORT_QUEUE, if (kept.isEmpty()) null else JsonCodec.serializeReports(ArrayList(kept)))
    }

    // Returns the badges not seen before, marking them seen and queueing them as pending.
    @JvmStatic fun filterNewBadges(badges: List<MissionBadge>): List<MissionBadge> {
        val seen = getSeenBadges().toMutableSet()
        // A badge id repeated within the input passes only once, because the second add() returns
        // false.
        val fresh = badges.filter { seen.add(it.id) } // add() returns true if newly inserted
        if (fresh.isEmpty()) return emptyList()
        saveSeenBadges(seen)
        // New badges go ahead of the ones already pending.
        savePendingBadges(fresh + JsonCodec.parseAchievements(readStoredValue(K_PENDING_BADGES)))
        return fresh
    }

    fun newlyEarnedBadges(badges: ArrayList<MissionBadge>): List<MissionBadge> {
        // On the first call per user, every current badge is only recorded as seen. Badges earned
        // before tracking began are therefore never reported as new.
        if (readStoredValue(K_BADGE_BASELINE) != "1") {
            // The first time, the current badges are only recorded as seen.
            writeValue(K_BADGE_BASELINE, "1")
            val seen = getSeenBadges()
            saveSeenBadges(seen + badges.map { it.id })
            return emptyList()
        }
        // Sorted by ascending milestone, so the returned and pending badges keep that order.
        return filterNewBadges(badges.sortedBy { it.milestone })
    }

    @Synchronized
    fun addPendingBadge(badge: MissionBadge) {
        val added = listOf(badge)
        // Appends at the end without checking for an id already pending, unlike filterNewBadges,
        // which prepends.
        savePendingBadges(JsonCodec.parseAchievements(readStoredValue(K_PENDING_BADGES)) + added)
    }

    @JvmStatic fun savePendingBadges(badges: List<MissionBadge>) {
        val json = if (badges.isEmpty()) {
            null
        } else {
            val array = JsonArray()
            for (badge in badges) {
                val item = JsonObject()
                item.addProperty("id", badge.id)
                item.addProperty("milestone", badge.milestone)
                // earnedAt is left out of the JSON when it is null.
                badge.earnedAt?.let { item.addProperty("earnedAt", it) }
                array.add(item)
            }
            array.toString()
        }
        writeValue(K_PENDING_BADGES, json)
    }

    fun saveSeenBadges(ids: Set<String>) {
        // An empty set writes an empty string, which parseIdList reads back as an empty list.
        writeValue(K_SEEN_BADGES, ids.joinToString(","))
    }

    fun getSeenBadges(): Set<String> =
        parseIdList(readStoredValue(K_SEEN_BADGES)).toSet()

    fun getSheetTourProgress(): TourRun {
        // Without storage, it reports no starts and finished.
        val cache = getStorage() ?: return TourRun(0, true)
        // Counts how many of the two start keys exist, giving a value from 0 to 2.
        val started = (1..2).count { cache.getString("mission_sheet_tour_v2_start_$it") != null }
        return TourRun(started, cache.getString("mission_sheet_tour_v2_finished") != null)
    }

    @Synchronized
    fun mergeGuestData(loggedIn: Boolean) {
        // With no signed-in user, nothing is merged and the guest keys are kept.
        if (!loggedIn || userId == null) return

        // Seen-badge ids union.
        val seen = getSeenBadges()
        saveSeenBadges(seen + parseIdList(readGuestValue(K_SEEN_BADGES)))

        // Guest pending badges that were neither seen nor already pending are queued
        // ahead of the account's own pending badges.
        val currentUserPending = JsonCodec.parseAchievements(readStoredValue(K_PENDING_BADGES))
        // seen is the account's set read before the union above. A guest pending badge whose id is
        // only in the guest's seen list still passes.
        val guestNew = JsonCodec.parseAchievements(readGuestValue(K_PENDING_BADGES)).filter { g ->
            g.id !in seen && currentUserPending.none { it.id == g.id }
        }
        if (guestNew.isNotEmpty()) savePendingBadges(guestNew + currentUserPending)

        // Guest "skipped stage seen" — id set union.
        val guestDone = parseIdList(readGuestValue(K_SEEN_SKIPPED_STAGES))
        if (guestDone.isNotEmpty()) {
            val current = parseIdList(readStoredValue(K_SEEN_SKIPPED_STAGES))
            // Guest ids come first, then the account's, with duplicates dropped.
            writeValue(K_SEEN_SKIPPED_STAGES, (guestDone + current).distinct().joinToString(","))
        }

        // Guest read articles — id set union, capped at 300 ids.
        val guestArticles = parseIdList(readGuestValue(K_READ_ARTICLES))
        if (guestArticles.isNotEmpty()) {
            val current = parseIdList(readStoredValue(K_READ_ARTICLES))
            // take(300) keeps the leading ids, which are the guest ones. Example: 250 guest ids
            // plus 100 account ids keep all 250 guest ids and the first 50 account ids.
            writeValue(K_READ_ARTICLES, (guestArticles + current).distinct().take(300).joinToString(","))
        }

        // Guest bottom-sheet tour.
        if (readGuestValue(K_SHEET_TOUR_SEEN) != null) markSheetTourSeen()

        // Drop the consumed guest buckets.
        for (base in mergedGuestKeys) {
            // K_REPORT_QUEUE is not in mergedGuestKeys, so guest reports stay in the guest bucket.
            getStorage()?.putString("mission_${base}_guest", null)
        }
    }

    @JvmStatic fun getStorage(): PreferenceStore? {
        // Created on first use and cached. It returns null while App.instance is null.
        store?.let { return it }
        val app = App.instance ?: return null
        return PreferenceStore(app, 0).also { store = it }
    }

    /**
     * A null userId yields the same key that readGuestValue reads.
     */
    fun buildKey(base: String): String = "mission_" + base + "_" + (userId ?: "guest")

    @JvmStatic fun readStoredValue(base: String): String? =
        getStorage()?.getString(buildKey(base))

    fun readGuestValue(base: String): String? =
        getStorage()?.getString("mission_${base}_guest")

    @JvmStatic fun writeValue(base: String, value: String?) {
        getStorage()?.putString(buildKey(base), value)
    }

}

/*
 * Shows the mission badges as a three-column grid, filled from MissionStore.stats once in onCreate
 * and again on every MissionStore.statsUpdates emission, which is observed on the main thread
 * because refreshBadges writes to views. The subscription is kept in lifecycleDisposables and
 * cleared in onDestroy. MissionManager.syncMissions is started after the subscription exists. A
 * `screen_view` event is logged on the first onResume of a fresh launch only.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.mission

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityMissionAchievementsBinding
import unnamed.AnalyticsTracker2
import unnamed.BaseViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber
import unnamed.IdleState
import unnamed.MissionBadgeClickHandler
import unnamed.applySystemBarPadding
import unnamed.MissionManager
import unnamed.MissionStore
import unnamed.MultiViewTypeAdapter
import unnamed.ScheduleHolder
import unnamed.ViewClickBinder2

/** Màn "Bộ sưu tập": lưới các huy hiệu nhiệm vụ. */
@AndroidEntryPoint
class MissionAchievementsActivity :
    Hilt_MissionAchievementsActivity<ActivityMissionAchievementsBinding, IdleState>() {

    override val viewModel: IdleState by viewModels()

    override val layoutId = R.layout.activity_mission_achievements
    override val variableId = 6

    private val achievementAdapter = MultiViewTypeAdapter(MissionBadgeClickHandler(this, 1))
    private val lifecycleDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applySystemBarPadding(binding.root, true, true)
        ViewClickBinder2.setClickAction(binding.btnBack) {
            finish()
        }

        binding.rvBadges.layoutManager = GridLayoutManager(this, 3)
        binding.rvBadges.adapter = achievementAdapter

        // Fills the grid from the stats already in MissionStore, so it is not empty while waiting
        // for the first emission.
        refreshBadges()
        val subscription = MissionStore.statsUpdates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { refreshBadges() }
        lifecycleDisposables.add(subscription)

        // Runs after the subscription is in place, so any statsUpdates emission it leads to still
        // reaches refreshBadges.
        MissionManager.syncMissions()

        // Khôi phục sau đổi cấu hình (xoay màn) → `screen_view` đã gửi trước đó, không gửi lại.
        screenViewLogged = savedInstanceState != null
    }

    /** Đã gửi `screen_view` cho màn này chưa. */
    private var screenViewLogged: Boolean = false

    override fun onResume() {
        super.onResume()
        if (screenViewLogged) return
        screenViewLogged = true
        // Key/value pairs are flattened into one vararg array; with source "home" the array is
        // ["screen_name", "achievements", "source", "home"]. A missing or blank source adds
        // nothing.
        val source = intent.getStringExtra("source")
        val paramList = arrayListOf<Any>("screen_name", "achievements")
        if (!source.isNullOrBlank()) paramList.addAll(listOf("source", source))
        val params = paramList.toTypedArray()
        // screenViewLogged is already true here, so a failed log is recorded and not retried.
        try {
            AnalyticsTracker2.logEvent("screen_view", *params)
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    override fun onDestroy() {
        // Disposing the stats subscription first stops late emissions from calling refreshBadges
        // on a destroyed screen.
        lifecycleDisposables.clear()
        super.onDestroy()
    }

    /**
     * With null stats the loading view shows, the count reads 0 and the list is empty. Sorting by
     * descending `earned` puts earned badges first, and the sort is stable, so each group keeps
     * its order. notifyDataSetChanged rebinds the whole grid.
     */
    fun refreshBadges() {
        val stats = MissionStore.stats
        binding.viewLoading.visibility = if (stats == null) View.VISIBLE else View.GONE
        binding.tvCollectionCount.text = getString(R.string.mission_collection_count, stats?.earnedCount ?: 0)
        achievementAdapter.extra = stats?.badges?.sortedByDescending { it.earned }.orEmpty()
        achievementAdapter.notifyDataSetChanged()
    }
}

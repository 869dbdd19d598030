/*
 * Drives the mini-test flow on the host fragment's parent FragmentManager. startMini opens the
 * test screen under MINI_FRAGMENT_TAG, and createFragment with fragmentTag turns each screen value
 * into a fragment and its tag. showResult logs completion, clears the back stack through the host
 * and shows the result, while dismissMini and onLoadError leave the flow. Each navigation step
 * returns early once the manager has saved state. Completion analytics are deduplicated per
 * session ID in the shared in-memory reportedSessions set.
 */
package unnamed

import android.os.Bundle
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.new4english.learnenglish.R

/**
 * IeltsMiniNavigator - 미니테스트 전 과정 흐름 관리.
 */
object IeltsMiniNavigator {

    /**
     * startMini passes this to replaceScreen, and dismissMini uses it both for findFragmentByTag
     * and as the back-stack name to pop back to.
     */
    const val MINI_FRAGMENT_TAG = "IeltsMiniFragment"

    /** 완료 이벤트를 중복 전송하지 않기 위해 기록한 세션 ID. */
    val reportedSessions = HashSet<String>()

    /** 특정 스킬로 미니테스트를 연다. */
    fun startMini(host: Fragment, skill: SkillType) {
        AnalyticsTracker2.trackMiniEntry(skill.apiValue, null)
        IeltsNavigator.replaceScreen(
            host.parentFragmentManager,
            IeltsMiniFragment.newInstance(skill, null, false),
            MINI_FRAGMENT_TAG
        )
    }

    /** 미니테스트 화면 종료 -> IeltsMiniFragment 루트 위 화면 제거. */
    fun dismissMini(host: Fragment) {
        val fm = host.parentFragmentManager
        // Popping after onSaveInstanceState throws IllegalStateException, so the dismissal is
        // dropped silently.
        if (fm.isStateSaved) {
            return
        }
        val miniFragment = fm.findFragmentByTag(MINI_FRAGMENT_TAG)
        if (miniFragment != null) {
            // Flag 0 pops every entry above the one named MINI_FRAGMENT_TAG and keeps that entry;
            // this pop is asynchronous.
            fm.popBackStack(MINI_FRAGMENT_TAG, 0)
        } else {
            // With no mini fragment found, only the top entry is removed, synchronously.
            fm.popBackStackImmediate()
        }
    }

    // -- 결과 화면 ------------------------------------------------------------

    /** 세션 완료 후 결과 화면을 표시한다. */
    fun showResult(host: Fragment, run: IeltsMiniRun, test: IeltsTestEntity,
                   session: IeltsMiniSession, lookedUpWords: List<String>) {
        // Logging runs before the saved-state check, so the event and mission progress are
        // recorded even when the result screen is not shown.
        logMiniComplete(
            run = run,
            band = RangeFormatter.INSTANCE.text(session.band),
            durationMin = IeltsMiniRun.elapsedMinutes(run, session.durationMin),
            correct = session.correct,
            total = session.total
        )
        val screen = MiniResultScreen(run, session, test, lookedUpWords)
        val fm = host.parentFragmentManager
        if (fm.isStateSaved) {
            return
        }
        // host 화면까지(포함) 백스택을 되돌린 뒤 결과 화면을 올린다.
        fm.popBackStack(host.tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        IeltsNavigator.replaceScreen(fm, createFragment(screen), fragmentTag(screen))
    }

    /**
     * 미니테스트 세션 완료를 분석 이벤트(`ielts_mini_complete`)로 전송하고 미션 진행을 기록한다.
     * 재접속 세션은 제외하며, 같은 세션은 [reportedSessions] 가드로 최초 1회만 기록한다.
     */
    fun logMiniComplete(run: IeltsMiniRun, band: String?, durationMin: Int,
                        correct: Int?, total: Int?) {
        val skill = run.skill
        if (run.isReopen) return
        // Checked after the reopen test, so a reopened run never marks its session as reported; a
        // repeat call for the same ID returns here.
        if (!reportedSessions.add(run.sessionId)) return
        val api = skill.apiValue
        // A null or blank band is passed as null, like a missing correct or total, and each
        // optionalParam array is spread into the vararg parameter list.
        AnalyticsTracker2.logEvent(
            "ielts_mini_complete",
            "skill", api,
            "unit_key", run.unitKey,
            "duration_min", durationMin,
            *AnalyticsTracker2.optionalParam(if (band.isNullOrBlank()) null else band, "band"),
            *AnalyticsTracker2.optionalParam(correct, "correct"),
            *AnalyticsTracker2.optionalParam(total, "total")
        )
        // 미션 집계: 미니테스트 1회 = 스킬별 ielts_mini 카운트
        MissionManager.recordMissionProgress(MissionType.IELTS_MINI, null, api, null)
    }

    /**
     * Builds a new fragment for each screen type; any IeltsMiniScreen subtype not listed reaches
     * the else branch and throws IllegalArgumentException.
     */
    fun createFragment(screen: IeltsMiniScreen): Fragment = when (screen) {
        is TestPair -> if (screen.test.isListening) {
            // For TestPair the fragment depends on the test: listening tests get
            // FragmentEntryPoint, and all others get the reading fragment.
            FragmentEntryPoint.newInstance(screen.test, run = screen.run)
        } else {
            IeltsReadingTestFragment.newInstance(screen.test, run = screen.run)
        }
        is MiniResultScreen -> IeltsResultFragment().apply {
            arguments = Bundle().apply {
                putSerializable("ielts_test", screen.test)
                putSerializable("ielts_attempt", screen.session.attempt)
                // putStringArrayList needs an ArrayList, so the list is copied into one.
                putStringArrayList("ielts_looked_up", ArrayList(screen.lookedUpWords))
                putSerializable("ielts_mini_run", screen.run)
                putSerializable("ielts_mini_session", screen.session)
            }
        }
        is WritingTask -> IeltsWritingTaskFragment.newInstance(screen.test, run = screen.run)
        is WritingGradingRecord -> IeltsWritingGradingFragment.newInstance(
            screen.run,
            screen.test,
            screen.attemptId
        )
        is WritingResultScreen -> WritingResultFragment.newInstance(
            screen.test,
            screen.attempt.id,
            screen.attempt,
            screen.run
        )
        is SpeakingSummaryScreen -> SpeakingTestFragment.newPartInstance(
            screen.test,
            screen.part,
            run = screen.run
        )
        is SpeakingProcessingScreen -> IeltsSpeakingProcessingFragment.newInstance(
            screen.test,
            screen.attemptId,
            run = screen.run
        )
        is SpeakingResultScreen -> SpeakingResultFragment.newInstance(
            screen.test,
            screen.attemptId,
            screen.run,
            false
        )
        else -> throw IllegalArgumentException("Unknown mini screen: $screen")
    }

    /**
     * TestPair, WritingTask and SpeakingSummaryScreen share the tag IeltsReadingTestFragment, so a
     * lookup by that tag cannot tell them apart.
     */
    fun fragmentTag(screen: IeltsMiniScreen): String = when (screen) {
        is TestPair -> "IeltsReadingTestFragment"
        is WritingTask -> "IeltsReadingTestFragment"
        is SpeakingSummaryScreen -> "IeltsReadingTestFragment"
        is MiniResultScreen -> "IeltsResultFragment"
        is WritingGradingRecord -> "IeltsWritingGradingFragment"
        is WritingResultScreen -> "IeltsWritingResultFragment"
        is SpeakingProcessingScreen -> "IeltsSpeakingProcessingFragment"
        is SpeakingResultScreen -> "IeltsSpeakingResultFragment"
        else -> throw IllegalArgumentException("Unknown mini screen: $screen")
    }

    // -- UI 헬퍼 --------------------------------------------------------------

    @ColorRes
    fun skillColor(skill: SkillType): Int = when (skill) {
        // There is no else branch, so a new SkillType value needs a case here and in skillTitle.
        SkillType.READING -> R.color.ielts_mini_reading
        SkillType.LISTENING -> R.color.ielts_mini_listening
        SkillType.WRITING -> R.color.ielts_mini_writing
        SkillType.SPEAKING -> R.color.ielts_mini_speaking
    }

    @StringRes
    fun skillTitle(skill: SkillType): Int = when (skill) {
        SkillType.READING -> R.string.ielts_tab_reading
        SkillType.LISTENING -> R.string.ielts_home_listening
        SkillType.WRITING -> R.string.ielts_tab_writing
        SkillType.SPEAKING -> R.string.ielts_tab_speaking
    }

    // -- 세션 포기 ------------------------------------------------------------

    /**
     * 세션 포기 확인 다이얼로그.
     * @param host      다이얼로그를 띄울 Fragment (childFragmentManager 사용)
     * @param run       현재 미니테스트 실행
     * @param onQuit    나가기 확정 시 호출
     * @param onCancel  취소 시 호출
     */
    fun showQuitConfirm(host: Fragment, run: IeltsMiniRun, onQuit: () -> Unit, onCancel: () -> Unit) {
        // DialogFragment.show commits a transaction, which throws after state is saved, so the
        // dialog is skipped and neither callback runs.
        if (host.childFragmentManager.isStateSaved) {
            return
        }
        val dialog = IeltsConfirmDialogFragment.newInstance(
            IeltsConfirmType.QUIT,
            host.getString(R.string.ielts_test_quit_title),
            host.getString(R.string.ielts_test_quit_message),
            host.getString(R.string.ielts_test_quit_confirm),
            host.getString(R.string.ielts_test_quit_cancel)
        )
        // The callbacks are assigned as properties after newInstance, not passed through the
        // arguments.
        dialog.onConfirm = onQuit
        dialog.onCancel = onCancel
        dialog.show(host.childFragmentManager, "IeltsConfirmDialogFragment")
    }

    // -- 로드 에러 ------------------------------------------------------------

    /** 로드 실패 공통 처리 - Toast + exit. */
    fun onLoadError(host: Fragment) {
        // Without a context only the toast is skipped; dismissMini still runs.
        host.context?.let {
            Toast.makeText(it, it.getString(R.string.ielts_mini_err_load), Toast.LENGTH_SHORT).show()
        }
        dismissMini(host)
    }
}

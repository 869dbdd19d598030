package unnamed

import android.os.Bundle

/**
 * The speaking hub's actions (IeltsSpeakingHubCallback): 1 the speaking guide, 2 the speaking tips, 3 retry the
 * start after a network error, 7 the start button. Each needs the loaded test and does nothing without it.
 */
class SkillHubCallback(val tag: IeltsSkillHubFragment, val type: Int) : Function0<Unit> {

    override fun invoke() {
        val test = tag.getLoadedTest()?.test ?: return
        when (type) {
            1 -> IeltsNavigator.showWritingPage(tag, SpeakingGuideFragment().apply { arguments = Bundle().apply { putSerializable("test", test) } })
            2 -> IeltsNavigator.showTips(tag, WritingSkill.SPEAKING)
            3 -> tag.viewModel.startSession(test.id)
            else -> {
                // The use is counted once the session exists (kind 2), so the gate here only checks the lock.
                val activity = tag.requireActivity()
                val start = Runnable { tag.viewModel.startSession(test.id) }
                if (FeatureLock.isLocked(activity, "ieltsSpeakingTest")) {
                    FeatureLock.showLockDialog(activity, "ieltsSpeakingTest", FeatureLock.forSkill(activity, SkillType.SPEAKING), start)
                } else {
                    start.run()
                }
            }
        }
    }
}

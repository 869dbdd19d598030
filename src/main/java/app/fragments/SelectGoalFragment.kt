/*
 * Shows a list of user goals on a settings screen and hands the user's pick to a view model shared
 * with the host activity. When the view is created it asks that view model to load goals, watches
 * its loading flag and goal list, and sends each goal list to UserGoalAdapterNew. The list goes in
 * together with the goal code stored in AppPrefs. Taps the adapter reports are sent back to the
 * view model through selectGoal.
 */
package app.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AppPrefs
import app.bind.Labeled
import app.bind.autoCleared
import app.databinding.SettingsScreenBinding
import app.recent.DataBindingComponentImpl
import com.evvotec.englisheveryday.entities.UserGoal
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew
import unnamed.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectGoalFragment : BaseHiltFragment<SettingsScreenBinding, SettingViewModel>(), Labeled {
    /**
     * Assigned in onViewCreated; bindGoals reads it, so goal lists must not be delivered before
     * that assignment.
     */
    private var userGoalAdapter by autoCleared<UserGoalAdapterNew>()
    private var clickListener: DataBindingComponentImpl = DataBindingComponentImpl(this@SelectGoalFragment)
    /**
     * activityViewModels gives the same instance the host activity and its other fragments use.
     */
    override val viewModel: SettingViewModel by activityViewModels()

    override fun getLabel(): String = "SelectGoal"

    private companion object {
        private fun selectGoal(df: SelectGoalFragment, item: UserGoal) {
            df.viewModel.selectGoal(item)
        }

        private fun updateProgress(df: SelectGoalFragment, visible: Boolean) {
            if (visible)
                df.showLoading()
            else
                df.dismissLoading()
        }

        /**
         * A null list is ignored; the stored goal falls back to an empty string when there is no
         * saved setting or goal.
         */
        private fun bindGoals(df: SelectGoalFragment, list: List<UserGoal>?) = list?.let {
            val currentCode = AppPrefs.getInstance().userSetting?.goal
            df.userGoalAdapter.submitGoals(it,currentCode?:"")
        }
    }

    override val layoutId: Int
        get() = 2131558728

    override val bindingVariableId: Int
        get() = 6

    override fun onResume() {
        // Only a host of type SettingUserActivityNew is told the current screen; any other host is
        // skipped.
        super.onResume()
        (activity as? SettingUserActivityNew)?.setScreen("onb_goal")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers to observers only once the view lifecycle is started, so the adapter
        // assigned below is in place before bindGoals runs.
        viewModel.loadGoals()
        observeViewModel()
        userGoalAdapter = UserGoalAdapterNew(clickListener) { selectGoal(this, it) }
        binding.apply {
            settingsList.layoutManager = LinearLayoutManager(context)
            settingsList.adapter = userGoalAdapter
        }
    }

    private fun observeViewModel() {
        viewModel.isLoading.observe(viewLifecycleOwner) { updateProgress(this, it) }
        viewModel.goals.observe(viewLifecycleOwner) { bindGoals(this, it) }
    }
}

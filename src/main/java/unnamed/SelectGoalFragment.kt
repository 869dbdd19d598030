/*
 * Builds the goal-selection screen from a JSON list in remote config. It loads the list into the
 * activity-scoped view model's goals, then observes isLoading and goals and binds the adapter,
 * each through a GoalUpdateHandler with a different code. Because the view model belongs to the
 * activity, other screens of that activity share the goals value. The order matters: setValue runs
 * before the observers are added, and LiveData delivers that latest value once the view lifecycle
 * is started.
 */
package unnamed

import timber.log.Timber
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew
import com.evvotec.englisheveryday.entities.UserGoal
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.bind.Labeled
import app.bind.autoCleared
import app.recent.DataBindingComponentImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectGoalFragment :
    BaseBindingFragment<FragmentSelectGoalNewBinding, SettingViewModel>(),
    Labeled {
    override val viewModel by activityViewModels<SettingViewModel>()
    var userGoalAdapter by autoCleared<GoalAdapter>()
    private val adapterState = DataBindingComponentImpl(this)

    override val variableId: Int = 6

    override val layoutId: Int = R.layout.fragment_select_goal_new

    override fun getLabel() = "SelectGoal"

    override fun onResume() {
        super.onResume()
        (activity as? SettingUserActivityNew)
            ?.trackOnboardingScreen("onb_goal")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val rawJson = FirebaseRemoteConfig.getInstance().getString("goals_v2")

        // A blank "goals_v2" falls back to the "goals" key.
        val jsonToParse =
            if (rawJson.isBlank()) {
                Timber.i("goals_v2 is empty, falling back to goals (v1)")
                FirebaseRemoteConfig.getInstance().getString("goals")
            } else {
                rawJson
            }
        Timber.d("DEBUG_TOPIC")
        Timber.i("Dữ liệu JSON: $jsonToParse")
        val listType = object : TypeToken<List<UserGoal>>() {}.type
        // Gson returns null for empty input, so an empty config gives an empty list; malformed
        // JSON throws a JsonSyntaxException here.
        val list: List<UserGoal> = Gson().fromJson(jsonToParse, listType) ?: emptyList()
        viewModel.goals.setValue(list)
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { GoalUpdateHandler(this, 1).invoke(it) })
        viewModel.goals.observe(viewLifecycleOwner, Observer { GoalUpdateHandler(this, 2).invoke(it) })
        userGoalAdapter = GoalAdapter(adapterState, GoalUpdateHandler(this, 0))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = userGoalAdapter
    }
}

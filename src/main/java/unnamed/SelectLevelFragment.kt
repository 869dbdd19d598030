/*
 * Shows the four user levels as a list and marks the one saved in the user settings. On view
 * creation it builds the beginner, elementary, intermediate and advanced entries, each with its
 * string, colour and icon. It publishes them to levels on the activity-scoped SettingViewModel,
 * then publishes copies again whose selected flag matches the saved level. The loading flag and
 * the levels list reach the layout through the binding variable, and taps go to UserLevelHandler
 * through UserLevelAdapter. Each resume reports the onboarding screen when the host is
 * SettingUserActivityNew.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.entities.UserLevel
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew
import dagger.hilt.android.AndroidEntryPoint
import app.bind.Labeled
import app.bind.autoCleared
import app.recent.DataBindingComponentImpl

@AndroidEntryPoint
class SelectLevelFragment : BaseBindingFragment<FragmentSelectLevelNewBinding, SettingViewModel>(), Labeled {
    /**
     * Scoped to the activity, so the levels and loading state are shared with the host and with
     * any other fragment of it that uses SettingViewModel.
     */
    override val viewModel: SettingViewModel by activityViewModels()

    private var userLevelAdapterNew by autoCleared<UserLevelAdapter>()

    private val mBindingComponent = DataBindingComponentImpl(this)

    override val layoutId: Int = R.layout.fragment_select_level_new

    /**
     * Any other host activity gets no tracking call, since the cast then yields null.
     */
    override fun onResume() {
        super.onResume()
        (activity as? SettingUserActivityNew)?.trackOnboardingScreen("onb_level")
    }

    override fun getLabel(): String = "SelectLevel"

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // A null loading value is skipped, and the levels observer below skips a null list the
        // same way.
        viewModel.isLoading.observe(
            viewLifecycleOwner,
            Observer { isLoading ->
                isLoading?.let {
                    binding.setVariable(variableId, it)
                }
            }
        )
        viewModel.levels.observe(
            viewLifecycleOwner,
            Observer { subtitle ->
                subtitle?.let {
                    binding.setVariable(variableId, it)
                }
            }
        )

        viewModel.apply {
            val resources = requireActivity().resources
            val levelList = arrayListOf<UserLevel>()
            levelList.add(
                UserLevel(
                    "beginner",
                    resources.getString(R.string.level_beginer)
                ).apply {
                    setColor(R.color.color_beginner)
                    setIcon(R.drawable.ic_begin_level_svg)
                },
            )
            levelList.add(
                UserLevel(
                    "elementary",
                    resources.getString(R.string.level_elemetary)
                ).apply {
                    setColor(R.color.color_elemetary)
                    setIcon(R.drawable.ic_elemt_level_svg)
                },
            )
            levelList.add(
                UserLevel(
                    "intermediate",
                    resources.getString(R.string.level_intermediate)
                ).apply {
                    setColor(R.color.color_intermediate)
                    setIcon(R.drawable.ic_inter_level_svg)
                },
            )
            levelList.add(
                UserLevel(
                    "advanced",
                    resources.getString(R.string.level_advanced)
                ).apply {
                    setColor(R.color.color_advanced)
                    setIcon(R.drawable.ic_upper_level_svg)
                },
            )
            // The unmarked list is published first because the selection pass below reads it back
            // from levels.
            levels.value = levelList

            // With no user settings the saved level is empty, and the list stays unmarked.
            val selectedLevel = if (AppPreferences.getInstance().userSetting != null) {
                AppPreferences.getInstance().userSetting.level
            } else {
                ""
            }

            if (selectedLevel.isNotEmpty()) {
                // Keys are matched ignoring case: a saved level of "Intermediate" gives true only
                // for the intermediate entry and false for the other three.
                val newLevelList = levels.value?.map {
                    val item = UserLevel(
                        it.key,
                        it.name,
                        it.key.equals(
                            selectedLevel,
                            true
                        )
                    )
                    // The three-argument construction takes only key, name and the flag, so icon
                    // and colour are copied over from the original item.
                    item.icon = it.icon
                    item.color = it.color
                    item
                }
                // If levels held no list, map yields null and levels is not set again.
                if (newLevelList != null) {
                    levels.value = newLevelList
                }
            }
        }

        // A tapped level is stored in the settings and marked in the list (UserLevelHandler 0).
        userLevelAdapterNew = UserLevelAdapter(mBindingComponent, UserLevelHandler(this, 0))
        binding.rvLevels.layoutManager = LinearLayoutManager(context)
        binding.rvLevels.adapter = userLevelAdapterNew
    }

    override val variableId: Int = 6

}

/*
 * Shows the onboarding topic-selection list, fed by the activity-scoped SettingViewModel: its
 * topicGroups go into SelectTopicAdapterNew and its isLoading toggles the loading view. The
 * adapter's select and unselect callbacks become followTopic and unfollowTopic calls on the view
 * model. The fragment stays registered on the default EventBus from onCreate to onDestroy, and a
 * ChangeTopicEvent rebinds the whole list while a view exists.
 */
package app.onboarding.finish

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.bind.Labeled
import app.bind.autoCleared
import app.databinding.SettingsListBinding2
import event.ChangeTopicEvent
import com.evvotec.englisheveryday.R
import com.evvotec.englisheveryday.entities.favmodel.AllTopicResponse
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew
import unnamed.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class SelectTopicFragment : BaseListFragment<SettingsListBinding2, SettingViewModel>(), Labeled {
    private var seeAllTopicAdapter: SelectTopicAdapterNew by autoCleared()
    /**
     * activityViewModels shares this instance with the host activity and any other fragment that
     * asks for it the same way.
     */
    override val viewModel: SettingViewModel by activityViewModels()

    override fun getLabel(): String = "SelectTopic"
    override fun getLayoutType() = 6
    override fun getLayoutId() = R.layout.settings_list

    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    private fun onTopicsChanged(it: List<AllTopicResponse.GroupsTopic>?) {
        // A null group list is ignored, leaving the rows already shown.
        it?.let {
            seeAllTopicAdapter.setGroups(it)
        }
    }

    private fun observeViewModel() {
        viewModel.topicGroups.observe(viewLifecycleOwner) {
            onTopicsChanged(it)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            onLoadingChanged(it)
        }
    }

    @Subscribe
    fun onChangeTopic(event: ChangeTopicEvent) {
        // Events can arrive when there is no view and so no adapter; the view lifecycle owner is
        // null then and the check fails.
        val viewState = viewLifecycleOwnerLiveData.value?.lifecycle?.currentState
        if (viewState?.isAtLeast(Lifecycle.State.CREATED) == true) seeAllTopicAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered guards stop a second register or unregister call on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        (activity as? SettingUserActivityNew)?.setScreen("onb_topic_follow")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are added before the adapter exists, but LiveData only delivers to a started
        // owner, which comes after this method returns, so the adapter is set by then.
        viewModel.loadTopics()
        observeViewModel()
        seeAllTopicAdapter = SelectTopicAdapterNew(
            requireActivity(),
            onTopicSelected = ::followTopic,
            onTopicUnselected = ::unfollowTopic
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = seeAllTopicAdapter
    }

    private fun unfollowTopic(item: String) {
        viewModel.unfollowTopic(item)
    }

    private fun followTopic(item: String) {
        viewModel.followTopic(item)
    }

}

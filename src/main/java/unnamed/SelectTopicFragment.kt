/*
 * Onboarding step that lists topic groups from remote config and lets the user follow or unfollow
 * them. The catalogue JSON is read from "topics_v2", or from "topics" when that is empty, and
 * parsed with Gson into groups that TopicsSelector puts into the adapter. Follow changes go to the
 * activity-scoped SettingViewModel, whose isLoading value drives a progress dialog. TopicFavEvent
 * posts over EventBus refresh the list; registration lasts from onCreate to onDestroy, longer than
 * the view.
 */
package unnamed

import app.bind.Labeled

import android.os.Bundle
import android.view.View
import android.app.ProgressDialog
import androidx.fragment.app.activityViewModels
import app.bind.autoCleared
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import timber.log.Timber
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class SelectTopicFragment : BaseBindingFragment<FragmentSelectTopicNewBinding, SettingViewModel>(), Labeled {
    /**
     * Exists only while the view does, which is why onChangeTopic checks view first.
     */
    var seeAllTopicAdapter by autoCleared<TopicSelectAdapter>()
    /** Shared with the other onboarding steps of the host activity, which saves the chosen topics. */
    override val viewModel: SettingViewModel by activityViewModels()
    var progressDialog: ProgressDialog? = null
    override val layoutId: Int = R.layout.fragment_select_toppic_new

    @Subscribe
    fun onChangeTopic(event: TopicFavEvent?) {
        // Events can arrive between onDestroyView and onDestroy, when the adapter is already
        // cleared.
        if (view == null) return
        seeAllTopicAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws when the same subscriber registers twice, so the check guards
        // re-creation paths.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? SettingUserActivityNew)?.trackOnboardingScreen("onb_topic_follow")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Topic catalogue v2; fall back to v1 when it is empty.
        var json = FirebaseRemoteConfig.getInstance().getString("topics_v2")
        if (StringUtils.isNullOrEmpty(json)) {
            Timber.d("topics_v2 is empty, falling back to topics (v1)")
            json = FirebaseRemoteConfig.getInstance().getString("topics")
        }
        // Gson yields null for an empty string, so a blank catalogue becomes an empty list here.
        val systemTopic: List<TopicsHolder.TopicGroup> =
            Gson().fromJson(json, object : TypeToken<List<TopicsHolder.TopicGroup>>() {}.type) ?: listOf()
        viewModel.isLoading.observe(
            viewLifecycleOwner,
            Observer<Boolean> { aBoolean: Boolean ->
                when (aBoolean) {
                    true -> {
                        showLoading()
                    }
                    false -> {
                        hideLoading()
                    }
                }
            })
        // A followed topic is added to the shared selection (kind 0), an unfollowed one removed (kind 1).
        seeAllTopicAdapter = TopicSelectAdapter(requireActivity(), TopicsSelector(this, 0), TopicsSelector(this, 1))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = seeAllTopicAdapter
        // The groups fill the adapter, the saved topics marked followed.
        TopicsSelector(this, 3).invoke(systemTopic)
    }

    fun showLoading() {
        // A new dialog is made only when none is showing, so repeated true values do not stack
        // dialogs.
        if (progressDialog?.isShowing != true) progressDialog = ProgressDialog.show(requireContext(), null, getString(R.string.waiting))
    }

    fun hideLoading() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onDestroyView() {
        // The dialog is dismissed with the view so it does not outlive the window it was shown in.
        hideLoading()
        super.onDestroyView()
    }

    override fun getLabel(): String {
        return "SelectTopic"
    }

    override val variableId: Int = 6

}

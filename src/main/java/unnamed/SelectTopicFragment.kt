package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class SelectTopicFragment : BaseFragment5<FragmentSelectTopicNewBinding, SettingViewModel>(), ScreenNameProvider {
    private var seeAllTopicAdapter by observeLifecycle<SelectTopicAdapterNew>()
    override val viewModel: SettingViewModel by viewModels()
    override val layoutId: Int = R.layout.fragment_select_toppic_new

    @Subscribe
    fun onChangeTopic(event: TopicFavEvent?) {
        seeAllTopicAdapter!!.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard is needed because EventBus throws when the same subscriber registers twice.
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
        var json = (AppConfig.initRemoteConfig().remoteConfig as RemoteConfigSource)
            .getString("topics_v2")
        // Reads v1 only when v2 is null or empty, so a non-empty v2 always wins.
        if (StringUtils.isNullOrEmpty(json)) {
            Logcat.d("topics_v2 is empty, falling back to topics (v1)")
            json = (AppConfig.initRemoteConfig().remoteConfig as RemoteConfigSource)
                .getString("topics")
        }
        // Gson returns null for null or empty JSON, so missing catalogues give an empty list.
        val systemTopic: List<TopicSystem> = Gson().fromJson(json, TopicListType().getType()) ?: listOf()
        // This value is set before the observers and the adapter exist. The observer below
        // receives it only once the view is started, which is after the adapter is assigned.
        viewModel.messageLiveData.value = systemTopic
        viewModel.isLoading.observe(
            viewLifecycleOwner,
            Observer<Boolean?> { aBoolean: Boolean? ->
                when (aBoolean) {
                    true -> {
                        showLoading()
                    }
                    false -> {
                        hideLoading()
                    }
                }
            })
        viewModel.messageLiveData.observe(
            getViewLifecycleOwner(),
            Observer<List<TopicSystem>?> { list: List<TopicSystem>? ->
                seeAllTopicAdapter!!.submitList(
                    list
                )
            })
        seeAllTopicAdapter = SelectTopicAdapterNew(requireActivity(),
            { result: TopicSystem? -> showDetail(result) },
            { result: TopicSystem? -> tracked(result) })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = seeAllTopicAdapter
    }

    override fun getScreenName(): String {
        return "SelectTopic"
    }

    override val variableId: Int = 6

}

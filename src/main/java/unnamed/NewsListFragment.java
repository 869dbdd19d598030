/*
 * A Hilt-injected list fragment shown in a tab layout that turns chosen categories into topic
 * events. Attaching creates a Hilt context wrapper once and runs injection once; getContext, the
 * layout inflater and the adapter all use that wrapper. The fragment stays registered with the
 * default EventBus from onCreate until onDestroy, and its presenter and adapter are supplied
 * through BaseListFragment hooks.
 */
package unnamed;

import app.presenter.PagedDataSource;
import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.SelectedTopic;
import com.evvotec.englisheveryday.entities.Topic;
import com.evvotec.englisheveryday.entities.WebsiteCategories;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceListener;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;

public class NewsListFragment extends BaseListFragment implements EditorChoiceListener {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix = false;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created first, so getContext already returns it by the time injection and
        // view setup run.
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach is allowed only to the same activity the wrapper was built for;
        // otherwise checkState fails, because Hilt fragments must not be retained across
        // activities.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        // Built once; later calls keep the first wrapper and the first flag value.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While the fragment has no host context it reports null, unless the fix flag is disabled,
        // in which case it returns the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final void inject() {
        // The flag makes injection run only once, because both onAttach overloads call inject and
        // both can run during a single attach.
        if (!injected) {
            injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent();
            NewsListFragment fragment = (NewsListFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_base_list_in_tab_layout;
    }

    @Override
    public final ContextPresenter createPresenter() {
        return new RendererFactory2(getContext(), this, 8);
    }

    @Override
    public final int getDividerHeight() {
        return getResources().getDimensionPixelSize(R.dimen.list_divider_height_none);
    }

    @Override
    public final StateFooterAdapter createAdapter(PagedDataSource loader) {
        // The cast holds because getContext returns the wrapper from ensureContextWrapper, whose
        // field is typed ContextWrapper.
        return new NotificationAdapter((ContextWrapper) getContext(), loader, this, 2);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Checks that the inflated layout contains a content_layout view.
        Preconditions3.checkNotNull(view.findViewById(R.id.content_layout));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context that Hilt wraps with this fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check keeps a repeated onCreate from registering twice, which EventBus rejects with
        // an exception.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed fragment.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume logs a screen_view event carrying this screen's name.
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "news_list");
    }

    @Override
    public final void onResourcePacksLoaded(ArrayList entries) {
    }

    @Override
    public final void onStoryPackSelected(String id) {

    }

    @Override
    public final void onAllStoryPacksClicked() {
    }

    @Override
    public final void onCategorySelected(WebsiteCategories categories) {
        // The category's unique and display names become a new Topic. It is wrapped in a
        // SelectedTopic and posted, with a null second value, to default EventBus subscribers.
        Topic topic = new Topic();
        topic.setUniqueName(categories.getUniqueName());
        topic.setDisplayName(categories.getDisplayName());
        SelectedTopic selectedTopic = new SelectedTopic();
        selectedTopic.setTopic(topic);
        selectedTopic.setWebsites("");
        EventBus.getDefault().post(new TopicPaperPair(selectedTopic, null));
    }
}

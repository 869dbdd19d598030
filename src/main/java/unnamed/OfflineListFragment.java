/*
 * Fragment that lists news items or podcasts stored offline, with the mode chosen by a boolean
 * argument. Like the other Hilt-style fragments it wraps its context and runs injection once on
 * attach. It registers with the default EventBus from onCreate until onDestroy, so delete events
 * reach it only in that span. Each new view starts with an empty item list and hands loading to a
 * LoadingController task that receives this fragment.
 */
package unnamed;

import com.facebook.FacebookSdk;
import unnamed.ActivityUtils;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.NewsV2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OfflineListFragment extends HiltBaseFragment6 {

    public ContextWrapper contextWrapper;
    /**
     * Set from isFragmentGetContextFixDisabled. When true, getContext returns the wrapper even
     * after the base context is gone.
     */
    public boolean contextFixDisabled = false;
    public boolean injected = false;
    public boolean isAudio;
    /**
     * Recreated empty in every onViewCreated, so items from an earlier view are not kept.
     */
    public ArrayList newsItems;
    public NewsAdapter newsAdapter;
    public RecyclerView recyclerView;
    public View emptyView;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject() runs, since injection works through this
        // fragment's generated component.
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Rejects a second attach to a different activity than the one behind the existing
        // wrapper; a first attach always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_list_offline, container, false);
    }

    /**
     * The "extra_is_audio" key must match the one read in onCreate. Without arguments the fragment
     * falls back to non-audio mode.
     */
    public static OfflineListFragment newInstance(boolean isAudio) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("extra_is_audio", isAudio);
        OfflineListFragment fragment = new OfflineListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Only the first call wraps; later attaches reuse this wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Subscribe
    public void DeleteOfflineAudioEvent(OfflineAudioDeleteEvent event) {
        NewsV2 news = event.news;
        ActivityUtils.showConfirmMessage(getContext(), news.isAudioNews().booleanValue() ? R.string.sure_to_delete_offline_audio : R.string.msg_confirm_del_news, R.string.delete, new DialogActionHandler(11, this, news));
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and the flag is false.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate, so isAudio is set before anything the parent
        // does during creation. It stays false when no arguments were set.
        Bundle arguments = getArguments();
        if (arguments != null) {
            isAudio = arguments.getBoolean("extra_is_audio");
        }
        super.onCreate(savedInstanceState);
        // The check avoids the exception EventBus throws when the same subscriber registers twice,
        // for example if onCreate runs again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered keeps this step from failing if registration never
        // happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull-to-refresh is turned off because this list does not refresh from the network.
        view.findViewById(R.id.refresh_layout).setEnabled(false);
        recyclerView = (RecyclerView) view.findViewById(R.id.content_layout);
        emptyView = view.findViewById(R.id.msg_no_content);
        // The layout manager is given the application context rather than the fragment's wrapper.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        newsItems = new ArrayList<>();

        // The controller is initialised with a database helper built on the application instance
        // before the loading task is queued, on every view creation.
        LoadingController.initializeInstance2(new app.database.DatabaseHelper(App.instance));
        LoadingController.getInstance().runTask(new TaskDispatcher3(this, 5));

        view.findViewById(R.id.back).setOnClickListener(new ClickHandler2(this, 6));
        ((TextView) view.findViewById(R.id.toolbar_title)).setText(isAudio ? R.string.podcast: R.string.news);
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            OfflineListFragmentInjector injector = (OfflineListFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            OfflineListFragment fragment = (OfflineListFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

}

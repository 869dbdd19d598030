/*
 * Hilt-injected list fragment for videos. It gets a presenter and an adapter, and when list data
 * arrives it finds the videos without a title and starts one background request, through the
 * YouTube client, for all of their ids. The ids and row indices of those videos are kept in static
 * fields shared by every instance, and both fields are reset on detach and destroy. Context calls
 * go through a Hilt context wrapper that is made once per attach, and injection runs only once.
 */
package unnamed;

import app.presenter.PagedDataSource;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.ApiConfig;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.youtube.YouTube;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;

public class VideoListFragment extends BaseListFragment {
    /**
     * Static, so it is shared by every instance; onDetach resets it to "" and onDestroy to null,
     * and setListData sets it again before using it.
     */
    public static String pendingVideoIds = "";
    /**
     * Row positions of the untitled videos, in the same order as their ids in pendingVideoIds.
     */
    public static ArrayList missingTitleIndices = null;
    /**
     * Kept so that onDetach can cancel a fetch that is still running.
     */
    public BackgroundTask3 fetchTask;
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled = false;
    /**
     * Keeps inject() from running again on the second onAttach call.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureListContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = contextWrapper;
        // A retained fragment attached again to a different activity fails here, since the old
        // wrapper would point at the old activity.
        Preconditions.checkState(
                currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureListContextWrapper();
        inject();
    }

    @Override
    public final int getBlankLayoutId() {
        return R.layout.history_blank_layout;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_base_list_in_tab_layout;
    }

    @Override
    public final ContextPresenter createPresenter() {
        return new RendererFactory2(getContext(), this, 6);
    }

    @Override
    public final void setListData(PagedDataSource adapter) {
        NotificationTokenSync listData = (NotificationTokenSync) adapter;
        ArrayList items = (ArrayList) listData.getItems();
        // Null or empty data skips the fetch, but the data still goes to super below.
        if (items != null && items.size() > 0) {
            missingTitleIndices = new ArrayList();
            pendingVideoIds = "";
            // Collect the ids of videos without a title so they can be fetched in one request
            for (int i = 0; i < listData.getItems().size(); i++) {
                if (TextUtils.isEmpty(((Video) listData.getItems().get(i)).getTitle())) {
                    // Example: videos a (with title), b and c (no title) give "b,c," and indices
                    // [1, 2].
                    pendingVideoIds += ((Video) listData.getItems().get(i)).getVideoId() + ",";
                    missingTitleIndices.add(i);
                }
            }

            // Only strings longer than two characters go through dropEnds; a shorter non-empty
            // string is used as it is.
            if (!TextUtils.isEmpty(pendingVideoIds) && pendingVideoIds.length() > 2)
                pendingVideoIds = Helpers.dropEnds(pendingVideoIds, 1, 0);

            if (!TextUtils.isEmpty(pendingVideoIds)) {
                BackgroundTask3 task = new BackgroundTask3(3, listData, null);
                NetHttpTransport transport = new NetHttpTransport();
                JsonFactory jsonFactory = GsonFactory.getDefaultInstance();
                YouTube.Builder builder = new YouTube.Builder(transport, jsonFactory, null);
                builder.setApplicationName("4English").setRootUrl(ApiConfig.BASE_URL);
                // The YouTube client uses the app name and the root URL from ApiConfig; the task
                // gets it through delegate before it starts.
                task.delegate = builder.build();
                fetchTask = task;
                task.execute();
            }
        }
        // Runs whether or not a fetch started, so the list shows at once and the titles are filled
        // in later by the task.
        super.setListData(adapter);
    }
    @Override
    public final StateFooterAdapter createAdapter(PagedDataSource items) {
        return new MultiTypeAdapter(getContext(), items, 5);
    }

    public final void ensureListContextWrapper() {
        if (contextWrapper == null) {
            // Made only once; later attach calls reuse it, and the precondition above checks that
            // it still matches the activity.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, this returns null unless the Hilt context fix is disabled; in that
        // case it returns the wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureListContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        missingTitleIndices = null;
        pendingVideoIds = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        pendingVideoIds = "";
        missingTitleIndices = null;
        // cancel(true) may interrupt the running fetch so it doesn't deliver results to a detached
        // fragment.
        if (fetchTask != null)
            fetchTask.cancel(true);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the Hilt context wrapper, so injection works
        // for them too.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Preconditions3.applyWindowInsets(view.findViewById(R.id.content_layout));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            VideoListFragment videoListFragment = (VideoListFragment) UnsafeCasts.unsafeCast(this);
            // getClass() on the injector only checks it for null; no field is injected here.
            injector.getClass();
        }
    }
}

/*
 * A Hilt-managed list screen for video history that supplies layouts, adapter and presenter to
 * BaseListFragment. When list data arrives, it collects the IDs of entries with no title and
 * starts a background task with that data and a YouTube API client. The IDs and their positions
 * live in static fields shared by all instances; detach and destroy reset them, and detach also
 * cancels the task. Attach, getContext and the inflater share one component context wrapper made
 * on first need, and injection runs once.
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
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.youtube.YouTube;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;

public class VideoHistoryFragment extends BaseListFragment {
    /**
     * Comma-separated IDs of untitled entries from the last scan; onDetach resets it to empty,
     * while onDestroy sets it to null.
     */
    public static String pendingVideoIds = "";
    /**
     * List positions of those entries, in the same order as pendingVideoIds.
     */
    public static ArrayList pendingIndexes = null;
    public ContextWrapper componentContext;
    public BackgroundTask3 loadTask;
    public boolean contextFixDisabled;
    public boolean injected;

    public VideoHistoryFragment() {
        this.contextFixDisabled = false;
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a reattach to an activity other than the one the existing wrapper was built on,
        // since the wrapper is created only once.
        Preconditions.checkState((this.componentContext == null) || (FragmentComponentManager.findActivity(this.componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.inject();
    }

    @Override
    public final Context getContext() {
        Context context;
        // Before attach, when the super context is null, this returns null unless the context fix
        // is disabled; otherwise it returns the existing or newly made wrapper.
        if ((super.getContext() == null) && (!this.contextFixDisabled)) {
            context = null;
        } else {
            this.ensureComponentContext();
            context = this.componentContext;
        }
        return context;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        VideoHistoryFragment.pendingIndexes = null;
        // setListData reassigns both fields before reading them, so the next load replaces the
        // null left here.
        VideoHistoryFragment.pendingVideoIds = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        VideoHistoryFragment.pendingVideoIds = "";
        VideoHistoryFragment.pendingIndexes = null;
        if (this.loadTask != null) {
            // Passing true also asks that a running load be interrupted.
            this.loadTask.cancel(true);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the Hilt component wrapper rather than the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Preconditions3.applyWindowInsets(view.findViewById(R.id.content_layout));
        view.findViewById(R.id.ab_left).setOnClickListener(new ActionClickListener8(this, 12));
    }

    @Override
    public final StateFooterAdapter createAdapter(PagedDataSource listData) {
        return new MultiTypeAdapter(this.getContext(), listData, 5);
    }

    @Override
    public final void setListData(PagedDataSource listData) {
        PagedDataSource historyData = listData;
        // A null or empty item list skips the scan and keeps the old static values, but still
        // reaches super.setListData.
        if ((historyData.getItems() != null) && (historyData.getItems().size() > 0)) {
            VideoHistoryFragment.pendingIndexes = new ArrayList();
            VideoHistoryFragment.pendingVideoIds = "";
            int index = 0;
            while (index < historyData.getItems().size()) {
                // For items [A untitled, B titled, C untitled], the loop builds "A," then "A,C,"
                // with indexes [0, 2].
                if (TextUtils.isEmpty(((Video) historyData.getItems().get(index)).getTitle())) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(VideoHistoryFragment.pendingVideoIds);
                    builder.append(((Video) historyData.getItems().get(index)).getVideoId());
                    builder.append(",");
                    VideoHistoryFragment.pendingVideoIds = builder.toString();
                    VideoHistoryFragment.pendingIndexes.add(Integer.valueOf(index));
                }
                index++;
            }
            // The end is trimmed only for strings longer than two characters; a single
            // one-character ID leaves "x," of length two, which stays as it is.
            if (((!TextUtils.isEmpty(VideoHistoryFragment.pendingVideoIds)) && (VideoHistoryFragment.pendingVideoIds.length() > 2))) {
                VideoHistoryFragment.pendingVideoIds = Helpers.dropEnds(VideoHistoryFragment.pendingVideoIds, 1, 0);
            }
            // Runs only when at least one untitled entry was found; the task gets the same list
            // data and, in its delegate field, the YouTube client.
            if (!TextUtils.isEmpty(VideoHistoryFragment.pendingVideoIds)) {
                BackgroundTask3 task = new BackgroundTask3(4, historyData, null);
                NetHttpTransport requestParams = new NetHttpTransport();
                YouTube.Builder requestConfig = new YouTube.Builder(requestParams, GsonFactory.getDefaultInstance(), null);
                // Requests go to ApiConfig.BASE_URL rather than the client's default root, under
                // the application name 4English.
                requestConfig.setApplicationName("4English").setRootUrl(ApiConfig.BASE_URL);
                task.delegate = requestConfig.build();
                this.loadTask = task;
                this.loadTask.execute(new Void[0]);
            }
        }
        // The list goes to the base class at once, without waiting for the task.
        super.setListData(listData);
    }

    @Override
    public final int getBlankLayoutId() {
        return R.layout.layout_video_empty_history;
    }

    @Override
    public final ContextPresenter createPresenter() {
        return new RendererFactory2(this.getContext(), this, 6);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_history;
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // The wrapper is built from the current host context, and the fix flag is read, only
            // on the first call.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // The injected flag makes repeated onAttach calls run this block only once.
        if (!this.injected) {
            this.injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            VideoHistoryFragment fragment = (VideoHistoryFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }
}

/*
 * Shows the signed-in user's favorite videos in a paged list. createPresenter builds a
 * PlaybackController whose UserApi sends favorite requests, and keeps it in listAdapter for the
 * event handlers. A logout event clears the loaded items and cancels the pending call. An
 * unfavorite event asks for confirmation and then sends a remove request. Before the base class
 * binds list data, setListData collects the ids of videos with no title into static fields and
 * starts a background task for them. Hilt context wrapping and injection run on attach, and
 * EventBus registration lasts from onCreate to onDestroy.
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
import android.widget.TextView;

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
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import retrofit2.Call;

public class FavoriteVideosFragment
        extends BaseListFragment {

    /**
     * Set by createPresenter. onLogoutEvent checks it for null, while the delete callback uses it
     * directly.
     */
    public PlaybackController listAdapter;
    public MultiTypeAdapter loaderAdapter;
    /**
     * Comma-joined ids of videos whose title is empty. Each setListData call with a non-empty list
     * rebuilds it. It is static, so every instance shares it.
     */
    public static String missingTitleIds = "";
    /**
     * Positions of those same videos in the list, in the same order as the ids.
     */
    public static ArrayList<Integer> missingTitleIndexes;
    /**
     * Created once by ensureContextWrapper and returned by getContext.
     */
    public ContextWrapper componentContext;
    public boolean getContextFixDisabled = false;
    /**
     * Makes inject run its body once, though both onAttach overloads call it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails when a wrapper already exists for a different activity, which happens when the
        // fragment is reused across activities.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final StateFooterAdapter createAdapter(PagedDataSource request) {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(getContext(), request,
                7);
        // The adapter is stored as well as returned.
        this.loaderAdapter = multiTypeAdapter;
        return multiTypeAdapter;
    }

    @Override
    public final int getBlankLayoutId() {
        return R.layout.layout_video_empty_fav;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_list_fav;
    }

    @Override
    public final boolean shouldLoadOnActivityCreated() {
        // Loading is left to onResume, which loads only when no data is loaded yet.
        return false;
    }

    @Override
    public final boolean shouldSetItemAnimator() {
        return false;
    }

    public final void ensureContextWrapper() {
        // The wrapper and the flag are computed once per instance, on the first call that finds no
        // wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with the fix enabled. With the fix disabled, a detached
        // fragment still gets the cached wrapper.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard matters because EventBus throws when a registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that inflated views get the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Subscribe
    public void onLogoutEvent(LogoutEvent event) {
        PlaybackController videosRequest = this.listAdapter;
        if (videosRequest != null) {
            // The items are cleared and notifyChanged is called, so the list shows empty right
            // away, before refresh2 runs.
            PagedDataSource videoListRequest = videosRequest.loader;
            if (videoListRequest != null) {
                ArrayList<Video> arrayList = (ArrayList<Video>) videoListRequest.getItems();
                if (arrayList != null) {
                    arrayList.clear();
                    videoListRequest.notifyChanged();
                }
            }
            Call call = videosRequest.session;
            if (call != null) {
                call.cancel();
            }
        }
        refresh2();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.presenter != null && !((ListDataPresenter) this.presenter).hasLoadedData()) {
            // A logged-out user gets refresh2 instead of a load.
            if (UserSession.isLoggedIn()) {
                ((ListDataPresenter) this.presenter).load();
            } else {
                refresh2();
            }
        }
    }

    @Subscribe
    public void onUnFavVideoEvent(VideoHolder event) {
        // Nothing is sent unless the user confirms the dialog.
        ActivityUtils.showConfirmMessage(getContext(),
                R.string.sure_to_delete_video, R.string.delete, v -> {
                    // The answer reaches the presenter's data listener, which drops the video with
                    // this id from the list.
                    UserApi remover = (UserApi) listAdapter.options;
                    // The id is stored in query before the call is built, and removeFavoriteVideo
                    // takes it from there.
                    listAdapter.query = event.video.getVideoId();
                    listAdapter.session = ((ApiService) remover.api).removeFavoriteVideo(listAdapter.query);
                    // The UserApi itself is passed to enqueue as the callback. The call is kept in
                    // session so that a logout can cancel it.
                    listAdapter.session.enqueue(remover);
                });
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View appBarLayout = view.findViewById(R.id.appBar);
        // Throws if the layout has no appBar view.
        Intrinsics.checkNotNullParameter(appBarLayout, "<this>");
        appBarLayout.setFitsSystemWindows(false);
        // Only the top padding is set to 0. The other sides keep their values.
        appBarLayout.setPadding(appBarLayout.getPaddingLeft(), 0, appBarLayout.getPaddingRight(),
                appBarLayout.getPaddingBottom());
        ((TextView) view.findViewById(R.id.toolbar_title)).setText(R.string.video);
        view.findViewById(R.id.back).setOnClickListener(new ClickHandler(this, 27));
    }

    @Override
    public final void inject() {
        // The flag is set before the component is fetched, so a second call does nothing even if
        // this one throws.
        if (!injected) {
            injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            FavoriteVideosFragment fragment = (FavoriteVideosFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public final ContextPresenter createPresenter() {
        PlaybackController videosRequest = new PlaybackController(getContext(), this, 2);
        // The API object is attached before the listener, so the listener has something to attach
        // to.
        videosRequest.options = new UserApi(ApiClients.getApi(), 14);
        videosRequest.options.addDataListener(new DataChangeHandler(5, videosRequest, this));
        // The event handlers reach the presenter through this field.
        this.listAdapter = videosRequest;
        return videosRequest;
    }

    @Override
    public final void setListData(PagedDataSource request) {
        PagedDataSource videoListRequest = (VideoListRequest) request;
        // A null or empty request skips the title scan, but base setListData still runs.
        if (videoListRequest != null && videoListRequest.getItems() != null && videoListRequest.getItems().size() > 0) {
            missingTitleIndexes = new ArrayList<>();
            missingTitleIds = "";
            // Example: titles "Intro", "", "" with ids a1, b2, c3 give missingTitleIds "b2,c3,"
            // and indexes [1, 2].
            for (int i = 0; i < videoListRequest.getItems().size(); i++) {
                if (TextUtils.isEmpty(((Video) videoListRequest.getItems().get(i)).getTitle())) {
                    missingTitleIds = missingTitleIds + ((Video) videoListRequest.getItems().get(i)).getVideoId() + ",";
                    missingTitleIndexes.add(Integer.valueOf(i));
                }
            }
            // A string of two characters or fewer is not passed to dropEnds.
            if (!TextUtils.isEmpty(missingTitleIds) && missingTitleIds.length() > 2) {
                missingTitleIds = Helpers.dropEnds(missingTitleIds, 1, 0);
            }
            if (!TextUtils.isEmpty(missingTitleIds)) {
                BackgroundTask3 updateVideosTitle = new BackgroundTask3();
                updateVideosTitle.owner = videoListRequest;
                // The YouTube client is built with no request initializer, and its root URL is
                // ApiConfig.BASE_URL rather than the library default.
                NetHttpTransport t = new NetHttpTransport();

                YouTube.Builder session = new YouTube.Builder(t, GsonFactory.getDefaultInstance(),
                        null);
                session.setApplicationName("4English").setRootUrl(ApiConfig.BASE_URL);
                updateVideosTitle.delegate = session.build();
                // Runs after the task has its owner and delegate, and the code does not wait for
                // it before binding the list.
                updateVideosTitle.execute();
            }
        }
        super.setListData(request);
    }
}

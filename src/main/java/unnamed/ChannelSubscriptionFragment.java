/*
 * Shows a "My YouTube" panel. It asks the backend whether a YouTube account is connected, then
 * shows either the account's subscribed channels in a horizontal list or a login prompt. Each
 * request is a Retrofit Call that executeForBody runs on an RxJava io thread; the result arrives
 * on the main thread, and the subscription is held in the shared CompositeDisposable that
 * onDestroy clears. What the panel shows is set by a few view presets (loading, login, list,
 * error, collapsed), each applied by one show method. The collapse choice and the stored channel
 * title live in AppPreferences under setShowMyYoutube and key_credential_youtube. Login opens an
 * OAuth page in the browser and sets pendingRefresh so onResume reads the status again; the
 * subscriptions screen reports back through onActivityResult.
 */
package unnamed;

import pub.devrel.easypermissions.EasyPermissions;
import io.reactivex.rxjava3.core.SingleObserver;
import java.io.IOException;
import java.util.concurrent.Callable;
import retrofit2.HttpException;
import retrofit2.Response;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.video.youryoutube.ActivitySettingSubscribed;
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import retrofit2.Call;

public class ChannelSubscriptionFragment extends BaseFragment implements ChannelListCallback {

    /**
     * Hilt's fragment context wrapper, created once on the first attach or getContext call;
     * onAttach(Activity) compares its activity so the fragment can't be attached again to a
     * different activity.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the Hilt flag when the wrapper is created; when true, getContext keeps returning
     * the wrapper even after super.getContext() has become null.
     */
    public boolean disableGetContextFix = false;
    /**
     * Both onAttach overloads call inject, and both can run for one attach, so this flag limits
     * injection to the first call.
     */
    public boolean injected = false;

    /**
     * Dropped to null on reload and on sign-out; onActivityResult empties its items first so old
     * rows vanish before the next page arrives.
     */
    public ListViewAdapter adapter;
    public RecyclerView channelList;
    public AppCompatTextView toggleButton;
    public View logoutButton;

    public TextView emptyMessage;
    public View loginButton;
    public View progressBar;
    public View seeAllButton;
    public View loginView;
    public View channelListView;
    public View emptyView;
    /**
     * Empty means the first page: loadSubscriptions sends null instead of an empty token, and
     * reload and sign-out reset it to empty.
     */
    public String pageToken = "";
    /**
     * Mirrors the setShowMyYoutube preference, where true (also the default) means the panel is
     * expanded.
     */
    public boolean showMyYoutube = true;
    public View errorLayout;


    public final CallbackDispatcher9 apiProvider =
            new CallbackDispatcher9(ApiClients.getApi(), 16);
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set just before the OAuth page opens in the browser; the next onResume with a ready, visible
     * view clears it and reads the status again.
     */
    public boolean pendingRefresh = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists and belongs to another
        // activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() directly, because the overridden getContext would call back
            // into this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, super.getContext() is null, and null is returned instead of the stale
        // wrapper unless the Hilt flag turns this check off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that views inflated by this fragment get the Hilt-aware
        // wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppFragmentComponent injector = (AppFragmentComponent)
                    ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            ChannelSubscriptionFragment fragment = (ChannelSubscriptionFragment) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_preview_chanel_subscribed, container, false);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Only the refresh flagged by the login flow runs here, so an ordinary resume leaves the
        // panel as it is.
        if (pendingRefresh && isViewReady() && !isHidden()) {
            pendingRefresh = false;
            loadSubscriptionStatus(true);
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar = view.findViewById(R.id.progressBar);
        seeAllButton = view.findViewById(R.id.see_all);
        emptyMessage = view.findViewById(R.id.msg_empty);
        channelList = view.findViewById(R.id.chanel_list);
        toggleButton = view.findViewById(R.id.btn_show_hide);

        // Horizontal and wrap-content, so the channel list sizes itself to one row of items.
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        channelList.setLayoutManager(layoutManager);
        errorLayout = view.findViewById(R.id.error_layout);

        // See all: the subscriptions screen, which answers RESULT_OK (reload) or 1 (disconnect).
        seeAllButton.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), ActivitySettingSubscribed.class), 1004));
        loginButton = view.findViewById(R.id.login);
        logoutButton = view.findViewById(R.id.btn_logout);
        loginView = view.findViewById(R.id.login_view);
        emptyView = view.findViewById(R.id.empty);
        channelListView = view.findViewById(R.id.chanel_list);

        showMyYoutube = ((SharedPreferences) AppPreferences.getInstance().prefs)
                .getBoolean("setShowMyYoutube", true);

        // When collapsed, every panel is hidden and no request is made; when expanded, the status
        // request below always runs and decides the final state.
        if (!((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("setShowMyYoutube", true)) {
            showShowVideoButton();
        } else {
            // A non-empty stored channel title counts as signed in, so the login view is hidden at
            // once while the server is asked.
            if (!TextUtils.isEmpty(((SharedPreferences) AppPreferences.getInstance().prefs)
                    .getString("key_credential_youtube", ""))) {
                loginView.setVisibility(View.GONE);
            } else {
                toggleButton.setText(R.string.btn_hide_video);
                toggleButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_less_goal_svg, 0);
                showLoginPrompt();
            }
            loadSubscriptionStatus(false);
        }

        // Shows or hides the My YouTube panel and keeps the choice.
        toggleButton.setOnClickListener(v -> {
            // Flips the stored value rather than the field, so field and preference stay in step;
            // for example, a stored true becomes false and the panel collapses.
            showMyYoutube = !((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("setShowMyYoutube", true);
            ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("setShowMyYoutube", showMyYoutube).apply();
            if (showMyYoutube) {
                toggleButton.setText(R.string.btn_hide_video);
                toggleButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_less_goal_svg, 0);
                // Each time the panel is expanded, the connection status is fetched from the
                // server again.
                loadSubscriptionStatus(false);
            } else {
                showShowVideoButton();
            }
        });

        logoutButton.setOnClickListener(v -> loadDisconnectStatus());

    }

    public final void showShowVideoButton() {
        // Every view preset returns early once the fragment is detached.
        if (isDetached()) {
            return;
        }
        toggleButton.setText(R.string.btn_show_video);
        toggleButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_down_svg, 0);
        loginView.setVisibility(View.GONE);
        channelListView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        seeAllButton.setVisibility(View.GONE);
        logoutButton.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
    }

    public final void showLoginPrompt() {
        if (isDetached()) {
            return;
        }
        // Login: the backend's OAuth page opens in the browser; the status is read again when the
        // user comes back (onResume).
        loginButton.setOnClickListener(v -> {
            Call<AuthResponse> oauth = ((ApiService) apiProvider.target).startYoutubeOAuth();
            // The OAuth call runs on an io thread. An empty URL or a torn-down view leaves the
            // screen as it is, and any failure replaces the login view with the error panel.
            disposables.add(Single.fromCallable(() -> (AuthResponse) executeForBody(oauth)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(auth -> {
                        if (!auth.authUrlOrEmpty().isEmpty() && isViewReady()) {
                            pendingRefresh = true;
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(auth.authUrlOrEmpty())));
                        }
                    }, e -> showErrorState()));
        });
        loginView.setVisibility(View.VISIBLE);
        channelListView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        seeAllButton.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        logoutButton.setVisibility(View.GONE);
        toggleButton.setVisibility(View.VISIBLE);
    }



    /**
     * Preset for a loaded list: only the channel list and See all are visible, and with the toggle
     * hidden the panel can't be collapsed from this state.
     */
    public static void showChannelList(ChannelSubscriptionFragment profileFragment) {
        if (profileFragment.isDetached()) {
            return;
        }
        profileFragment.loginView.setVisibility(View.GONE);
        profileFragment.channelListView.setVisibility(View.VISIBLE);
        profileFragment.emptyView.setVisibility(View.GONE);
        profileFragment.seeAllButton.setVisibility(View.VISIBLE);
        profileFragment.errorLayout.setVisibility(View.GONE);
        profileFragment.logoutButton.setVisibility(View.GONE);
        profileFragment.toggleButton.setVisibility(View.GONE);
    }

    @Override
    public final void onItemsLoaded(List items) {

    }

    @Override
    public final void onListUpdated(ArrayList list) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1004) {
            if (resultCode == Activity.RESULT_OK) {
                // Load lại toàn bộ dữ liệu từ đầu
                pageToken = "";
                if (adapter != null) {
                    // The items are cleared and the adapter notified before the reference is
                    // dropped, so the RecyclerView stops drawing the old rows.
                    ArrayList items = (ArrayList) adapter.items;
                    if (items != null) {
                        items.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
                adapter = null;

                // With pageToken empty again, this fetches the first page.
                loadSubscriptions();
            }  else if (resultCode == 1) { // logout
                // Takes the same path as the logout button: a server disconnect, then the login
                // prompt.
                loadDisconnectStatus();
            }

        }
    }

    /** The container the host passed under "extra_container_id", where channel screens open. */
    public final int getContainerIdOrDefault() {
        // Missing arguments or a missing key give 0, and any id of 0 or below falls back to
        // R.id.container_all.
        int containerId = getArguments() == null ? 0 : getArguments().getInt("extra_container_id");
        return containerId > 0 ? containerId : R.id.container_all;
    }

    public final boolean isViewReady() {
        // Async callbacks check this before touching views, because they can arrive after the view
        // has been destroyed.
        return isAdded() && !isDetached() && getView() != null;
    }

    public final void loadSubscriptionStatus(boolean isAutoLoadSubscriptions) {

        showLoading();

        // The Call is built on the main thread but only executed inside the callable, on the io
        // thread.
        Call<YoutubeStatusResponse> call = ((ApiService) apiProvider.target).getYoutubeStatus();

        Callable callable = () -> executeForBody(call);
        Single single =
                Single.fromCallable(callable).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        // A connected account is kept as the stored credential and its subscriptions load (guess:
        // both at the start and after the OAuth return); otherwise the login prompt shows.
        // Tracked so onDestroy can release the observers of requests still in flight.
        disposables.add(single.subscribe(status -> {
            // If the view is gone, the status is dropped and neither the credential nor the
            // progress bar is touched.
            if (!isViewReady()) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            if (((YoutubeStatusResponse) status).isConnected()) {
                ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putString("key_credential_youtube", ((YoutubeStatusResponse) status).getChannelTitle()).apply();
                loadSubscriptions();
            } else {
                // A disconnected account clears the stored title and paging, then shows the login
                // prompt.
                clearCredentials();
            }
        }, e -> {
            if (isViewReady()) {
                progressBar.setVisibility(View.GONE);
                // Any failure, including a non-2xx HttpException, ends in the error panel, which
                // keeps logout as its one action.
                showErrorState();
            }
        }));
    }

    public final void loadDisconnectStatus() {

        showLoading();

        Call<YoutubeStatusResponse> call = ((ApiService) apiProvider.target).connectYoutube();

        Callable callable = () -> executeForBody(call);
        Single single =
                Single.fromCallable(callable).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        // Disconnected: signed out here too; a failure leaves the error panel with its logout.
        disposables.add(single.subscribe(status -> clearCredentials(), e -> {
            // The success path signs out even when the view is gone, since clearCredentials checks
            // the view itself; this failure path touches views only when isViewReady holds.
            if (isViewReady()) {
                progressBar.setVisibility(View.GONE);
                showErrorState();
            }
        }));
    }

    public final void loadSubscriptions() {

        showLoading();
        // An empty pageToken is sent as null, so the first page is requested without a token.
        Call<ChannelListResponse> call = ((ApiService) apiProvider.target)
                .getYoutubeSubscriptions(TextUtils.isEmpty(pageToken) ? null : pageToken);

        Callable callable = () -> executeForBody(call);
        Single single =
                Single.fromCallable(callable).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        // The observer is given this fragment and is used both as the SingleObserver and as a
        // Disposable in the shared container.
        MultiRoleObserver observer = new MultiRoleObserver(this);

        single.subscribe((SingleObserver) observer);

        // Added after subscribing, so onDestroy's clear disposes the request even if it is still
        // running.
        disposables.add(observer);

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // clear disposes every tracked request but leaves the container usable, unlike dispose.
        disposables.clear();
    }

    /** Runs the call on the calling thread: the body of a successful answer, else an HttpException. */
    public static Object executeForBody(Call call) throws IOException {
        // execute blocks, so callers wrap this in Single.fromCallable on Schedulers.io(); a 2xx
        // reply with no body returns null, which fromCallable turns into an error.
        Response response = call.execute();
        if (!response.isSuccessful()) {
            throw new HttpException(response);
        }
        return response.body();
    }

        /**
         * Hides the toggle, login, error and empty views but leaves the channel list and See all
         * as they were, so a reload can keep the old list on screen.
         */
        public final void showLoading() {
        toggleButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        loginView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Error preset: logout stays visible so the user can still disconnect after a failure.
     */
    public final void showErrorState() {
        if (isDetached()) {
            return;
        }
        loginView.setVisibility(View.GONE);
        channelListView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        seeAllButton.setVisibility(View.GONE);
        logoutButton.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.VISIBLE);
        toggleButton.setVisibility(View.GONE);
    }

    /**
     * The preference and the paging state are reset even when the view is gone, so the next view
     * starts signed out.
     */
    public final void clearCredentials() {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) AppPreferences.getInstance().editor;
        editor.putString("key_credential_youtube", "");
        editor.apply();
        adapter = null;
        pageToken = "";
        if (!isViewReady()) {
            return;
        }

        progressBar.setVisibility(View.GONE);

        if (adapter == null) {
            if (channelList != null) {
                // Detaching the adapter removes any old rows from the list.
                channelList.setAdapter(null);
            }
        }

        showLoginPrompt();
    }
}

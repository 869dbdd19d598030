/*
 * Loads the YouTube subscription list page by page through ApiService.getYoutubeSubscriptions and
 * records which channels are unchecked. onCreate checks for a connection before the first load.
 * The endless scroll listener asks for further pages only while nextPageToken is non-empty. Each
 * request runs on the IO scheduler and hands its result to a DelegatingCallback2. Leaving through
 * refresh() stores the adapter's unchecked ids under "key_list_un_check_youtube" and returns
 * RESULT_OK, while onCancel() overwrites that preference and returns RESULT_FIRST_USER.
 */
package com.evvotec.englisheveryday.features.video.youryoutube;

import pub.devrel.easypermissions.EasyPermissions;
import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.activities.XActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClients;
import unnamed.ApiService;
import unnamed.AppPreferences;
import unnamed.BackPressHandler;
import unnamed.CallbackDispatcher9;
import unnamed.SubscriptionAdapter;
import unnamed.ChannelListResponse;
import unnamed.DelegatingCallback2;
import io.reactivex.rxjava3.disposables.Disposable;
import unnamed.EndlessScrollListener;
import unnamed.ItemSelectionListener;
import unnamed.ProxyHolder;
import unnamed.Preconditions3;
import unnamed.ScheduleHolder;
import unnamed.SettingsCallbacks;
import unnamed.ChannelSubscriptionFragment;
import app.resources2.ToastUtils;
import retrofit2.Call;

public class ActivitySettingSubscribed extends XActivity implements SettingsCallbacks, ItemSelectionListener {
    /**
     * Equals 0, the same value as Activity.RESULT_CANCELED.
     */
    public static final int NO_RESULT = 0;
    public SubscriptionAdapter adapter;
    public RecyclerView contentList;
    /**
     * Disposed in onDestroy when set.
     */
    public Disposable disposable;
    /**
     * Its target is cast to ApiService for each request made in loadSubscriptions.
     */
    public final CallbackDispatcher9 dataSource = new CallbackDispatcher9(ApiClients.getApi(), 16);
    public ProgressBar progressBar;
    /** The page token the last request was made with ("" for the first page). */
    public String currentPageToken = "";
    public SwipeRefreshLayout refreshLayout;
    /** The token of the page to load next, from the last answer ("" to start over). */
    public String nextPageToken = "";

    /**
     * Only the first load shows the progress bar; pages requested by scrolling load without it.
     * This method reads nextPageToken but never writes it.
     */
    public final void loadSubscriptions(boolean isFirst) {
        if (isFirst) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
        // The token is read once here, so a later change does not affect a request that is already
        // built.
        String pageToken = this.nextPageToken;
        // An empty token (the first page) is sent as null rather than as an empty string.
        Call<ChannelListResponse> call = ((ApiService) this.dataSource.target).getYoutubeSubscriptions(true ^ TextUtils.isEmpty(pageToken) ? pageToken : null);
        // The request runs on the IO scheduler, and the callback receives its result on the main
        // thread.
        Single.fromCallable(() -> ChannelSubscriptionFragment.executeForBody(call)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DelegatingCallback2(this, 5));
    }

    @Override
    public final void onCancel() {
        // Overwrites whatever was saved under this key before the activity finishes.
        SharedPreferences.Editor editor = (SharedPreferences.Editor) AppPreferences.getInstance().editor;
        editor.putString("key_list_un_check_youtube", "");
        editor.apply();
        // RESULT_FIRST_USER lets the caller tell a cancel apart from the RESULT_OK sent by
        // refresh().
        setResult(RESULT_FIRST_USER);
        finish();
    }

    @Override
    public final void onChannelsLoaded(List list) {
    }

    @Override
    public final void refresh() {
        // Without an adapter the preference keeps its old value, but RESULT_OK is still returned.
        SubscriptionAdapter channelAdapter = this.adapter;
        if (channelAdapter != null) {
            AppPreferences preferences = AppPreferences.getInstance();
            SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.editor;
            editor.putString("key_list_un_check_youtube", channelAdapter.uncheckedIds);
            editor.apply();
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting_subscribed);
        // Registered with this activity as the lifecycle owner, so the callback is active only
        // while the activity is started and is removed when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 1));
        this.contentList = (RecyclerView) findViewById(R.id.content_layout);
        Preconditions3.checkNotNull(this.contentList);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        this.contentList.setLayoutManager(layoutManager);
        // Further pages load with isFirst false, so the progress bar shown for the first page does
        // not appear again.
        this.contentList.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void loadNextPage() {
                // An empty token means the last page was reached (or nothing loaded yet).
                if (!TextUtils.isEmpty(nextPageToken)) {
                    loadSubscriptions(false);
                }
            }

            @Override
            public int getLoadingViewType(int i) {
                // Returns the view type unchanged.
                return i;
            }
        });
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. When offline, only a toast
        // is shown and no request is made, but the swipe-to-refresh listener below is still
        // installed.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            loadSubscriptions(true);
        } else {
            ToastUtils.makeText(this, R.string.msg_can_not_connect_server, Toast.LENGTH_SHORT).show();
        }
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        this.refreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        this.refreshLayout.setOnRefreshListener(new ProxyHolder(this, 4));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Read into a local so that the null check and dispose() act on the same reference.
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public final void onItemsSelected(ArrayList arrayList) {
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, with this activity receiving its callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}

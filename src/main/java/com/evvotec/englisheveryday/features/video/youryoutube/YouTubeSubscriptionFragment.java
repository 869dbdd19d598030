/*
 * Shows the signed-in user's YouTube subscriptions in a horizontal list and opens a channel screen
 * when one is picked. onCreate builds an OAuth credential from the stored account name, and
 * onViewCreated either starts a load or shows a sign-in prompt. refreshSubscriptions checks Play
 * Services, then the selected account, then the network, and only then calls fetchSubscriptions.
 * fetchSubscriptions requests one page on a background thread and calls itself again while full
 * pages keep arriving. The account picker, the consent screen and the Play Services dialog are
 * separate activities whose results come back through onActivityResult, which usually re-enters
 * refreshSubscriptions. Each sign-out path clears the account name in the field, in the
 * preferences and in the credential together.
 */
package com.evvotec.englisheveryday.features.video.youryoutube;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.GooglePlayServicesAvailabilityIOException;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.ExponentialBackOff;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.YouTubeScopes;
import com.google.api.services.youtube.model.SubscriptionListResponse;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.utils.common.NativeUtils;
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import adapters.SubscriptionAdapter;
import analytics.breadcrumbs.AnalyticsLogger;
import app.analytics.AccountUtils;
import app.analytics.AppPrefs;
import app.resources2.ToastUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import pub.devrel.easypermissions.EasyPermissions;

@AndroidEntryPoint
public class YouTubeSubscriptionFragment extends HiltFragmentBase implements EasyPermissions.PermissionCallbacks
        , VideoSelectionListener {
    /**
     * Token of the next page to request; empty means start at the first page or that no further
     * page is expected. executeSubscriptionRequest reads it when it builds the request, so callers
     * reset it before a fresh load.
     */
    private String pageToken = "";
    /**
     * Sent as maxResults; a response with exactly this many items plus a next token is taken to
     * mean more pages follow.
     */
    private final long pageSize = 50;
    private RecyclerView recyclerView;
    private View errorMessageView;
    private View emptyStateView;
    private View loadingContainer;
    private View loadingView;
    private TextView messageText;
    private View contentContainer;
    private View retryContainer;
    private SubscriptionAdapter adapter;
    private GoogleAccountCredential credential;
    private String accountName;
    private View loginButtonContainer;
    private View errorContainer;
    private AppCompatTextView signInButton;
    /**
     * Mirrors the stored show-my-YouTube preference; the sign-in button flips it and writes it
     * back.
     */
    private boolean syncEnabled = true;
    /**
     * Only the read-only YouTube scope is requested for the OAuth token.
     */
    private static final String[] SCOPES = {YouTubeScopes.YOUTUBE_READONLY};
    /**
     * Counts account-picker launches since the last reset, so refreshSubscriptions stops reopening
     * the picker after four tries with no account selected.
     */
    private int accountPickCount = 0;
    /**
     * Subscription of the latest request; onDestroy disposes it so results are not delivered to a
     * destroyed fragment.
     */
    private Disposable requestDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored account name, possibly empty, seeds the credential so a returning user skips
        // the account picker.
        accountName = AppPrefs.getInstance().getCredentialYoutube();
        // Initialize credentials.
        credential = GoogleAccountCredential.usingOAuth2(
                FacebookSdk.getApplicationContext(), Arrays.asList(SCOPES))
                .setBackOff(new ExponentialBackOff());
        credential.setSelectedAccountName(accountName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_youtube_subscription, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending request, if any, so its callbacks don't touch views after destruction.
        if (requestDisposable != null) requestDisposable.dispose();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions then calls back onPermissionsGranted or onPermissionsDenied on this
        // fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingContainer = view.findViewById(R.id.progress_container);
        emptyStateView = view.findViewById(R.id.empty_state);
        messageText = (TextView) view.findViewById(R.id.msg_text);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        signInButton = (AppCompatTextView) view.findViewById(R.id.btn_sign_in);
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        errorMessageView = view.findViewById(R.id.error_message_view);
        // Tapping the empty-state view opens the subscription settings screen with request code
        // 1004; its result is handled in onActivityResult.
        emptyStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitySettingSubscribed.launchForResult(YouTubeSubscriptionFragment.this, accountName, 1004);
            }
        });
        loginButtonContainer = view.findViewById(R.id.login_button_container);
        errorContainer = view.findViewById(R.id.error_container);
        contentContainer = view.findViewById(R.id.content_container);
        loadingView = view.findViewById(R.id.loading_view);
        // retryContainer refers to the same RecyclerView as recyclerView, so the state methods
        // show or hide the list through it.
        retryContainer = view.findViewById(R.id.recycler_view);
        syncEnabled = AppPrefs.getInstance().isShowMyYoutube();
        // With a stored account, the sign-in content is hidden and loading starts from the first
        // page with a fresh adapter. Otherwise the preference picks between the sign-in prompt and
        // the play prompt.
        if (!TextUtils.isEmpty(accountName)) {
            contentContainer.setVisibility(View.GONE);
            adapter = null;
            pageToken = "";
            refreshSubscriptions();
        } else {
            if (AppPrefs.getInstance().isShowMyYoutube()) {
                showSignInPrompt();
            } else {
                showPlayPromptState();
            }
        }
        // Toggles between the two prompts: while syncEnabled is true a tap shows the play prompt
        // and sets it false, and the reverse; the new value is persisted.
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (syncEnabled) {
                    showPlayPromptState();
                } else {
                    showSignInPrompt();
                }
                syncEnabled = !syncEnabled;
                AppPrefs.getInstance().setShowMyYoutube(syncEnabled);
            }
        });
        // Tapping the error area signs out and resets paging, so the next login starts from an
        // empty token with a new adapter.
        errorContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountName = "";
                AppPrefs.getInstance().setCredentialYoutube(accountName);
                credential.setSelectedAccountName(accountName);
                adapter = null;
                pageToken = "";
                showLoginState();
            }
        });
    }


    /**
     * Called when an activity launched here exits, giving you the requestCode
     * you started it with, the resultCode it returned, and any additional data from it.
     *
     * @param requestCode code indicating which activity result is incoming.
     * @param resultCode  code indicating the result of the incoming
     *                    activity result.
     * @param data        Intent (containing result data) returned by incoming
     *                    activity result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each code matches an activity started here: 1000 the picker from chooseAccount, 1001 the
        // consent intent from onError, 1002 the Play Services dialog, 1004 the settings screen
        // from the empty-state view.
        switch (requestCode) {
            case 1000: // account picker
                // Only a successful pick with a non-empty name is kept; a cancelled picker leaves
                // all state unchanged.
                if (resultCode == Activity.RESULT_OK && data != null &&
                        data.getExtras() != null) {
                    String accountName =
                            data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    if (!TextUtils.isEmpty(accountName)) {
                        this.accountName = accountName;
                        AppPrefs.getInstance().setCredentialYoutube(accountName);
                        credential.setSelectedAccountName(accountName);
                        refreshSubscriptions();
                    }
                }
                break;
            case 1001: // authorization
                // Granted consent retries the load; refusal clears the account and shows the login
                // state.
                if (resultCode == Activity.RESULT_OK) {
                    refreshSubscriptions();
                } else {
                    accountName = "";
                    AppPrefs.getInstance().setCredentialYoutube(accountName);
                    credential.setSelectedAccountName(accountName);
                    showLoginState();
                }
                break;
            case 1002: // Google Play Services error dialog
                if (resultCode != Activity.RESULT_OK) {
                    ToastUtils.makeAlertToast(
                            getContext(),
                            "This app requires Google Play Services. Please install " +
                                    "Google Play Services on your device and relaunch this app.", Toast.LENGTH_SHORT, true).show();
                } else {
                    refreshSubscriptions();
                }
                break;
            case 1004:
                // OK reloads the list from the first page through fetchSubscriptions directly,
                // skipping the Play Services, account and network checks of refreshSubscriptions.
                if (resultCode == Activity.RESULT_OK) {
                    pageToken = "";
                    if (adapter != null) {
                        adapter.clear();
                    }
                    adapter = null;
                    fetchSubscriptions();
                } else {
                    // A result code of 1 signs out and empties the list; any other non-OK code
                    // leaves everything as it is.
                    if (resultCode == 1) {
                        accountName = "";
                        AppPrefs.getInstance().setCredentialYoutube(accountName);
                        credential.setSelectedAccountName(accountName);
                        if (adapter != null) {
                            adapter.clear();
                        }
                        adapter = null;
                        pageToken = "";
                        showLoginState();
                    }
                }
                break;
        }
    }

    /**
     * The dialog appears only when the status is one the user can resolve; otherwise nothing is
     * shown and the load simply stops.
     */
    private void handlePlayServicesError() {
        GoogleApiAvailability apiAvailability =
                GoogleApiAvailability.getInstance();
        final int connectionStatusCode =
                apiAvailability.isGooglePlayServicesAvailable(getContext());
        if (apiAvailability.isUserResolvableError(connectionStatusCode)) {
            showPlayServicesErrorDialog(connectionStatusCode);
        }
    }

    /**
     * The attempt is counted before the picker opens; its result returns as request code 1000.
     */
    private void chooseAccount() {
        accountPickCount++;
        startActivityForResult(credential.newChooseAccountIntent(), 1000);
    }

    private void fetchSubscriptions() {
        // Switches to the loading indicator before the request starts.
        signInButton.setVisibility(View.GONE);
        loadingContainer.setVisibility(View.VISIBLE);
        contentContainer.setVisibility(View.GONE);
        errorMessageView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        // The blocking API call runs on the IO scheduler and the result is delivered on the main
        // thread, where views may be changed.
        Single.fromCallable(new Callable<SubscriptionListResponse>() {
            @Override
            public SubscriptionListResponse call() throws Exception {
                // Each call builds a new transport and YouTube client around the shared
                // credential, which supplies the user's OAuth token.
                HttpTransport transport = AndroidHttp.newCompatibleTransport();
                JsonFactory jsonFactory = JacksonFactory.getDefaultInstance();

                YouTube mService = new YouTube.Builder(
                        transport, jsonFactory, credential)
                        .setApplicationName("4English")
                        .build();
                return executeSubscriptionRequest(mService);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SubscriptionListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposable = d;
                    }

                    @Override
                    public void onSuccess(SubscriptionListResponse subscriptionListResponse) {
                        loadingContainer.setVisibility(View.GONE);
                        // A missing response or one with no items shows the no-subscriptions
                        // message instead of the list.
                        if (subscriptionListResponse == null ||
                                subscriptionListResponse.getItems() == null
                                || subscriptionListResponse.getItems().size() == 0
                        ) {
                            showNoNetworkState();
                        } else {
                            // Paging continues only if a next token exists and the page was full.
                            // Example: 120 subscriptions arrive as 50, 50, then 20; after the
                            // third page the size check fails, the token is cleared and paging
                            // stops.
                            if (!TextUtils.isEmpty(subscriptionListResponse.getNextPageToken())
                                    && subscriptionListResponse.getItems().size() == pageSize) {
                                pageToken = subscriptionListResponse.getNextPageToken();
                            } else {
                                pageToken = "";
                            }
                            // The first page creates and attaches the adapter; later pages are
                            // appended to it.
                            if (adapter == null) {
                                adapter = new SubscriptionAdapter(subscriptionListResponse.getItems(), YouTubeSubscriptionFragment.this, getContext());
                                recyclerView.setAdapter(adapter);
                            } else {
                                if (subscriptionListResponse.getItems() != null && subscriptionListResponse.getItems().size() > 0) {
                                    adapter.addItems(subscriptionListResponse.getItems());
                                }
                            }
                            // A remaining token starts the next fetch at once, so every page is
                            // loaded before the final state is shown. An adapter with items ends
                            // in showLoadingState, an empty one in showRetryState.
                            if (!TextUtils.isEmpty(pageToken)) {
                                fetchSubscriptions();
                            } else {
                                if (adapter.getItemCount() == 0) {
                                    showRetryState();
                                } else {
                                    showLoadingState();
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors that arrive after the fragment has left its activity are ignored,
                        // because the handling below needs a context and views.
                        if (isDetached() || !isAdded()) {
                            return;
                        }
                        loadingContainer.setVisibility(View.GONE);
                        if (e != null) {
                            // This check must come before the UserRecoverableAuthIOException
                            // branch, because GooglePlayServicesAvailabilityIOException is a
                            // subclass of it. Recoverable auth errors launch their consent intent
                            // with 1001, and anything else shows the error state.
                            if (e instanceof GooglePlayServicesAvailabilityIOException) {
                                showPlayServicesErrorDialog(
                                        ((GooglePlayServicesAvailabilityIOException) e)
                                                .getConnectionStatusCode());
                            } else if (e instanceof UserRecoverableAuthIOException) {
                                if (!isDetached()) {
                                    startActivityForResult(
                                            ((UserRecoverableAuthIOException) e).getIntent(),
                                            1001);
                                }
                            } else {
                                showErrorState(e.getMessage());
                            }
                        }
                    }
                });

    }

    /**
     * Lists one page of the signed-in user's own subscriptions with snippet and content details,
     * sorted alphabetically, starting at the current pageToken. It blocks on the network. The auth
     * and Play Services exceptions handled in onError are IOException subclasses thrown from here.
     */
    private SubscriptionListResponse executeSubscriptionRequest(YouTube service) throws IOException, GoogleAuthException {
        SubscriptionListResponse response = service.subscriptions()
                .list("snippet,contentDetails")
                .setMaxResults(pageSize).setKey(NativeUtils.youtubeKey(AccountUtils.getAppSignatureHash(App.getInstance()))).setPageToken(pageToken).setMine(true)
                .setOrder("alphabetical")
                .execute();


        return response;
    }

    /**
     * Checks run in a fixed order: Play Services, then a selected account, then the network, and
     * the fetch happens only when all three pass. Every exit except the picker launch resets
     * accountPickCount to zero.
     */
    private void refreshSubscriptions() {
        if (!isPlayServicesAvailable()) {
            accountPickCount = 0;
            handlePlayServicesError();
            return;
        }

        // Picker limit example: with no account, the first four calls launch the picker as the
        // count goes from 1 to 4. The fifth call sees 4, so it signs out and shows the login state
        // instead.
        if (credential.getSelectedAccountName() == null) {
            if (accountPickCount < 4) {
                chooseAccount();
                return;
            } else {
                accountPickCount = 0;
                accountName = "";
                AppPrefs.getInstance().setCredentialYoutube(accountName);
                credential.setSelectedAccountName(accountName);
                adapter = null;
                pageToken = "";
                showLoginState();
                // A later tap on the login area logs an analytics event and restarts this flow
                // with the counter back at zero.
                loginButtonContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new AnalyticsLogger().logEvent("login_youtube");
                        refreshSubscriptions();
                    }
                });
                retryContainer.setVisibility(View.GONE);
                return;
            }
        }

        // Without a network only a toast is shown; the views keep their current state.
        if (!isNetworkAvailable()) {
            accountPickCount = 0;
            ToastUtils.makeToast(getContext(),
                    "No network connection available.", Toast.LENGTH_SHORT, true).show();
        } else {
            accountPickCount = 0;
            fetchSubscriptions();
        }
    }

    /**
     * Check whether the device currently has a network connection.
     *
     * @return true if the device has a network connection, false otherwise.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connMgr =
                (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline here.
        return (networkInfo != null && networkInfo.isConnected());
    }

    /**
     * Check that Google Play services APK is installed and up to date.
     *
     * @return true if Google Play Services is available and up to
     * date on this device; false otherwise.
     */
    private boolean isPlayServicesAvailable() {
        GoogleApiAvailability apiAvailability =
                GoogleApiAvailability.getInstance();
        final int connectionStatusCode =
                apiAvailability.isGooglePlayServicesAvailable(getContext());
        // Any status other than SUCCESS, such as missing or outdated services, counts as
        // unavailable.
        return connectionStatusCode == ConnectionResult.SUCCESS;
    }

    /**
     * Shows the loaded list through retryContainer together with the empty-state view that opens
     * the settings screen. It hides the sign-in, error and loading content, and it is used after
     * the last page arrives with items.
     */
    private void showLoadingState() {
        // Each show method returns early once the fragment is detached, leaving the views as they
        // were.
        if (isDetached()) {
            return;
        }
        contentContainer.setVisibility(View.GONE);
        retryContainer.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        emptyStateView.setVisibility(View.VISIBLE);
        errorMessageView.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);
        signInButton.setVisibility(View.GONE);
    }

    /**
     * Sets the no-subscriptions text, shows loadingView and the error container, whose tap signs
     * out, and hides the list.
     */
    private void showNoNetworkState() {
        if (isDetached()) {
            return;
        }

        messageText.setText(R.string.txt_no_subscribe_found);
        contentContainer.setVisibility(View.GONE);
        retryContainer.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        emptyStateView.setVisibility(View.GONE);
        errorContainer.setVisibility(View.VISIBLE);
        errorMessageView.setVisibility(View.GONE);
        signInButton.setVisibility(View.GONE);
    }

    /**
     * Shows the error container and the error message view, and hides the list and the sign-in
     * content; tapping the container signs out.
     */
    private void showErrorState(String errorMessage) {
        if (isDetached()) {
            return;
        }
        contentContainer.setVisibility(View.GONE);
        retryContainer.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        emptyStateView.setVisibility(View.GONE);
        errorContainer.setVisibility(View.VISIBLE);
        errorMessageView.setVisibility(View.VISIBLE);
        signInButton.setVisibility(View.GONE);
    }

    /**
     * Relabels the sign-in button for the play prompt and hides every other section; the button's
     * own visibility is left unchanged.
     */
    private void showPlayPromptState() {
        if (isDetached()) {
            return;
        }
        signInButton.setText(R.string.always_ask_play);
        signInButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_green, 0);

        contentContainer.setVisibility(View.GONE);
        retryContainer.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        emptyStateView.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);
        errorMessageView.setVisibility(View.GONE);
    }

    /**
     * Shows the sign-in content and button. It also rewires the login area so a tap logs an
     * analytics event and restarts refreshSubscriptions.
     */
    private void showLoginState() {
        if (isDetached()) {
            return;
        }
        loginButtonContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AnalyticsLogger().logEvent("login_youtube");
                refreshSubscriptions();
            }
        });
        contentContainer.setVisibility(View.VISIBLE);
        retryContainer.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        emptyStateView.setVisibility(View.GONE);
        errorMessageView.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);
        signInButton.setVisibility(View.VISIBLE);
    }

    /**
     * Reached when paging ends with an empty adapter. It shows the no-videos text with
     * loadingView, plus the empty-state view that opens the settings screen.
     */
    private void showRetryState() {
        if (isDetached()) {
            return;
        }
        messageText.setText(R.string.txt_no_video_found);
        contentContainer.setVisibility(View.GONE);
        retryContainer.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        emptyStateView.setVisibility(View.VISIBLE);
        errorContainer.setVisibility(View.GONE);
        signInButton.setVisibility(View.GONE);
        errorMessageView.setVisibility(View.GONE);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // Do nothing.
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Do nothing.
    }

    /**
     * Display an error dialog showing that Google Play Services is missing
     * or out of date.
     *
     * @param connectionStatusCode code describing the presence (or lack of)
     *                             Google Play Services on this device.
     */
    void showPlayServicesErrorDialog(final int connectionStatusCode) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        // Passing 1002 routes the dialog's outcome back through onActivityResult.
        Dialog dialog = apiAvailability.getErrorDialog(
                getActivity(),
                connectionStatusCode,
                1002);
        dialog.show();
    }

    /**
     * Sets the sign-in label and the white arrow, then applies the login state;
     * showPlayPromptState sets the other label and the green arrow.
     */
    private void showSignInPrompt() {
        signInButton.setText(R.string.always_ask);
        signInButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_white, 0);
        showLoginState();
    }


    @Override
    public void onVideoSelected(String channelId, String channelTitle, String channelThumb) {
        // Adds a YoutubeChannelFragment for the chosen channel through the manager that holds the
        // parent fragment and puts it on the back stack, so Back returns here. Any failure, such
        // as a missing parent fragment, is logged and swallowed.
        try {
            getParentFragment().getFragmentManager().beginTransaction().
                    setCustomAnimations(R.anim.zoom_in, R.anim.zoom_out, R.anim.pull_in_left,
                            R.anim.push_out_right).add(getContainerIdOrDefault(), YoutubeChannelFragment.newInstance(channelId, channelTitle, channelThumb), "VideoSubscribedListFragment")
                    .addToBackStack(null).commit();
        } catch (Exception e) {
            android.util.Log.e("EEEEEE", String.valueOf(e.getLocalizedMessage()));
        }
    }
}

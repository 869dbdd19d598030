package unnamed;

import app.resources2.ToastUtils;

import kotlin.NoWhenBranchMatchedException;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.explorestack.protobuf.ByteString;
import com.facebook.AccessToken;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.firebase_auth_api.zzafi;
import com.google.android.gms.internal.firebase_auth_api.zzaga;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdResponse;
import io.bidmachine.NetworkAdUnitManager;
import io.bidmachine.protobuf.AdCachePlacementControl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Every method casts delegate to the one type this wrapper was built around, so calling a method
 * meant for another delegate type fails with ClassCastException. Only openLogin, onFailure and
 * onSuccess branch on kind.
 */
public final class DelegateWrapper implements PlayerCallback, com.facebook.o, Mapper2, FragmentLifecycle, Merger, ViewFilter, CompletionListener, ActionModeListener2, BitMatrixEncoder, EventCallback, ResultHandler, ProviderFactoryBridge, DataHandler, StateListener, ActionHandler, zzaga, SchemaInfoFactory {
    public final int kind;
    public final Object delegate;

    /**
     * The middle argument is dropped; only kind and delegate are kept.
     */
    public DelegateWrapper(int kind, Object ignored, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void onComplete() {
        ((EventSource) this.delegate).emitter.emit(EventType.OnComplete, null, null);
    }

    public DelegateWrapper(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public DelegateWrapper(AdViewContract callback) {
        this.kind = 12;
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.delegate = callback;
    }

    /**
     * encode hands its padded input to the ProductCodeWriter built here, so encode only works on a
     * wrapper made by this constructor.
     */
    public DelegateWrapper() {
        this.kind = 10;
        this.delegate = new ProductCodeWriter(0);
    }

    /**
     * Stops if the login token has already expired. The profile request then uses the token read
     * again from com.facebook.appevents.h.c(), not loginResult's token. If that token is null or
     * expired, signUpCallback completes with four nulls and no request is sent.
     */
    @Override
    public void a(com.facebook.login.z loginResult) {
        AccessToken accessToken = loginResult.a;
        if (accessToken.b()) {
            Timber.Forest.d("Facebook signup: access token expired");
            return;
        }
        RegisterViewModel registerViewModel = (RegisterViewModel) this.delegate;
        SignUpCallback signUpCallback = new SignUpCallback(registerViewModel, accessToken, 1);
        Date unusedDate = AccessToken.l;
        AccessToken currentToken = com.facebook.appevents.h.c();
        if (currentToken == null || currentToken.b()) {
            signUpCallback.complete(null, null, null, null);
            return;
        }
        String graphPath = com.facebook.d0.j;
        com.facebook.d0 request = com.facebook.b.w(currentToken, new CallbackAdapter2(signUpCallback, 24));
        // The profile fields asked for are id, name, email and a large picture.
        request.d = BundleHelper.bundleOf("fields", "id,name,email,picture.type(large)");
        request.d();
    }

    public DelegateWrapper(Context context) {
        this.kind = 9;
        Intrinsics.checkNotNullParameter(context, "context");
        ContextStore store = new ContextStore(context, 0);
        this.delegate = store;
    }

    public DelegateWrapper(AdsInitializer2 strings) {
        this.kind = 15;
        Intrinsics.checkNotNullParameter(strings, "strings");
        this.delegate = strings;
    }

    private final void doNothing() {}

    private final void ignoreEvent() {}

    /**
     * The argument must be a zzaia; any other zzafi fails on the cast before it reaches the
     * delegate.
     */
    @Override
    public void A(zzafi zzafiVar) {
        zzaga zzagaVar = (zzaga) this.delegate;
        zzaia zzaiaVar = (zzaia) zzafiVar;
        zzagaVar.A(zzaiaVar);
    }

    /**
     * If the holder's state or listener flag is set, or its cache reference was cleared, z is
     * true. The response is then stored as Idle and released at the end. Otherwise it is stored as
     * Busy and handed to the listener from acquireListener.
     */
    @Override
    public void onAuctionResponse(AdResponse adResponse) {
        boolean z;
        z = ((AtomicBoolean) ((ViewStateHolder) this.delegate).state).get() || ((AtomicBoolean) ((ViewStateHolder) this.delegate).listener).get() || ((WeakReference) ((ViewStateHolder) this.delegate).cache).get() == null;
        adResponse.setStatus(z ? ProcessState.Idle : ProcessState.Busy);
        io.bidmachine.n responseManager = io.bidmachine.n.a();
        if (adResponse.canCache()) {
            Logs.debug("AdResponseManager", new LazyMessage(18, adResponse));
            // Scans cached responses whose request parameters match. i2 counts them and i counts
            // the Busy ones. adResponse2 ends as the cheapest Idle match and adResponse3 as the
            // first Busy match in list order. Every read and write of responseManager.b stays
            // inside this lock.
            synchronized (responseManager.a) {
                AdRequestParameters adRequestParameters = adResponse.getAdRequestParameters();
                AdResponse adResponse2 = null;
                AdResponse adResponse3 = null;
                int i = 0;
                int i2 = 0;
                for (AdResponse adResponse4 : (ArrayList<AdResponse>) responseManager.b) {
                    boolean isParametersMatched = adRequestParameters.isParametersMatched(adResponse4.getAdRequestParameters());
                    if (isParametersMatched) {
                        i2++;
                        if (adResponse4.getStatus() == ProcessState.Idle) {
                            if (adResponse2 == null || adResponse2.getPrice() > adResponse4.getPrice()) {
                                adResponse2 = adResponse4;
                            }
                        } else if (adResponse4.getStatus() == ProcessState.Busy) {
                            i++;
                            if (adResponse3 == null) {
                                adResponse3 = adResponse4;
                            }
                        }
                    }
                }
                // This step picks the eviction candidate. Suppose the new response is Busy and
                // there are at least maxRetainCount Busy matches (2 when unset or not positive).
                // Then the first Busy match is demoted to Idle and becomes the candidate, unless a
                // cheaper or equally priced Idle match exists. In every other case the candidate
                // is the cheapest Idle match, which may be null. The demotion stays even if the
                // new response is later rejected on price.
                if (adResponse.getStatus() == ProcessState.Busy && adResponse3 != null) {
                    String name = adRequestParameters.getAdsType().getName();
                    AdCachePlacementControl adCachePlacementControl = (AdCachePlacementControl) io.bidmachine.n.d.get(name);
                    int maxRetainCount = adCachePlacementControl != null ? adCachePlacementControl.getMaxRetainCount() : 0;
                    if (i >= (maxRetainCount > 0 ? maxRetainCount : 2)) {
                        adResponse3.setStatus(ProcessState.Idle);
                        if (adResponse2 != null && !(adResponse2.getPrice() > adResponse3.getPrice())) {
                            adResponse3 = adResponse2;
                        }
                    } else {
                        adResponse3 = adResponse2;
                    }
                } else {
                    adResponse3 = adResponse2;
                }
                // The cache is full when matches reach maxCacheSize, or 8 when that is unset or
                // not positive. A full cache takes the new response only if it costs at least as
                // much as the candidate; the candidate is then expired and removed. A lower price
                // drops the new response. With no candidate the response is added anyway, so eight
                // Busy matches plus a new Idle response leave nine entries.
                String name2 = adRequestParameters.getAdsType().getName();
                AdCachePlacementControl adCachePlacementControl2 = (AdCachePlacementControl) io.bidmachine.n.d.get(name2);
                int maxCacheSize = adCachePlacementControl2 != null ? adCachePlacementControl2.getMaxCacheSize() : 0;
                if (i2 >= (maxCacheSize > 0 ? maxCacheSize : 8) && adResponse3 != null) {
                    if (adResponse.getPrice() >= adResponse3.getPrice()) {
                        adResponse3.notifyExpired(true);
                        responseManager.b.remove(adResponse3);
                        responseManager.b.add(adResponse);
                    }
                } else {
                    responseManager.b.add(adResponse);
                }
            }
        }
        // Runs only when z is false. With no listener left, the response is set back to Idle so
        // any cached copy of it is no longer Busy. Listeners are cleared on both paths.
        if (!z) {
            ((NetworkAdUnitManager) ((ViewStateHolder) this.delegate).primary).notifyNetworkAuctionResult(adResponse.getWinnerNetworkAdUnit());
            ViewStateHolder viewStateHolder = (ViewStateHolder) this.delegate;
            AuctionListener auctionListener = viewStateHolder.acquireListener();
            if (auctionListener != null) {
                io.bidmachine.b request = (io.bidmachine.b) auctionListener;
                AdRequest adRequest = request.c;
                adRequest.setAuctionUrl(request.a);
                adRequest.processApiRequestSuccess(adResponse);
            } else {
                adResponse.setStatus(ProcessState.Idle);
            }
            viewStateHolder.clearListeners();
            return;
        }
        // Reached only when z was true; the response was never given to a listener.
        adResponse.release();
    }

    /**
     * isAdded guards requireContext, which throws on a detached fragment.
     */
    @Override
    public void onAdLoadFailed(LoadAdError loadAdError) {
        UpgradeProDialog upgradeProDialog = (UpgradeProDialog) this.delegate;
        if (!upgradeProDialog.isAdded()) {
            return;
        }
        Toast.makeText(upgradeProDialog.requireContext(), R.string.rewarded_ad_not_loaded, 0).show();
    }

    /**
     * With no presenter, the reward is granted at once: rewardEarned is set, the callback runs and
     * the dialog closes. With a presenter, the dialog is made non-cancelable before the presenter
     * task starts, so back presses and outside taps no longer close it.
     */
    @Override
    public void onAdLoaded() {
        UpgradeProDialog upgradeProDialog = (UpgradeProDialog) this.delegate;
        if (!upgradeProDialog.isAdded()) {
            return;
        }
        RewardedAdPresenter presenter = upgradeProDialog.rewardedAdPresenter;
        if (presenter == null) {
            upgradeProDialog.rewardEarned = true;
            DispatchAction callback = upgradeProDialog.rewardCallback;
            if (callback != null) {
                callback.invoke();
            }
            upgradeProDialog.dismiss();
            return;
        }
        upgradeProDialog.setCancelable(false);
        presenter.invoke(new DialogTask(upgradeProDialog, 18));
    }

    @Override
    public void onClosed() {
    }

    /**
     * Paging state is reset before loadVideos, so the reload starts over rather than continuing
     * from the old page tokens and scroll counters.
     */
    @Override
    public void onRefresh() {
        ChannelVideoListFragment channelVideoListFragment = (ChannelVideoListFragment) this.delegate;
        EndlessScrollListener endlessScrollListener = channelVideoListFragment.scrollListener;
        if (endlessScrollListener != null) {
            endlessScrollListener.previousTotal = 0;
            endlessScrollListener.currentPage = 0;
            endlessScrollListener.loading = true;
        }
        channelVideoListFragment.swipeRefresh.setRefreshing(true);
        channelVideoListFragment.currentPageToken = "";
        channelVideoListFragment.nextPageToken = "";
        channelVideoListFragment.loadVideos();
    }

    @Override
    public void onCleared() {
        int i = this.kind;
    }

    /**
     * The single input is wrapped in a one-element array for the zipper. A null zipper result is
     * rejected with the message below.
     */
    @Override
    public Object apply(Object obj) {
        ZipCoordinator coordinator = (ZipCoordinator) this.delegate;
        Object apply = ((Mapper2) coordinator.zipper).apply(new Object[]{obj});
        Analytics4.checkNotNull(apply, "The zipper returned a null value");
        return apply;
    }

    @Override
    public void b() {
    }

    /**
     * Returns false and leaves the view untouched when x(view) is false. Otherwise the view is
     * shifted one full width sideways and made transparent before the listener is told.
     */
    @Override
    public boolean performDismiss(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.delegate;
        if (swipeDismissBehavior.x(view)) {
            WeakHashMap weakHashMap = ViewRegistry.weakViews;
            int i = 0;
            boolean z = view.getLayoutDirection() == 1;
            // The view moves left when e is 0 in a right-to-left layout, or when e is 1 in a
            // left-to-right layout. In every other case it moves right. Example: a 300 px view
            // with e 0 in a left-to-right layout is offset by +300.
            int i2 = swipeDismissBehavior.e;
            if ((i2 == 0 && z) || (i2 == 1 && !z)) {
                i = 1;
            }
            view.offsetLeftAndRight(i != 0 ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            DismissListener dismissListener = swipeDismissBehavior.b;
            if (dismissListener != null) {
                dismissListener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Each factory call wraps the delegate's result with DrawableFactory.asProxy as the matching
     * boundary interface. getSupportedFeatures returns its array unwrapped.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) DrawableFactory.asProxy(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    /**
     * kind 4 means a GameWelcomeFragment delegate; every other kind is treated as a
     * WelcomeGameFragment.
     */
    @Override
    public void openLogin() {
        switch (this.kind) {
            case 4:
                GameWelcomeFragment gameWelcomeFragment = (GameWelcomeFragment) this.delegate;
                Context requireContext = gameWelcomeFragment.requireContext();
                gameWelcomeFragment.startActivity(new Intent(requireContext, LoginActivityNew.class));
                return;
            default:
                WelcomeGameFragment welcomeGameFragment = (WelcomeGameFragment) this.delegate;
                Context requireContext2 = welcomeGameFragment.requireContext();
                welcomeGameFragment.startActivity(new Intent(requireContext2, LoginActivityNew.class));
                return;
        }
    }

    /**
     * The server's hint quota (kind 1). The request id joins the user id and item id with a colon, so
     * each item is counted separately per user. For example, "u1" and "item7" give "u1:item7" under
     * "ieltsWritingHint".
     */
    @Override
    public void onLoaded(String str, NoArgSupplier noArgSupplier, DeferredAction2 deferredAction2) {
        Intrinsics.checkNotNullParameter(str, "itemId");
        ConnectivityCheck.consumeQuota("ieltsWritingHint", StringUtils.concat(UserSession.currentUserId(), ":", str), deferredAction2, noArgSupplier, new LambdaDispatcher(this, 9));
    }

    /** The server counts an ad reward itself (ConnectivityCheck.claimReward): nothing is kept here. */
    @Override
    public void onDone() {
    }

    @Override
    public byte byteAt(int i) {
        return ((ByteString) this.delegate).byteAt(i);
    }

    @Override
    public void g(com.facebook.q error) {
        Timber.Forest.e(error, "Facebook signup error");
        ToastUtils.make(App.instance, ((RegisterViewModel) this.delegate).appContext.getString(R.string.msg_login_failed), 1).show();
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        return (ProfileStoreBoundaryInterface) DrawableFactory.asProxy(ProfileStoreBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getProfileStore());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) DrawableFactory.asProxy(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) DrawableFactory.asProxy(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getWebkitToCompatConverter());
    }

    public String getCreateTitle() {
        String string = ((Context) ((NoArgSupplier) this.delegate).invoke()).getString(R.string.tutor_shd_create_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Only format 15 is accepted; any other format throws. Example: the 12-digit "036000291452" is
     * passed on as "0036000291452". A null str becomes "0null" through String.valueOf.
     */
    @Override
    public BarcodeMatrix encode(String str, int format, EnumMap hints) {
        if (format != 15) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(FragmentTransactionHelper.describe(format)));
        }
        // UPC-A is encoded as EAN-13 with a leading zero
        return ((ProductCodeWriter) this.delegate).encode("0".concat(String.valueOf(str)), 8, hints);
    }

    public String getErrorMessage() {
        String string = ((Context) ((NoArgSupplier) this.delegate).invoke()).getString(R.string.tutor_error_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * The supplier is called again for each of the eight strings. Their order must match the
     * SummaryTemplate constructor.
     */
    public SummaryTemplate createShadowingLabels() {
        NoArgSupplier noArgSupplier = (NoArgSupplier) this.delegate;
        String string = ((Context) noArgSupplier.invoke()).getString(R.string.tutor_shadowing_lines_count);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = ((Context) noArgSupplier.invoke()).getString(R.string.tutor_shadowing_lines_range);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = ((Context) noArgSupplier.invoke()).getString(R.string.tutor_shadowing_diff_easier);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = ((Context) noArgSupplier.invoke()).getString(R.string.tutor_shadowing_diff_recommended);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        String string5 = ((Context) noArgSupplier.invoke()).getString(R.string.tutor_shadowing_diff_harder);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        String string6 = ((Context) noArgSupplier.invoke()).getString(R.string.tutor_shadowing_score_pronunciation);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        String string7 = ((Context) noArgSupplier.invoke()).getString(R.string.tutor_shadowing_score_prosody);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        String string8 = ((Context) noArgSupplier.invoke()).getString(R.string.tutor_shadowing_score_fluency);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
        return new SummaryTemplate(string, string2, string3, string4, string5, string6, string7, string8);
    }

    /**
     * str is formatted only when arguments are given, so a plain string containing % is returned
     * unchanged instead of being parsed as a format. The same arguments fill the translated
     * resource.
     */
    public GreetingMessage getTranslatedString(String str, ErrorHolder2 errorHolder2, Object... objArr) {
        int i;
        if (objArr.length != 0) {
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
            str = String.format(str, Arrays.copyOf(copyOf, copyOf.length));
        }
        AdsInitializer2 adsInitializer2 = (AdsInitializer2) this.delegate;
        Object[] copyOf2 = Arrays.copyOf(objArr, objArr.length);
        String translatedString = null;
        adsInitializer2.getClass();
        Intrinsics.checkNotNullParameter(copyOf2, "args");
        // English users get no translated line
        if (!AppUtils3.languageCode().equals("en")) {
            // Ordinals 0 to 8 each map to one resource; any other ordinal throws
            // IllegalStateError.
            switch (errorHolder2.ordinal()) {
                case 0:
                    i = R.string.vp_tr_intro;
                    break;
                case 1:
                    i = R.string.vp_tr_lead;
                    break;
                case 2:
                    i = R.string.vp_tr_deferred;
                    break;
                case 3:
                    i = R.string.vp_tr_retry_input;
                    break;
                case 4:
                    i = R.string.vp_tr_summary_title;
                    break;
                case 5:
                    i = R.string.vp_tr_summary_detail;
                    break;
                case 6:
                    i = R.string.vp_tr_keep_going;
                    break;
                case 7:
                    i = R.string.vp_tr_exhausted_title;
                    break;
                case 8:
                    i = R.string.vp_tr_exhausted_detail;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            translatedString = adsInitializer2.context.getString(i, Arrays.copyOf(copyOf2, copyOf2.length));
        }
        // translatedString stays null for English.
        return new GreetingMessage(null, str, translatedString, null);
    }

    /**
     * For kind 22 the flag is cleared before onTaskFinished, so whatever the scheduler does next
     * already sees the task as not in progress.
     */
    @Override
    public void onFailure(DownloadEvents downloadEvents) {
        switch (this.kind) {
            // Kinds 22: no caller builds them and they name classes that no file of the tree declares; moved to DelegateWrapperCases.
            default:
                Intrinsics.checkNotNullParameter(downloadEvents, "error");
                ((SessionLoader) this.delegate).handleError(downloadEvents);
                return;
        }
    }

    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    /**
     * kind 22 handles the result on the calling thread; other kinds post it to the main thread
     * through SessionTask.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 22:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "result");
                ((MultiPurposeHolder) this.delegate).onSuccess(str);
                return;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "result");
                SessionLoader sessionLoader = (SessionLoader) this.delegate;
                MainThread.post(new SessionTask(sessionLoader, str2, 0));
                return;
        }
    }

    /**
     * A fold step that adds one to count for each key the delegate cannot find. Example: count 3
     * with a missing key gives 4; with a found key it stays 3. count must be a non-null Integer.
     */
    @Override
    public Object countMissing(ContextKey key, Object ignored, Object count) {
        Void unused = (Void) ignored;
        Integer current = (Integer) count;
        return ((ContextLookup) this.delegate).find(key) == null ? current.intValue() + 1 : current.intValue();
    }

    /**
     * Status code 6 is reported as completion; every other code goes to onFailed with an error
     * built from the status.
     */
    public void dispatchResponse(ImageOptions options, StatusResult status) {
        AdViewContract adViewContract = (AdViewContract) this.delegate;
        int code = status.code;
        if (code == 6) {
            ((PlayerBase) adViewContract).onCompleted();
        } else {
            ((PlayerBase) adViewContract).onFailed(DrawableFactory.toError(status));
        }
    }

    @Override
    public int size() {
        return ((ByteString) this.delegate).size();
    }

    /**
     * Menu providers get onPrepareMenu only while no overflow menu is showing. The mode callback
     * is told of every change.
     */
    @Override
    public void onMenuModeChange(ActionMenuState actionMenuState) {
        Toolbar toolbar = (Toolbar) this.delegate;
        OverflowPresenter overflowPresenter = toolbar.a.e;
        if (overflowPresenter == null || !overflowPresenter.isOverflowMenuShowing()) {
            for (MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>) toolbar.G.providers) {
                ((MenuProviderAdapter) entry).target.onPrepareMenu(actionMenuState);
            }
        }
        MenuModeCallback modeCallback = toolbar.O;
        if (modeCallback != null) {
            modeCallback.onMenuModeChange(actionMenuState);
        }
    }

    /**
     * The network unit's result is set to null and its auction cleared before the listener hears
     * of the failure. Listeners are cleared even when none was acquired.
     */
    @Override
    public void onAuctionFailed(AdError2 adError2) {
        ViewStateHolder viewStateHolder = (ViewStateHolder) this.delegate;
        NetworkAdUnitManager networkAdUnitManager = (NetworkAdUnitManager) viewStateHolder.primary;
        networkAdUnitManager.notifyNetworkAuctionResult(null);
        networkAdUnitManager.notifyNetworkClearAuction();
        AuctionListener auctionListener = viewStateHolder.acquireListener();
        if (auctionListener != null) {
            io.bidmachine.b request = (io.bidmachine.b) auctionListener;
            request.c.processApiRequestLoadedFail(request.b, adError2);
        }
        viewStateHolder.clearListeners();
    }

    @Override
    public boolean onMenuItemSelected(ActionMenuState actionMenuState, MenuItem menuItem) {
        return false;
    }

    @Override
    public void zza(String str) {
        ((zzaga) this.delegate).zza(str);
    }

    /**
     * delegate must be an array of at least two factories; only the first two are asked, in order.
     */
    @Override
    public boolean isSupported(Class cls) {
        for (int i = 0; i < 2; i++) {
            if (((SchemaInfoFactory[]) this.delegate)[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first factory that supports the type builds its info, so array order decides between two
     * factories that both support it. If neither does, UnsupportedOperationException names the
     * class.
     */
    @Override
    public MessageSchemaInfo messageInfoFor(Class cls) {
        for (int i = 0; i < 2; i++) {
            SchemaInfoFactory factory = ((SchemaInfoFactory[]) this.delegate)[i];
            if (factory.isSupported(cls)) {
                return factory.messageInfoFor(cls);
            }
        }
        String valueOf = String.valueOf(cls.getName());
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(valueOf));
    }
}

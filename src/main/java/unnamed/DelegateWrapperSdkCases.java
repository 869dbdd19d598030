/*
 * Routes calls from many unrelated callback and provider interfaces to one delegate object,
 * casting it to whatever type each method expects. The longest path handles auction results:
 * onAuctionResponse marks a response Idle or Busy from the holder's flags, offers it to a shared
 * store of responses that evicts by price, then either hands it to the waiting request or releases
 * it, while onAuctionFailed reports failure through the same holder. Other methods forward to
 * WebView boundary factories wrapped as proxies, a ByteString, a pair of schema factories, a
 * zipper, a toolbar's menu callbacks and a swipe-dismiss behaviour. Every method except
 * onMenuItemSelected casts the delegate, so a call on an instance whose delegate has another type
 * throws ClassCastException.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import androidx.appcompat.widget.Toolbar;
import com.explorestack.protobuf.ByteString;
import com.google.android.gms.internal.firebase_auth_api.zzafi;
import com.google.android.gms.internal.firebase_auth_api.zzaga;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.material.behavior.SwipeDismissBehavior;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdResponse;
import io.bidmachine.NetworkAdUnitManager;
import io.bidmachine.protobuf.AdCachePlacementControl;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/** Library/SDK members the shrinker merged into {@link DelegateWrapper} (BidMachine auction callbacks, Firebase Auth, the WebView support boundary, protobuf schema lookup and ByteString, ZXing UPC-A, an Rx zip, Material swipe-dismiss, AppCompat toolbar menu, a coroutine-context fold and an SDK event emitter): no construction in the tree builds a DelegateWrapper for them (built: kinds 1, 2, 4, 13, 20). */
final class DelegateWrapperSdkCases {
    /**
     * The single target object; its runtime type must match the cast in whichever method is
     * called.
     */
    private Object delegate;
    /**
     * Role tag set by the constructor; no method in this class reads it.
     */
    private int kind;
    /**
     * The delegate must be an EventSource; completion goes out as an OnComplete event with both
     * payload arguments null.
     */
    @Override
    public void onComplete() {
        ((EventSource) this.delegate).emitter.emit(EventType.OnComplete, null, null);
    }

    /**
     * Uses kind 10 and a fresh ProductCodeWriter, the type that encode casts the delegate to.
     */
    public DelegateWrapperSdkCases() {
        this.kind = 10;
        this.delegate = new ProductCodeWriter(0);
    }

    /**
     * Both the argument and the delegate are narrowed before forwarding, so a zzafi that is not a
     * zzaia throws ClassCastException.
     */
    @Override
    public void A(zzafi zzafiVar) {
        zzaga zzagaVar = (zzaga) this.delegate;
        zzaia zzaiaVar = (zzaia) zzafiVar;
        zzagaVar.A(zzaiaVar);
    }

    @Override
    public void onAuctionResponse(AdResponse adResponse) {
        boolean z;
        // z is true when either AtomicBoolean is set or the WeakReference has been cleared; such a
        // response is still offered to the store, but it is released instead of delivered.
        z = ((AtomicBoolean) ((ViewStateHolder) this.delegate).state).get() || ((AtomicBoolean) ((ViewStateHolder) this.delegate).listener).get() || ((WeakReference) ((ViewStateHolder) this.delegate).cache).get() == null;
        adResponse.setStatus(z ? ProcessState.Idle : ProcessState.Busy);
        io.bidmachine.n responseManager = io.bidmachine.n.a();
        // Only cacheable responses enter the shared store; the rest go straight to delivery or
        // release.
        if (adResponse.canCache()) {
            Logs.debug("AdResponseManager", new LazyMessage(18, adResponse));
            // The scan, the choice of a candidate and the add or replace all happen under one
            // lock, so they act on the same list contents.
            synchronized (responseManager.a) {
                AdRequestParameters adRequestParameters = adResponse.getAdRequestParameters();
                AdResponse adResponse2 = null;
                AdResponse adResponse3 = null;
                int i = 0;
                int i2 = 0;
                // Among stored responses with matching request parameters, i2 counts every match
                // and i counts the Busy ones. adResponse3 keeps the first Busy match, and
                // adResponse2 keeps the cheapest Idle match, which a later Idle match replaces
                // only when it is strictly cheaper.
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
                // Choosing an eviction candidate: a Busy new response with a Busy match compares i
                // with the placement's max retain count, which falls back to 2 when missing or
                // non-positive. Example: 2 Busy matches and no control give 2 >= 2, so the first
                // Busy match is set to Idle. It stays the candidate unless an Idle match costs the
                // same or less: Busy at 1.5 with Idle at 1.0 picks the Idle one, while Idle at 2.0
                // keeps the Busy one. In every other case the candidate is the cheapest Idle
                // match, which may be null.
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
                String name2 = adRequestParameters.getAdsType().getName();
                AdCachePlacementControl adCachePlacementControl2 = (AdCachePlacementControl) io.bidmachine.n.d.get(name2);
                int maxCacheSize = adCachePlacementControl2 != null ? adCachePlacementControl2.getMaxCacheSize() : 0;
                // The limit is the max cache size, or 8 when that is missing or non-positive. At
                // the limit with a candidate, the new response replaces the candidate only if its
                // price is at least as high: a candidate at 1.0 is expired and removed for a new
                // response at 1.2, but a new response at 0.8 is not stored. Below the limit, or
                // with no candidate, the response is always added.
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
        // A wanted response first reports its winning network unit, then goes to the acquired
        // listener's request with that request's auction URL set. With no listener it is marked
        // Idle, the status the store scan treats as replaceable.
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
            // Listeners are cleared whether or not one was found.
            viewStateHolder.clearListeners();
            return;
        }
        // Release happens after the store step, so a response just added to the store is released
        // as well.
        adResponse.release();
    }

    @Override
    public Object apply(Object obj) {
        // The single input is wrapped in a one-element array for the zipper, and a null result
        // from the zipper is rejected with the message below.
        ZipCoordinator coordinator = (ZipCoordinator) this.delegate;
        Object apply = ((Mapper2) coordinator.zipper).apply(new Object[]{obj});
        Analytics4.checkNotNull(apply, "The zipper returned a null value");
        return apply;
    }

    @Override
    public boolean performDismiss(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.delegate;
        // When x(view) returns false the view is left as it is and false tells the caller nothing
        // was dismissed.
        if (swipeDismissBehavior.x(view)) {
            WeakHashMap weakHashMap = ViewRegistry.weakViews;
            int i = 0;
            // Layout direction 1 is right-to-left. The view slides left (by minus its width) when
            // e is 0 in a right-to-left layout or e is 1 in a left-to-right one, and slides right
            // otherwise. Example: e 0 on a left-to-right view 300 wide gives an offset of +300.
            boolean z = view.getLayoutDirection() == 1;
            int i2 = swipeDismissBehavior.e;
            if ((i2 == 0 && z) || (i2 == 1 && !z)) {
                i = 1;
            }
            view.offsetLeftAndRight(i != 0 ? -view.getWidth() : view.getWidth());
            // The view is moved off and made fully transparent before the listener runs, so the
            // listener sees it already gone.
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
     * This getter and the other boundary getters ask the factory delegate, then wrap its result
     * through DrawableFactory.asProxy as the requested boundary interface.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) DrawableFactory.asProxy(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    @Override
    public byte byteAt(int i) {
        return ((ByteString) this.delegate).byteAt(i);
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

    @Override
    public BarcodeMatrix encode(String str, int format, EnumMap hints) {
        // Only format 15, which the error text names as UPC-A, is accepted; any other value throws
        // with the format described.
        if (format != 15) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(FragmentTransactionHelper.describe(format)));
        }
        // UPC-A is encoded as EAN-13 with a leading zero
        return ((ProductCodeWriter) this.delegate).encode("0".concat(String.valueOf(str)), 8, hints);
    }

    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public Object countMissing(ContextKey key, Object ignored, Object count) {
        // The middle argument is only cast to Void and never used. The result is count plus one
        // when the lookup finds nothing for key, so a count of 2 with an absent key returns 3.
        Void unused = (Void) ignored;
        Integer current = (Integer) count;
        return ((ContextLookup) this.delegate).find(key) == null ? current.intValue() + 1 : current.intValue();
    }

    @Override
    public int size() {
        return ((ByteString) this.delegate).size();
    }

    @Override
    public void onMenuModeChange(ActionMenuState actionMenuState) {
        Toolbar toolbar = (Toolbar) this.delegate;
        OverflowPresenter overflowPresenter = toolbar.a.e;
        // Menu providers are asked to prepare only while no overflow presenter exists or its
        // overflow menu is not showing. Iterating the copy-on-write list walks a snapshot, so
        // providers added during the loop are skipped.
        if (overflowPresenter == null || !overflowPresenter.isOverflowMenuShowing()) {
            for (MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>) toolbar.G.providers) {
                ((MenuProviderAdapter) entry).target.onPrepareMenu(actionMenuState);
            }
        }
        // The toolbar's own mode callback is notified in every case, after any providers.
        MenuModeCallback modeCallback = toolbar.O;
        if (modeCallback != null) {
            modeCallback.onMenuModeChange(actionMenuState);
        }
    }

    @Override
    public void onAuctionFailed(AdError2 adError2) {
        ViewStateHolder viewStateHolder = (ViewStateHolder) this.delegate;
        NetworkAdUnitManager networkAdUnitManager = (NetworkAdUnitManager) viewStateHolder.primary;
        // The network unit gets a null result and an explicit clear. The error then goes to the
        // listener's request, or is dropped when no listener exists, and listeners are cleared
        // either way.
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
        // Returns false in every case, reporting the item as not handled.
        return false;
    }

    @Override
    public void zza(String str) {
        ((zzaga) this.delegate).zza(str);
    }

    @Override
    public boolean isSupported(Class cls) {
        // Only the first two factories of the delegate array are checked, so the array needs at
        // least two entries and any further ones are ignored.
        for (int i = 0; i < 2; i++) {
            if (((SchemaInfoFactory[]) this.delegate)[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MessageSchemaInfo messageInfoFor(Class cls) {
        // The first of the two factories that supports the class supplies the info, so their order
        // sets priority. When neither supports it, UnsupportedOperationException names the class.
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

/*
 * An adapter that implements several callback interfaces over one target object. For interfaces
 * with more than one use, the kind code picks the behavior. apply hands a value to one of three
 * AppLovin helpers, get builds log message strings, execute registers ad networks from an init
 * response, and onApplyWindowInsets forwards to a Vungle UI helper. Each method casts target
 * without checking, so a kind must be paired with a target of the matching type or a
 * ClassCastException follows.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.adapter.MaxAdapter;
import com.ironsource.A;
import com.ironsource.B;
import com.ironsource.D;
import com.ironsource.H;
import com.ironsource.Pc;

import io.bidmachine.AdContentType;
import io.bidmachine.AdsType;
import io.bidmachine.BidToken;
import io.bidmachine.Executable;
import io.bidmachine.NetworkConfig;
import io.bidmachine.NetworkRegistry;
import io.bidmachine.protobuf.AdNetwork;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CallbackAdapter4 implements Callback, InsetsMapper, ProgressCallback, Executable {
    public final int kind;
    public final Object target;

    public CallbackAdapter4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                // Kinds 1 and 3 pick their own helper; every other kind, including 0 and 2, falls
                // through to the v7 helper.
                return com.applovin.impl.sdk.ad.b.B((AdResultFunction) this.target, (com.applovin.impl.m5) obj);
            case 3:
                return com.applovin.impl.c3.t((com.applovin.impl.c3) this.target, (com.applovin.impl.m5) obj);
            default:
                return com.applovin.impl.v7.e1((com.applovin.impl.v7) this.target, (com.applovin.impl.m5) obj);
        }
    }

    @Override
    public void execute(Object obj) {
        // execute ignores kind: it always expects a MultiSourceAdapter whose own target is an
        // io.bidmachine.p holding the context.
        MultiSourceAdapter multiSourceAdapter = (MultiSourceAdapter) this.target;
        InitResult initResult = (InitResult) obj;
        Context context = ((io.bidmachine.p) multiSourceAdapter.target).s;
        // Without a context the response is dropped and no network is registered.
        if (context != null) {
            List<AdNetwork> adNetworksList = initResult.response.getAdNetworksList();
            // A null network list is skipped; otherwise each network is registered in list order
            // with the same context.
            if (adNetworksList != null) {
                Iterator<AdNetwork> it = adNetworksList.iterator();
                while (it.hasNext()) {
                    NetworkRegistry.registerInitNetwork(context, it.next());
                }
            }
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 2:
                // Kind 2 builds "adsType (contentType) - Header bidding collect fail: timeout",
                // with each part in its toString form.
                HeaderBiddingRequest headerBiddingRequest = (HeaderBiddingRequest) this.target;
                AdsType adsType = headerBiddingRequest.adsType;
                AdContentType adContentType = headerBiddingRequest.contentType;
                StringBuilder sb = new StringBuilder();
                sb.append(adsType);
                sb.append(" ");
                sb.append("(");
                sb.append(adContentType);
                sb.append(")");
                sb.append(" - Header bidding collect fail: timeout");
                return sb.toString();
            case 8:
                return StringBuilders.concat("BidToken expired - ", ((BidToken) this.target).getId());
            default:
                // Any kind other than 2 and 8 treats the target as a NetworkConfig and reports its
                // key.
                NetworkConfig networkConfig = (NetworkConfig) this.target;
                return StringBuilders.concat("Load network from json config completed successfully: ", networkConfig.getNetworkKey());
        }
    }

    @Override
    public SheetInsetsHost onApplyWindowInsets(View view, SheetInsetsHost sheetInsetsHost) {
        // Inset handling ignores kind and passes the view and insets straight to the static helper
        // on the Vungle UI class.
        return com.vungle.ads.internal.ui.l.a((com.vungle.ads.internal.ui.l) this.target, view, sheetInsetsHost);
    }

}

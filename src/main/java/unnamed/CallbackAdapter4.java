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

/**
 * One object implements many callback interfaces. kind picks the branch where a method serves
 * several, and target must have the type that branch casts to, or a ClassCastException is thrown.
 */
public final class CallbackAdapter4 implements com.mbridge.msdk.config.component.info.provider.listener.a, Callback, InsetsMapper, com.applovin.impl.sdk.d.b, MaxAdapter.OnCompletionListener, ProgressCallback, com.vungle.ads.internal.ui.view.b, D, com.applovin.impl.c4.a, Pc, Executable, com.applovin.impl.v0.c, com.applovin.impl.x4.b, com.applovin.impl.w3.b {
    public final int kind;
    public final Object target;

    public CallbackAdapter4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public A a(B b, H h) {
        // kind 9 routes to qc. Every other kind routes to x6.
        switch (this.kind) {
            case 9:
                return com.ironsource.qc.l((com.ironsource.qc) this.target, b, h);
            default:
                return com.ironsource.x6.c((com.ironsource.x6) this.target, b, h);
        }
    }

    @Override
    public Object a(Object obj) {
        // target must be a Long for this callback.
        return com.applovin.impl.y3.c((Long) this.target, (Long) obj);
    }

    @Override
    public void a(float f, float f2) {
        com.vungle.ads.internal.ui.view.m.a((com.vungle.ads.internal.ui.view.m) this.target, f, f2);
    }

    @Override
    public void a(int i) {
        ((com.applovin.impl.r5) this.target).a(i);
    }

    @Override
    public void a(com.applovin.impl.sdk.d.a value) {
        com.applovin.impl.sdk.e.d((com.applovin.impl.sdk.e) this.target, value);
    }

    @Override
    public void a(com.applovin.impl.v0.b info) {
        com.applovin.impl.v0.a((com.applovin.impl.v0) this.target, info);
    }

    @Override
    public void a(Map map) {
        com.mbridge.msdk.config.component.info.provider.a.a((com.mbridge.msdk.config.component.info.provider.a) this.target, map);
    }

    @Override
    public void a(boolean z) {
        com.ironsource.r9.c((com.ironsource.r9) this.target, z);
    }

    @Override
    public void a(boolean z, Object obj, Object obj2) {
        // In the default branch both values are cast to Void, so they must be null.
        switch (this.kind) {
            case 15:
                com.applovin.impl.x4.b((com.applovin.impl.x4.a) this.target, z, obj, obj2);
                break;
            default:
                com.applovin.impl.y1.l((com.applovin.impl.y1) this.target, z, (Void) obj, (Void) obj2);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        // kinds 1 and 3 have dedicated handlers. Any other kind falls through to v7.
        switch (this.kind) {
            case 1:
                return com.applovin.impl.sdk.ad.b.B((AdResultFunction) this.target, (com.applovin.impl.m5) obj);
            case 3:
                return com.applovin.impl.c3.t((com.applovin.impl.c3) this.target, (com.applovin.impl.m5) obj);
            default:
                return com.applovin.impl.v7.e1((com.applovin.impl.v7) this.target, (com.applovin.impl.m5) obj);
        }
    }

    @Override
    public void execute(Object obj) {
        MultiSourceAdapter multiSourceAdapter = (MultiSourceAdapter) this.target;
        InitResult initResult = (InitResult) obj;
        Context context = ((io.bidmachine.p) multiSourceAdapter.target).s;
        // Without a context nothing is registered. A null network list is also skipped.
        if (context != null) {
            List<AdNetwork> adNetworksList = initResult.response.getAdNetworksList();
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
        // Builds log text for kind 2, kind 8, or the network-config default.
        switch (this.kind) {
            case 2:
                HeaderBiddingRequest headerBiddingRequest = (HeaderBiddingRequest) this.target;
                AdsType adsType = headerBiddingRequest.adsType;
                AdContentType adContentType = headerBiddingRequest.contentType;
                StringBuilder sb = new StringBuilder();
                sb.append(adsType);
                sb.append(" ");
                sb.append("(");
                sb.append(adContentType);
                sb.append(")");
                // The result reads "<adsType> (<contentType>) - Header bidding collect fail:
                // timeout".
                sb.append(" - Header bidding collect fail: timeout");
                return sb.toString();
            case 8:
                return StringBuilders.concat("BidToken expired - ", ((BidToken) this.target).getId());
            default:
                NetworkConfig networkConfig = (NetworkConfig) this.target;
                return StringBuilders.concat("Load network from json config completed successfully: ", networkConfig.getNetworkKey());
        }
    }

    @Override
    public SheetInsetsHost onApplyWindowInsets(View view, SheetInsetsHost sheetInsetsHost) {
        return com.vungle.ads.internal.ui.l.a((com.vungle.ads.internal.ui.l) this.target, view, sheetInsetsHost);
    }

    @Override
    public void onCompletion(MaxAdapter.InitializationStatus initializationStatus, String str) {
        com.applovin.impl.mediation.f.b((com.applovin.impl.x4) this.target, initializationStatus, str);
    }
}

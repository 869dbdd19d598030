package unnamed;

import com.google.android.gms.internal.ads.zzbqs;
import com.google.android.gms.internal.ads.zzbub;

import java.util.Map;

/**
 * Each call reaches delegate exactly once with an unchanged map. The incoming sender is always
 * dropped and replaced by adapter.
 */
public final class AdEventForwarder2 implements zzbqs {
    public final zzbub adapter;
    public final zzbqs delegate;

    public AdEventForwarder2(zzbub adapter, zzbqs delegate) {
        this.adapter = adapter;
        this.delegate = delegate;
    }

    @Override
    public final void a(Object obj, Map map) {
        // the event is re-sent with the adapter in place of the original sender
        this.delegate.a(this.adapter, map);
    }
}

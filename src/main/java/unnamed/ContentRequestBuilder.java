/*
 * Collects a request time and request id through chained setters; build() then copies them, with
 * the shared component and module, into a new instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzecg;
import com.google.android.gms.internal.ads.zzech;
import com.google.android.gms.internal.ads.zzipn;

public final class ContentRequestBuilder implements zzecg, zzech {
    public final AdRequestComponent component;
    public final AdRequestModule module;
    /**
     * Null until requestTime(long) or the four-argument constructor sets it.
     */
    public Long requestTime;
    public String requestId;

    public ContentRequestBuilder(AdRequestComponent component, AdRequestModule module) {
        this.component = component;
        this.module = module;
    }

    public ContentRequestBuilder(AdRequestComponent component, AdRequestModule module, Long requestTime, String requestId) {
        this.component = component;
        this.module = module;
        this.requestTime = requestTime;
        this.requestId = requestId;
    }

    public ContentRequestBuilder build() {
        // Each field is passed to zzipn.b with its class before the copy is made.
        zzipn.b(Long.class, this.requestTime);
        zzipn.b(String.class, this.requestId);
        Long requestTime = this.requestTime;
        String requestId = this.requestId;
        return new ContentRequestBuilder(component, module, requestTime, requestId);
    }

    public ContentRequestBuilder requestId(String requestId) {
        // getClass() makes a null id throw NullPointerException here instead of being stored.
        requestId.getClass();
        this.requestId = requestId;
        return this;
    }

    public ContentRequestBuilder requestTime(long time) {
        requestTime = time;
        return this;
    }
}

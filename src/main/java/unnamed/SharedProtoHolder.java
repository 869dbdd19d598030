/*
 * Creates one zzdps at class initialization and shares it statically.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdps;

public abstract class SharedProtoHolder
{
    public static final zzdps sharedInstance;
    
    static {
        sharedInstance = new zzdps();
    }
}

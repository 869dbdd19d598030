/*
 * Gets a native ad's icon off the main thread, then passes the result to the ad mapper on the main
 * thread. doInBackground reads the icon from the memory cache, or downloads it within a 10-second
 * limit and caches it. onPostExecute sets the icon and a placeholder image list. It then reports
 * success, or an error with code 109, to the mapper's load callback.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;

import com.google.ads.mediation.inmobi.InMobiConstants;
import com.google.ads.mediation.inmobi.InMobiMediationAdapter;
import com.google.ads.mediation.inmobi.InMobiMemoryCache;
import com.google.ads.mediation.inmobi.InMobiUnifiedNativeAdMapper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class IconDownloadTask extends AsyncTask {
    public final long timeoutSeconds;
    public final MapperUriPair adapterCallback;
    public final InMobiMemoryCache imageCache;

    public IconDownloadTask(MapperUriPair adapterCallback) {
        this.imageCache = new InMobiMemoryCache();
        this.adapterCallback = adapterCallback;
        this.timeoutSeconds = 10L;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        InMobiMemoryCache cache = this.imageCache;
        // objArr[0] must be a map whose icon_key value is a URL; the URL's string form is the
        // cache key.
        HashMap map = (HashMap) objArr[0];
        ExecutorService executor = Executors.newCachedThreadPool();
        try {
            Drawable drawable;
            if (cache.get(String.valueOf(map.get("icon_key"))) != null) {
                drawable = (Drawable) cache.get(String.valueOf(map.get("icon_key")));
            } else {
                URL url = (URL) map.get("icon_key");
                // Waits at most timeoutSeconds; a slow, failed or interrupted download goes to the
                // catch, and the task ends with null.
                drawable = (Drawable) executor.submit(new UrlCallable(url, 1)).get(this.timeoutSeconds, TimeUnit.SECONDS);
                cache.b(String.valueOf(map.get("icon_key")), drawable);
            }
            // The result map reuses icon_key, which now holds the Drawable instead of the URL.
            HashMap hashMap = new HashMap();
            hashMap.put("icon_key", drawable);
            return hashMap;
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        HashMap map = (HashMap) obj;
        super.onPostExecute(map);
        if (map != null) {
            MapperUriPair pair = this.adapterCallback;
            Drawable drawable = (Drawable) map.get("icon_key");
            InMobiUnifiedNativeAdMapper mapper = pair.mapper;
            mapper.setIcon(new MappedImage(drawable, pair.imageUri));
            MediationAdLoadCallback loadCallback = mapper.c;
            ArrayList<NativeAd.Image> images = new ArrayList<>();
            // The image list is a single transparent ColorDrawable with no URI, set before the
            // callback sees the mapper.
            images.add(new MappedImage(new ColorDrawable(0), null));
            mapper.setImages(images);
            // Success needs both a drawable and a load callback; the ad callback that onSuccess
            // returns is kept on the mapper.
            if (drawable != null && loadCallback != null) {
                mapper.d.mediationNativeAdCallback = (MediationNativeAdCallback) loadCallback.onSuccess(mapper);
                return;
            }
            AdError adError2 = InMobiConstants.createAdapterError(109, "InMobi SDK failed to download native ad image assets.");
            Log.w(InMobiMediationAdapter.TAG, adError2.toString());
            loadCallback.onFailure(adError2);
            return;
        }
        // A null result from doInBackground reports the same 109 error.
        MapperUriPair pair2 = this.adapterCallback;
        AdError adError3 = InMobiConstants.createAdapterError(109, "InMobi SDK failed to download native ad image assets.");
        Log.w(InMobiMediationAdapter.TAG, adError3.toString());
        pair2.mapper.c.onFailure(adError3);
    }
}

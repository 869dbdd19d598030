/*
 * Assembles a native ad once its parts are ready. call() blocks on each future in turn, writes
 * each result onto the ad object from the first future, adds mute reasons parsed from the JSON,
 * and returns that same object. Every write is a short synchronized block on the ad object, so the
 * lock is never held while waiting on a future. A failed or interrupted wait ends the call with an
 * exception, and fields already written stay set.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzew;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzbmr;
import com.google.android.gms.internal.ads.zzbmz;
import com.google.android.gms.internal.ads.zzbng;
import com.google.android.gms.internal.ads.zzcha;
import com.google.android.gms.internal.ads.zzcly;
import com.google.android.gms.internal.ads.zzcnf;
import com.google.android.gms.internal.ads.zzdre;
import com.google.android.gms.internal.ads.zzdty;
import com.google.android.gms.internal.ads.zzdun;
import com.google.android.gms.internal.ads.zzdup;
import com.google.android.gms.internal.ads.zzgzb;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Waits for the loaded native ad parts and sets them, together with the mute settings
 * from the ad JSON, on the {@link zzdre} ad object.
 */
public final class NativeAssetsCallable implements Callable {
    public final ListenableFuture adFuture;
    public final ListenableFuture assetListFuture;
    public final ListenableFuture secondaryViewFuture;
    public final ListenableFuture primaryViewFuture;
    public final ListenableFuture mainImageFuture;
    public final ListenableFuture mediaFuture;
    public final ListenableFuture customAssetsFuture;
    /**
     * Only its d field is read, to key the loading-end event.
     */
    public final zzdty renderer;
    /**
     * Source of the mute settings and the template_id value.
     */
    public final JSONObject json;
    public final ListenableFuture secondaryImageFuture;
    public final ListenableFuture extrasFuture;
    public final ListenableFuture videoFuture;

    /**
     * Parameter order differs from field order, and every argument except renderer and json is a
     * ListenableFuture, so callers must pass them positionally in exactly this order.
     */
    public NativeAssetsCallable(zzdty renderer, ListenableFuture adFuture, ListenableFuture assetListFuture, ListenableFuture mainImageFuture, ListenableFuture secondaryImageFuture, ListenableFuture mediaFuture, JSONObject json, ListenableFuture primaryViewFuture, ListenableFuture extrasFuture, ListenableFuture secondaryViewFuture, ListenableFuture videoFuture, ListenableFuture customAssetsFuture) {
        this.renderer = renderer;
        this.adFuture = adFuture;
        this.assetListFuture = assetListFuture;
        this.mainImageFuture = mainImageFuture;
        this.secondaryImageFuture = secondaryImageFuture;
        this.mediaFuture = mediaFuture;
        this.json = json;
        this.primaryViewFuture = primaryViewFuture;
        this.extrasFuture = extrasFuture;
        this.secondaryViewFuture = secondaryViewFuture;
        this.videoFuture = videoFuture;
        this.customAssetsFuture = customAssetsFuture;
    }

    /**
     * Waits for all inputs and sets the collected parts on the ad object.
     *
     * @return The {@link zzdre} instance holding the collected native ad parts.
     * @throws InterruptedException If the current thread is interrupted while waiting for Futures.
     * @throws ExecutionException   If an asynchronous computation resulted in an exception.
     */
    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        zzdty renderer = this.renderer;
        Future adFuture = this.adFuture;
        Future assetListFuture = this.assetListFuture;
        Future mainImageFuture = this.mainImageFuture;
        Future secondaryImageFuture = this.secondaryImageFuture;
        Future mediaFuture = this.mediaFuture;
        JSONObject json = this.json;
        Future primaryViewFuture = this.primaryViewFuture;
        Future extrasFuture = this.extrasFuture;
        Future secondaryViewFuture = this.secondaryViewFuture;
        ListenableFuture videoFuture = this.videoFuture;
        Future customAssetsFuture = this.customAssetsFuture;
        // When a boolean flag read from zzba.zzc() is on, an event marks the end of asset loading.
        if (((Boolean) zzba.zzc().a(zzbjr.X2)).booleanValue()) {
            BundleUtils.recordEvent("rendering-native-assets-loading-end", renderer.d);
        }
        // The ad object comes first because every later result is written onto it.
        zzdre nativeAd = (zzdre) adFuture.get();
        List list = (List) assetListFuture.get();
        // Each write holds the ad object's lock, so readers holding that lock see it; the lock is
        // released before the next blocking get().
        synchronized (nativeAd) {
            nativeAd.e = list;
        }
        zzbng mainImage = (zzbng) mainImageFuture.get();
        synchronized (nativeAd) {
            nativeAd.s = mainImage;
        }
        zzbng secondaryImage = (zzbng) secondaryImageFuture.get();
        synchronized (nativeAd) {
            nativeAd.t = secondaryImage;
        }
        zzbmz media = (zzbmz) mediaFuture.get();
        synchronized (nativeAd) {
            nativeAd.c = media;
        }
        JSONObject mute = json.optJSONObject("mute");
        zzgzb muteReasons;
        // Without a mute object, or with a missing or empty reasons array, the reasons fall back
        // to s.e.
        if (mute == null) {
            muteReasons = com.google.android.gms.internal.ads.s.e;
        } else {
            JSONArray reasons = mute.optJSONArray("reasons");
            if (reasons == null || reasons.length() <= 0) {
                muteReasons = com.google.android.gms.internal.ads.s.e;
            } else {
                ArrayList arrayList = new ArrayList();
                int index = 0;
                while (index < reasons.length()) {
                    // Entries that zzdun.f maps to null are dropped, so three reasons with one
                    // mapped to null give a list of two.
                    zzew reason = zzdun.f(reasons.optJSONObject(index));
                    if (reason != null) {
                        arrayList.add(reason);
                    }
                    index++;
                }
                muteReasons = zzgzb.z(arrayList);
            }
        }
        synchronized (nativeAd) {
            nativeAd.f = muteReasons;
        }
        JSONObject muteSettings = json.optJSONObject("mute");
        JSONObject defaultReasonJson;
        // The mute object is read again here; the default reason stays null when either the mute
        // object or its default_reason key is missing.
        zzew defaultReason = (muteSettings == null || (defaultReasonJson = muteSettings.optJSONObject("default_reason")) == null) ? null : zzdun.f(defaultReasonJson);
        synchronized (nativeAd) {
            nativeAd.g = defaultReason;
        }
        zzcly primaryView = (zzcly) primaryViewFuture.get();
        // A null primary view leaves fields i, o and b unset.
        if (primaryView != null) {
            synchronized (nativeAd) {
                nativeAd.i = primaryView;
            }
            View view = primaryView.zzE();
            synchronized (nativeAd) {
                nativeAd.o = view;
            }
            zzcnf zzcnf = primaryView.zzh();
            synchronized (nativeAd) {
                nativeAd.b = zzcnf;
            }
        }
        nativeAd.d().putAll((Bundle) extrasFuture.get());
        zzcly secondaryView = (zzcly) secondaryViewFuture.get();
        // Unlike the primary view, a secondary view sets only j and p.
        if (secondaryView != null) {
            synchronized (nativeAd) {
                nativeAd.j = secondaryView;
            }
            View view2 = secondaryView.zzE();
            synchronized (nativeAd) {
                nativeAd.p = view2;
            }
        }
        // The video view is awaited only when flag E6 is off or template_id is 3. Otherwise the
        // unresolved future goes into m with a new zzcha in n, so this call never blocks on video.
        // For example, with E6 on, a template_id of 2, or a missing id (optInt gives 0), takes the
        // else branch.
        if (!((Boolean) zzba.zzc().a(zzbjr.E6)).booleanValue() || json.optInt("template_id") == 3) {
            zzcly videoView = (zzcly) videoFuture.get();
            if (videoView != null) {
                synchronized (nativeAd) {
                    nativeAd.k = videoView;
                }
            }
        } else {
            synchronized (nativeAd) {
                nativeAd.m = videoFuture;
            }
            zzcha zzcha = new zzcha();
            synchronized (nativeAd) {
                nativeAd.n = zzcha;
            }
        }
        // Type 1 assets go through nativeAd.o(b, c); any other type is stored in map v under key
        // b, and a null d removes that key instead. A later asset with the same key overwrites an
        // earlier one.
        for (zzdup asset : (List<zzdup>) customAssetsFuture.get()) {
            if (asset.a == 1) {
                nativeAd.o(asset.b, asset.c);
            } else {
                String str = asset.b;
                zzbmr zzbmr = asset.d;
                synchronized (nativeAd) {
                    if (zzbmr == null) {
                        nativeAd.v.remove(str);
                    } else {
                        nativeAd.v.put(str, zzbmr);
                    }
                }
            }
        }
        // Returns the same object the first future produced, now filled in.
        return nativeAd;
    }
}

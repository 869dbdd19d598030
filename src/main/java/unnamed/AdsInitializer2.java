package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.zzagk;
import com.google.android.gms.internal.ads.zzaoa;
import com.google.android.gms.internal.ads.zzcj;
import com.google.android.gms.internal.ads.zzdex;
import com.google.android.gms.internal.ads.zzdjz;
import com.google.android.gms.internal.ads.zzfwd;
import com.google.android.gms.internal.ads.zzfwf;
import com.google.android.gms.internal.ads.zzfxj;
import com.google.android.gms.internal.ads.zzfxn;
import com.google.android.gms.internal.ads.zzfxp;
import com.google.android.gms.internal.ads.zzfxq;
import com.google.android.gms.internal.ads.zzfxt;
import com.google.android.gms.internal.ads.zzfxw;
import com.google.android.gms.internal.ads.zzfxz;
import com.google.android.gms.internal.ads.zzfyb;
import com.google.android.gms.internal.ads.zzfyq;
import com.google.android.gms.internal.ads.zzfyt;
import com.google.android.gms.internal.ads.zzgwr;
import com.google.android.gms.internal.ads.zzib;
import com.google.android.gms.internal.ads.zzka;
import com.google.android.gms.internal.ads.zzxf;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * `kind` selects what zza() builds: 2, 4, or any other value. The no-arg constructor gives kind 1
 * with a null context.
 */
public final class AdsInitializer2 implements Transformer3, ResultSupplier {
    public final int kind;
    public Context context;

    public AdsInitializer2() {
        this.kind = 1;
    }

    public AdsInitializer2(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public CodecDelegate transform(CodecConfiguration configuration) throws IOException {
        // Uses the asynchronous adapter on API 31 and up, or on API 28–30 when the device reports
        // the tv_screen feature. For example, API 29 without the feature gets DefaultCodecFactory.
        int sdkInt = Util2.sdkInt;
        if (sdkInt >= 23 && (sdkInt >= 31 || (sdkInt >= 28 && this.context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")))) {
            int trackType = MimeTypeHelper.trackTypeOf(configuration.format.mimeType);
            AppUtils.logInfo("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + Util2.trackTypeName(trackType));
            return new TypedHolder2(trackType, 19).transform(configuration);
        }
        return new DefaultCodecFactory(28, false).transform(configuration);
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.new4english.learnenglish.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Static members of {@link AppSessionManager} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class AppSessionManagerCases
{
    // Uses the shared-counter store only when its native library can be loaded.
    public static DataStoreSource createDataStore(ContentWriter contentWriter, StoreOptions storeOptions, CoroutineScopeImpl coroutineScopeImpl, NoArgSupplier noArgSupplier) {
        // Both paths start the store from the same empty list.
        List list = CollectionsKt.emptyList();
        try {
            System.loadLibrary("datastore_shared_counter");
        } catch (UnsatisfiedLinkError | SecurityException e) {
            return MiscHelper.buildDataStore(contentWriter, storeOptions, list, coroutineScopeImpl, noArgSupplier);
        }
        return new DataStoreSource(new FileStorageImpl(contentWriter, new SwitchingLambda(coroutineScopeImpl, 8), noArgSupplier), CollectionsKt.listOf(new ListInitTask(list, null, 4)), storeOptions, coroutineScopeImpl);
    }
}

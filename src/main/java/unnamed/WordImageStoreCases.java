package unnamed;

import timber.log.Timber;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Static members of {@link WordImageStore} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class WordImageStoreCases
{
    /**
     * RUNNING lets only one cache task be submitted at a time. PENDING records that another start
     * was requested while it was busy.
     */
    public static final AtomicBoolean RUNNING = new AtomicBoolean(false);
    public static final AtomicBoolean PENDING = new AtomicBoolean(false);
    public static final LazyValue EXECUTOR = Lazies.lazy(new ValueFactory(25));

    public static void start(@NonNull final Context context) {
        final Context appContext = context.getApplicationContext();
        // Only the caller that switches RUNNING from false to true submits the task. Every other
        // caller just sets PENDING.
        if (!RUNNING.compareAndSet(false, true)) {
            PENDING.set(true);
            return;
        }
        ((ExecutorService) EXECUTOR.getValue()).execute(new ContextTask(appContext, 3));
    }
}

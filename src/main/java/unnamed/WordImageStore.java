/*
 * Mirrors the stored widget word list into a directory of image files. cacheWordImages wipes the
 * directory unless the widget style is WORD_IMAGE. Otherwise it deletes files that no item wants,
 * trims the rest to a 20 MB total and downloads what is missing. Each file is named by
 * imageFileName, so a changed word or URL gives a new file and the old one is pruned. downloadUrl
 * fetches through the lazily built shared OkHttpClient, rejects bodies over 8 MB and returns JPEG
 * bytes whose longest side is at most 1000 px.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.FilesKt;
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
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;

import app.feed.AudioHostRemapper;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Tải trước ảnh pool widget về file (tên file = SHA1(word|url)).
 */
public abstract class WordImageStore {

    /** Giới hạn dung lượng thư mục ảnh pool (20 MB). */
    private static final long IMAGE_CACHE_MAX_BYTES = 20L * 1024 * 1024;
    /** Cạnh dài tối đa của ảnh sau khi thu nhỏ. */
    private static final int DETAIL_IMAGE_PRIMARY_MAX_DIMENSION_PX = 1000;
    /** Dung lượng tối đa của một ảnh tải về (8 MB). */
    private static final long IMAGE_DOWNLOAD_MAX_BYTES = 8L * 1024 * 1024;
    private static final int READ_BUFFER_SIZE = 16384;

    // Static members that nothing in the tree references and that name classes no file declares: moved to WordImageStoreCases.
    public static final Lazy OK_HTTP = LazyKt.lazy(OkHttpClient::new);

    /** Tên file ổn định theo word+imageUrl — key cache ảnh cho widget */
    @NonNull
    public static String imageFileName(@NonNull final String word, @NonNull final String url) {
        // Takes the SHA-1 of "word|url" in UTF-8 and keeps only the first 10 of its 20 bytes, each
        // printed as two lowercase hex digits, so every name is 20 hex characters plus ".jpg".
        try {
            final MessageDigest digest = MessageDigest.getInstance("SHA-1");
            final byte[] raw = digest.digest((word + "|" + url).getBytes(StandardCharsets.UTF_8));
            final StringBuilder sb = new StringBuilder();
            final int take = Math.min(10, raw.length);
            for (int i = 0; i < take; i++) {
                sb.append(String.format("%02x", raw[i]));
            }
            return sb + ".jpg";
        } catch (final Throwable thrown) {
            // sneakyThrow throws by itself; the outer throw only lets the compiler accept that no
            // value follows a checked exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Tải ảnh pool về file. Gọi trên background thread. Trả về số ảnh đã lưu mới.
     */
    public static int cacheWordImages(@NonNull final Context context) {
        final File dir = new File(context.getApplicationContext().getFilesDir(), "widget_word_img");
        if (WidgetWordStore.loadWidgetState(context).style != WidgetStyle.WORD_IMAGE) {
            FilesKt.deleteRecursively(dir);
            return 0;
        }
        dir.mkdirs();
        final List<WidgetWordItem> items = new ArrayList<>();
        for (final WidgetWordItem item : WidgetWordStore.loadWords(context)) {
            // Items with blank URLs get no file, so any earlier image for them is pruned below.
            if (!StringsKt.isBlank(item.imageUrl)) {
                items.add(item);
            }
        }
        final ArrayList<String> wantFiles = new ArrayList<>(items.size());
        for (final WidgetWordItem item : items) {
            wantFiles.add(imageFileName(item.word, item.imageUrl));
        }
        long totalBytes = 0L;
        // listFiles returns null when the directory cannot be listed; pruning and the size budget
        // are then skipped, and totalBytes stays 0.
        final File[] olds = dir.listFiles();
        if (olds != null) {
            final Set<String> keep = CollectionsKt.toSet(wantFiles);
            for (final File f : olds)
                if (!keep.contains(f.getName())) {
                    f.delete();
                }
            // Budget pass over distinct names in item order. A file that would push the total past
            // 20 MB is deleted, but later smaller files can still fit: with 12, 10 and 5 MB, it
            // keeps 12, deletes 10 (22 MB) and keeps 5 (17 MB).
            for (final String name : CollectionsKt.distinct(wantFiles)) {
                final File f = new File(dir, name);
                if (!f.isFile()) continue;
                final long sz = f.length();
                if (totalBytes + sz > IMAGE_CACHE_MAX_BYTES) {
                    f.delete();
                } else {
                    totalBytes += sz;
                }
            }
        }
        int downloaded = 0;
        for (final WidgetWordItem item : items) {
            String url = item.imageUrl;
            final File target = new File(dir, imageFileName(item.word, url));
            if (target.isFile() && target.length() > 0L) continue;
            // Existing non-empty files are skipped before this check, so the budget only stops new
            // downloads.
            if (totalBytes >= IMAGE_CACHE_MAX_BYTES) break;
            try {
                // target was named from the original URL, so a rewrite changes the fetch address
                // but not the file name; a failing rewrite keeps the original URL.
                final String rewritten = AudioHostRemapper.getInstance().rewriteImageUrl(url);
                if (rewritten != null) {
                    url = rewritten;
                }
            } catch (final Exception ignored) {
            }
            final byte[] download = downloadUrl(url, DETAIL_IMAGE_PRIMARY_MAX_DIMENSION_PX);
            // Uses continue rather than break, so a smaller image later in the list can still fit
            // the remaining budget.
            if (download == null || download.length + totalBytes > IMAGE_CACHE_MAX_BYTES) continue;
            // Writing a .tmp file and then renaming it means target never holds a partial image;
            // if the first rename fails, target is deleted and the rename is retried once.
            final File tmp = new File(dir, target.getName() + ".tmp");
            boolean ok;
            try {
                FilesKt.writeBytes(tmp, download);
                if (tmp.renameTo(target)) {
                    ok = true;
                } else {
                    target.delete();
                    ok = tmp.renameTo(target);
                }
            } catch (final Exception e) {
                ok = false;
            } finally {
                tmp.delete();
            }
            if (!ok) continue;
            downloaded++;
            totalBytes += target.length();
        }
        final int total = downloaded;
        if (total > 0) {
            final Timber.Forest dtLog = Timber.Forest;
            dtLog.tag("WIDGET_POOL");
            dtLog.d("tải %d ảnh từ, tổng %d KB", total, totalBytes / 1024);
        }
        return total;
    }

    /**
     * Tải ảnh từ url rồi thu nhỏ và nén JPEG. Trả về null nếu tải lỗi hoặc ảnh không hợp lệ.
     */
    private static byte[] downloadUrl(final String url, final int maxDimension) {
        final byte[] raw;
        try (Response response = FirebasePerfOkHttpClient.execute(((OkHttpClient) OK_HTTP.getValue())
                .newCall(new Request.Builder().url(url).build()))) {
            if (!response.isSuccessful()) return null;
            final ResponseBody body = response.body();
            // An unknown length (-1) passes this check; the read loop below still bounds the body.
            if (body == null || body.contentLength() > IMAGE_DOWNLOAD_MAX_BYTES) return null;
            final InputStream stream = body.byteStream();
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[READ_BUFFER_SIZE];
            // Đọc tối đa giới hạn + 1 byte để nhận ra ảnh quá lớn.
            long remaining = IMAGE_DOWNLOAD_MAX_BYTES + 1;
            while (remaining > 0L) {
                final int read = stream.read(buffer, 0, (int) Math.min(READ_BUFFER_SIZE, remaining));
                if (read < 0) break;
                out.write(buffer, 0, read);
                remaining -= read;
            }
            raw = out.toByteArray();
        } catch (final Exception e) {
            return null;
        }
        if (raw.length == 0 || raw.length > IMAGE_DOWNLOAD_MAX_BYTES) return null;
        final BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Decodes only the dimensions; undecodable data leaves non-positive sizes, and the method
        // returns null below.
        BitmapFactory.decodeByteArray(raw, 0, raw.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null;
        // Hệ số lấy mẫu lớn nhất (luỹ thừa 2) mà cạnh dài vẫn không nhỏ hơn maxDimension.
        int sampleSize = 1;
        // For a 4000x3000 image and 1000: 4000/2 and 4000/4 are at least 1000 but 4000/8 is not,
        // so sampleSize ends at 4 and decodes to about 1000x750.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= maxDimension) {
            sampleSize *= 2;
        }
        Bitmap decoded = null;
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            // An OutOfMemoryError while decoding is swallowed and treated like a failed decode.
            decoded = BitmapFactory.decodeByteArray(raw, 0, raw.length, options);
        } catch (final OutOfMemoryError ignored) {
        }
        if (decoded == null) return null;
        final int longest = Math.max(decoded.getWidth(), decoded.getHeight());
        final Bitmap scaled;
        // Subsampling can leave the image too large: 3000 px gives sampleSize 2 and about 1500 px,
        // which is then scaled by 1000/1500; Math.max keeps each side at least 1 px.
        if (longest > maxDimension) {
            final float scale = (float) maxDimension / longest;
            scaled = Bitmap.createScaledBitmap(decoded,
                    Math.max(1, Math.round(decoded.getWidth() * scale)),
                    Math.max(1, Math.round(decoded.getHeight() * scale)),
                    true);
        } else {
            scaled = decoded;
        }
        try {
            final ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 85, jpeg);
            return jpeg.toByteArray();
        } finally {
            // scaled is recycled only when createScaledBitmap made a separate bitmap; decoded is
            // always recycled, after the JPEG bytes have been copied out.
            if (scaled != decoded) {
                scaled.recycle();
            }
            decoded.recycle();
        }
    }

    /** Ném lại ngoại lệ mà không cần khai báo throws. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * WebView bridge that turns a JSON payload from page script into PNG bytes plus a file name and
 * hands the result to the activity on the UI thread. Parsing, base64 decoding and the empty checks
 * each end in a null result instead of throwing, so a bad payload is delivered as null.
 * JavascriptInterface methods run on a WebView background thread, hence the hand-off via
 * runOnUiThread.
 */
package unnamed;

import timber.log.Timber;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.board.VocabBoardActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.board.VocabBoardImage;

import java.util.Base64;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * JavaScript bridge exposed to WebView for saving result images.
 */
public final class VocabBoardJsBridge {
    public final VocabBoardActivity activity;

    public VocabBoardJsBridge(VocabBoardActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final void saveResultImage(String resultPayloadJson) {
        // Taken once at the start, so a generated fallback name uses the call time.
        long ms2 = System.currentTimeMillis();

        Object resultOrException;
        try {
            String resultPayload = resultPayloadJson;
            if (resultPayload == null) {
                // A null payload becomes an empty string, which JSONObject rejects, so it ends as
                // a wrapped failure.
                resultPayload = "";
            }
            resultOrException = new JSONObject(resultPayload);
        } catch (Throwable e) {
            // Exceptions are caught and wrapped; a wrapped failure is filtered out by the
            // ResultFailure2 check below.
            resultOrException = AppUtils5.wrapFailure(e);
        }

        VocabBoardImage result = null;
        JSONObject json = (JSONObject) (resultOrException instanceof ResultFailure2 ? null : resultOrException);
        if (json != null) {
            // optString returns an empty string for a missing key, so a missing and a blank image
            // both stop at the length check.
            String imageBase64 = json.optString("imageBase64");
            Intrinsics.checkNotNullExpressionValue(imageBase64, "optString(...)");
            String imageValue = StringsKt.trim(imageBase64).toString();
            if (imageValue.length() != 0) {
                // Strips a data URL prefix: only the text after "base64," is decoded, or the whole
                // value if the marker is absent. E.g. "data:image/png;base64,AAAA" gives "AAAA".
                String raw = StringsKt.substringAfter(imageValue, "base64,", imageValue);

                Object bytesOrException;
                try {
                    // The MIME decoder skips characters outside the base64 alphabet, such as line
                    // breaks, instead of failing on them.
                    bytesOrException = Base64.getMimeDecoder().decode(raw);
                } catch (Throwable e) {
                    bytesOrException = AppUtils5.wrapFailure(e);
                }

                byte[] bytes = (byte[]) (bytesOrException instanceof ResultFailure2 ? null : bytesOrException);
                if (bytes != null) {
                    // An empty decode counts as no image.
                    bytes = bytes.length == 0 ? null : bytes;
                    if (bytes != null) {
                        String fName = json.optString("fileName");
                        if (fName == null) {
                            fName = "";
                        }
                        fName = StringsKt.trim(fName).toString();
                        // Removes one ".png" and then one ".PNG" suffix; e.g. "board.PNG" becomes
                        // "board", while a mixed-case ".Png" stays and later gets ".png" appended.
                        String fileName = StringsKt.removeSuffix(StringsKt.removeSuffix(fName, ".png"), ".PNG");

                        // Any character other than an ASCII letter, digit, dot, underscore or
                        // hyphen becomes '-', e.g. "my board!" becomes "my-board-".
                        Pattern pattern = Pattern.compile("[^A-Za-z0-9._-]");
                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                        fileName = pattern.matcher(fileName).replaceAll("-");
                        Intrinsics.checkNotNullExpressionValue(fileName, "replaceAll(...)");

                        // Cut to at most 80 characters before ".png" is appended.
                        fileName = StringsKt.take(fileName, 80);
                        if (fileName.length() == 0) {
                            // When nothing is left after cleanup, a name built from the call time
                            // and a fixed prefix is used instead.
                            fileName = StringBuilders.concatWithTimestamp(ms2, "bang-vang-vocab-");
                        }
                        fileName = fileName + ".png";
                        result = new VocabBoardImage(bytes, fileName);
                    }
                }
            }
        }

        // Logs only whether an image was built and the raw payload length, not its content.
        Timber.Forest.d("vocab board saveResultImage hasImage=%s length=%d", result != null, resultPayloadJson != null ? resultPayloadJson.length() : 0);

        Activity activity2 = (Activity) activity;
        // DeferredTask3 with code 15 carries the activity and the possibly null result to the UI
        // thread.
        Runnable runnable = new DeferredTask3(15, activity2, result);
        activity2.runOnUiThread(runnable);
    }
}

/*
 * Handles the result of translating one paragraph line for a VideoTranslationController. Kind 0
 * receives a map from line id to SentenceTranslation and stores the text; any other kind is the
 * failure path and shows a toast. Both paths remove the line from translatingIds and call the
 * host's onFinished.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.new4english.learnenglish.R;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ParagraphTranslateCallback implements Function1 {
    public final int kind;
    public final Line paragraph;
    public final VideoTranslationController viewModel;

    public ParagraphTranslateCallback(VideoTranslationController videoTranslationController, Line line, int i) {
        this.kind = i;
        this.viewModel = videoTranslationController;
        this.paragraph = line;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Line line = this.paragraph;
        VideoTranslationController videoTranslationController = this.viewModel;
        String str = null;
        switch (i) {
            case 0:
                Map map = (Map) obj;
                // Cleared first, so a line is no longer marked in flight whatever the map holds.
                videoTranslationController.translatingIds.remove(line.id);
                SentenceTranslation sentenceTranslation = (SentenceTranslation) map.get(line.id);
                if (sentenceTranslation != null) {
                    str = sentenceTranslation.text;
                }
                // A missing entry or a null text drops the line from pendingIds, so it is no
                // longer treated as awaiting a translation.
                if (str == null) {
                    videoTranslationController.pendingIds.remove(line.id);
                } else {
                    videoTranslationController.translatedLines.put(line.id, str);
                    // seenTexts.add is true only the first time a text is seen, so the click and
                    // the analytics event fire once per distinct text.
                    if (videoTranslationController.seenTexts.add(line.text)) {
                        // Counts the use; the line is already shown, so neither outcome does more.
                        AppServices.getInstance().onFeatureClick("translateParagraph", null, () -> { }, () -> { });
                        String str2 = videoTranslationController.videoId;
                        if (str2 == null) {
                            str2 = "";
                        }
                        // paragraph_index is sent as line.id - 1, so index 3 is reported as
                        // "2". A null videoId is sent as "".
                        Analytics4.logAnalyticsEvent("content_translate_paragraph", "content_id", str2, "content_type", "video", "paragraph_index", String.valueOf(line.id - 1));
                    }
                }
                ((TaskCallback) videoTranslationController.host).onFinished();
                break;
            default:
                videoTranslationController.translatingIds.remove(line.id);
                // On failure the line leaves both sets, and no translation is stored.
                videoTranslationController.pendingIds.remove(line.id);
                ((TaskCallback) videoTranslationController.host).onFinished();
                Activity activity = videoTranslationController.activity;
                // The toast is shown only while the activity is neither finishing nor destroyed.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Toast.makeText(activity, R.string.msg_can_not_connect_server, Toast.LENGTH_SHORT).show();
                    break;
                }
        }
        return unit;
    }
}

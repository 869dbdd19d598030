package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.evvotec.englisheveryday.entities.Word;

import java.util.HashMap;

import app.analytics.AccountUtils;
import util.CommonUtils;

/**
 * ReportWordDialog's listener on the learned-words screen (CallbackRouter): sends the word report
 * as a "vocab" survey, with the comment written as the other version's report dialog wrote it
 * (DialogHolderCases kind 13): the wrong word, the message, the checked areas, device and version.
 * With no message and no area nothing is sent.
 */
public final class WordReportSender implements WordFeedbackListener {
    public final Context context;

    public WordReportSender(Context context) {
        this.context = context;
    }

    @Override
    public void onSubmitReport(Word word, boolean ipa, boolean definition, boolean example, boolean image, String note) {
        String message = note != null ? note.trim() : "";
        // Checked areas in a fixed order: pronunciation, image, definition, example.
        String reportText = "";
        if (ipa) reportText = "Phát âm, phiên âm";
        if (image) reportText = reportText.isEmpty() ? "Ảnh" : reportText + " | Ảnh";
        if (definition) reportText = reportText.isEmpty() ? "Nghĩa" : reportText + " | Nghĩa";
        if (example) reportText = reportText.isEmpty() ? "Ví dụ" : reportText + " | Ví dụ";
        StringBuilder builder = new StringBuilder();
        if (!message.isEmpty()) {
            builder.append("Message: ").append(message);
            if (!reportText.isEmpty()) builder.append(", sai ở: (").append(reportText).append(")");
        } else {
            if (reportText.isEmpty()) return;
            builder.append("sai ở: (").append(reportText).append(")");
        }
        builder.append(" || VOCAB || Device Info: ").append(Build.MANUFACTURER).append("-").append(Build.MODEL)
                .append(" || OS version: ").append(Build.VERSION.SDK_INT);
        String email = null;
        if (UserSession.isLoggedIn()) {
            email = AccountUtils.getEmail2();
            builder.append(" || Email: ").append(email);
        }
        builder.append(" || Version Code: 425");
        builder.insert(0, "Từ sai: " + word.getWord() + ", ");
        ApiRequestHelper helper = new ApiRequestHelper(ApiClients.getApi(), 12);
        HashMap map = SdkHelpers.pairMap("deviceToken", CommonUtils.getAndroidId(context), "comment", builder.toString());
        map.put("deviceType", "Android");
        map.put("wordId", word.getId());
        map.put("category", "vocab");
        if (!TextUtils.isEmpty(email)) {
            map.put("email", email);
        }
        helper.api.submitSurvey(map).enqueue(helper);
    }
}

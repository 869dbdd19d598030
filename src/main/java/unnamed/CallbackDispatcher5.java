package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;

import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One callback for several unrelated results: type picks the branch and decides how target is
 * cast.
 */
public final class CallbackDispatcher5 implements ValueCallback {
    public final int type;

    public CallbackDispatcher5(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final Object target;

    @Override
    public final void onReceiveValue(Object s) {
        switch (type) {
        // Kinds 1: no caller builds them and they name classes that no file of the tree declares; moved to CallbackDispatcher5Cases.
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to CallbackDispatcher5Cases.
            case 2: {
                String s2 = (String) s;
                TranslateBrowserClickListener listener = (TranslateBrowserClickListener) this.target;
                if (!TextUtils.isEmpty(s2) && !s2.equals("null")) {
                    try {
                        JSONObject jsonObject = new JSONObject(s2);
                        // getString throws when a key is missing, and the catch below then skips
                        // showing the reader.
                        String title = jsonObject.getString("title");
                        String content = jsonObject.getString("content");
                        String byline = jsonObject.getString("byline");
                        String content3 = util.CommonUtils.readAssetText(listener.activity, "reader/readerTemplate.html");
                        // Literal replacement, so "$" or "\" in the article text is kept as is
                        content3 = content3.replace("readercontenthear", content)
                                .replace("titlehear", title)
                                .replace("bylinehear", byline);
                        // Relative URLs inside the template resolve against this base URL.
                        listener.activity.readerWebView.loadDataWithBaseURL("https://google.com", content3, "text/html", "UTF-8", null);
                        listener.activity.readerWebView.setVisibility(View.VISIBLE);
                    } catch (Exception ignored) {
                    }
                }
            }
            break;
            // The default branch (OneSignal's in-app message JSON result, an SDK internal; the tree builds type 2 only) moved to
            // CallbackDispatcher5SdkCases.
        }
    }
}

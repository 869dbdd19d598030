/*
 * Background task that downloads a URL's text and hands it to an HtmlFragment on the main thread.
 * doInBackground reads the first argument through a Firebase-instrumented connection, decodes with
 * the charset parseCharset takes from the connection and returns the body, or logs an IOException
 * and returns null. onPostExecute dereferences the fragment field, so it must be set before the
 * task runs.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public final class HtmlFetchTask extends AsyncTask {
    public HtmlFragment fragment;

    @Override
    public final String doInBackground(Object[] strArr) {
        String str;
        String str2 = ((String[]) strArr)[0];
        if (str2 == null || !str2.contains(" ")) {
            str = str2;
        } else {
            // Only spaces are escaped, so a b.html becomes a%20b.html while other characters pass
            // through unchanged.
            str = str2.replaceAll(" ", "%20");
        }
        try {
            URLConnection uRLConnection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(str).openConnection());
            try (InputStream inputStream = uRLConnection.getInputStream();
                 BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, LearnEnglishHelpers.parseCharset(uRLConnection)))) {
            StringBuilder sb = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
                // readLine drops each line ending, so lines are rejoined with a single newline,
                // turning CRLF text into LF.
                sb.append('\n');
            }
            // drop the trailing line break
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
            }
        } catch (IOException e) {
            Log.e("HtmlTask", "HtmlTask failed", e);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        HtmlFragment htmlFragment = this.fragment;
        if (str != null) {
            htmlFragment.getClass();
            // Skips rendering when the fragment was detached while the download ran; a null result
            // renders nothing either.
            if (htmlFragment.isAdded()) {
                htmlFragment.html = str;
                htmlFragment.renderHtml();
            }
        } else {
            htmlFragment.getClass();
        }
        cancel(true);
    }
}

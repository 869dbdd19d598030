package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * The chrome client of the reading and search screens; kind picks the host: 3 the exercise page (its colours are
 * pushed once the page has started), 9 the video search (its progress bar); the others (stories 0/1, news 10, status 11)
 * keep the default chrome behaviour.
 */
public final class WebProgressClient extends WebChromeClient {
    public final Object host;
    public final int kind;

    public WebProgressClient(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        switch (kind) {
            case 3:
                if (newProgress > 5) {
                    ((ExerciseDetailFragment) host).updateWebColors();
                }
                break;
            case 9: {
                ProgressBar bar = ((VideoSearchFragment) host).progressBar;
                if (bar != null) {
                    bar.setProgress(newProgress);
                    bar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
                break;
            }
            default:
                break;
        }
    }
}

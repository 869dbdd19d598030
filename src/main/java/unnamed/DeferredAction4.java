/*
 * Runs one of three deferred jobs on its captured values and returns Unit. The jobs are: posting a
 * RetryRunnable one second later on a live handler thread, pushing a campaign impression and a set
 * of items into a message repository, or setting up a player web view and loading the bundled
 * player page into it. Any throwable, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;

import android.os.Handler;
import android.os.HandlerThread;

import com.new4english.learnenglish.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.Set;

/**
 * No-argument action holding three captured values; {@code kind} selects the action.
 */
public final class DeferredAction4 extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    /**
     * Holds the flag for kind 0, the impression for kind 1, and otherwise the player options,
     * which may be null.
     */
    public final Object options;
    public final Object extra;

    public DeferredAction4(int kind, Object target, Object options, Object extra) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.options = options;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                // Kinds 2: no caller builds them and they name classes that no file of the tree declares; moved to DeferredAction4Cases.
                case 0:
                    if (((HandlerThread) target).isAlive()) {
                        BooleanFlag flag = (BooleanFlag) this.options;
                        // The flag is cleared before posting, so later calls post nothing until
                        // something sets it again. A RuntimeException from postDelayed is dropped,
                        // and the flag stays cleared.
                        if (flag.value) {
                            flag.value = false;
                            try {
                                ((Handler) this.extra).postDelayed(new RetryRunnable(this, 1), 1000L);
                            } catch (RuntimeException ignored) {}
                        }
                    }
                    return Unit.INSTANCE;
                case 1:
                    {
                        MessageRepository repository = ((RepositoryHolder) target).repository;
                        // The impression update goes first; addAll runs only when the set has
                        // items.
                        repository.updateAll(MergingStateFlow.toUpdate((CampaignImpression) this.options));
                        Collection items = (Set) this.extra;
                        if (!items.isEmpty()) {
                            repository.addAll(items);
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        PlayerWebView webView = ((PlayerContainerView) target).getYouTubePlayer$core_release();
                        PlayerCallback callback = new PlayerCallback((PlayerInitListener) this.extra, 8);
                        PlayerOptions options = (PlayerOptions) this.options;
                        // The listener is attached before the page load below.
                        webView.initListener = callback;
                        if (options == null) {
                            options = PlayerOptions.DEFAULT;
                        }
                        // Cache mode -1 is WebSettings.LOAD_DEFAULT. Dropping the gesture
                        // requirement lets the page start media playback on its own.
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                        webView.getSettings().setCacheMode(-1);
                        webView.addJavascriptInterface(new PlayerBridge(webView), "YouTubePlayerBridge");
                        InputStream stream = webView.getResources().openRawResource(R.raw.ayp_youtube_player);
                        String html;
                        try {
                            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "utf-8"));
                            String line = reader.readLine();
                            StringBuilder builder = new StringBuilder();
                            // Every line gets a trailing newline, so the text ends with one unless
                            // the file is empty, in which case it is "".
                            for (; line != null; line = reader.readLine()) {
                                builder.append(line);
                                builder.append("\n");
                            }
                            html = builder.toString();
                        } catch (Exception e) {
                            // Any read or decode failure surfaces with this fixed message, and the
                            // stream is closed on both paths.
                            throw new RuntimeException("Can't parse HTML file.");
                        } finally {
                            stream.close();
                        }
                        // Every occurrence of the placeholder is replaced, case-sensitively, with
                        // the options' string form.
                        String page = StringsKt.replace(html, "<<injectedPlayerVars>>", options.toString(), false);
                        // If the origin key is missing, getString throws JSONException, which
                        // reaches the caller through sneakyThrow. The origin becomes the page's
                        // base URL.
                        String origin = options.json.getString("origin");
                        webView.loadDataWithBaseURL(origin, page, "text/html", "utf-8", null);
                        webView.setWebChromeClient(new ChromeClientStub(1));
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts a checked
        // throwable. Erasure makes the cast a no-op, so the original throwable is thrown.
        throw (T) thrown;
    }
}

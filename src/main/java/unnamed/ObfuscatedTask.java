package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.dictionary.DictionaryContainerActivity;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import com.evvotec.englisheveryday.features.game.rule.RuleFastest;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Multi-role holder: `type` selects the behaviour, and primary/secondary hold different objects
 * for each type. Each method casts them to what its own role expects, so calling a method on an
 * instance built for another role can throw ClassCastException. ActionListener, DismissListener,
 * PairCallback and ValueFilter, library interfaces the shrinker merged in that no file of the tree
 * declares, are no longer among its supertypes; their methods stay.
 */
public final class ObfuscatedTask implements RowStore, Callback, StreamWriter, SingleObserver, SuccessContinuation {

    public final int type;

    public Object primary;
    public Object secondary;

    public ObfuscatedTask(int type, Object secondary, Object primary) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    public ObfuscatedTask(int type, boolean ignored) {
        this.type = type;
    }

    public ObfuscatedTask(Object primary, Object secondary, boolean ignored, int type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ObfuscatedTask(AppWebView primary) {
        this.type = 25;
        this.primary = primary;
        this.secondary = new LinkedHashSet<String>();
    }

    public ObfuscatedTask(ApiService dataSource) {
        this.type = 6;
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.primary = dataSource;
    }

    public ObfuscatedTask(ObfuscatedTask source) {
        this.type = 21;
        this.primary = source.primary;
        zd5 sourceHeaders = (zd5) source.secondary;
        // getClass() forces a NullPointerException when the source has no header list.
        sourceHeaders.getClass();
        this.secondary = new be5(sourceHeaders);
    }

    public ObfuscatedTask(b25 primary) {
        this.type = 18;
        this.primary = primary;
        ArrayList<c25> polynomials = new ArrayList<>();
        this.secondary = polynomials;
        // Seeds the generator cache with the constant polynomial 1 at index 0;
        // encodeErrorCorrection extends the cache from there.
        polynomials.add(new c25((b25) this.primary, new int[]{1}));
    }

    public ObfuscatedTask(TimestampAdjuster primary) {
        this.type = 11;
        this.primary = primary;
        this.secondary = new ov9();
    }

    public ObfuscatedTask(RecyclerView.LayoutManager layoutManager) {
        this.type = 17;
        Class<?> layoutManagerType = layoutManager.getClass();
        // The class must match exactly, so any subclass other than WrapContentLinearLayoutManager
        // is rejected. Exactly one of primary (linear) and secondary (grid) ends up non-null.
        if (layoutManagerType == androidx.recyclerview.widget.LinearLayoutManager.class || layoutManagerType == WrapContentLinearLayoutManager.class) {
            this.primary = (androidx.recyclerview.widget.LinearLayoutManager) layoutManager;
            this.secondary = null;
            return;
        }
        if (layoutManagerType != GridLayoutManager.class) {
            throw new IllegalArgumentException("Currently RecyclerViewHeader supports only LinearLayoutManager and GridLayoutManager.");
        }
        this.primary = null;
        this.secondary = (GridLayoutManager) layoutManager;
    }

    public ObfuscatedTask(reb player) {
        this.type = 24;
        this.secondary = player;
        this.primary = jce.l(null);
    }

    public ObfuscatedTask(int type) {
        this.type = type;
        switch (type) {
            case 14:
                this.secondary = new HashSet<String>();
                break;
            case 20:
                this.secondary = new zd5(0);
                break;
            case 23:
                this.secondary = new PriorityQueue<>();
                this.primary = udb.class;
                break;
            case 28:
                this.primary = new HashMap(64);
                this.secondary = new AtomicReference();
                break;
            default:
                // Every other type starts with two counters at zero.
                this.primary = new AtomicLong(0L);
                this.secondary = new AtomicLong(0L);
                break;
        }

    }

    public static boolean isWordDownloadedEdited(Word word) {
        return word != null && word.isDownloadedPackEdited();
    }

    public ks5 getUrl() {
        return (ks5) this.primary;
    }

    public void injectScript(String expectedOrigin, InjectedScript script) {
        AppWebView webView = (AppWebView) primary;
        Intrinsics.checkNotNullParameter(script, "script");

        // Without document-start script support, the script is dropped and only a warning is
        // logged.
        if (!dd5.O("DOCUMENT_START_SCRIPT")) {
            AppLogger.logWarning("ScriptInjector", () -> "Document start scripts not supported, skipping: " + script.name);
            return;
        }

        boolean forMainFrameOnly = script.forMainFrameOnly;
        Set allowedOrigins;
        if (expectedOrigin != null && forMainFrameOnly) {
            allowedOrigins = tb9.x(expectedOrigin);
        } else if (forMainFrameOnly) {
            allowedOrigins = tb9.x("https://localhost");
        } else {
            allowedOrigins = tb9.x("*");
        }

        EmitPoint scriptType = script.type;
        String source = script.source;

        String finalScript;
        // Scripts of this type are deferred until the DOM has been loaded.
        if (scriptType != null && (ScriptInjectorWhenMappings.$EnumSwitchMapping$0[scriptType.ordinal()] == 1)) {
            // The source is spliced in twice, but only one branch runs. It therefore executes
            // once, whether the DOM is still loading or already parsed.
            finalScript = sqc.H(
                    "\n"
                            + "        (function() {\n"
                            + "          if (document.readyState === 'loading') {\n"
                            + "            document.addEventListener('DOMContentLoaded', function() {\n"
                            + "              "
                            + source
                            + "\n"
                            + "            });\n"
                            + "          } else {\n"
                            + "            "
                            + source
                            + "\n"
                            + "          }\n"
                            + "        })();\n"
                            + "    "
            );
        } else {
            finalScript = source;
        }

        b3f.a(webView, finalScript, allowedOrigins);

        AppLogger.logMessage("ScriptInjector", () ->
                "Injecting document start script: " + script.name
        );
    }

    public void resumePlayback() {
        reb player = (reb) secondary;
        // player.n must be 2 on entry; it is then set to 1 and q is cleared.
        z39.x(player.n == 2);
        player.n = 1;
        player.q = false;

        long resetPositionUs = player.r;
        // The unset marker means there is no reset position. Otherwise the position goes through
        // jce.S to g.
        if (resetPositionUs != -9223372036854775807L) {
            player.g(jce.S(resetPositionUs));
        }
    }

    public cc7 getSession(w57 javaType) {
        // Lookups are synchronized on this instance, and both lookup forms build their key with
        // the flag false.
        synchronized (this) {
            return (cc7) ((HashMap) this.primary).get(new q2e(javaType, false));
        }
    }

    public cc7 getSessionByClass(Class valueClass) {
        synchronized (this) {
            return (cc7) ((HashMap) this.primary).get(new q2e(valueClass, false));
        }
    }

    public void setUrl(ks5 url) {
        this.primary = url;
    }

    public void openDictionaryFor(String word) {
        ((ShortDictBottomSheetFragment) primary).dismissAllowingStateLoss();
        DictionaryContainerActivity.launch((FragmentActivity) secondary, word, "", false);
    }

    @Override
    public void deleteById(long id) {
    }

    public void hideBadge(Object context, Object id) {
        ((ImageView) primary).setVisibility(8);
        ((ImageView) secondary).setBackgroundTintList(null);
    }

    public void resetView() {
        ActivityUtils.restart((FragmentActivity) secondary);
    }

    @Override
    public void write(RingBufferInputStream input, int length) throws IOException {
        // offset[0] is a cursor shared across calls and is advanced by length after each read. The
        // stream is closed even when read throws.
        int[] offset = (int[]) secondary;
        try {
            input.read((byte[]) primary, offset[0], length);
            offset[0] = offset[0] + length;
        } finally {
            input.close();
        }
    }

    public void onDialogOption(OptionDialog dialog, int option) {
        // The dialog is dismissed first, and the option is handled afterwards on the UI thread.
        dialog.dismiss();
        ((ReadStatusDetailActivity) secondary).runOnUiThread(new ActionRunnable(this, option, 5));
    }

    public void onDismiss() {
    }

    @Override
    public void onError(Throwable error) {
        ((SingleObserver) secondary).onError(error);
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        try {
            ((d31) primary).n((ei9) secondary, iOException);
        } catch (Throwable error) {
            c17.e0(error);
            error.printStackTrace();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        k8b parsed;
        d31 callback = ((d31) primary);
        ei9 retrofitCall = (ei9) secondary;
        // A parse failure goes to the failure callback instead of F.
        try {
            parsed = retrofitCall.c(response);
        } catch (Throwable error) {
            c17.e0(error);
            try {
                callback.n(retrofitCall, error);
                return;
            } catch (Throwable nested) {
                c17.e0(nested);
                nested.printStackTrace();
                return;
            }
        }
        // Exceptions thrown by either callback are caught and printed, so none propagate out of
        // onResponse.
        try {
            callback.F(retrofitCall, parsed);
        } catch (Throwable failure) {
            c17.e0(failure);
            failure.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((SingleObserver) secondary).onSuccess(obj);
    }

    /**
     * Requires a url. The copy shares the url, and its header holder is built from this instance's
     * headers.
     */
    public ObfuscatedTask copyRequest() {
        if (((ks5) this.primary) != null)
            return new ObfuscatedTask(this);
        else
            throw new IllegalStateException("url == null");
    }

    /**
     * Cancels the pending request and forgets the requested ids, so every word can be fetched
     * again.
     */
    public void reset() {
        BaseApiRequest request = (FavoritesPresenter) this.primary;
        if (request != null) {
            request.cancel();
            this.primary = null;
        }
        ((HashSet) this.secondary).clear();
    }

    /**
     * The first toEncode.length - ecBytes entries are data, and the remaining ecBytes entries are
     * overwritten with the division remainder. For example, length 26 with ecBytes 10 gives 16
     * data entries, and slots 16..25 are written. Requires ecBytes != 0 and more entries than
     * ecBytes.
     */
    public void encodeErrorCorrection(int ecBytes, int[] toEncode) {
        b25 field = (b25) this.primary;
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = toEncode.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        ArrayList<c25> generators = (ArrayList<c25>) this.secondary;
        // Extend the cached generator polynomials up to the requested degree.
        if (ecBytes >= generators.size()) {
            c25 lastGenerator = (c25) qfc.g(1, generators);
            for (int degree = generators.size(); degree <= ecBytes; degree++) {
                int[] factor = {1, field.a[degree - 1 + field.f]};
                if (factor[0] == 0) {
                    int firstNonZero = 1;
                    while (firstNonZero < 2 && factor[firstNonZero] == 0) {
                        firstNonZero++;
                    }
                    if (firstNonZero == 2) {
                        factor = new int[]{0};
                    } else {
                        int[] trimmed = new int[(2 - firstNonZero)];
                        System.arraycopy(factor, firstNonZero, trimmed, 0, trimmed.length);
                        factor = trimmed;
                    }
                }
                b25 generatorField = lastGenerator.a;
                if (!generatorField.equals(field)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                int[] generatorCoefficients = lastGenerator.b;
                if (generatorCoefficients[0] == 0 || factor[0] == 0) {
                    lastGenerator = generatorField.c;
                } else {
                    int[] product = new int[((generatorCoefficients.length + factor.length) - 1)];
                    for (int i = 0; i < generatorCoefficients.length; i++) {
                        int coefficient = generatorCoefficients[i];
                        for (int j = 0; j < factor.length; j++) {
                            // Coefficients combine by XOR, so adding and subtracting are the same
                            // step here.
                            product[i + j] ^= generatorField.a(coefficient, factor[j]);
                        }
                    }
                    lastGenerator = new c25(generatorField, product);
                }
                generators.add(lastGenerator);
            }
        }
        c25 generator = (c25) generators.get(ecBytes);
        int[] infoCoefficients = new int[dataBytes];
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
        if (dataBytes == 0) {
            throw new IllegalArgumentException();
        }
        // Leading zeros are dropped so the first coefficient is the highest nonzero term. All-zero
        // data becomes the single coefficient 0.
        if (dataBytes > 1 && infoCoefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == dataBytes) {
                infoCoefficients = new int[]{0};
            } else {
                int[] trimmed = new int[(dataBytes - firstNonZero)];
                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmed.length);
                infoCoefficients = trimmed;
            }
        }
        if (ecBytes < 0) {
            throw new IllegalArgumentException();
        }
        // The ecBytes extra trailing slots raise the data by ecBytes degrees, which leaves room
        // for the remainder.
        int[] shifted = new int[(infoCoefficients.length + ecBytes)];
        for (int i = 0; i < infoCoefficients.length; i++) {
            shifted[i] = field.a(infoCoefficients[i], 1);
        }
        c25 remainder = new c25(field, shifted);
        b25 generatorField = generator.a;
        int[] generatorCoefficients = generator.b;
        boolean sameField = field.equals(generatorField);
        c25 zero = field.c;
        if (!sameField) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (generatorCoefficients[0] == 0) {
            throw new IllegalArgumentException("Divide by 0");
        }
        int generatorDegree = generator.b();
        int leadingTerm = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
        if (leadingTerm == 0) {
            throw new ArithmeticException();
        }
        int inverseLeadingTerm = field.a[(field.d - field.b[leadingTerm]) - 1];
        c25 quotient = zero;
        // Polynomial long division; the remainder holds the error correction bytes.
        while (true) {
            int[] remainderCoefficients = remainder.b;
            // Division stops once the remainder's degree falls below the generator's, or the
            // remainder is zero.
            if (remainder.b() < generator.b() || remainderCoefficients[0] == 0) {
                break;
            }
            int degreeDifference = remainder.b() - generator.b();
            int remainderDegree = remainder.b();
            int scale = field.a(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseLeadingTerm);
            b25 divisorField = generator.a;
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            c25 term;
            if (scale == 0) {
                term = divisorField.c;
            } else {
                int[] termCoefficients = new int[(generatorCoefficients.length + degreeDifference)];
                for (int i = 0; i < generatorCoefficients.length; i++) {
                    termCoefficients[i] = divisorField.a(generatorCoefficients[i], scale);
                }
                term = new c25(divisorField, termCoefficients);
            }
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            c25 monomial;
            if (scale == 0) {
                monomial = zero;
            } else {
                int[] monomialCoefficients = new int[(degreeDifference + 1)];
                monomialCoefficients[0] = scale;
                monomial = new c25(field, monomialCoefficients);
            }
            quotient = quotient.a(monomial);
            remainder = remainder.a(term);
        }
        int[] coefficients = new c25[]{quotient, remainder}[1].b;
        // A remainder shorter than ecBytes is left-padded with zeros. With ecBytes 10 and an
        // 8-coefficient remainder, two zeros come first, then the 8 values.
        int numZeroCoefficients = ecBytes - coefficients.length;
        for (int i = 0; i < numZeroCoefficients; i++) {
            toEncode[dataBytes + i] = 0;
        }
        System.arraycopy(coefficients, 0, toEncode, dataBytes + numZeroCoefficients, coefficients.length);
    }

    /**
     * Fetches details only when the note or the example is missing. Each id is fetched at most
     * once until reset(); the word text serves as the id when getId() is null. Edited words from
     * downloaded packs are skipped unless the quiz-translate-edited preference is on.
     */
    public void fetchWordDetails(Word word, boolean skip, WordConsumer callback) {
        boolean hasNote;
        HashSet<String> requestedIds = (HashSet<String>) this.secondary;
        if (word == null || skip) {
            return;
        }
        boolean hasExample = true;
        if (!TextUtils.isEmpty(word.getWord()) && (!isWordDownloadedEdited(word) || AppPreferences.getInstance().isQuizTranslateEditedWord())) {
            if (TextUtils.isEmpty(word.getBackendLocalizeNote()) && TextUtils.isEmpty(word.getLocalizeNote())) {
                hasNote = false;
            } else {
                hasNote = true;
            }
            if (TextUtils.isEmpty(word.getBackendLocalizeExample()) && TextUtils.isEmpty(word.getLocalizeExample())) {
                hasExample = false;
            }
            if (!hasNote || !hasExample) {
                String id = word.getId();
                if (id == null) {
                    id = word.getWord();
                }
                if (!requestedIds.contains(id)) {
                    requestedIds.add(id);
                    FavoritesPresenter presenter = new FavoritesPresenter(ApiClients.getApi(), 28);
                    // primary holds the latest presenter so reset() can cancel it.
                    this.primary = presenter;
                    presenter.setCallback(new DictionaryUpdateTask(presenter, word, callback));
                    ((FavoritesPresenter) this.primary).request(word.getWord(), "");
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Checks run in order: the banned list, then the words table with game 1, then rule
     * validation. The first failure shows a message and the word is not taken. A null database
     * does nothing, and the result is always 0.
     */
    @Override
    public long insert(SQLiteDatabase database) {
        String word = (String) this.primary;
        BotGameState state = (BotGameState) this.secondary;
        IBaseRuleGame rules = state.rules;
        DispatchTask nextTurn = state.lastAction;
        Handler handler = state.handler;
        boolean valid = false;
        if (database != null) {
            boolean banned;
            // An empty word counts as not banned here and as existing below, which leaves the
            // decision to rules.validate.
            if (TextUtils.isEmpty(word)) {
                banned = false;
            } else {
                // The word is used as a LIKE pattern. SQLite LIKE ignores ASCII case, so "Apple"
                // matches "apple".
                Cursor bannedQuery = database.query("banned_words", null, "word LIKE ?", new String[]{word}, null, null, null);
                banned = bannedQuery.moveToFirst();
                if (!bannedQuery.isClosed()) {
                    bannedQuery.close();
                }
            }
            if (banned) {
                state.owner.showMessage(new StringFlag(App.instance.getString(R.string.game_msg_word_banned), false));
            } else {
                boolean exists;
                if (TextUtils.isEmpty(word)) {
                    exists = true;
                } else {
                    Cursor wordQuery = database.query("words", null, "word LIKE ? AND game LIKE 1", new String[]{word}, null, null, null);
                    exists = wordQuery.moveToFirst();
                    if (!wordQuery.isClosed()) {
                        wordQuery.close();
                    }
                }
                if (!exists) {
                    state.owner.showMessage(new StringFlag(App.instance.getString(R.string.game_msg_word_not_exist), false));
                } else {
                    String error = rules.validate(word);
                    if (TextUtils.isEmpty(error)) {
                        valid = true;
                    } else {
                        state.owner.showMessage(new StringFlag(error, false));
                    }
                    if (valid) {
                        state.word = word;
                        state.players.add(word);
                        // The score grows by the word length: "apple" adds 5.
                        state.score += state.word.length();
                        state.turn++;
                        // Any pending next turn is removed first, so a later postDelayed leaves
                        // only one queued.
                        handler.removeCallbacks(nextTurn);
                        state.owner.onWordAccepted(state.score, word);
                        if (rules instanceof RuleFastest) {
                            // Under RuleFastest, reaching limit wins. Otherwise play continues
                            // while turn or timeLimit is below turnsAllowed; after that, a score
                            // of at least round wins and anything lower loses.
                            if (state.score >= ((RuleFastest) rules).limit) {
                                state.owner.onWin();
                            } else if (state.turn < ((RuleFastest) rules).turnsAllowed || state.timeLimit < ((RuleFastest) rules).turnsAllowed) {
                                ((ChatView) state.owner.view).handler.post(new LoadingStateRunnable((ChatView) state.owner.view, 0));
                                handler.postDelayed(nextTurn, 1500);
                            } else {
                                int score = state.score;
                                int round = state.round;
                                if (score >= round) {
                                    state.owner.onWin();
                                } else if (score < round) {
                                    state.owner.onLose();
                                }
                            }
                        } else if (state.score >= rules.getTargetScore()) {
                            state.owner.onWin();
                        } else {
                            ((ChatView) state.owner.view).handler.post(new LoadingStateRunnable((ChatView) state.owner.view, 0));
                            handler.postDelayed(nextTurn, 1500);
                        }
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public Task then(Object obj) throws Exception {
        ui7 controller = (ui7) this.secondary;
        // Blocks until the executor yields the settings JSON. Null means there is nothing to cache
        // or publish.
        JSONObject settingsJson = (JSONObject) ((ExecutorService) ((l72) ((mw) this.primary).d).b).submit(new mn2(this, 7)).get();
        if (settingsJson == null) {
            return Tasks.forResult(null);
        }
        xzb settings = ((jq5) controller.c).s(settingsJson);
        f85 cachedSettingsIo = (f85) controller.e;
        long expiresAt = settings.c;
        cachedSettingsIo.getClass();
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
        }
        FileWriter writer = null;
        try {
            // expires_at is added before writing, so the cached file carries its expiry.
            settingsJson.put("expires_at", expiresAt);
            writer = new FileWriter((File) cachedSettingsIo.b);
            writer.write(settingsJson.toString());
            writer.flush();
        } catch (Exception e) {
            // A failed cache write is only logged; the settings are still applied below.
            Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
        } finally {
            co1.m(writer, "Failed to close settings writer.");
        }
        ui7.c("Loaded settings: ", settingsJson);
        // The instance id is saved before the settings are published and the pending task is
        // completed. trySetResult does not throw if that task already finished.
        String instanceId = ((f0c) controller.b).f;
        SharedPreferences.Editor edit = ((Context) controller.a).getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
        edit.putString("existing_instance_identifier", instanceId);
        edit.apply();
        ((AtomicReference) controller.h).set(settings);
        ((TaskCompletionSource) ((AtomicReference) controller.i).get()).trySetResult(settings);
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        // Only type 21 request copies print their url.
        switch(this.type) {
            case 21:
                return "Request{url=" + this.primary + '}';
            default:
                return super.toString();
        }
    }

    public String getKey() {
        return (String) this.primary;
    }

    public boolean isValid(Object network) {
        String str = (String) network;
        return false;
    }

    public Long getTimestamp() {
        return (Long) this.secondary;
    }

    /**
     * The name must be non-empty, and both name and value may hold only printable ASCII (0x20 to
     * 0x7E). A tab or newline is rejected; for example, '\n' is reported as 0x0a.
     */
    public void addHeader(String name, String value) {
        ArrayList<String> namesAndValues = ((zd5) this.secondary).a;
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        } else {
            int length = name.length();

            int index;
            char ch;
            for (index = 0; index < length; ++index) {
                ch = name.charAt(index);
                if (ch <= 31 || ch >= 127) {
                    String message = String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", (int) ch, index, name);
                    throw new IllegalArgumentException(message);
                }
            }

            if (value == null) {
                throw new IllegalArgumentException("value == null");
            }
            length = value.length();

            for (index = 0; index < length; ++index) {
                ch = value.charAt(index);
                if (ch <= 31 || ch >= 127) {
                    String message = String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", (int) ch, index, value);
                    throw new IllegalArgumentException(message);
                }
            }

            // Replaces any earlier entries with the same name, ignoring case. index -= 2 rechecks
            // the pair that shifted into this slot.
            for (index = 0; index < namesAndValues.size(); index += 2) {
                if (name.equalsIgnoreCase(namesAndValues.get(index))) {
                    namesAndValues.remove(index);
                    namesAndValues.remove(index);
                    index -= 2;
                }
            }

            namesAndValues.add(name);
            // The value is trimmed; the name is stored as given.
            namesAndValues.add(value.trim());
        }
    }

    public be5 getHeaders() {
        return (be5) this.secondary;
    }
}

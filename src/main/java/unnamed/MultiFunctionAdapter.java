package unnamed;

import com.google.firebase.database.FirebaseDatabase;

import android.text.Html;
import android.view.View;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evvotec.englisheveryday.features.intro.IntroActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Each interface method switches on kind, so one instance serves only the methods that have a case
 * for its kind. Every unmatched kind falls to that method's default branch.
 */
public final class MultiFunctionAdapter implements OnApplyWindowInsetsListener, io.reactivex.rxjava3.functions.Consumer,
        io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Predicate, retrofit2.Converter, Runnable {
    public final int kind;

    public MultiFunctionAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The owner argument is not stored. Only kind affects behaviour.
     */
    public MultiFunctionAdapter(Object owner, int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object o) {
        // Kinds 10 and 11 take the error and ignore it. Any kind without a case must receive an
        // ExecutorService, or the cast throws ClassCastException.
        switch (kind) {
        // Kinds 0, 1: no caller builds them; no construction in the build or the group passes them; moved to MultiFunctionAdapterCases.
            // Kinds 3, 4, 5, 14, 15, 16, 17, 19, 20, 21, 22: no caller builds them and they name classes that no file of the tree declares; moved to MultiFunctionAdapterCases.
            case 10: {
                Throwable error = (Throwable) o;
                return;
            }
            case 11: {
                Throwable error = (Throwable) o;
                return;
            }
            default:
                ((ExecutorService) o).shutdown();
                return;
        }
    }

    @Override
    public Object apply(Object o) {
        switch (this.kind) {
        // Kinds 0, 1: no caller builds them; no construction in the build or the group passes them; moved to MultiFunctionAdapterCases.
            // Kinds 3, 4, 5, 14, 15, 16, 17, 19, 20, 21, 22: no caller builds them and they name classes that no file of the tree declares; moved to MultiFunctionAdapterCases.
            // The default branch (a protobuf message writer of the SDK copy; no built kind uses the class as a function)
            // moved to MultiFunctionAdapterSdkCases.
            default:
                return o;
        }
    }

    @Override
    public Object convert(Object o) {
        try {
            int kind = this.kind;
            ResponseBody body = (ResponseBody) o;
            switch (kind) {
                case 6: {
                    // Collects every quoted string of the response, dropping the first one.
                    ArrayList<NamedValue> list = new ArrayList<>();
                    // The group needs at least one character, so an adjacent empty pair does not
                    // match as empty and shifts the pairing of later quotes. A quote inside a
                    // value ends the match early.
                    Matcher matcher = Pattern.compile("\"(.+?)\"").matcher(body.string());
                    while (matcher.find()) {
                        NamedValue item = new NamedValue();
                        item.name = Html.fromHtml(matcher.group(1), 63).toString();
                        list.add(item);
                    }
                    // Guarded so a response with no quoted strings yields an empty list instead of
                    // throwing on remove(0).
                    if (!list.isEmpty()) {
                        list.remove(0);
                    }
                    return new SuggestionResponse(list);
                }
                default: {
                    String text = body.string();
                    // HTML escaping is off, so characters such as '<' and '&' reach WebTranslator
                    // as they are and not as unicode escapes.
                    Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                    JsonElement json = JsonParser.parseString(text);
                    return new WebTranslator(gson.toJson(json));
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the IOException from body.string() unchanged, without wrapping it in a
            // RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int mode = IntroActivity.MODE_DEFAULT;
        Insets uw = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The insets are returned unconsumed, so the view's children still receive them after the
        // padding is applied.
        view.setPadding(uw.left, uw.top, uw.right, uw.bottom);
        return insets;
    }

    // Clears the signed-in user's latest video.
    @Override
    public void run() {
        // Without a session there is no user id to address, so nothing is written.
        if (!UserSession.isLoggedIn()) {
            return;
        }
        String userId = UserSession.getUserId();
        FirebaseDatabase.getInstance().getReference("users").child(userId).child("latestVideo").setValue(null);
    }

    @Override
    public boolean test(Object o) {
        // Unboxing throws NullPointerException if o is null.
        return !(Boolean) o;
    }

    /**
     * The unchecked cast is erased, so checked exceptions pass through without being declared. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

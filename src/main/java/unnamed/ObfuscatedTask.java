/*
 * Bundles several unrelated roles in one class, picked by the integer type fixed at construction,
 * with primary and secondary holding whatever objects that role needs. As a StreamWriter it copies
 * an exact number of bytes from a stream into a byte array at an offset cursor it advances. As a
 * SingleObserver it keeps the subscription in an atomic reference and passes results on to another
 * observer. As a word-detail fetcher it records the ids it has requested in a set and keeps the
 * current request helper in primary, which reset later detaches.
 */
package unnamed;

import android.view.View;
import app.presenter.SingleDataSource;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.dictionary.DictionaryContainerActivity;
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;


import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Multi-role holder: `type` selects the behaviour, and primary/secondary hold different objects
 * for each type. Each method casts them to what its own role expects, so calling a method on an
 * instance built for another role can throw ClassCastException. ActionListener, DismissListener,
 * PairCallback and ValueFilter, library interfaces the shrinker merged in that no file of the tree
 * declares, are no longer among its supertypes; their methods stay.
 */
public final class ObfuscatedTask implements StreamWriter, SingleObserver {

    /**
     * Set once by each constructor; toString reads it to pick the type 21 format.
     */
    public final int type;

    public Object primary;
    public Object secondary;

    /**
     * The parameter order is secondary then primary, the reverse of the four-argument constructor.
     */
    public ObfuscatedTask(int type, Object secondary, Object primary) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Both slots stay null, so a role built this way needs primary and secondary assigned through
     * the public fields before its methods cast them.
     */
    public ObfuscatedTask(int type, boolean ignored) {
        this.type = type;
    }

    public ObfuscatedTask(Object primary, Object secondary, boolean ignored, int type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Type 6; a null data source is rejected with an exception before primary is assigned.
     */
    public ObfuscatedTask(ApiService dataSource) {
        this.type = 6;
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.primary = dataSource;
    }

    /**
     * Type 17 stores exactly one manager: a linear one in primary or a grid one in secondary. The
     * exact-class test keeps GridLayoutManager, itself a LinearLayoutManager subclass, out of the
     * linear branch, and it rejects any other subclass.
     */
    public ObfuscatedTask(RecyclerView.LayoutManager layoutManager) {
        this.type = 17;
        Class<?> layoutManagerType = layoutManager.getClass();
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

    /**
     * Type 14 gets the empty id set used by fetchWordDetails and reset, and type 28 gets a map
     * with initial capacity 64 plus an empty atomic reference. Every other type gets two
     * AtomicLongs starting at zero.
     */
    public ObfuscatedTask(int type) {
        this.type = type;
        switch (type) {
            case 14:
                this.secondary = new HashSet<String>();
                break;
            // Types 20 and 23 (SDK holders naming obfuscated classes no file declares): no caller builds them; moved to
            // ObfuscatedTaskSdkCases.
            case 28:
                this.primary = new HashMap(64);
                this.secondary = new AtomicReference();
                break;
            default:
                this.primary = new AtomicLong(0L);
                this.secondary = new AtomicLong(0L);
                break;
        }

    }

    public static boolean isWordDownloadedEdited(Word word) {
        return word != null && word.isDownloadedPackEdited();
    }

    public void hideBadge(Object context, Object id) {
        ((ImageView) primary).setVisibility(View.GONE);
        ((ImageView) secondary).setBackgroundTintList(null);
    }

    // resetView (restarts the activity in secondary): nothing calls it; moved to ObfuscatedTaskUnbuiltCases.

    @Override
    public void write(InputStream input, int length) throws IOException {
        // primary is the destination array and offset[0] the shared write position. For example,
        // length 10 at offset 4 fills indices 4 to 13 and leaves the offset at 14.
        int[] offset = (int[]) secondary;
        try {
            int read = 0;
            // A single read may return fewer bytes than asked, so it loops until length bytes have
            // arrived.
            while (read < length) {
                int n = input.read((byte[]) primary, offset[0] + read, length - read);
                if (n < 0) {
                    throw new EOFException();
                }
                read += n;
            }
            // Advanced only after every byte arrives, so an EOFException leaves the offset
            // unchanged; the finally block closes the stream either way.
            offset[0] = offset[0] + length;
        } finally {
            input.close();
        }
    }

    // onDialogOption (an option dialog's pick, on a status screen of another version): nothing calls it or hands this
    // class to an option dialog; moved to ObfuscatedTaskUnbuiltCases.

    public void onDismiss() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        // primary must be an AtomicReference; the returned flag is ignored.
        DisposableHelper.replace((AtomicReference) primary, d);
    }

    @Override
    public void onError(Throwable error) {
        ((SingleObserver) secondary).onError(error);
    }

    @Override
    public void onSuccess(Object obj) {
        ((SingleObserver) secondary).onSuccess(obj);
    }

    /**
     * Detaches listeners from the latest request and empties the id set, so every word may be
     * requested again.
     */
    public void reset() {
        SingleDataSource request = (ApiRequestHelper) this.primary;
        if (request != null) {
            request.clearListeners();
            this.primary = null;
        }
        ((HashSet) this.secondary).clear();
    }

    /**
     * Does nothing for a null word, when skip is set, when the word text is empty, or for a
     * downloaded edited word unless the quiz preference allows it. A request is made only if the
     * note or the example is empty in both its backend and local forms. The key is the id, or the
     * word text when the id is null. For example, id null, text "apple", note present, no example:
     * "apple" is recorded and looked up, and a repeat call returns without a request until reset.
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
                    ApiRequestHelper presenter = new ApiRequestHelper(ApiClients.getApi(), 28);
                    this.primary = presenter;
                    // The listener is registered before lookupWord starts the request.
                    presenter.addDataListener(new DictionaryUpdateTask(presenter, word, callback));
                    ((ApiRequestHelper) this.primary).lookupWord(word.getWord(), "");
                    return;
                }
                return;
            }
            return;
        }
    }

    @Override
    public String toString() {
        switch(this.type) {
            case 21:
                // For type 21, primary holds the URL.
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

}

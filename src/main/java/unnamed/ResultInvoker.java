/*
 * Callback that forwards a list result, together with request state captured at construction, to
 * one of two static methods of d50. The kind fixed at construction chooses the target: kind 0
 * calls d50.a, and any other kind calls d50.b. The results list and counter are held as object
 * references, so changes the target makes to them are seen by every other holder of the same
 * objects.
 */
package unnamed;

import com.inmobi.media.b50;
import com.inmobi.media.d50;
import com.inmobi.media.k40;
import com.inmobi.media.q40;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ResultInvoker implements ResultHandler {

    public final d50 adDispatcher;
    public final IntValue firstCallback;
    public final ArrayList results;
    public final AtomicInteger counter;
    public final q40 adRequest;
    public final IntValue secondCallback;
    /**
     * Stored as the ResultHandler interface, though the constructor accepts only a b50.
     */
    public final ResultHandler nextHandler;
    public final k40 adConfig;
    public final int kind;

    public ResultInvoker(d50 adDispatcher,
                         IntValue firstCallback,
                         ArrayList results,
                         AtomicInteger counter,
                         q40 adRequest,
                         IntValue secondCallback,
                         b50 nextHandler,
                         k40 adConfig,
                         int type) {
        this.kind = type;
        this.adDispatcher = adDispatcher;
        this.firstCallback = firstCallback;
        this.results = results;
        this.counter = counter;
        this.adRequest = adRequest;
        this.secondCallback = secondCallback;
        this.nextHandler = nextHandler;
        this.adConfig = adConfig;
    }

    @Override
    public final Object invoke(Object result) {
        if (kind == 0) {
            d50 dispatcher = adDispatcher;
            IntValue firstCallback = this.firstCallback;
            ArrayList results = this.results;
            AtomicInteger counter = this.counter;
            q40 adRequest = this.adRequest;
            IntValue secondCallback = this.secondCallback;
            k40 adConfig = this.adConfig;
            // The result is cast to List, so a non-list result throws ClassCastException here,
            // while null passes through.
            return d50.a(dispatcher, firstCallback, results, counter, adRequest, secondCallback, nextHandler,
                    adConfig, (List) result);
        } else {
            // Same arguments in the same order as the kind 0 branch; only the target method
            // differs.
            d50 dispatcher = adDispatcher;
            IntValue firstCallback = this.firstCallback;
            ArrayList results = this.results;
            AtomicInteger counter = this.counter;
            q40 adRequest = this.adRequest;
            IntValue secondCallback = this.secondCallback;
            k40 adConfig = this.adConfig;
            return d50.b(dispatcher, firstCallback, results, counter, adRequest, secondCallback,
                    nextHandler, adConfig, (List) result);
        }
    }
}

/*
 * Builds three kinds of ad requests (click, view and query), each through a builder that
 * configProvider supplies for a Context, and returns the future that the built request produces.
 * Touch input arrives through b, which writes into a state object obtained from eventSource under
 * that object's lock. The click path a then reads the same kind of object under the same lock,
 * copies its contents into the request's signals and resets it. As a result, each click reports
 * only input recorded since the previous reset. zzb runs a SignalTask on the executor and returns
 * its future.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.zzazk;
import com.google.android.gms.internal.ads.zzgfx;
import com.google.android.gms.internal.ads.zzggx;
import com.google.android.gms.internal.ads.zzgim;
import com.google.android.gms.internal.ads.zzgjg;
import com.google.android.gms.internal.ads.zzgjh;
import com.google.android.gms.internal.ads.zzgji;
import com.google.android.gms.internal.ads.zzgjs;
import com.google.android.gms.internal.ads.zzgrp;
import com.google.android.gms.internal.ads.zzheh;
import com.google.android.gms.internal.ads.zzioz;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class AdsSignalCollector implements zzgim {

    public final AdsComponentProvider configProvider;
    public final zzioz eventSource;
    public final ExecutorService executor;
    public final zzioz viewStore;
    public final zzgfx settings;
    public final zzgrp queryStore;
    public final zzioz eventStore;

    public AdsSignalCollector(ExecutorService executor, zzioz eventStore, zzioz viewStore, zzgrp queryStore,
                              zzioz eventSource, AdsComponentProvider configProvider, zzgfx settings) {

        this.executor = executor;
        this.eventStore = eventStore;
        this.viewStore = viewStore;
        this.queryStore = queryStore;
        this.eventSource = eventSource;
        this.configProvider = configProvider;
        this.settings = settings;
    }

    @Override
    public final ListenableFuture a(Context context, String name, View view) {
        zzioz source = this.eventSource;
        // The signals map comes from queryStore; the click entries below are added to it while the
        // state lock is held.
        HashMap signals = this.queryStore.c();
        zzgji state = (zzgji) source.zzb();

        // b writes these same fields under this lock, so a click cannot read a half-updated event
        // set.
        synchronized (state) {
            InputEvent inputEvent = state.b;
            if (inputEvent != null) {
                signals.put("evt", inputEvent);
            }

            MotionEvent motionEvent = state.c;
            if (motionEvent != null) {
                // The request gets its own copy, which it recycles after reading; the stored event
                // is recycled below.
                signals.put("nv", MotionEvent.obtain(motionEvent));
            }

            signals.put("oe", state.d);
            ArrayDeque recentEvents = state.a;
            // Copies the deque into an array before it is cleared below. Because b caps the deque,
            // the array holds at most six records.
            signals.put("ro", recentEvents.toArray(new zzgjh[recentEvents.size()]));

            // Reset the collected touch state once it has been reported
            state.d = new zzgjg();
            recentEvents.clear();
            // The stored release event is recycled only after the copy above has been taken from
            // it, so the copy in signals stays valid.
            MotionEvent lastMotionEvent = state.c;
            if (lastMotionEvent != null) {
                lastMotionEvent.recycle();
                state.c = null;
            }
            state.b = null;
        }

        // Click requests carry the view and name but no activity, with the click type and the same
        // timeout source as the other request kinds.
        CardEventListener cardBuilder = ((zzgjs) this.configProvider.zzb()).a(context);
        cardBuilder.view = view;
        cardBuilder.activity = null;
        cardBuilder.name = name;
        cardBuilder.signals = signals;
        cardBuilder.type = zzggx.CLICK;
        cardBuilder.setTimeout(zzazk.N0());

        // Build, prepare and execute must run in this order on the builder's result; the future
        // from execute is returned to the caller.
        return cardBuilder.build().prepare().execute();
    }

    @Override
    public final void b(InputEvent inputEvent) {
        zzgji state = (zzgji) this.eventSource.zzb();

        synchronized (state) {
            state.b = inputEvent;

            if (inputEvent instanceof MotionEvent) {
                MotionEvent motionEvent = (MotionEvent) inputEvent;

                // Action 1 is MotionEvent.ACTION_UP. Only the release event is kept, and it is
                // stored as a copy because the framework may reuse the event object passed in
                // after dispatch.
                if (motionEvent.getAction() == 1) {
                    state.c = MotionEvent.obtain(motionEvent);
                }

                state.d.a(motionEvent);

                ArrayDeque deque = state.a;
                // With six records already stored, the oldest is removed before the new one is
                // added. For example, the seventh motion event drops the first, so the deque never
                // exceeds six.
                if (deque.size() >= 6) {
                    deque.remove();
                }

                deque.add(new zzgjh(motionEvent));
            }
        }
    }

    @Override
    public final ListenableFuture c(Context context, View view, Activity activity) {
        CardEventListener builder = ((zzgjs) this.configProvider.zzb()).a(context);

        builder.view = view;
        builder.activity = activity;
        // The name is an empty string when settings.d0() is false, and null when it is true.
        builder.name = !this.settings.d0() ? "" : null;
        builder.signals = this.queryStore.b(context, view);
        builder.setTimeout(zzazk.N0());
        builder.type = zzggx.VIEW;

        return builder.build().prepare().execute();
    }

    @Override
    public final ListenableFuture d(Context context) {
        CardEventListener builder = ((zzgjs) this.configProvider.zzb()).a(context);

        builder.signals = this.queryStore.a();
        builder.setTimeout(zzazk.N0());
        builder.type = zzggx.QUERY;

        return builder.build().prepare().execute();
    }

    @Override
    public final String zza() {
        return "1.960507516";
    }

    @Override
    public final ListenableFuture zzb() {
        // The task runs on the injected executor, and the future returned by zzheh.c is handed
        // back unchanged.
        SignalTask task = new SignalTask(this, 11);
        return zzheh.c(this.executor, task);
    }

    @Override
    public final int zzg() {
        return 2;
    }

}

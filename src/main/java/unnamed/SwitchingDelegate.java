/*
 * Adapts one target object to many callback interfaces, so a single class serves as consumer,
 * function, action, scroll listener, background task, event listener factory and task
 * continuation. The kind field is fixed at construction and picks the branch only in the
 * single-argument apply, accept and execute; every other method ignores it and casts the target to
 * one fixed type. Each kind must therefore be paired with a target of the matching class, or the
 * cast fails with ClassCastException when the callback fires.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.core.widget.NestedScrollView;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.ironsource.A;
import com.ironsource.B;
import com.ironsource.D;
import com.ironsource.H;
import com.ironsource.U2;
import com.mbridge.msdk.config.component.vc.VCCpt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class SwitchingDelegate implements Consumer2, Transformer2, io.reactivex.rxjava3.functions.Action, ScrollEndListener, CompletionAction, D, vr0, BackgroundTask, EventListener.Factory, Continuation, com.mbridge.msdk.config.activity.backdispatcher.b {
    public final int kind;
    public final Object target;

    public SwitchingDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public A a(B first, H second) {
        return U2.l((U2) target, first, second);
    }

    @Override
    public Object apply(Object value) {
        // Kinds 18 and 19 call the mapper only for its effect and return a fixed TRUE or FALSE.
        // Kind 21 returns the handler's result as an Iterable, and any other kind returns it as a
        // StreamSource, so kind 22 treats the target as a PurchaseHandler. A null value fails the
        // parameter check before any call.
        switch (kind) {
            // Kinds 0, 1, 2, 3, 7, 17, 20, 24: no caller builds them and they name classes that no file of the tree declares; moved to SwitchingDelegateCases.
            // Kinds 5 and 6 (TutorShadowingAction2, left out; nothing builds them) are there too and do nothing here.
            case 18: {
                TutorResponseMapper fn = (TutorResponseMapper)target;
                Intrinsics.checkNotNullParameter(value, "p0");
                fn.invoke(value);
                return Boolean.TRUE;
            }
            case 19: {
                TutorResponseMapper fn = (TutorResponseMapper)target;
                Intrinsics.checkNotNullParameter(value, "p0");
                fn.invoke(value);
                return Boolean.FALSE;
            }
            case 21: {
                PurchaseHandler fn = (PurchaseHandler)target;
                Intrinsics.checkNotNullParameter(value, "p0");
                return (Iterable)fn.invoke(value);
            }
            default: {
                PurchaseHandler fn = (PurchaseHandler)target;
                Intrinsics.checkNotNullParameter(value, "p0");
                return (StreamSource)fn.invoke(value);
            }
        }
    }

    @Override
    public void a() {
        VCCpt.i((VCCpt)target);
    }

    @Override
    public void onScrolled(NestedScrollView view, int scrollX, int scrollY) {
        ((TutorSuggestionsView)target).maybeLoadMore();
    }

    @Override
    public Object apply(Object value, Object value2) {
        // Both arguments must be non-null and the first must be an Integer; the result is cast to
        // Integer as well.
        DispatchFunction fn = (DispatchFunction)target;
        Integer first = (Integer)value;
        Intrinsics.checkNotNullParameter(first, "p0");
        Intrinsics.checkNotNullParameter(value2, "p1");
        return (Integer)fn.invoke(first, value2);
    }

    @Override
    public void perform() {
        ((DispatchingFunction0)target).invoke();
    }

    @Override
    public void accept(Object value) {
        // Kinds 11 and 12 both go to the TutorSessionHandler, and kind 10 or any other unlisted
        // kind goes to a LambdaDispatcher.
        switch (kind) {
            // Kinds 0, 1, 2, 3, 7, 17, 20, 24: no caller builds them and they name classes that no file of the tree declares; moved to SwitchingDelegateCases.
            // Kinds 5 and 6 (TutorShadowingAction2, left out; nothing builds them) are there too and do nothing here.
            case 4: {
                ((FlowStepHandler)target).invoke(value);
                return;
            }
            case 5:
            case 6:
                return;
            case 8: {
                ((MultiActionFunction)target).invoke(value);
                return;
            }
            case 9: {
                ((SwitchLambda3)target).invoke(value);
                return;
            }
            case 11: {
                ((TutorSessionHandler)target).invoke(value);
                return;
            }
            case 12: {
                ((TutorSessionHandler)target).invoke(value);
                return;
            }
            default: {
                ((LambdaDispatcher)target).invoke(value);
            }
        }
    }

    @Override
    public EventListener create(Call call) {
        return Util.a((EventListener)target, call);
    }

    @Override
    public Object execute() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kinds 0, 1, 2, 3, 7, 17, 20, 24: no caller builds them and they name classes that no file of the tree declares; moved to SwitchingDelegateCases.
            // Kinds 5 and 6 (TutorShadowingAction2, left out; nothing builds them) are there too and do nothing here.
            case 25: {
                // Kind 25 purges events older than the configured maximum age in one transaction:
                // it counts them per transport, records each count as dropped with
                // MESSAGE_TOO_OLD, then deletes them.
                EventDatabase store = (EventDatabase)(SettingsHolder)target;
                // Cutoff example: time 10000 and a maximum age of 3000 give 7000, so an event
                // stamped 6999 is dropped and one stamped 7000 is kept, since both queries use a
                // strict less-than.
                long l = store.clock.getTime() - store.config.maxEventAgeMs;
                SQLiteDatabase sqLiteDatabase = store.getDatabase();
                sqLiteDatabase.beginTransaction();
                int deleted;
                try {
                    String[] stringArray = new String[]{String.valueOf(l)};
                    Cursor cursor = sqLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", stringArray);

                    // The cursor is closed in finally so it is released even if recording a drop
                    // throws.
                    try {
                        while(cursor.moveToNext()) {
                            int m = cursor.getInt(0);
                            String string = cursor.getString(1);
                            TimeoutPolicy reason = TimeoutPolicy.MESSAGE_TOO_OLD;
                            store.recordDropped(m, reason, string);
                        }
                    } finally {
                        cursor.close();
                    }

                    deleted = sqLiteDatabase.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(l)});
                    // Marking success before endTransaction commits both the drop records and the
                    // delete; an exception skips it, so endTransaction rolls back everything.
                    sqLiteDatabase.setTransactionSuccessful();
                } finally {
                    sqLiteDatabase.endTransaction();
                }

                return deleted;
            }
            default: {
                // Any kind other than 25 clears the dropped-event log and stamps the last upload
                // time with the current clock in one transaction, then returns null.
                EventDatabase store = (EventDatabase)((StoreOwner)target).store;
                SQLiteDatabase sqLiteDatabase = store.getDatabase();
                sqLiteDatabase.beginTransaction();

                try {
                    sqLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                    sqLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    sqLiteDatabase.setTransactionSuccessful();
                } finally {
                    sqLiteDatabase.endTransaction();
                }

                return null;
            }
        }
    }

    @Override
    public void run() {
        // Ignores kind and logs the view model's session directory through Logger5.
        TutorShadowingViewModel viewModel = (TutorShadowingViewModel)target;
        int marker = Logger5.initToken;
        Logger5.log(viewModel.sessionDir);
    }

    /**
     * The task's outcome is never inspected, so the latch is counted down whether the task
     * succeeded, failed or was cancelled, releasing waiters either way.
     */
    @Override
    public Object then(Task task) {
        ((CountDownLatch)target).countDown();
        return null;
    }
}

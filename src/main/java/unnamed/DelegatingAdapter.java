/*
 * Wraps one delegate object whose real type is fixed by the constructor used, and each method
 * casts it back to the type it needs. onComplete needs a SuspendedCall, toProto a Trace, and the
 * two parse methods a DbIdentifier that turns user maps, lists and values into FirestoreValue
 * trees. onSuccess needs an AppSetIdHolder, and the write methods need zzep or zzpv streams for
 * protobuf fields. Calling a method on an instance built around another delegate fails with
 * ClassCastException. The stream constructors also set the stream's a field to this adapter, so
 * stream and adapter refer to each other.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.internal.ads.zzbsx;
import com.google.android.gms.internal.ads.zzbxh;
import com.google.android.gms.internal.consent_sdk.zzpa;
import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.internal.consent_sdk.zzqs;
import com.google.android.gms.internal.consent_sdk.zztk;
import com.google.android.gms.internal.play_billing.zzei;
import com.google.android.gms.internal.play_billing.zzep;
import com.google.android.gms.internal.play_billing.zzfo;
import com.google.android.gms.internal.play_billing.zzgl;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.protobuf.NullValue;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingAdapter implements OnCompleteListener, OnSuccessListener {

    /**
     * Set once by whichever constructor ran; its type decides which methods of this class can be
     * called.
     */
    public final Object delegate;

    public DelegatingAdapter(Object obj) {
        this.delegate = obj;
    }

    @Override
    public final void onComplete(Task task) {
        SuspendedCall cont = (SuspendedCall) this.delegate;
        Exception e = task.getException();
        // The exception is checked first and cancellation second, so only a task with neither
        // resumes with getResult().
        if (e != null) {
            cont.resumeWith(AppUtils5.failure(e));
        } else if (task.isCanceled()) {
            Preconditions3.cancel(cont);
        } else {
            cont.resumeWith(task.getResult());
        }
    }

    public DelegatingAdapter(WeakTarget target) {
        // Holds the target only through a WeakReference, so this adapter does not keep it
        // reachable.
        this.delegate = new WeakReference<>(target);
    }

    public DelegatingAdapter(zzep stream) {
        Charset charset = zzfo.a;
        this.delegate = stream;
        // Links the stream back to this adapter; writeGroup later passes that link to the schema
        // as the writer.
        stream.a = this;
    }

    /**
     * Builds a TraceProto from the wrapped Trace. The name comes from d, start time from k.a and
     * duration from k.b(l), followed by every counter, each subtrace converted recursively, all
     * attributes and the non-null sessions.
     */
    public TraceProto toProto() {
        TraceProtoBuilder builder = TraceProto.newBuilder();
        builder.setName(((Trace) this.delegate).d);
        builder.setStartTime(((Trace) this.delegate).k.a);
        Trace trace2 = (Trace) this.delegate;
        builder.setDuration(trace2.k.b(trace2.l));
        for (Counter counter : (Collection<Counter>) ((Trace) this.delegate).e.values()) {
            String str = counter.a;
            // putCounter takes the count first and the counter name second.
            builder.putCounter(counter.b.get(), str);
        }
        ArrayList child = ((Trace) this.delegate).h;
        if (!child.isEmpty()) {
            for (Trace subtrace : (ArrayList<Trace>) child) {
                // Each subtrace gets its own adapter, so the proto's nesting mirrors the trace
                // tree; a trace with two levels of subtraces recurses twice.
                builder.addSubtrace(new DelegatingAdapter(subtrace).toProto());
            }
        }
        builder.putAllAttributes(((Trace) this.delegate).getAttributes());
        Trace trace3 = (Trace) this.delegate;
        List allSessions;
        // The session list is copied while holding its own lock, so iteration does not run
        // alongside other code locked on it. Null entries are dropped and the copy is made
        // read-only.
        synchronized (trace3.g) {
            ArrayList sessions = new ArrayList<>();
            for (PerfSession session : (List<PerfSession>) trace3.g) {
                if (session != null) {
                    sessions.add(session);
                }
            }
            allSessions = Collections.unmodifiableList(sessions);
        }
        SessionProto[] perfSessions = PerfSession.b(allSessions);
        // A null array from PerfSession.b leaves the proto without sessions rather than failing.
        if (perfSessions != null) {
            builder.addAllSessions(Arrays.asList(perfSessions));
        }
        return (TraceProto) builder.build();
    }

    /**
     * Parses a whole document. Arrays are rejected before conversion, the object is reduced by
     * PojoConverter.toPlainObject and parsed, and the result must be a map. A plain String input,
     * for example, parses to a string value and then fails with "... but it was of type:
     * java.lang.String".
     */
    public ParsedData parseData(Object obj, AdRequestHolder2 adRequestHolder2) {
        if (obj.getClass().isArray()) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was an array");
        }
        FirestoreValue value = parseValue(PojoConverter.toPlainObject(obj), adRequestHolder2);
        if (!value.hasMapValue()) {
            ModeDispatcher modeDispatcher = ByteUtils2.pool;
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: "
                    .concat(obj.getClass().getName()));
        }
        return new ParsedData(value);
    }

    /**
     * Recursively converts one plain value into a FirestoreValue, with adRequestHolder2 as the
     * context for the current path. Maps and lists recurse with child or root contexts, and
     * StringKey sentinels are recorded on the context and return null. The addChild and
     * addObserver calls collect paths as a side effect, so the returned tree alone does not carry
     * every result.
     */
    public FirestoreValue parseValue(Object obj, AdRequestHolder2 adRequestHolder2) {
        boolean hasSegments = true;
        if (obj instanceof Map) {
            Map map = (Map) obj;
            // An empty map still records its own path through addChild when that path is
            // non-empty, because it has no children that would record it. An empty map with an
            // empty or null root records nothing.
            if (map.isEmpty()) {
                if (adRequestHolder2.getRoot() != null && !adRequestHolder2.getRoot().isEmpty()) {
                    adRequestHolder2.addChild(adRequestHolder2.getRoot());
                }
                FirestoreValueBuilder k = FirestoreValue.newBuilder();
                k.setMapValue(MapValue.getDefaultInstance());
                return (FirestoreValue) k.build();
            }
            MapValueBuilder mapBuilder = MapValue.newBuilder();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw adRequestHolder2.invalidDataException(String.format("Non-String Map key (%s) is not allowed", entry.getKey()));
                }
                String key = (String) entry.getKey();
                FirestoreValue value = parseValue(entry.getValue(), adRequestHolder2.child(key));
                // A null result means a sentinel was handled through the context, so that key is
                // left out. For example, {"a": 1, "b": <ServerTimestampValue>} yields a map with
                // only a, and b's path goes to addObserver.
                if (value != null) {
                    mapBuilder.putField(value, key);
                }
            }
            FirestoreValueBuilder k2 = FirestoreValue.newBuilder();
            k2.setMapValueBuilder(mapBuilder);
            return (FirestoreValue) k2.build();
        }
        if (obj instanceof StringKey) {
            StringKey fieldValue = (StringKey) obj;
            // Sentinels need a context where isValidType() holds and a non-null root; the error
            // message ties a null root to values inside arrays.
            if (!adRequestHolder2.isValidType()) {
                throw adRequestHolder2.invalidDataException(fieldValue.getName().concat("() can only be used with set() and update()"));
            }
            if (adRequestHolder2.getRoot() == null) {
                throw adRequestHolder2.invalidDataException(fieldValue.getName().concat("() is not currently supported inside arrays"));
            }
            if (fieldValue instanceof DeleteFieldValue) {
                // Kind code 2 accepts a delete by recording the path and omitting the field. Kind
                // 3 asserts the path is non-empty, because top-level deletes should be handled
                // before this point, then throws. Any other kind throws at once.
                if (adRequestHolder2.getKindCode() == 2) {
                    adRequestHolder2.addChild(adRequestHolder2.getRoot());
                    return null;
                }
                if (adRequestHolder2.getKindCode() != 3) {
                    throw adRequestHolder2.invalidDataException("FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
                }
                if (adRequestHolder2.getRoot().segments.size() <= 0) {
                    hasSegments = false;
                }
                CoroutineUtils.hardAssert(hasSegments, "FieldValue.delete() at the top level should have already been handled.");
                throw adRequestHolder2.invalidDataException("FieldValue.delete() can only appear at the top level of your update data");
            }
            if (!(fieldValue instanceof ServerTimestampValue)) {
                ModeDispatcher modeDispatcher = ByteUtils2.pool;
                CoroutineUtils.fail("Unknown FieldValue type: %s", fieldValue.getClass().getName());
                throw null;
            }
            // A server timestamp registers its path through addObserver and, like a delete, puts
            // no value in the tree.
            adRequestHolder2.addObserver(adRequestHolder2.getRoot());
            return null;
        }
        // Every non-sentinel value with a non-null root records its path before its type is
        // checked, including lists and values that later fail conversion.
        if (adRequestHolder2.getRoot() != null) {
            adRequestHolder2.addChild(adRequestHolder2.getRoot());
        }
        if (!(obj instanceof List)) {
            if (obj == null) {
                return ValueFactory.NULL_VALUE;
            }
            if (obj.getClass().isArray()) {
                throw adRequestHolder2.invalidDataException("Arrays are not supported; use a List instead");
            }
            if (obj instanceof DocumentRef) {
                DocumentRef reference = (DocumentRef) obj;
                // A reference is accepted only when its database equals the delegate DbIdentifier;
                // otherwise ErrorFactory builds an error naming both project/database pairs.
                ErrorFactory errorFactory = new ErrorFactory(adRequestHolder2, 3);
                DbIdentifier referenceDatabase = reference.firestore.databaseId;
                DbIdentifier expectedDatabase = (DbIdentifier) this.delegate;
                if (referenceDatabase.equals(expectedDatabase)) {
                    return ValueFactory.fromReference(reference);
                }
                throw (RuntimeException) errorFactory.apply(ObjectHelpers.builderOf("Document reference is for database ",
                        referenceDatabase.project, "/", referenceDatabase.database, " but should be for database ")
                        .append(expectedDatabase.project).append("/").append(expectedDatabase.database).toString());
            }
            if (obj instanceof PipelineExpression) {
                throw adRequestHolder2.invalidDataException("Pipeline expressions are not supported user objects");
            }
            try {
                // Remaining types go to ValueFactory.fromObject, and its IllegalArgumentException
                // is rethrown as an error naming the unsupported class.
                return ValueFactory.fromObject(obj);
            } catch (IllegalArgumentException e) {
                ModeDispatcher modeDispatcher = ByteUtils2.pool;
                throw adRequestHolder2.invalidDataException("Unsupported type: ".concat(obj.getClass().getName()));
            }
        }
        // A list inside an active context is rejected unless the kind code is 5.
        if (adRequestHolder2.isActive() && adRequestHolder2.getKindCode() != 5) {
            throw adRequestHolder2.invalidDataException("Nested arrays are not supported");
        }
        List list = (List) obj;
        ArrayValueBuilder arrayBuilder = ArrayValue.newBuilder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            FirestoreValue value2 = parseValue(it.next(), adRequestHolder2.asRoot());
            // A null element result is replaced with an explicit null value, so the output array
            // always has as many entries as the input list.
            if (value2 == null) {
                FirestoreValueBuilder k3 = FirestoreValue.newBuilder();
                k3.setNullValue(NullValue.NULL_VALUE);
                value2 = (FirestoreValue) k3.build();
            }
            arrayBuilder.addValue(value2);
        }
        FirestoreValueBuilder k4 = FirestoreValue.newBuilder();
        k4.setArrayValue(arrayBuilder);
        return (FirestoreValue) k4.build();
    }

    public DelegatingAdapter(zzpv stream) {
        Charset charset = zzqs.a;
        this.delegate = stream;
        stream.a = this;
    }

    public DelegatingAdapter(zzbxh adapter, zzbsx callback) {
        this.delegate = callback;
    }

    public DelegatingAdapter(SupportSQLiteOpenHelper supportSQLiteOpenHelper) {
        // A null helper fails here with the name "openHelper" instead of failing on first use.
        Intrinsics.checkNotNull(supportSQLiteOpenHelper, "openHelper");
        this.delegate = supportSQLiteOpenHelper;
    }

    @Override
    public void onSuccess(Object obj) {
        AppSetIdInfo appSetIdInfo = (AppSetIdInfo) obj;
        // Only ids with scope 2, AppSetIdInfo.SCOPE_DEVELOPER, are stored; an id of any other
        // scope leaves the previous value untouched.
        if (appSetIdInfo.getScope() == 2) {
            ((AppSetIdHolder) this.delegate).appSetId = appSetIdInfo.getId();
        }
    }

    public final void writeGroup(int i, Object obj, BillingMessageSchema schema) {
        zzgl message = (zzgl) obj;
        zzep stream = (zzep) this.delegate;
        // The message is bracketed by q(i, 3) and q(i, 4); 3 and 4 are protobuf's start-group and
        // end-group wire types, and the body is written through the stream's a field between them.
        stream.q(i, 3);
        schema.writeTo(message, stream.a);
        stream.q(i, 4);
    }

    public final void writeMessage(int i, Object obj, ConsentMessageSchema schema) throws IOException {
        zzpv stream = (zzpv) this.delegate;
        zzpa message = (zzpa) obj;
        // The size from message.c(schema) is written before the body because a length-delimited
        // field (wire type 2) needs its length first. The schema then writes the fields back
        // through this adapter.
        stream.v(i, 2);
        int size = message.c(schema);
        stream.x(size);
        schema.writeTo(message, this);
    }

    public final void writeLengthDelimited(int i, Object obj) {
        zzep stream = (zzep) this.delegate;
        // zzei values go to o, and every other object is cast to zzgl for n, so an object of
        // neither type throws ClassCastException.
        if (obj instanceof zzei) {
            stream.o(i, (zzei) obj);
        } else {
            stream.n(i, (zzgl) obj);
        }
    }
}

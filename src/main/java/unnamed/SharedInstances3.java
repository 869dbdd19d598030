/*
 * A single class implementing many callback interfaces, used as shared instances that differ only
 * in the int type. Only toString reads that type. getValue hands out a new cached thread pool and
 * setValue shuts one down. readFrom and writeTo convert fxb configs to and from text.
 * wrapComponents rewraps the components of a Firebase ComponentRegistrar. zzb_3 and zzc serve zzfi
 * message classes. onPushTokenRegistered updates OneSignal state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzci;
import com.google.android.gms.internal.play_billing.zzfi;
import com.google.firebase.components.ComponentRegistrar;
import com.onesignal.OSSubscriptionState;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import kotlin.io.ByteStreamsKt;

public final class SharedInstances3 implements ContentWriter, ServiceProvider4,
        ValueHolder2, CorruptionCallback, SharingStart, BundleListener, zzci {
    public static final SharedInstances3 GRPC_DEFAULT = new SharedInstances3(1);
    public static final SharedInstances3 CRASHLYTICS = new SharedInstances3(2);
    /**
     * Default config with all five constructor arguments null, returned by getDefaultValue.
     */
    public static final fxb EMPTY_CONFIG =
            new fxb(null, null, null, null, null);

    public static SharedInstances3 instance;
    public static final SharedInstances3 EAGERLY = new SharedInstances3(3);

    public final int type;

    public SharedInstances3(int type) {
        this.type = type;
    }

    /**
     * Reads the cipher suite and the first local and peer certificates; an unverified peer is
     * logged at FINE with the peer host instead of failing construction.
     */
    public SharedInstances3(final SSLSession sslSession) {
        type = 10;

        String cipherSuite = sslSession.getCipherSuite();

        Certificate localCerts[] = sslSession.getLocalCertificates();
        Certificate localCert = null;
        if (localCerts != null) {
            localCert = localCerts[0];
        }

        try {
            Certificate peerCerts[] = sslSession.getPeerCertificates();
            Certificate peerCert = null;
            if (peerCerts != null) {
                peerCert = peerCerts[0];
            }
        } catch (SSLPeerUnverifiedException e) {
            ChannelzLog.logger.log(Level.FINE,
                    "Peer cert not available for peerHost=" + sslSession.getPeerHost(), e);
        }
    }

    public static final RejectedOutcome fromHash(String hash) {
        SecureRandom random = BeaconSdk.secureRandom;
        return new RejectedOutcome(RejectionReasons.reasonFor(hash));
    }

    @Override
    public final Object onCorruption(
            IoWrapException IoWrapException) {
        {
            // The throw keyword only tells the compiler that this path ends; sneakyThrow itself
            // throws the exception unchanged, checked or not.
            throw sneakyThrow(IoWrapException);
        }
    }

    @Override
    public final SignalFlow command(CountStateFlow subscriptionCount) {
        ShareCommand start = ShareCommand.START;
        return new StartCommandFlow();
    }

    @Override
    public final Object getValue() {
        // Each call creates a new cached pool whose threads are named from the
        // grpc-default-executor pattern, numbered through %d.
        return Executors.newCachedThreadPool(PickResults.namedThreadFactory("grpc-default-executor-%d"));
    }

    @Override
    public void onBundleReceived(Bundle bundle) {
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the FirebaseCrashlytics tag; the bundle itself is not read.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics",
                    "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                    null);
        }
    }

    /**
     * Shuts down an executor such as one from getValue; a value that is not an ExecutorService
     * causes a ClassCastException.
     */
    @Override
    public void setValue(Object value) {
        ((ExecutorService) ((Executor) value)).shutdown();
    }

    @Override
    public final Object getDefaultValue() {
        return EMPTY_CONFIG;
    }

    public List wrapComponents(ComponentRegistrar registrar) {
        // Components keep their order. Named ones are rebuilt with every field copied, except the
        // factory, which becomes a ComponentFactoryWrapper around the original. Unnamed ones pass
        // through unchanged.
        List<ScrollState> newComponents = new ArrayList<>();
        List<ScrollState> components = (List<ScrollState>) registrar.getComponents();
        for (ScrollState component : components) {
            String name = component.name;
            if (name != null) {
                ComponentFactoryWrapper transformer = new ComponentFactoryWrapper(6,
                        name,
                        component);
                component = new ScrollState(name, component.interfaces, component.dependencies,
                        component.instantiation, component.kind, transformer,
                        component.publishedEvents);
            }
            newComponents.add(component);
        }

        return newComponents;
    }

    public static void onPushTokenRegistered(int status, String regId) {
        PushLog.log(
                "registerForPushToken completed with id: " + regId +
                        " status: " + status);
        // For status below 1, field i takes status only when no token is stored and i is 1 or
        // below -6; otherwise only when i is below -6. Example: status -3, no stored token, i
        // equal to 1 gives i = -3, while i equal to -2 is kept.
        if (status < 1) {
            if (PushRegistry.getInstance().getStoredToken() == null &&
                    (com.onesignal.y.i == 1 ||
                            com.onesignal.y.i < -6))
                com.onesignal.y.i = status;
        } else if (com.onesignal.y.i < -6) {
            com.onesignal.y.i = status;
        }

        com.onesignal.y.I = regId;

        com.onesignal.y.K = true;
        OSSubscriptionState srvrPlayerCounter =
                com.onesignal.y.n(
                        com.onesignal.y.b_3);
        // A null regId leaves the subscription state alone; otherwise c is overwritten, and a.g
        // runs only when the value changed, so repeating the same id skips that call.
        if (regId != null) {
            boolean unchanged = regId.equals(srvrPlayerCounter.c);
            srvrPlayerCounter.c = regId;
            if (!unchanged)
                srvrPlayerCounter.a.g(srvrPlayerCounter);
        }

        com.onesignal.y.c();
    }

    @Override
    public Object readFrom(InputStream inType, Continuation continuation2) throws IoWrapException {
        try {

            // Reads the whole stream, decodes it with xb1.a and passes the text with the fxb
            // serializer to j77.d.a; any failure, a bad cast included, becomes an IoWrapException.
            final fxb sessionConfigs = (fxb) j77.d.a(fxb.Companion.serializer(),
                    new String(ByteStreamsKt.readBytes(inType), xb1.a));
            return sessionConfigs;
        } catch (Exception e) {
            throw new IoWrapException("Cannot parse session configs", e);
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 9:
                return "grpc-default-executor";
            case 15:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }

    @Override
    public Object writeTo(Object outType, OutputStream outputStream, Continuation continuation2)
            throws IOException {
        // Mirror of readFrom: the config goes to j77.d.b with the fxb serializer, the text is
        // encoded with xb1.a, and the bytes are written in one call.
        byte bytes[] = j77.d.b(fxb.Companion.serializer(),
                (fxb) outType)
                .getBytes(xb1.a);
        outputStream.write(bytes);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public q2h zzb_3(Class clazz) {
        // Classes outside the zzfi hierarchy are rejected before any lookup, the same test zzc
        // reports; a failing lookup is wrapped with the class name.
        if (!zzfi.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
        }
        try {
            return (q2h) zzfi.h(clazz.asSubclass(zzfi.class)).e(3);
        } catch (Exception e) {
            throw new RuntimeException(
                    "Unable to get message info for " + clazz.getName(), e);
        }
    }

    @Override
    public boolean zzc(Class type) {
        return zzfi.class.isAssignableFrom(type);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

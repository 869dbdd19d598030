package unnamed;

import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.evvotec.englisheveryday.entities.SelveBex;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/** Methods of media, ad and other SDK interfaces with obfuscated names (d31, uv9, at0, fee, t6b, bt5) that the shrinker merged into {@link ObfuscatedTask}; those interfaces are not served, so the class no longer implements them. */
final class ObfuscatedTaskSdkCases {
    private ObfuscatedTaskSdkCases() {
    }

    static void F(ObfuscatedTask self, s21 call, k8b response) {
        ObfuscatedTask requestHolder = (ObfuscatedTask) primary;
        // Only the call currently held by requestHolder is handled. A response for a replaced call
        // is dropped.
        if (((s21) requestHolder.secondary) != call) {
            return;
        }

        // The holder is cleared before the callback runs, so a new call stored by the callback is
        // not wiped afterwards.
        requestHolder.secondary = null;
        Function1 callback = (Function1) secondary;

        SelveBex data = null;
        SelveBexBundle res = (SelveBexBundle) response.b;
        if (res != null) {
            // A missing body and an unsuccessful bundle both hand the callback null.
            SelveBexBundle successful = res.isSuccess() ? res : null;
            if (successful != null) {
                data = successful.getData();
            }
        }

        callback.invoke(data);
    }

    static void M(ObfuscatedTask self, qg2 event) {
        fee listener;
        listener = (fee) primary;
        listener.M(event);
    }

    static void a(ObfuscatedTask self, w43 disposable) {
        DisposableHelper.replace((AtomicReference) primary, disposable);
    }

    static void b(ObfuscatedTask self) {
        ov9 byteReader = (ov9) secondary;
        byte[] bytes = jce.f;
        byteReader.getClass();
        byteReader.B(bytes, bytes.length);
    }

    static Object d(ObfuscatedTask self) throws IOException {
        SSLServerSocket sslServerSocket = (SSLServerSocket) ((SSLServerSocketFactory) self.primary).createServerSocket();
        String[] protocols = (String[]) self.secondary;
        // A null protocol list enables every protocol the socket supports.
        if (protocols != null) {
            sslServerSocket.setEnabledProtocols(protocols);
        } else {
            sslServerSocket.setEnabledProtocols(sslServerSocket.getSupportedProtocols());
        }
        // Server mode, with no client certificate requested or required.
        sslServerSocket.setUseClientMode(false);
        sslServerSocket.setWantClientAuth(false);
        sslServerSocket.setNeedClientAuth(false);
        return sslServerSocket;
    }

    static zs0 f(ObfuscatedTask self, ts3 input, long targetTimestamp) {
        long position = input.getPosition();
        // Search at most 20000 bytes past the current position. Near the end of input the window
        // shrinks to whatever remains.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        ov9 buffer = (ov9) self.secondary;
        buffer.A(bytesToSearch);
        input.peekFully(buffer.a, 0, bytesToSearch);
        int lastPackEnd = -1;
        int lastPackStart = -1;
        long lastTimestamp = -9223372036854775807L;
        // Walk the pack headers (start code 0x1BA) looking for the pack closest to the target timestamp.
        while (buffer.a() >= 4) {
            // No pack start code at this offset, so advance one byte and retry. This lets the scan
            // begin mid-stream.
            if (s44.l(buffer.b, buffer.a) != 442) {
                buffer.E(1);
            } else {
                buffer.E(4);
                // An unset SCR leaves this pack out of the timestamp comparison, but the pack is
                // still skipped below.
                long scr = uia.c(buffer);
                if (scr != -9223372036854775807L) {
                    long timestamp = ((TimestampAdjuster) self.primary).b(scr);
                    // This is the first pack past the target. Seek to the last pack at or before
                    // the target, or report the overshooting timestamp if this window held no
                    // earlier pack.
                    if (timestamp > targetTimestamp) {
                        if (lastTimestamp == -9223372036854775807L) {
                            return new zs0(-1, timestamp, position);
                        }
                        return new zs0(0, -9223372036854775807L, position + ((long) lastPackStart));
                    } else if (timestamp + 100000 > targetTimestamp) {
                        return new zs0(0, -9223372036854775807L, position + ((long) buffer.b));
                    } else {
                        // Remember this pack as the best candidate before the target.
                        lastPackStart = buffer.b;
                        lastTimestamp = timestamp;
                    }
                }
                // Any truncated field below jumps to limit. That empties the buffer and ends the
                // outer scan.
                int limit = buffer.c;
                skipPack:
                {
                    if (buffer.a() < 10) {
                        buffer.D(limit);
                    } else {
                        buffer.E(9);
                        // The low three bits give the stuffing length. For example, a byte 0xFD
                        // means 5 stuffing bytes to skip.
                        int stuffingLength = buffer.s() & 7;
                        if (buffer.a() < stuffingLength) {
                            buffer.D(limit);
                        } else {
                            buffer.E(stuffingLength);
                            if (buffer.a() < 4) {
                                buffer.D(limit);
                            } else {
                                // Optional system header (start code 0x1BB).
                                if (s44.l(buffer.b, buffer.a) == 443) {
                                    buffer.E(4);
                                    int headerLength = buffer.x();
                                    if (buffer.a() < headerLength) {
                                        buffer.D(limit);
                                        break skipPack;
                                    }
                                    buffer.E(headerLength);
                                }
                                // Skip PES packets until reaching the next pack header (0x1BA), a
                                // 0x1B9 code, or bytes that don't begin with the 0x000001 prefix.
                                while (buffer.a() >= 4) {
                                    int startCode = s44.l(buffer.b, buffer.a);
                                    if (startCode == 442 || startCode == 441) {
                                        break;
                                    } else if (startCode >>> 8 != 1) {
                                        break;
                                    } else {
                                        buffer.E(4);
                                        if (buffer.a() < 2) {
                                            buffer.D(limit);
                                            break;
                                        } else {
                                            int packetLength = buffer.x();
                                            // The packet length is clamped to the buffer end, so a
                                            // packet running past the window never moves the
                                            // position beyond limit.
                                            buffer.D(Math.min(buffer.c, buffer.b + packetLength));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                lastPackEnd = buffer.b;
            }
        }
        // Every pack in the window lies before the target. Report the last timestamp, with the
        // offset just after the last pack examined.
        if (lastTimestamp != -9223372036854775807L) {
            return new zs0(-2, lastTimestamp, position + ((long) lastPackEnd));
        }
        // No usable timestamp was found in the window.
        return zs0.d;
    }

    static void g(ObfuscatedTask self, Serializable body) {
        byte[] data = (byte[]) body;
        z7a transport = (z7a) primary;
        k1a callback = (k1a) secondary;
        c8a polling = (c8a) transport;
        gr options = new gr(13);
        // Sends the bytes as a POST body. Success goes to the callback, and errors are handled by
        // the polling transport.
        options.c = "POST";
        options.d = data;
        b8a request = polling.x0(options);
        request.Y("success", new y7a(callback, 1));
        request.Y("error", new a8a(polling, 2));
        request.t0();
    }

    static void m(ObfuscatedTask self, String value, String type) {
        // A null value passes null card properties to both writes.
        qg2 cardProperties = value != null ? qg2.a(value, type) : null;
        sbe pair = (sbe) primary;
        x4b.b((x4b) secondary, "Persisted write", pair.b, cardProperties);
        x4b.c((x4b) secondary, pair.a, pair.b, cardProperties);
    }

    static void n(ObfuscatedTask self, s21 call, Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        ObfuscatedTask requestHolder = (ObfuscatedTask) primary;
        // A failure for a replaced call is ignored, the same as in F.
        if (((s21) requestHolder.secondary) != call) {
            return;
        }

        requestHolder.secondary = null;
        j8d.a.j("Pack free-download lookup failed", t);
        ((Function1) secondary).invoke(null);
    }

    static void w(ObfuscatedTask self, we2 snapshot) {
        ((zg2) self.secondary).i(self);
        // This listener is unregistered from secondary before the snapshot is forwarded.
        fee listener = (fee) primary;
        listener.w(snapshot);
    }
}

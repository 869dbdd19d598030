/*
 * Handles several socket events in one class, with the kind code choosing the event. It forwards
 * transport and packet events, decodes incoming string or binary packets, records ping times and
 * reports pong gaps. It also logs and re-emits errors, and on close resets state and may
 * reconnect. The second constructor fixes kind 7, which reaches the default branch. Binary
 * decoding keeps a partly built packet in decoder.renderSurface between calls, so a header string
 * must come before its byte buffers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONTokener;

public final class SocketEventListener implements EventListener3 {
    public final int kind;
    public final Dispatcher dispatcher;

    public SocketEventListener(Dispatcher dispatcher, int i) {
        this.kind = i;
        this.dispatcher = dispatcher;
    }

    public SocketEventListener(SocketOptions options, Dispatcher dispatcher) {
        this.kind = 7;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void call(Object... objArr) {
        int i = this.kind;
        Dispatcher dispatcher = this.dispatcher;
        switch (i) {
            case 0:
                // Re-emits all received arguments unchanged as "transport".
                dispatcher.emit("transport", objArr);
                return;
            case 1: {
                PacketDecoder decoder = dispatcher.decoder;
                Object obj = objArr[0];
                if (obj instanceof String) {
                    String str = (String) obj;
                    decoder.getClass();
                    ResumeState resumeState = new ResumeState();
                    resumeState.index = -1;
                    resumeState.state = -1;
                    int length = str.length();
                    // The first character gives the packet type. getNumericValue also maps
                    // letters, for example 'a' to 10, so the range check against
                    // PacketParser.types does the rejecting.
                    int numericValue = Character.getNumericValue(str.charAt(0));
                    resumeState.index = numericValue;
                    parse: {
                        if (numericValue >= 0 && numericValue <= PacketParser.types.length - 1) {
                            int i2;
                            if (5 == numericValue || 6 == numericValue) {
                                // Types 5 and 6 carry attachments. The digits up to the first '-'
                                // give count, and i2 ends on that '-'; for "51-[...]", count is 1
                                // and i2 is 2.
                                if (!str.contains("-") || length <= 1) {
                                    resumeState = new ResumeState(4, "parser error");
                                    break parse;
                                }
                                StringBuilder sb = new StringBuilder();
                                i2 = 0;
                                while (true) {
                                    i2++;
                                    if (str.charAt(i2) == '-') {
                                        break;
                                    }
                                    sb.append(str.charAt(i2));
                                }
                                resumeState.count = Integer.parseInt(sb.toString());
                            } else {
                                i2 = 0;
                            }
                            int i5 = i2 + 1;
                            // A '/' right after the header starts a namespace, read up to the next
                            // ',' or the end, keeping the '/'. For "2/chat,12[...]" the key is
                            // "/chat" and i2 stops on the comma. Without a '/', the key is "/".
                            if (length > i5 && '/' == str.charAt(i5)) {
                                StringBuilder sb2 = new StringBuilder();
                                int i6;
                                while (true) {
                                    i6 = i2 + 1;
                                    char charAt2 = str.charAt(i6);
                                    if (',' == charAt2) {
                                        break;
                                    }
                                    sb2.append(charAt2);
                                    i2 += 2;
                                    if (i2 == length) {
                                        break;
                                    }
                                    i2 = i6;
                                }
                                resumeState.key = sb2.toString();
                                i2 = i6;
                            } else {
                                resumeState.key = "/";
                            }
                            int i8 = i2 + 1;
                            // Digits that follow give state; for "2/chat,12[...]" this is 12, with
                            // i2 left on the '2'. getNumericValue accepts letters here too, which
                            // is why a failing parseInt is turned into a parser error.
                            if (length > i8 && Character.getNumericValue(str.charAt(i8)) > -1) {
                                StringBuilder sb3 = new StringBuilder();
                                while (true) {
                                    int i9 = i2 + 1;
                                    char charAt3 = str.charAt(i9);
                                    if (Character.getNumericValue(charAt3) >= 0) {
                                        sb3.append(charAt3);
                                        i2 += 2;
                                        if (i2 != length) {
                                            i2 = i9;
                                            continue;
                                        }
                                        i2 = i9;
                                    }
                                    try {
                                        resumeState.state = Integer.parseInt(sb3.toString());
                                        break;
                                    } catch (NumberFormatException e) {
                                        resumeState = new ResumeState(4, "parser error");
                                        break parse;
                                    }
                                }
                            }
                            // Whatever remains after the pre-increment is parsed as one JSON value
                            // into result; for "2[\"msg\"]" parsing starts at index 1.
                            if (length > ++i2) {
                                try {
                                    str.charAt(i2);
                                    resumeState.result = new JSONTokener(str.substring(i2)).nextValue();
                                } catch (JSONException e) {
                                    PacketParser.logger.log(Level.WARNING, "An error occured while retrieving data from JSONTokener", e);
                                    resumeState = new ResumeState(4, "parser error");
                                    break parse;
                                }
                            }
                            PacketParser.logger.fine("decoded " + str + " as " + resumeState);
                        } else {
                            Logger parserLogger = PacketParser.logger;
                            resumeState = new ResumeState(4, "parser error");
                        }
                    }
                    int i13 = resumeState.index;
                    // Types 5 and 6 are not emitted yet. The header and an empty buffer list are
                    // stored in decoder.renderSurface, and the packet is emitted at once only when
                    // count is 0.
                    if (5 != i13 && 6 != i13) {
                        decoder.emit("decoded", resumeState);
                    } else {
                        ObfuscatedTask obfuscatedTask = new ObfuscatedTask(7, false);
                        obfuscatedTask.primary = resumeState;
                        obfuscatedTask.secondary = new ArrayList();
                        decoder.renderSurface = obfuscatedTask;
                        if (((ResumeState) obfuscatedTask.primary).count == 0) {
                            decoder.emit("decoded", resumeState);
                        }
                    }
                } else if (obj instanceof byte[]) {
                    byte[] bArr = (byte[]) obj;
                    ObfuscatedTask obfuscatedTask2 = decoder.renderSurface;
                    if (obfuscatedTask2 == null) {
                        // A byte buffer with no header waiting is rejected.
                        throw new RuntimeException("got binary data when not reconstructing a packet");
                    }
                    ((ArrayList) obfuscatedTask2.secondary).add(bArr);
                    int size = ((ArrayList) obfuscatedTask2.secondary).size();
                    ResumeState resumeState3 = (ResumeState) obfuscatedTask2.primary;
                    // Buffers are collected until their number equals count. The header's result
                    // is then rebuilt from them, count set to -1 and the holder emptied before the
                    // packet is emitted; a shorter list leaves it waiting.
                    if (size == resumeState3.count) {
                        ArrayList arrayList = (ArrayList) obfuscatedTask2.secondary;
                        byte[][] buffers = (byte[][]) arrayList.toArray(new byte[arrayList.size()][]);
                        Logger binaryLogger = BinaryPacket.logger;
                        resumeState3.result = BinaryPacket.reconstruct(resumeState3.result, buffers);
                        resumeState3.count = -1;
                        obfuscatedTask2.primary = null;
                        obfuscatedTask2.secondary = new ArrayList();
                    } else {
                        resumeState3 = null;
                    }
                    if (resumeState3 != null) {
                        decoder.renderSurface = null;
                        decoder.emit("decoded", resumeState3);
                    }
                }
                return;
            }
            case 2:
                dispatcher.getClass();
                // Stores the ping time so the pong branch can measure against it.
                dispatcher.lastPing = new Date();
                dispatcher.emitAll("ping");
                return;
            case 3:
                // Emits the difference between com.facebook.a0.a() and the stored ping time, or 0
                // when no ping has been recorded.
                dispatcher.emitAll("pong", dispatcher.lastPing != null ? com.facebook.a0.a() - dispatcher.lastPing.getTime() : 0L);
                return;
            case 4:
                Logger logger = Dispatcher.logger;
                Exception exc = (Exception) objArr[0];
                logger.log(Level.FINE, "error", exc);
                dispatcher.emitAll("error", exc);
                return;
            case 5:
                Logger logger2 = Dispatcher.logger;
                logger2.fine("onclose");
                // Cleans up first and resets the backoff attempts to 0 and readyState to 1. Then
                // "close" is emitted with the reason, and a reconnect follows only if reconnection
                // is on and skipReconnect is off.
                dispatcher.cleanup();
                dispatcher.backoff.attempts = 0;
                dispatcher.readyState = 1;
                dispatcher.emit("close", (String) objArr[0]);
                if (dispatcher.reconnection && !dispatcher.skipReconnect) {
                    dispatcher.reconnect();
                    return;
                }
                return;
            case 6:
                // Forwards the first argument as a decoded packet.
                dispatcher.emit("packet", (ResumeState) objArr[0]);
                return;
            default:
                dispatcher.engine.getClass();
                return;
        }
    }
}

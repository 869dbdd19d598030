/*
 * Groups static helpers that share no state with one another, only the three attribute keys built
 * when the class loads. The signature check Base64-decodes its input by hand, checks the halves of
 * the 64-byte result and the key before verifying, and reduces every outcome to a status constant.
 * The other helpers compute a structural hash of a type descriptor, look up an enum constant by
 * name, return a work scheduler (initializing it if the first lookup fails) and swap an empty data
 * holder for a shared empty one.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.data_refactor.sync.dto.ApiResponse;

import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/** Static members of {@link AppUtils5} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class AppUtils5Cases
{
    /**
     * Each key wraps a fixed transport-attribute name and is created once, when the class loads.
     */
    public static final AttributeKey remoteAddrKey = new AttributeKey("io.grpc.Grpc.TRANSPORT_ATTR_REMOTE_ADDR");

    public static final AttributeKey localAddrKey = new AttributeKey("io.grpc.Grpc.TRANSPORT_ATTR_LOCAL_ADDR");

    public static final AttributeKey sslSessionKey = new AttributeKey("io.grpc.Grpc.TRANSPORT_ATTR_SSL_SESSION");

    /**
     * Returns UNKNOWN_KID for a null key, MALFORMED_SIG unless the signature decodes to exactly 64
     * bytes, and otherwise VALID or INVALID_SIGNATURE.
     */
    public static SignatureStatus verifyBeaconSignature(String kid, String plaintextBase64, String sigBase64, byte[] publicKey) {
        if (publicKey == null) {
            return SignatureStatus.UNKNOWN_KID;
        }
        boolean verified = false;
        // Base64-decode the signature; malformed input leaves it null
        byte[] signature = null;
        // A length of 1 mod 4 leaves a single 6-bit character that cannot form a byte, so that
        // input is rejected before decoding.
        if (sigBase64.length() % 4 != 1) {
            // Exact output size for unpadded input: 86 characters give 86*6/8 = 64 bytes.
            byte[] decoded = new byte[sigBase64.length() * 6 / 8];
            int length = sigBase64.length();
            int bitCount = 0;
            int buffer = 0;
            int outIndex = 0;
            boolean valid = true;
            for (int index = 0; index < length; index++) {
                char c = sigBase64.charAt(index);
                int[] table = Base64Alphabet.decodeTable;
                int value = c < table.length ? table[c] : -1;
                if (value < 0) {
                    valid = false;
                    break;
                }
                // Only the last 12 bits are kept, enough for the at most 6 pending bits plus the 6
                // just added.
                buffer = (buffer << 6 | value) & 0xfff;
                int bits = bitCount + 6;
                // Pending bits cycle 6, 4, 2, 0: the 2nd, 3rd and 4th characters each complete a
                // byte, so four characters yield three bytes.
                if (bits >= 8) {
                    bitCount -= 2;
                    decoded[outIndex] = (byte) (buffer >> bitCount);
                    outIndex++;
                } else {
                    bitCount = bits;
                }
            }
            // leftover bits must all be zero
            if (valid && !(bitCount > 0 && ((1 << bitCount) - 1 & buffer) != 0)) {
                signature = decoded;
            }
        }
        // Any undecodable signature or one of the wrong length reaches MALFORMED_SIG below.
        if (signature != null && signature.length == 64) {
            String header = ConcatHelper.concat('\n', "beacon-sig-v1\n", kid);
            Charset charset = TextCharsets.UTF_8;
            byte[] headerBytes = header.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(headerBytes, "getBytes(...)");
            byte[] plaintextBytes = plaintextBase64.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(plaintextBytes, "getBytes(...)");
            int headerLength = headerBytes.length;
            int plaintextLength = plaintextBytes.length;
            // The signed message is the header bytes followed by the UTF-8 bytes of the Base64
            // text itself, which is not decoded here.
            byte[] message = Arrays.copyOf(headerBytes, headerLength + plaintextLength);
            System.arraycopy(plaintextBytes, 0, message, headerLength, plaintextLength);
            Intrinsics.checkNotNull(message);
            if (signature.length == 64) {
                byte[] firstHalf = ArraysKt.copyOfRange(signature, 0, 32);
                byte[] secondHalf = ArraysKt.copyOfRange(signature, 32, 64);
                // The first 32 bytes are checked against pointBound and the last 32 against
                // scalarBound, and the key must pass isAcceptableKey. Failing any check leaves
                // verified false, so the verifier is never called and the result is
                // INVALID_SIGNATURE.
                if (secondHalf.length == 32 && SignatureChecks.isInRange(secondHalf, SignatureChecks.scalarBound, false)
                        && firstHalf.length == 32 && SignatureChecks.isInRange(firstHalf, SignatureChecks.pointBound, true)
                        && !SignatureChecks.isWeakPoint(firstHalf) && SignatureChecks.isAcceptableKey(publicKey)) {
                    try {
                        verified = SignatureVerifier.verify(message, signature, publicKey);
                    } catch (GeneralSecurityException | LinkageError e) {
                        // a failed verification counts as an invalid signature
                    }
                }
            }
            return verified ? SignatureStatus.VALID : SignatureStatus.INVALID_SIGNATURE;
        }
        return SignatureStatus.MALFORMED_SIG;
    }

    /**
     * Scans constants from last to first and takes the first case-insensitive name match; a null
     * value or no match gives UNATTRIBUTED.
     */
    public static AttributionType parseAttributionType(String value) {
        AttributionType result = null;
        if (value != null) {
            AttributionType[] types = AttributionType.values();
            for (int index = types.length - 1; index >= 0; index--) {
                if (StringsKt.equals(types[index].name(), value, true)) {
                    result = types[index];
                    break;
                }
            }
        }
        return result == null ? AttributionType.UNATTRIBUTED : result;
    }

    /**
     * Mixes the name hash and the array hash of typeParams, then two 31-based polynomial hashes
     * over element names and element kinds, each null counting as 0. With no elements both hashes
     * stay 1, giving (r*31+1)*31+1.
     */
    public static final int typeHash(TypeDescriptor descriptor, TypeDescriptor[] typeParams) {
        Intrinsics.checkNotNullParameter(typeParams, "typeParams");
        int result = descriptor.name().hashCode() * 31 + Arrays.hashCode(typeParams);

        int remaining = descriptor.elementCount();
        int namesHash = 1;
        while (remaining > 0) {
            // The index count - remaining visits elements 0 to n-1 in order.
            int count = descriptor.elementCount();
            TypeDescriptor element = descriptor.elementAt(count - remaining);
            remaining--;
            String name = element.name();
            namesHash = namesHash * 31 + (name != null ? name.hashCode() : 0);
        }

        remaining = descriptor.elementCount();
        int kindsHash = 1;
        while (remaining > 0) {
            int count = descriptor.elementCount();
            AsyncHelper kind = descriptor.elementAt(count - remaining).getKind();
            remaining--;
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
        }

        return (result * 31 + namesHash) * 31 + kindsHash;
    }

    /**
     * Synchronized, so concurrent first calls cannot both run the initialize path. If
     * initialization itself throws, that is only logged, and the second getInstance then decides
     * whether the caller gets an instance or the exception.
     */
    public static final synchronized WorkScheduler getWorkManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        WorkScheduler instance;
        try {
            instance = WorkScheduler.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        } catch (IllegalStateException e) {
            com.onesignal.LogBridge.log(3, "OSWorkManagerHelper.getInstance failed, attempting to initialize: ", e);
            try {
                Context applicationContext = context.getApplicationContext();
                WorkConfiguration configuration = null;
                if ((applicationContext instanceof WorkConfigurationProvider
                        ? (WorkConfigurationProvider) applicationContext : null) != null) {
                    configuration = new WorkConfiguration(new WorkConfigurationBuilder(6));
                }
                if (configuration == null) {
                    configuration = new WorkConfiguration(new WorkConfigurationBuilder(6));
                }
                WorkScheduler.initialize(context, configuration);
            } catch (IllegalStateException initError) {
                com.onesignal.LogBridge.log(3, "OSWorkManagerHelper initializing WorkManager failed: ", initError);
            }
            // Retry after the initialize attempt; if the scheduler is still unavailable, this
            // call's exception reaches the caller.
            instance = WorkScheduler.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        }
        return instance;
    }

    // from AppUtils5: static members that nothing in the tree references (tools/movedead.py)
    public static DataHolder nonEmptyOrEmpty(DataHolder holder) {
        DataStore store = holder.store;
        // The store is refreshed before its count is read, so the decision uses current data.
        store.refresh();
        if (store.count > 0) {
            return holder;
        }
        return DataHolder.EMPTY;
    }
}

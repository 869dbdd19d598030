/*
 * Supplies one of three values, chosen by the kind code given at construction. Kind 0 wraps the
 * AppSettings taken from a DependencyProvider in InAppMessagingPrefs. Kind 1 returns a fixed
 * service host name. Any other kind builds a CallHeaders set holding the API key and the package
 * name. It also adds a SHA-1 hex digest of the app's first signing certificate when that digest
 * can be obtained. The constructor that takes a holder and a provider fixes kind 0 and does not
 * keep the holder.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.BitSet;

public final class ConfigSupplier implements Factory {

    /**
     * Picks the branch in get(): 0, 1, or any other value for the header set.
     */
    public final int kind;
    /**
     * Read according to kind: a DependencyProvider for 0, a WidgetWordStore for 1, an
     * AdapterDelegate otherwise. A type that does not match fails with ClassCastException in
     * get().
     */
    public final Object source;

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                AppSettings providerInstance = (AppSettings) ((DependencyProvider) source).get();
                return new InAppMessagingPrefs(providerInstance);
            }
            default: {
                WordTypeLookup marshaller = CallHeaders.STRING_MARSHALLER;
                BitSet validChars = HeaderFlags.VALID_CHARS;
                MetadataKey apiKey = new MetadataKey("X-Goog-Api-Key", marshaller);
                MetadataKey androidPackage = new MetadataKey("X-Android-Package", marshaller);
                MetadataKey androidCert = new MetadataKey("X-Android-Cert", marshaller);
                CallHeaders headers = new CallHeaders();
                AdapterDelegate delegateValue = (AdapterDelegate) source;
                InstallationClient client = (InstallationClient) delegateValue.client;
                client.ensureActive();
                Context context = client.context;
                String packageName = context.getPackageName();
                client.ensureActive();
                headers.put(apiKey, client.options.apiKey);
                headers.put(androidPackage, packageName);
                client.ensureActive();
                PackageManager packageManager = context.getPackageManager();
                // Stays null unless every step below succeeds, so the certificate header is added
                // only when a digest was produced.
                String certHash = null;

                try {
                    // Flag 64 is PackageManager.GET_SIGNATURES, which is needed for
                    // packageInfo.signatures to be filled in.
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
                    if (packageInfo != null) {
                        Signature[] signatures = packageInfo.signatures;
                        if (signatures != null && signatures.length != 0) {
                            // Only the first signature is hashed; any further signing certificates
                            // are ignored.
                            Signature signature = signatures[0];
                            if (signature != null) {
                                byte[] certBytes = signature.toByteArray();
                                try {
                                    byte[] digest = MessageDigest.getInstance("SHA1").digest(certBytes);
                                    // Turns the 20-byte SHA-1 digest into 40 hex characters, using
                                    // the letter case that caseVariant() selects.
                                    certHash = ByteEncoding.HEX.caseVariant().encode(digest);
                                } catch (NoSuchAlgorithmException e) {
                                    // Without a digest the certificate header is left out.
                                }
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // Without package info the certificate header is left out.
                }

                if (certHash != null) {
                    headers.put(androidCert, certHash);
                }

                return headers;
            }
            case 1: {
                ((WidgetWordStore) source).getClass();
                return "firebaseinappmessaging.googleapis.com";
            }
        }
    }

    public ConfigSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * The holder is not stored; this constructor always yields a kind-0 supplier over the
     * provider.
     */
    public ConfigSupplier(GenericHolder holder, DependencyProvider provider) {
        kind = 0;
        source = provider;
    }
}

/*
 * Produces gRPC request metadata and channels that send it. buildHeaders gathers an API key, the
 * app's package name and, when one can be computed, a SHA1 digest of the first signing
 * certificate; newCall wraps a channel so calls made on it carry those headers, then passes the
 * wrapped channel to Z6.g_2.b.
 */
package app.headers;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import io.grpc.Channel;
import io.grpc.ClientInterceptors;
import io.grpc.Metadata;
import io.grpc.stub.MetadataUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ApiHeaders {
    private final P4.f_2 environment;

    public ApiHeaders(P4.f_2 environment){
        this.environment = environment;
    }

    /**
     * Digests the raw certificate bytes with SHA1 and formats the digest through K4.a_2.a().n().f;
     * returns null if no provider offers SHA1.
     */
    private static String sha1Hex(Signature signature) {
        byte[] byteArray = signature.toByteArray();
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA1");
            byte[] digest = instance.digest(byteArray);
            return K4.a_2.a().n().f(digest);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Returns null when the package is unknown, when the info or its signature array is null or
     * empty, or when the first entry is null; only signatures[0] is hashed, so further signers
     * never change the result.
     */
    public static String getSigningCertHash(PackageManager pm,String packName){
        try{
            PackageInfo packInfo = pm.getPackageInfo(packName,PackageManager.GET_SIGNATURES);
            if(packInfo == null || packInfo.signatures == null || packInfo.signatures.length == 0){
                return null;
            }else {
                Signature sig = packInfo.signatures[0];
                if(sig != null){
                    return sha1Hex(sig);
                }else{
                    return null;
                }
            }

        }catch (PackageManager.NameNotFoundException e){
            return null;
        }
    }
    public Metadata buildHeaders(){
        Metadata.AsciiMarshaller<String> stringType = Metadata.ASCII_STRING_MARSHALLER;
        Metadata.Key apiKey = Metadata.Key.of("X-Goog-Api-Key", stringType);
        Metadata.Key packageName = Metadata.Key.of("X-Android-Package",stringType);
        Metadata.Key certHash = Metadata.Key.of("X-Android-Cert", stringType);
        Metadata headers = new Metadata();
        String packName =  environment.l().getPackageName();
        // The key value comes from environment.q().b(); the package name is taken once above and
        // reused for the certificate lookup.
        headers.put(apiKey,environment.q().b());
        headers.put(packageName,packName);
        String hash = getSigningCertHash(environment.l().getPackageManager(),packName);
        // When no hash can be computed, the cert header is omitted, so the metadata can hold only
        // the key and package headers.
        if(hash != null){
            headers.put(certHash,hash);
        }
        return headers;
    }
    /**
     * Wraps the channel in an interceptor that adds these headers to each outgoing call, and
     * returns Z6.g_2.b applied to the wrapped channel.
     */
    public Z6.g_2.b_2 newCall(Channel client, Metadata headers){
        Channel channel = ClientInterceptors.intercept(client,MetadataUtils.newAttachHeadersInterceptor(headers));
        return Z6.g_2.b(channel);

    }
}

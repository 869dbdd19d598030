/*
 * Delegates TLS hostname checks to RetrofitBuilder.verify and returns its result unchanged.
 */
package net.ralmero;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class TlsHostnameVerifier implements HostnameVerifier {

   @Override
   public final boolean verify(String hostname, SSLSession ssl) {
      return RetrofitBuilder.verify(hostname, ssl);
   }
}

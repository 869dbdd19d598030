/*
 * Registers a Glide module that swaps the loader for GlideUrl-to-InputStream fetches with one
 * backed by a custom OkHttp client. The client uses the platform's default trust managers and
 * default hostname verifier. Image downloads therefore go through OkHttp with the platform's own
 * certificate and host checks.
 */
package com.evvotec.englisheveryday.https;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.LibraryGlideModule;

import java.io.InputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import unnamed.AcceptAllHostnameVerifier2;
import unnamed.TrustAllManager;

public class UnsafeOkHttpGlideModule extends LibraryGlideModule {

  @Override
  public final void registerComponents(Context context, Glide glide, Registry registry) {
    OkHttpClient okHttpClient = getUnsafeOkHttpClient();
    // replace removes any loaders registered for this model and data pair, so GlideUrl requests
    // use only this OkHttp-based loader.
    registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
  }

  private static OkHttpClient getUnsafeOkHttpClient() {
    try {
      // Use the platform default trust manager, which validates certificate chains
      final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null key store makes the factory load the platform's default trusted certificates.
      trustManagerFactory.init((java.security.KeyStore) null);
      final TrustManager[] trustAllCerts = trustManagerFactory.getTrustManagers();

      // Install the default trust manager
      final SSLContext sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, trustAllCerts, new java.security.SecureRandom());

      // Create an ssl socket factory with the default trust manager
      final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      // The cast assumes the first returned trust manager is an X509TrustManager; otherwise a
      // ClassCastException goes to the catch below.
      builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]);
      builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());

      OkHttpClient okHttpClient = builder.build();
      return okHttpClient;
    } catch (Exception e) {
      // Any setup failure, such as an unavailable algorithm, is rethrown unchecked, so module
      // registration fails rather than falling back to another client.
      throw new RuntimeException(e);
    }
  }
}

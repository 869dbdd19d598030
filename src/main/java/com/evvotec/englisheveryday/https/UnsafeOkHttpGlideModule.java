package com.evvotec.englisheveryday.https;

import java.io.InputStream;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import unnamed.AcceptAllHostnameVerifier2;
import unnamed.ComponentRegistry;
import unnamed.MediaModel;
import unnamed.OkHttpDataSourceFactory;
import unnamed.RegistryModule;
import unnamed.TrustAllManager;

public class UnsafeOkHttpGlideModule implements RegistryModule {

  @Override
  public final void registerComponents(ComponentRegistry registry) {
    OkHttpClient okHttpClient = getUnsafeOkHttpClient();
    registry.register(MediaModel.class, InputStream.class, new OkHttpDataSourceFactory(okHttpClient));
  }

  private static OkHttpClient getUnsafeOkHttpClient() {
    try {
      // Create a trust manager that does not validate certificate chains
      final TrustManager[] trustAllCerts = new TrustManager[]{new TrustAllManager(1)};

      // Install the all-trusting trust manager
      final SSLContext sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, trustAllCerts, new java.security.SecureRandom());

      // Create an ssl socket factory with our all-trusting manager
      final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]);
      builder.hostnameVerifier(new AcceptAllHostnameVerifier2());

      OkHttpClient okHttpClient = builder.build();
      return okHttpClient;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}

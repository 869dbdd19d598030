/*
 * Builds VideoSubtitleCache objects for dependency injection from four providers. create() wraps
 * the Context, TranslationApi, GtxTranslator and Gson providers, and each get() reads all four and
 * passes them to newInstance().
 */
package com.evvotec.englisheveryday.features.video.subtitle;

import android.content.Context;

import com.google.gson.Gson;

import unnamed.GtxTranslator;
import unnamed.TranslationApi;
import unnamed.VideoSubtitleCache;
import javax.inject.Provider;

public final class VideoSubtitleTranslator_Factory implements Provider<VideoSubtitleCache> {
  private final Provider<Context> contextProvider;

  private final Provider<TranslationApi> apiProvider;

  private final Provider<GtxTranslator> gtxProvider;

  private final Provider<Gson> gsonProvider;

  @Override
  public VideoSubtitleCache get() {
    // Each call asks every provider again, so whether two caches share a dependency depends on how
    // that provider scopes it.
    return newInstance(contextProvider.get(), apiProvider.get(), gtxProvider.get(), gsonProvider.get());
  }

  private VideoSubtitleTranslator_Factory(Provider<Context> contextProvider,
      Provider<TranslationApi> apiProvider, Provider<GtxTranslator> gtxProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.gtxProvider = gtxProvider;
    this.gsonProvider = gsonProvider;
  }

  public static VideoSubtitleTranslator_Factory create(Provider<Context> contextProvider,
      Provider<TranslationApi> apiProvider, Provider<GtxTranslator> gtxProvider,
      Provider<Gson> gsonProvider) {
    // The constructor is private, so create() is the only way to obtain this factory.
    return new VideoSubtitleTranslator_Factory(contextProvider, apiProvider, gtxProvider, gsonProvider);
  }

  /**
   * Builds a cache straight from values already resolved, bypassing the providers.
   */
  public static VideoSubtitleCache newInstance(Context context, TranslationApi api,
      GtxTranslator gtx, Gson gson) {
    return new VideoSubtitleCache(context, api, gtx, gson);
  }
}

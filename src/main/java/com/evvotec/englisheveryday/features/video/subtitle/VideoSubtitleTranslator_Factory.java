package com.evvotec.englisheveryday.features.video.subtitle;

import android.content.Context;

import com.google.gson.Gson;

import unnamed.GtxTranslator;
import unnamed.Provider3;
import unnamed.TranslationApi;
import unnamed.VideoSubtitleCache;

public final class VideoSubtitleTranslator_Factory implements Provider3<VideoSubtitleCache> {
  private final Provider3<Context> contextProvider;

  private final Provider3<TranslationApi> apiProvider;

  private final Provider3<GtxTranslator> gtxProvider;

  private final Provider3<Gson> gsonProvider;

  @Override
  public VideoSubtitleCache get() {
    // Every call resolves all four providers and builds a new VideoSubtitleCache. Whether the
    // arguments are shared between caches depends on how each provider is scoped.
    return newInstance(contextProvider.get(), apiProvider.get(), gtxProvider.get(), gsonProvider.get());
  }

  private VideoSubtitleTranslator_Factory(Provider3<Context> contextProvider,
      Provider3<TranslationApi> apiProvider, Provider3<GtxTranslator> gtxProvider,
      Provider3<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.gtxProvider = gtxProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Only stores the providers. No dependency is resolved until get() runs.
   */
  public static VideoSubtitleTranslator_Factory create(Provider3<Context> contextProvider,
      Provider3<TranslationApi> apiProvider, Provider3<GtxTranslator> gtxProvider,
      Provider3<Gson> gsonProvider) {
    return new VideoSubtitleTranslator_Factory(contextProvider, apiProvider, gtxProvider, gsonProvider);
  }

  /**
   * Builds directly from resolved dependencies, skipping the providers. Arguments follow the
   * constructor's order.
   */
  public static VideoSubtitleCache newInstance(Context context, TranslationApi api,
      GtxTranslator gtx, Gson gson) {
    return new VideoSubtitleCache(context, api, gtx, gson);
  }
}

/*
 * Gson type token that captures NewsV2 as its generic type.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.NewsV2;

public final class NewsStore extends com.google.gson.reflect.TypeToken<NewsV2> {}

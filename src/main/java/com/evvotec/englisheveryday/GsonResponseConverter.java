/*
 * Retrofit converter that casts the value to ResponseBody and delegates to
 * ApiFactory.GsonConverterFactory.convert, which yields a TranslatedText.
 */
package com.evvotec.englisheveryday;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class GsonResponseConverter implements Converter {

    @Override
    public final Object convert(Object value) {
        return ApiFactory.GsonConverterFactory.convert((ResponseBody) value);
    }

}

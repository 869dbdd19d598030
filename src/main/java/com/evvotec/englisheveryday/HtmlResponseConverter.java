/*
 * Retrofit converter that casts the value to ResponseBody and delegates to
 * ApiFactory.HtmlConverterFactory.convert, which yields a GoogleSuggestResponse.
 */
package com.evvotec.englisheveryday;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class HtmlResponseConverter implements Converter {

    @Override
    public final Object convert(Object value) {
        return ApiFactory.HtmlConverterFactory.convert((ResponseBody) value);
    }

}

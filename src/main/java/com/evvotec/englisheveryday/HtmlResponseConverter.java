package com.evvotec.englisheveryday;

import okhttp3.ResponseBody;

public final class HtmlResponseConverter implements Pe.f_2 {

    @Override
    public final Object a(Object value) {
        return ApiFactory.HtmlConverterFactory.convert((ResponseBody) value);
    }

}

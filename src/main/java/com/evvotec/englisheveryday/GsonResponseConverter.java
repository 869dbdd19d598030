package com.evvotec.englisheveryday;

import okhttp3.ResponseBody;

public final class GsonResponseConverter implements Pe.f_2 {

    @Override
    public final Object a(Object value) {
        return ApiFactory.GsonConverterFactory.convert((ResponseBody) value);
    }

}

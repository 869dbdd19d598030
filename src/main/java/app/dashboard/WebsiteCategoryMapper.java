/*
 * Kotlin function object that casts its input to WebsiteCategories and returns
 * ReadingViewModel.getCategoryNews for it.
 */
package app.dashboard;

import com.evvotec.englisheveryday.entities.WebsiteCategories;

import kotlin.jvm.functions.Function1;

public final class WebsiteCategoryMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ReadingViewModel.getCategoryNews((WebsiteCategories) obj);
    }
}

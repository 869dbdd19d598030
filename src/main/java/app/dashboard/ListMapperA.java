/*
 * Kotlin function object that passes a List to ReadingViewModel.popularBookList and returns the
 * result.
 */
package app.dashboard;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListMapperA implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ReadingViewModel.popularBookList((List) obj);
    }
}

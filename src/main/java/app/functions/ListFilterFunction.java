/*
 * Adapts SettingEntityMapper.filter into a one-argument Kotlin function: the list given at
 * construction is the first argument, and the invoked value, cast to List, is the second.
 */
package app.functions;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListFilterFunction implements Function1 {
    public final List list;

    public ListFilterFunction(List list) {
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        return SettingEntityMapper.filter(this.list, (List) obj);
    }
}

/*
 * Callable that captures a list and a mapper and, only when called, returns
 * ObservableMapper.mapAllFrom applied to them, list first, on the calling thread.
 */
package app.mapping;

import java.util.List;
import java.util.concurrent.Callable;

public final class ListTask implements Callable {
    public final List list;
    public final ObservableMapper mapper;

    public ListTask(List list, ObservableMapper mapper) {
        this.list = list;
        this.mapper = mapper;
    }

    @Override
    public final Object call() {
        return ObservableMapper.mapAllFrom(list, mapper);
    }
}

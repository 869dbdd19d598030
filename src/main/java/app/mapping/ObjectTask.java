/*
 * Callable that captures a mapper and a value and, only when called, returns
 * ObservableMapper.applyMapFrom applied to them, mapper first, on the calling thread.
 */
package app.mapping;

import java.util.concurrent.Callable;

public final class ObjectTask implements Callable {
    public final ObservableMapper mapper;
    public final Object value;

    public ObjectTask(ObservableMapper mapper, Object value) {
        this.mapper = mapper;
        this.value = value;
    }

    @Override
    public final Object call() {
        return ObservableMapper.applyMapFrom(mapper, value);
    }
}

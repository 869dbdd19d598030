/*
 * Each method passes its call to a wrapped SqlStatement. The exception is close, which rewinds and
 * unbinds the delegate instead of releasing it. This lets the same underlying statement be
 * prepared once and reused after each caller closes this wrapper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingStatement implements SqlStatement {
    public final SqlStatement delegate;

    public ForwardingStatement(SqlStatement delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean step() {
        // The result comes from the delegate unchanged; the wrapper holds no state besides the
        // delegate reference.
        return this.delegate.step();
    }

    @Override
    public void bindText(int index, String value) {
        // Only bindText checks its argument, so a null value fails here before the delegate sees
        // it.
        Intrinsics.checkNotNullParameter(value, "value");
        this.delegate.bindText(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.delegate.bindBlob(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        this.delegate.bindLong(index, value);
    }

    @Override
    public void bindNull(int index) {
        this.delegate.bindNull(index);
    }

    @Override
    public void clearBindings() {
        this.delegate.clearBindings();
    }

    // Closing only resets the wrapped statement and its bindings; it stays open.
    @Override
    public void close() {
        // After these two calls the delegate is back before its first row with no parameters
        // bound, ready for fresh binds and another step.
        this.delegate.reset();
        this.delegate.clearBindings();
    }

    @Override
    public boolean moveToNext() {
        return this.delegate.moveToNext();
    }

    @Override
    public byte[] getBlob(int index) {
        return this.delegate.getBlob(index);
    }

    @Override
    public int getColumnCount() {
        return this.delegate.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return this.delegate.getColumnName(index);
    }

    @Override
    public long getLong(int index) {
        return this.delegate.getLong(index);
    }

    @Override
    public String getText(int index) {
        return this.delegate.getText(index);
    }

    @Override
    public boolean isNull(int index) {
        return this.delegate.isNull(index);
    }

    @Override
    public void reset() {
        this.delegate.reset();
    }
}

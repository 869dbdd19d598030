/*
 * Wraps a StreamSource so that each failed read stores its IOException in the given ErrorHolder
 * before rethrowing it. A later failure overwrites the earlier one.
 */
package unnamed;

import java.io.IOException;

/**
 * 错误追踪 Source：在每次 read 失败时把 IOException 存入 {@link ErrorHolder}，然后继续抛出。
 */
public final class ErrorTrackingSource extends ForwardingSource {

    // 外部持有的错误容器引用，read 失败时写入
    public final ErrorHolder errorHolder;

    public ErrorTrackingSource(ErrorHolder holder, StreamSource source) {
        super(source);
        this.errorHolder = holder;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            // 尝试正常读取
            return super.read(sink, byteCount);
        } catch (IOException e) {
            // 读取失败时记录异常，然后继续向上抛出
            errorHolder.error = e;
            throw sneakyThrow(e);
        }
    }

    // 不声明 throws 也能抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the checked exception leaves unchanged; the method
        // never returns normally.
        throw (T) thrown;
    }
}

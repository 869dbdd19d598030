/*
 * Holds the suspended state of FileStore2.readFromFile, so its stream, buffer and label survive
 * between resumptions; invokeSuspend stores the resumed value and re-enters that function.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.FileInputStream;

public final class FileReadContinuation extends ContinuationImpl {
    public final FileStore2 owner;
    public FileInputStream inputStream;
    public Object buffer;
    public int label;
    public Object result;

    public FileReadContinuation(FileStore2 store, ContinuationImpl continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entering readFromFile, which reads label to know
        // where to continue.
        this.label |= Integer.MIN_VALUE;
        return FileStore2.readFromFile(this.owner, this);
    }
}

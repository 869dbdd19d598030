/*
 * Ties a result future to a completer object. complete and completeExceptionally mark the object
 * completed and push a value or exception into the handle's delegate future. Tag, handle and
 * completer are cleared only when that set call succeeds. If the object is collected while the
 * delegate is still pending, finalize fails it with an exception naming the tag, and a companion
 * completer not marked completed receives a null result.
 */
package unnamed;

public final class FutureCompleter
{
    public Object FutureCompleter_tag;
    public FutureHandle FutureCompleter_handle;
    public Completer FutureCompleter_completer;
    public boolean FutureCompleter_completed;

    @Override
    public final void finalize()
    {
        // The handle is nulled after a successful set, so this check skips futures already settled
        // through this object.
        if (this.FutureCompleter_handle != null)
        {
            ResultFuture future = this.FutureCompleter_handle.FutureHandle_delegate;
            if (!future.isDone())
            {
                future.setException(new FutureException(
                        "The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.FutureCompleter_tag, 2));
            }
        }
        if (!this.FutureCompleter_completed && this.FutureCompleter_completer != null)
        {
            // Never completed: release the companion future with a null result.
            this.FutureCompleter_completer.set(null);
        }
    }

    public final void complete(Object value)
    {
        // The flag is set before the attempt, so finalize skips the companion completer even when
        // the set below fails.
        this.FutureCompleter_completed = true;
        if (this.FutureCompleter_handle != null)
        {
            // Only a successful set releases the references; on false they stay, and finalize
            // inspects the delegate again.
            if (this.FutureCompleter_handle.FutureHandle_delegate.set(value))
            {
                this.FutureCompleter_tag = null;
                this.FutureCompleter_handle = null;
                this.FutureCompleter_completer = null;
            }
        }
    }

    public final void completeExceptionally(Throwable exception)
    {
        this.FutureCompleter_completed = true;
        if (this.FutureCompleter_handle != null)
        {
            if (this.FutureCompleter_handle.FutureHandle_delegate.setException(exception))
            {
                this.FutureCompleter_tag = null;
                this.FutureCompleter_handle = null;
                this.FutureCompleter_completer = null;
            }
        }
    }
}

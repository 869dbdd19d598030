/*
 * IOException that carries optional FailureDetails and builds its message on demand. getMessage
 * starts from the base message, then appends what the getDetailMessage hook returns and the text
 * of the details. getBaseMessage still returns the plain base.
 */
package unnamed;

import java.io.IOException;

public abstract class DetailedIOException extends IOException
{
    static final long serialVersionUID = 123L;

    public FailureDetails details;

    public DetailedIOException(String baseMsg, FailureDetails reason, Throwable cause)
    {
        super(baseMsg);
        // initCause is called only for a non-null cause, so otherwise the cause stays unset.
        if (cause != null) {
            initCause(cause);
        }
        details = reason;
    }

    public String getDetailMessage() {
        return null;
    }
    public final String getBaseMessage() {
        return super.getMessage();
    }

    public abstract Object getFailureInfo();

    @Override
    public String getMessage()
    {
        String msg = super.getMessage();
        if (msg == null) msg = "";
        FailureDetails det = details;
        String detailMsg = getDetailMessage();
        // When both extras are absent the base text is returned as it is, with a null base turned
        // into an empty string.
        if ((det == null) && (detailMsg == null)) {
            return msg;
        }
        StringBuilder sb = StringUtils.createBuilder(100, msg);
        if (detailMsg != null) {
            sb.append(detailMsg);
        }
        if (det != null) {
            sb.append("");
            sb.append(det.toString());
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return getClass().getName()+": "+getMessage();
    }

    public DetailedIOException(String baseMsg)
    {
        super(baseMsg);
    }
}

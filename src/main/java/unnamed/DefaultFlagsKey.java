/*
 * Exception subtype that passes its parser, message, path and property ids unchanged to
 * PropertyMismatchException, and adds a zero constant.
 */
package unnamed;

import java.util.Collection;

public final class DefaultFlagsKey extends PropertyMismatchException
{
    private static final long serialVersionUID = 1L;

    public final static int DEFAULT_FLAGS = 0;

    public DefaultFlagsKey(ParserHandle p, String msg, ParsePath path,
            Collection propertyIds)
    {
        super(p, msg, path, propertyIds);
    }
}

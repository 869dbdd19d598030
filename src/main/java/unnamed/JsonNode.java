/*
 * A JsonValue that can copy itself as a JsonNode, add entries in a chainable way, and render
 * through an optional writer. When writer is null, both string forms fall back to the superclass
 * toString.
 */
package unnamed;

import java.io.IOException;

public class JsonNode extends JsonValue
{
    public AppTaskHandler writer;

    @Override
    public JsonValue copy()
    {
        // This works only if super.copy() returns a JsonNode; otherwise the cast in copyTyped
        // throws ClassCastException.
        return copyTyped();
    }

    @Override
    public void put( String str, Object value )
    {
        // The argument order is swapped on purpose; putValue then calls the superclass put, so
        // this override does not recurse.
        putValue(value, str);
    }

    public JsonNode copyTyped()
    {
        return (JsonNode) super.copy();
    }

    @Override
    public Object clone()
    {
        return copyTyped();
    }

    public JsonNode putValue( Object value, String str )
    {
        // This must stay super.put, because calling put here would loop back through the override
        // above.
        super.put(str, value);
        return this;
    }

    public final String toPrettyString() throws IOException
    {
        if (this.writer != null)
        {
            // true asks the writer for indented output. Without a writer, the fallback below is
            // not pretty-printed.
            return this.writer.toJsonString(this,true);
        }

        String jsonString = super.toString();
        return jsonString;
    }

    @Override
    public final String toString()
    {
        if (this.writer != null)
        {
            try
            {
                return this.writer.toJsonString(this,false);
            } catch (IOException iOException)
            {
                // toString cannot declare IOException, so the writer's failure is wrapped
                // unchecked.
                throw new RuntimeException(iOException);
            }
        }
        String jsonString = super.toString();
        return jsonString;
    }
}

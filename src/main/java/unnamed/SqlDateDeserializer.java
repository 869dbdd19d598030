/*
 * Deserializes JSON dates as java.sql.Date by parsing through the inherited DateDeserializer and
 * copying the millisecond time.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;

public final class SqlDateDeserializer extends DateDeserializer {
    public SqlDateDeserializer(Class cls) {
        super(cls);
    }

    @Override
    public DateDeserializer withDateFormat(DateFormat dateFormat, String str) {
        // Returns a new deserializer that keeps this one's settings with the given format, so
        // configured copies keep producing SQL dates.
        return new SqlDateDeserializer(this, dateFormat, str);
    }

    @Override
    public Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) {
        Date _parseDate = _parseDate(jsonParser, deserializationContext);
        // A null parse result stays null instead of becoming a date.
        if (_parseDate == null) {
            return null;
        }
        return new java.sql.Date(_parseDate.getTime());
    }

    public SqlDateDeserializer(DateDeserializer dateDeserializer, DateFormat dateFormat, String str) {
        super(dateDeserializer, dateFormat, str);
    }
}

/*
 * Decodes an application/x-www-form-urlencoded body into a FormData object by reflection.
 * Characters are read one at a time into name and value buffers, and each pair is URI-decoded once
 * it is complete. The pair is then routed by the declared type of the matching field. Array fields
 * are buffered in a MultiHolder and written at end of input, collection fields are appended to,
 * and other fields are set directly. Names that match no field are gathered into lists only when
 * FormData is itself a Map.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class FormUrlParser {
    /**
     * The charset parameter comes from CharsetDefaults.DEFAULT, and a null default gives the
     * parameter a null value.
     */
    public static final String contentType;

    static {
        MediaTypeBuilder mediaTypeBuilder = new MediaTypeBuilder("application/x-www-form-urlencoded");
        Charset charset = CharsetDefaults.DEFAULT;
        mediaTypeBuilder.setParameter("charset", charset == null ? null : charset.name());
        contentType = mediaTypeBuilder.build();
    }

    public static void parseFormInto(StringReader stringReader, FormData target) throws IOException {
        FormData formData = target;
        ClassFieldTable tableByClass = ClassFieldTable.of(FormData.class, false);
        List singletonList = Arrays.asList(new Type[]{FormData.class});
        // These are non-null only when FormData is itself a JsonValue or a Map; otherwise pairs
        // whose names match no field are dropped.
        JsonValue jsonValue = JsonValue.class.isAssignableFrom(FormData.class) ? formData : null;
        Map map = Map.class.isAssignableFrom(FormData.class) ? formData : null;
        MultiHolder multiHolder = new MultiHolder(formData);
        StringWriter stringWriter = new StringWriter();
        StringWriter stringWriter2 = new StringWriter();
        boolean readingName = true;
        while (true) {
            int read = stringReader.read();
            // '&' (38) ends a pair, '=' (61) separates the name from the value
            if (read == -1 || read == 38) {
                // Decoding happens only after splitting, so an encoded %26 or %3D stays inside the
                // name or value instead of acting as a separator. End of input also closes a pair,
                // so the last pair is kept.
                String name = UriDecoder.decode(stringWriter.toString());
                // Pairs with an empty name are skipped, so "&&", a trailing "&" or "=x" add
                // nothing.
                if (name.length() != 0) {
                    String value = UriDecoder.decode(stringWriter2.toString());
                    RowLookup fieldInfo = tableByClass.getField(name);
                    if (fieldInfo != null) {
                        Field field = fieldInfo.field;
                        Type type = DataTypes.resolveType(singletonList, field.getGenericType());
                        if (CommonUtils.isArrayType(type)) {
                            Class rawClass = CommonUtils.getRawClass(singletonList, CommonUtils.getComponentType2(type));
                            // Array values cannot be appended in place, so they are buffered here
                            // and reach the field only when mergeFields runs.
                            multiHolder.addFieldValue(field, rawClass, DataTypes.parseValue(value, DataTypes.resolveType(singletonList, rawClass)));
                        } else if (CommonUtils.areRelated(CommonUtils.getRawClass(singletonList, type), Iterable.class)) {
                            // An existing collection is reused, so "tag=a&tag=b" appends both
                            // values; a null field first gets a new collection stored on target.
                            Collection collection = (Collection) RowLookup.getValue(field, formData);
                            if (collection == null) {
                                collection = DataTypes.newCollection(type);
                                fieldInfo.setValue(formData, collection);
                            }
                            Type elementType = type == Object.class ? null : CommonUtils.resolveTypeArgument(type, Iterable.class, 0);
                            collection.add(DataTypes.parseValue(value, DataTypes.resolveType(singletonList, elementType)));
                        } else {
                            // Single-valued fields keep the last occurrence, so "n=1&n=2" leaves
                            // 2.
                            fieldInfo.setValue(formData, DataTypes.parseValue(value, DataTypes.resolveType(singletonList, type)));
                        }
                    } else if (map != null) {
                        // Each unmatched name maps to a list of its decoded string values in
                        // arrival order. A JsonValue target is updated through set instead of put.
                        ArrayList arrayList = (ArrayList) map.get(name);
                        if (arrayList == null) {
                            arrayList = new ArrayList();
                            if (jsonValue != null) {
                                jsonValue.set(name, arrayList);
                            } else {
                                map.put(name, arrayList);
                            }
                        }
                        arrayList.add(value);
                    }
                }
                // Both buffers are replaced after every pair so that the next pair starts empty.
                readingName = true;
                stringWriter = new StringWriter();
                stringWriter2 = new StringWriter();
                if (read == -1) {
                    // mergeFields must run before returning; without it, buffered array values
                    // would never reach target.
                    multiHolder.mergeFields();
                    return;
                }
            } else if (read == 61 && readingName) {
                // Only the first '=' splits; a later one is kept in the value, so "a=b=c" gives
                // the value "b=c".
                readingName = false;
            } else if (readingName) {
                stringWriter.write(read);
            } else {
                stringWriter2.write(read);
            }
        }
    }
}

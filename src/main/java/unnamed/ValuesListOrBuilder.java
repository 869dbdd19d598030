/*
 * Protobuf read accessor for a repeated values field, returned as a List.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ValuesListOrBuilder extends MessageLiteOrBuilder {
    List getValuesList();
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FieldList extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final FieldList DEFAULT_INSTANCE;
  public static final int FIELDS_FIELD_NUMBER = 2;
  private static volatile Parser<FieldList> PARSER;
  private Internal.ProtobufList<Field> fields_ = emptyProtobufList();

  public static FieldList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new FieldList();
      case NEW_BUILDER:
        return new FieldListBuilder(0);
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "fields_", Field.class,
        };
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b", objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<FieldList> parser = PARSER;
        if (parser == null) {
          synchronized (FieldList.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  static {
    FieldList instance = new FieldList();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(FieldList.class, instance);
  }
}

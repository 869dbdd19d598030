package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IntValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final int VALUE_FIELD_NUMBER = 1;

    private int value_ = 0;

    public static IntValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final IntValueMessage DEFAULT_INSTANCE = new IntValueMessage();

    public final int getValue() {
        return this.value_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new IntValueMessage();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new IntValueMessageBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"value_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser propertyParser = PARSER;
                if (propertyParser == null) {
                    synchronized (IntValueMessage.class) {
                        propertyParser = PARSER;
                        if (propertyParser == null) {
                            propertyParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = propertyParser;
                        }
                    }
                }
                return propertyParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile Parser PARSER;

    public static IntValueMessage getDefaultInstanceShared() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(IntValueMessage.class, DEFAULT_INSTANCE);
    }
}

package geo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LatLng extends GeneratedMessageLite<LatLng, LatLng.Builder> implements MessageLiteOrBuilder {
    private static final LatLng DEFAULT_INSTANCE;
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private static volatile Parser<LatLng> PARSER;
    private double latitude_;
    private double longitude_;

    public static final class Builder extends GeneratedMessageLite.Builder<LatLng, LatLng.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(LatLng.DEFAULT_INSTANCE);
        }

        public LatLng.Builder setLatitude(double latitude) {
            copyOnWrite();
            this.instance.setLatitude(latitude);
            return this;
        }

        public LatLng.Builder setLongitude(double longitude) {
            copyOnWrite();
            this.instance.setLongitude(longitude);
            return this;
        }
    }

    static {
        LatLng LatLng = new LatLng();
        DEFAULT_INSTANCE = LatLng;
        GeneratedMessageLite.registerDefaultInstance(LatLng.class, LatLng);
    }

    private LatLng() {
    }

    public static LatLng getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LatLng.Builder newBuilder() {
        return (LatLng.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setLatitude(double d) {
        this.latitude_ = d;
    }

    private void setLongitude(double d) {
        this.longitude_ = d;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke dynamicMethodEnum, Object arg1, Object arg2) {
        switch (dynamicMethodEnum) {
            case NEW_MUTABLE_INSTANCE:
                return new LatLng();
            case NEW_BUILDER:
                return new LatLng.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] args = new Object[]{"latitude_", "longitude_"};
                String str = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000\u0002\u0000";

                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, str, args);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LatLng> parser = PARSER;
                if (parser == null) {
                    synchronized (LatLng.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public double getLatitude() {
        return this.latitude_;
    }

    public double getLongitude() {
        return this.longitude_;
    }

}

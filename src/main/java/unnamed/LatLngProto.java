package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LatLngProto extends
        GeneratedMessageLite<LatLngProto,
                 DoublePairBuilder> implements
        MessageLiteOrBuilder {
  public static final int LATITUDE_FIELD_NUMBER = 1;
  private double latitude_;

  public final double getLatitude() {
    return latitude_;
  }

  public static void setLatitude(LatLngProto proto, double value) {
    proto.latitude_ = value;
  }

  public static final int LONGITUDE_FIELD_NUMBER = 2;
  private double longitude_;

  public final double getLongitude() {
    return longitude_;
  }

  public static void setLongitude(LatLngProto proto, double value) {
    proto.longitude_ = value;
  }

  public static DoublePairBuilder newBuilder() {
    return (DoublePairBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LatLngProto();
      }
      case NEW_BUILDER: {
        return new DoublePairBuilder(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "latitude_",
            "longitude_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000\u0002\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<LatLngProto> parser = PARSER;
        if (parser == null) {
          synchronized (LatLngProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LatLngProto>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final LatLngProto DEFAULT_INSTANCE =
      new LatLngProto();

  static {
    GeneratedMessageLite.registerDefaultInstance(LatLngProto.class, DEFAULT_INSTANCE);
  }

  public static LatLngProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static LatLngProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<LatLngProto> PARSER;
}

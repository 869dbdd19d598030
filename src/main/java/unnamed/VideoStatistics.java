/*
 * A JSON model with five optional BigInteger fields, each mapped by JsonKey. Each copy path,
 * whether copyValue, copy or clone, delegates to the superclass copy and casts the result back to
 * VideoStatistics. setField and set both delegate to super.set with the arguments swapped into
 * (value, name) order. set returns this so calls can be chained.
 */
package unnamed;

import java.math.BigInteger;

public final class VideoStatistics extends JsonNode {
  @JsonKey
  @OptionalValue
  private BigInteger commentCount;
  @JsonKey
  @OptionalValue
  private BigInteger dislikeCount;
  @JsonKey
  @OptionalValue
  private BigInteger favoriteCount;
  @JsonKey
  @OptionalValue
  private BigInteger likeCount;
  @JsonKey
  @OptionalValue
  private BigInteger viewCount;

  @Override
  public final JsonValue copyValue() {
    return (VideoStatistics) super.copy();
  }

  @Override
  public final void setField(String str, Object obj) {
    super.set(obj, str);
  }

  @Override
  public final JsonNode copy() {
    return (VideoStatistics) super.copy();
  }

  @Override
  public final Object clone() {
    return (VideoStatistics) super.copy();
  }

  @Override
  public final JsonNode set(Object obj, String str) {
    super.set(obj, str);
    return this;
  }
}

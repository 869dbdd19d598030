package unnamed;

import com.evvotec.englisheveryday.entities.selvebex.SelveBexSection;

/**
 * Response whose "data" JSON key holds the vocabulary pack section.
 */
public class PackListResource extends ApiResponse7 {
   @SerializedKey("data")
   private SelveBexSection data;

   public SelveBexSection getData() {
      return this.data;
   }
}

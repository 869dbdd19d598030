/*
 * Gson response model whose "data" JSON field is deserialized into a SelveBexSection and read back
 * through getData.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.evvotec.englisheveryday.entities.selvebex.SelveBexSection;

public class PackListResource extends ApiResponse7 {
   @SerializedName("data")
   private SelveBexSection data;

   public SelveBexSection getData() {
      return this.data;
   }
}

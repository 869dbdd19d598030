/*
 * Lists mission types, each paired with the string used to represent it on the wire. The
 * companion's fromWire maps such a string back to its constant. satisfies decides whether one
 * mission type counts as completing another: every type matches itself, and VOCAB_LEARN and
 * VOCAB_REVIEW also match each other.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum MissionType {
   VOCAB_LEARN("vocab_learn"),
   VOCAB_REVIEW("vocab_review"),
   VIDEO_WATCH("video_watch"),
   VIDEO_EXERCISE("video_exercise"),
   READING("reading"),
   READING_PRACTICE("reading_practice"),
   SHADOWING("shadowing"),
   FREETALK("freetalk"),
   IELTS_MINI("ielts_mini"),
   IELTS_FULL("ielts_full"),
   VOCAB_PRACTICE_ANSWER("vocab_practice_answer"),
   VOCAB_PRACTICE_APPLY("vocab_practice_apply");

   /**
    * Kotlin's enum entries list, built once from values().
    */
   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   public static final MissionType.WireLookup Companion = new MissionType.WireLookup((DefaultConstructorMarker)null);
   // Vocabulary missions count for each other.
   private static final Set<MissionType> VOCAB = ArraysKt.toSet(new MissionType[]{MissionType.VOCAB_LEARN, MissionType.VOCAB_REVIEW});
   /**
    * The exact string that fromWire compares against.
    */
   private final String wire;

   private MissionType(String wire) {
      this.wire = wire;
   }

   public static EnumEntries getEntries() {
      return entries;
   }

   public final String getWire() {
      return this.wire;
   }

   /**
    * For example, VOCAB_REVIEW.satisfies(VOCAB_LEARN) is true. VOCAB_PRACTICE_ANSWER is not in
    * VOCAB, so it satisfies only itself.
    */
   public final boolean satisfies(MissionType mission) {
      Intrinsics.checkNotNullParameter(mission, "mission");
      return this == mission || VOCAB.contains(this) && VOCAB.contains(mission);
   }

   public static final class WireLookup {
      private WireLookup() {
      }

      /**
       * Scans all constants linearly using exact, case-sensitive equality, and returns null for an
       * unknown or null wire string.
       */
      public final MissionType fromWire(String wire) {
         MissionType[] types;
         int count = (types = MissionType.values()).length;

         for(int i = 0; i < count; ++i) {
            MissionType type = types[i];
            if (Intrinsics.areEqual(type.getWire(), wire)) {
               return type;
            }
         }

         return null;
      }

      /**
       * Exists only so the companion instance can be created through the marker-taking
       * constructor.
       */
      public WireLookup(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}

/*
 * Mutable state holder whose constructor picks an input reader by kind and always allocates a
 * 256-entry int table; the remaining counters start at zero or false.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzey;

public final class CodecState {
   public final Object input;
   public final int[] table;
   public int index;
   public boolean flag;
   public int count;
   public int size;
   public int length;
   public int offset;
   public int total;

   public CodecState(int kind) {
      // Kinds 1, 2 and 3 choose specific readers; any other value, including 0 or a negative,
      // falls back to ByteReader.
      switch (kind) {
         case 1:
            this.input = new ByteCursor();
            this.table = new int[256];
            return;
         case 2:
            this.input = new AmfInputBuffer();
            this.table = new int[256];
            return;
         case 3:
            this.input = new zzey();
            this.table = new int[256];
            return;
         default:
            this.input = new ByteReader();
            this.table = new int[256];
            return;
      }
   }
}

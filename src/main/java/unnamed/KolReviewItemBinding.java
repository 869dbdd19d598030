/*
 * Data-binding class for a review list item: it maps the layout's ids into slots, hands the
 * container and thumbnail to IconRowViewHolder, and tracks dirty state in a flag word. Both
 * accepted variables are read into locals and not stored, and executeBindings only clears the
 * flags, so no view is changed from data.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.KOLReview;

public final class KolReviewItemBinding extends IconRowViewHolder {
   /**
    * Maps layout ids to binding slots, content to 1 and thumb to 2; slot 0 is then cast to the
    * LinearLayout container.
    */
   public static final SparseIntArray idMap = new SparseIntArray();
   public long pendingFlags;
   static {
      idMap.put(R.id.content, 1);
      idMap.put(R.id.thumb, 2);
   }

   public KolReviewItemBinding(DataBindingComponent bindingParent, View root) {
      // Three slots are requested: the container at 0, the content card at 1 and the thumbnail at
      // 2.
      this(bindingParent, root, mapBindings(bindingParent, root, 3, null, idMap));
   }

   private KolReviewItemBinding(DataBindingComponent bindingParent, View root, Object[] bindings) {
      super(bindingParent, root, (LinearLayout) bindings[0], (AppCompatImageView) bindings[2]);
      CardView card = (CardView) bindings[1];
      // Starts with every bit set; invalidateAll right after narrows it to 4.
      this.pendingFlags = -1L;
      this.container.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override public final void executeBindings() {
      synchronized(this) {
         this.pendingFlags = 0L;
      }
   }

   @Override public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.pendingFlags != 0L;
      }
   }

   @Override public final void invalidateAll() {
      synchronized(this) {
         // Bit 4 is the only flag set here, and any nonzero value makes hasPendingBindings report
         // true until executeBindings runs.
         this.pendingFlags = 4L;
      }

      this.requestRebind();
   }

   @Override public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override public final boolean setVariable(int variableId, Object variable) {
      // Variable ids 3 and 2 are reported as handled; any other id returns false.
      if (3 == variableId) {
         KOLReview review = (KOLReview) variable;
         return true;
      } else {
         if (2 == variableId) {
            Context context = (Context) variable;
            return true;
         }

         return false;
      }
   }
}

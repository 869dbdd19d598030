/*
 * Data binding for a folder row, made of a LinearLayout container holding a check icon and a
 * folder-name text. The constructor collects the three views through ID_MAP, tags the root with
 * this binding and invalidates everything. No variables or observables are bound, so
 * executeBindings only resets the dirty flags, and hasPendingBindings then reports them as clear.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

public final class FolderItemBinding extends ItemViewHolder9 {
   public static final SparseIntArray ID_MAP;
   public long dirtyFlags;

   static {
      SparseIntArray map = new SparseIntArray();
      ID_MAP = map;
      // These ids fill slots 1 and 2 of the three-slot view array; slot 0 holds the container
      // passed to the superclass.
      map.put(R.id.ivCheck, 1);
      ID_MAP.put(R.id.tvFolderName, 2);
   }

   public FolderItemBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, ID_MAP));
   }

   private FolderItemBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, (ImageView)views[1], (LinearLayout)views[0], (TextView)views[2]);
      // All bits set first; invalidateAll then sets 1 and schedules the first rebind.
      this.dirtyFlags = -1L;
      this.container.setTag((Object)null);
      // The root carries this binding under R.id.dataBinding, while the container's own tag is
      // cleared.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}

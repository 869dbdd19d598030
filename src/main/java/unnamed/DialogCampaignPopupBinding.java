/*
 * Holds the views of the campaign popup dialog as fields: an image with a play icon, a close
 * button, and a card with a title, content text and call-to-action button. The constructor only
 * stores the views it is given, so the caller must look them up first. dirtyFlags follows the same
 * pattern as the lock dialog binding: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it, and no variable or observed field is ever accepted.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout dialog_campaign_popup; DataBinderMapperImpl maps its views and builds it. */
public class DialogCampaignPopupBinding extends ViewDataBinding {
    /**
     * Maps seven layout view ids to slots 1 to 7; popupCard is not among them.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_image, 1);
        viewIds.put(R.id.iv_play, 2);
        viewIds.put(R.id.btn_close, 3);
        viewIds.put(R.id.card_content, 4);
        viewIds.put(R.id.tv_title, 5);
        viewIds.put(R.id.tv_content, 6);
        viewIds.put(R.id.btn_cta, 7);
    }

    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnCta;
    @NonNull
    public final CardView popupCard;
    @NonNull
    public final LinearLayout cardContent;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll sets it.
     */
    public long dirtyFlags;

    public DialogCampaignPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView btnClose,
            TextView btnCta, CardView popupCard, ImageView ivImage, ImageView ivPlay, LinearLayout cardContent,
            TextView tvContent, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.btnClose = btnClose;
        this.btnCta = btnCta;
        this.popupCard = popupCard;
        this.ivImage = ivImage;
        this.ivPlay = ivPlay;
        this.cardContent = cardContent;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, because this binding only exposes views.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}

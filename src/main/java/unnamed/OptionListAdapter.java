/*
 * Feeds a RecyclerView for one of three option lists chosen by kind. Kind 0 renders a dialog's
 * item list with an optional radio control, and kinds 1 and 2 render a string array with one
 * position marked as chosen. onCreateViewHolder inflates the row for the kind and onBindViewHolder
 * fills it; both switch on the same kind, so the holder created must match the cast in binding.
 * The selected field means a layout resource for kind 0 and a row position otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

import java.util.ArrayList;

public final class OptionListAdapter extends RecyclerView.Adapter {
    public final int kind;
    /**
     * For kind 0 this is the row layout resource inflated in onCreateViewHolder; for the other
     * kinds it is the highlighted position, starting at 0.
     */
    public int selected;
    public Object extra;
    public final Object host;
    public final Object data;

    /**
     * Meant for kinds 1 and 2, because kind 0 casts data to an OptionDialog. The host must be a
     * BmPlaybackView for kind 1 and a PlaybackView for other kinds, since onCreateViewHolder casts
     * it to get a Context.
     */
    public OptionListAdapter(FrameLayout frameLayout, String[] strArr, float[] fArr, int kind) {
        super();
        this.kind = kind;
        this.host = frameLayout;
        this.data = strArr;
        this.extra = fArr;
    }

    public OptionListAdapter(OptionDialog dialog, int i) {
        super();
        this.kind = 0;
        this.data = dialog;
        this.selected = i;
        // The host here is the builder's item gravity, which binding reads back to align each row.
        this.host = dialog.builder.itemsGravity;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                // A dialog without an items list shows no rows.
                ArrayList arrayList = ((OptionDialog) this.data).builder.items;
                if (arrayList != null) {
                    return arrayList.size();
                }
                return 0;
            case 1:
                return ((String[]) this.data).length;
            default:
                return ((String[]) this.data).length;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int i2 = this.kind;
        Object obj = this.data;
        switch (i2) {
            case 0:
                OptionViewHolder holder = (OptionViewHolder) viewHolder;
                View view = holder.itemView;
                CompoundButton checkBox = holder.control;
                TextView titleView = holder.title;
                OptionDialog dialog = (OptionDialog) obj;
                dialog.builder.getClass();
                OptionDialogBuilder ob = dialog.builder;
                int resolvedColor = ob.itemColor;
                holder.itemView.setEnabled(true);
                // Ordinal 1 styles the control as a radio button; ordinals other than 1 and 2
                // leave the control untouched.
                int i3 = EnumUtils.ordinal(dialog.listType);
                if (i3 != 1) {
                    if (i3 == 2) {
                        CheckBox checkBox2 = (CheckBox) checkBox;
                        throw null;
                    }
                } else {
                    RadioButton radioButton = (RadioButton) checkBox;
                    // Only the row whose position equals the builder's selectedIndex is checked,
                    // so a selectedIndex of -1 checks none.
                    boolean isSelected = ob.selectedIndex == i;
                    int widgetColor = ob.widgetColor;
                    Context context = radioButton.getContext();
                    int textColorPrimary = UiHelpers.resolveColorAttr(context, android.R.attr.textColorPrimary, 0);
                    boolean isDark = UiHelpers.isDarkColor(textColorPrimary);
                    // The faded color is built on black when the theme's primary text color counts
                    // as dark and on white otherwise, then given alpha factor 0.3.
                    if (isDark) {
                        textColorPrimary = 0xFF000000;
                    } else {
                        textColorPrimary = 0xFFFFFFFF;
                    }
                    int disabledColor = UiHelpers.withAlpha(0.3f, textColorPrimary);
                    // The four state sets map in order to the four colors: enabled and unchecked
                    // get colorControlNormal, enabled and checked get widgetColor, and both
                    // disabled states share the faded color.
                    int[][] states = new int[][]{{android.R.attr.state_enabled, -android.R.attr.state_checked}, {android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}};
                    Context context2 = radioButton.getContext();
                    int resolvedName = UiHelpers.resolveColorAttr(context2, R.attr.colorControlNormal, 0);
                    int[] colors = new int[]{resolvedName, widgetColor, disabledColor, disabledColor};
                    ColorStateList colorStateList = new ColorStateList(states, colors);
                    radioButton.setButtonTintList(colorStateList);
                    radioButton.setChecked(isSelected);
                    radioButton.setEnabled(true);
                }
                // Bind reads items at this position, so items must be non-null whenever
                // getItemCount reported rows.
                titleView.setText((CharSequence) ob.items.get(i));
                titleView.setTextColor(resolvedColor);
                OptionDialog.setTypeface(titleView, ob.regularFont);
                ViewGroup itemLayout = (ViewGroup) view;
                LinearLayout layout = (LinearLayout) itemLayout;
                ItemGravity alignment = (ItemGravity) this.host;
                ItemGravity item = alignment;
                int gravity = item.getGravityInt();
                // Vertical centering is always added to the horizontal gravity of the item
                // alignment.
                layout.setGravity(gravity | Gravity.CENTER_VERTICAL);
                // With exactly a control and a title, the children are reordered so the control
                // sits on the aligned side: END in a left-to-right layout moves a leading control
                // after the text, and START in a right-to-left layout moves a trailing control
                // first.
                if (itemLayout.getChildCount() == 2) {
                    TextView textView;
                    if (alignment == ItemGravity.END && dialog.builder.context.getResources().getConfiguration().getLayoutDirection() != View.LAYOUT_DIRECTION_RTL && itemLayout.getChildAt(0) instanceof CompoundButton) {
                        ViewGroup viewGroup2 = itemLayout;
                        View view2 = (CompoundButton) viewGroup2.getChildAt(0);
                        viewGroup2.removeView(view2);
                        View view3 = (TextView) viewGroup2.getChildAt(0);
                        viewGroup2.removeView(view3);
                        // Left and right padding swap as the text changes sides, so left 16 and
                        // right 0 become left 0 and right 16, keeping the gap next to the control.
                        view3.setPadding(view3.getPaddingRight(), view3.getPaddingTop(), view3.getPaddingLeft(), view3.getPaddingBottom());
                        viewGroup2.addView(view3);
                        viewGroup2.addView(view2);
                    } else if (alignment == ItemGravity.START && dialog.builder.context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL && itemLayout.getChildAt(1) instanceof CompoundButton) {
                        ViewGroup viewGroup2 = itemLayout;
                        View view2 = (CompoundButton) viewGroup2.getChildAt(1);
                        viewGroup2.removeView(view2);
                        textView = (TextView) viewGroup2.getChildAt(0);
                        viewGroup2.removeView(textView);
                        int left = textView.getPaddingRight();
                        int top = textView.getPaddingTop();
                        int right = textView.getPaddingLeft();
                        textView.setPadding(left, top, right, textView.getPaddingBottom());
                        viewGroup2.addView(view2);
                        itemLayout.addView(textView);
                    }
                }
                // The control's background is cleared at whichever index it ended up, so only the
                // row background set at creation is drawn.
                if (itemLayout.getChildCount() == 2) {
                    if (itemLayout.getChildAt(0) instanceof CompoundButton) {
                        ViewGroup viewGroup3 = itemLayout;
                        View view2 = viewGroup3.getChildAt(0);
                        view2.setBackground(null);
                    } else if (itemLayout.getChildAt(1) instanceof CompoundButton) {
                        ViewGroup viewGroup3 = itemLayout;
                        View view2 = viewGroup3.getChildAt(1);
                        view2.setBackground(null);
                    }
                }
                return;
            case 1:
                BmSubSettingViewHolder holder2 = (BmSubSettingViewHolder) viewHolder;
                String[] speeds = (String[]) obj;
                // Guards against a position past the array end, which would otherwise throw.
                if (i < speeds.length) {
                    holder2.textView.setText(speeds[i]);
                }
                // Only the row equal to selected is marked; INVISIBLE (4) rather than GONE hides
                // the check but keeps its space.
                if (i == selected) {
                    holder2.itemView.setSelected(true);
                    holder2.checkView.setVisibility(0);
                } else {
                    holder2.itemView.setSelected(false);
                    holder2.checkView.setVisibility(4);
                }
                // A new listener per bind captures this adapter and the bound position, tagged 2
                // for kind 1 rows and 3 for kind 2 rows.
                holder2.itemView.setOnClickListener(new PositionClickListener(this, i, 2));
                return;
            default:
                SubSettingViewHolder settingHolder = (SubSettingViewHolder) viewHolder;
                String[] options = (String[]) obj;
                if (i < options.length) {
                    settingHolder.textView.setText(options[i]);
                }
                if (i == selected) {
                    settingHolder.itemView.setSelected(true);
                    settingHolder.checkView.setVisibility(0);
                } else {
                    settingHolder.itemView.setSelected(false);
                    settingHolder.checkView.setVisibility(4);
                }
                settingHolder.itemView.setOnClickListener(new PositionClickListener(this, i, 3));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        int i2 = this.kind;
        Object obj = this.host;
        switch (i2) {
            case 0:
                // Kind 0 inflates the layout stored in selected, then applies md_list_selector
                // from the builder's context, or from the dialog's context when that resolves
                // none.
                view = LayoutInflater.from(viewGroup.getContext()).inflate(selected, viewGroup, false);
                OptionDialog optionDialog = (OptionDialog) data;
                Drawable selector = UiHelpers.resolveDrawableAttr(R.attr.md_list_selector, optionDialog.builder.context);
                view.setBackground(selector == null ? UiHelpers.resolveDrawableAttr(R.attr.md_list_selector, optionDialog.getContext()) : selector);
                return new OptionViewHolder(view, this);
            case 1:
                // Kinds 1 and 2 inflate their own list item layouts with the host view's context.
                view = LayoutInflater.from(((BmPlaybackView) obj).getContext()).inflate(R.layout.bm_exo_styled_sub_settings_list_item, viewGroup, false);
                return new BmSubSettingViewHolder(view);
            default:
                view = LayoutInflater.from(((PlaybackView) obj).getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false);
                return new SubSettingViewHolder(view);
        }
    }
}

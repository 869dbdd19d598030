/*
 * Drives a RecyclerView of history rows of two kinds, section headers and entries. getItemViewType
 * maps headers to 0 and anything else to 1. onCreateViewHolder builds a single styled TextView
 * holder for 0 and an entry holder otherwise, and onBindViewHolder fills each one from its row.
 * Binding an entry sets its label, a subtitle of mode name and time, a mode-specific icon tile, a
 * content description, a click handler and a delete accessibility action, all drawing on the
 * adapter's labels, style and handlers.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryAdapter extends ListAdapter3 {
    public final TutorTextFactory style;
    public final TutorHistoryLabels labels;
    public final ReferenceDispatcher tutorLoader;
    public final TutorHistoryHandler clickHandler;

    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(12);

    public HistoryAdapter(TutorTextFactory style, TutorHistoryLabels labels, ReferenceDispatcher tutorLoader, TutorHistoryHandler clickHandler) {
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(labels, "labels");
        // The one static diff callback is shared by every adapter instance and handed to the
        // superclass.
        super(diffCallback);
        this.style = style;
        this.labels = labels;
        this.tutorLoader = tutorLoader;
        this.clickHandler = clickHandler;
    }

    @Override
    public final int getItemViewType(int position) {
        Object obj = getItem(position);
        return !(obj instanceof Header) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Rows are entries or headers; any other row type throws NoWhenBranchMatchedException.
        HistoryRow row = (HistoryRow) getItem(position);
        if (row instanceof HistoryEntryRow) {
            HistoryItemViewHolder viewHolder = (HistoryItemViewHolder) holder;
            HistoryItem historyItem = ((HistoryEntryRow) row).item;
            Intrinsics.checkNotNullParameter(historyItem, "item");
            ObfuscatedSessionHolder views = viewHolder.views;
            HistoryAdapter tutorHistoryAdapter = viewHolder.adapter;
            TutorHistoryLabels tutorHistoryLabels = tutorHistoryAdapter.labels;
            TutorTextFactory style = (TutorTextFactory) views.primary;
            LinearLayout linearLayout = (LinearLayout) views.extraList;
            ImageView imageView = (ImageView) views.secondary;
            TextView textView = (TextView) views.extra;
            Intrinsics.checkNotNullParameter(tutorHistoryLabels, "labels");
            TextView textView2 = (TextView) views.quaternary;
            textView2.setText(CommonUtils.buildItemLabel(historyItem, tutorHistoryLabels));
            ZoneId zoneId = ZoneId.systemDefault();
            Intrinsics.checkNotNullExpressionValue(zoneId, "systemDefault(...)");
            ExerciseType exerciseType = historyItem.getMode();
            Intrinsics.checkNotNullParameter(exerciseType, "mode");
            // A mode with no name in the labels map yields an empty string, which is dropped from
            // the subtitle below.
            String str = (String) tutorHistoryLabels.modeNames.get(exerciseType);
            String string = str != null ? str : "";
            Number createdAt = historyItem.getCreatedAt();
            // Epoch millis are formatted as 24-hour HH:mm in the device's default zone with the US
            // locale; a null createdAt gives no time.
            String time = createdAt != null ? DateTimeFormatter.ofPattern("HH:mm", Locale.US).format(Instant.ofEpochMilli(createdAt.longValue()).atZone(zoneId)) : null;
            // Joins the non-null parts with a middle dot: name "Talk" and time 09:30 give "Talk ·
            // 09:30", only a time gives "09:30", and neither gives an empty string, which becomes
            // null and hides the view.
            String subtitle = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{string.length() > 0 ? string : null, time}), " \u00b7 ", "", "", -1, "...", null);
            if (subtitle.length() <= 0) {
                subtitle = null;
            }
            textView.setText(subtitle);
            // 8 is View.GONE and 0 is View.VISIBLE, so an absent subtitle takes no space.
            textView.setVisibility(subtitle == null ? 8 : 0);
            ExerciseType mode = historyItem.getMode();
            kotlin.Triple triple;
            // Shadowing and free talk have their own icon and colours; every other mode uses the
            // qa bubble icon with the qa tile and pill colours.
            switch (mode) {
                case SHADOWING:
                    triple = new kotlin.Triple(R.drawable.ic_tutor_headphones, R.color.tutor_history_shadowing_tile, R.color.tutor_history_shadowing_icon);
                    break;
                case FREETALK:
                    triple = new kotlin.Triple(R.drawable.ic_tutor_chat, R.color.tutor_history_freetalk_tile, R.color.tutor_history_freetalk_icon);
                    break;
                default:
                    triple = new kotlin.Triple(R.drawable.ic_tutor_qa_bubble, R.color.tutor_history_qa_tile, R.color.tutor_pill_text);
                    break;
            }
            int iconRes = ((Number) triple.getFirst()).intValue();
            int tileColorRes = ((Number) triple.getSecond()).intValue();
            int iconColorRes = ((Number) triple.getThird()).intValue();
            ((FrameLayout) views.tertiary).setBackground(TutorTextFactory.roundedBackground((TutorTextFactory) views.primary, tileColorRes, 12.0f, null));
            imageView.setImageDrawable(TutorViewKit.getScaledDrawable(style, iconRes, 20));
            imageView.setImageTintList(ColorStateList.valueOf(style.context.getColor(iconColorRes)));
            // The content description reads the label then the subtitle, joined by a comma,
            // skipping a null subtitle.
            linearLayout.setContentDescription(CollectionsKt.joinToString(ArraysKt.filterNotNull(new CharSequence[]{textView2.getText(), subtitle}), ", ", "", "", -1, "...", null));
            linearLayout.setOnClickListener(new ClickActionHandler(12, tutorHistoryAdapter, historyItem));
            Number actionId = viewHolder.deleteActionId;
            // A recycled holder still carries the delete action id from its previous bind; it is
            // passed to removeAccessibilityAction before a new action is added, and the new id is
            // stored for the next bind.
            if (actionId != null) {
                ViewTags.removeAccessibilityAction(actionId.intValue(), linearLayout);
                ViewTags.notifyAccessibilityChanged(0, linearLayout);
            }
            viewHolder.deleteActionId = ViewTags.addAccessibilityAction(linearLayout, tutorHistoryAdapter.style.context.getString(R.string.tutor_history_delete), new SwitchedTask(7, tutorHistoryAdapter, historyItem));
            return;
        }
        if (!(row instanceof Header)) {
            throw new NoWhenBranchMatchedException();
        }
        HistorySectionViewHolder sectionHolder = (HistorySectionViewHolder) holder;
        Header group = (Header) row;
        TextView textView3 = sectionHolder.textView;
        textView3.setText(group.title);
        TutorTextFactory tutorTextFactory2 = sectionHolder.adapter.style;
        // Headers get 20dp on both sides and 6dp below; the first header gets 12dp on top, later
        // ones 16dp.
        textView3.setPaddingRelative(tutorTextFactory2.dpToPx(20), tutorTextFactory2.dpToPx(group.isFirst ? 12 : 16), tutorTextFactory2.dpToPx(20), tutorTextFactory2.dpToPx(6));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 0) {
            TextView sectionView = TutorTextFactory.createTextView(this.style, "", 12.0f, FontWeight.BOLD, R.color.tutor_text_secondary, null, false, 48);
            sectionView.setId(R.id.tutor_history_section);
            sectionView.setLetterSpacing(0.04f);
            sectionView.setMaxLines(1);
            // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values, so headers span the row
            // width.
            sectionView.setLayoutParams(new FrameLayoutParams(-1, -2));
            return new HistorySectionViewHolder(this, sectionView);
        }
        return new HistoryItemViewHolder(this, new ObfuscatedSessionHolder(this.style));
    }
}

/*
 * Builds the tutor "more" menu as a column of rows. The rows are a language row showing the
 * current language and an auto-translate row with a themed switch. When the options ask for
 * history, a divider follows, then a history row with a clock icon. Row clicks and switch changes
 * go to ReaderDismissAction and CheckedListener objects bound to this menu with action codes.
 * createMenuItem supplies the shared row layout: optional icon, stretching title, optional value
 * and a trailing chevron.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.new4english.learnenglish.R;
import kotlin.jvm.functions.Function1;

public final class TutorMoreMenu extends BaseSectionView {
   public kotlin.jvm.functions.Function0 languageItem;
   public Function1 translateSwitch;
   public kotlin.jvm.functions.Function0 historyItem;

   public TutorMoreMenu(TutorTextFactory style, TutorMoreOptions options) {
      super(style, 0, 14);
      Intrinsics.checkNotNullParameter(style, "style");
      ViewGroup container = this.container;
      String languageLabel = this.context.getString(R.string.tutor_more_language);
      Intrinsics.checkNotNullExpressionValue(languageLabel, "getString(...)");
      // Language row: the label plus the current language as its value, with no icon. A click runs
      // ReaderDismissAction with code 0.
      container.addView(createMenuItem(languageLabel, options.currentLanguage, null, new ReaderDismissAction(this, 0)), this.rowParams(0));
      ViewGroup translateContainer = this.container;
      String translateLabel = this.context.getString(R.string.tutor_more_auto_translate);
      Intrinsics.checkNotNullExpressionValue(translateLabel, "getString(...)");
      boolean autoTranslate = options.autoTranslate;
      LinearLayout row = this.createRow(null);
      // Zero width with weight 1 lets the label take all the space left beside the switch.
      row.addView(TutorTextFactory.createTextView(style, translateLabel, 14.0F, null, 0, null, false, 60), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
      SwitchCompat switchView = new SwitchCompat(row.getContext());
      // Starts from options.autoTranslate. Reusing the label as content description lets
      // accessibility services announce what the switch controls.
      switchView.setChecked(autoTranslate);
      switchView.setContentDescription(translateLabel);
      // A ColorStateList takes the first matching state set. The checked entry must therefore come
      // before the empty set, which matches every state.
      int[][] states = new int[][]{{android.R.attr.state_checked}, new int[0]};
      int[] thumbColors = new int[2];
      Context styleContext = style.context;
      // The thumb is white in both states. Only the track changes: brand blue when on and the
      // dashed colour when off.
      thumbColors[0] = styleContext.getColor(R.color.white);
      thumbColors[1] = styleContext.getColor(R.color.white);
      switchView.setThumbTintList(new ColorStateList(states, thumbColors));
      switchView.setTrackTintList(new ColorStateList(states, new int[]{styleContext.getColor(R.color.tutor_brand_blue), styleContext.getColor(R.color.tutor_dashed)}));
      // Toggle changes are reported through CheckedListener with code 3.
      switchView.setOnCheckedChangeListener(new CheckedListener(this, 3));
      ViewGroup.MarginLayoutParams switchParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      switchParams.setMarginStart(style.dpToPx(8));
      row.addView(switchView, switchParams);
      translateContainer.addView(row, this.rowParams(0));
      // Without showHistory the menu ends after the translate row, with no divider.
      if (options.showHistory) {
         ViewGroup dividerContainer = this.container;
         Context context = this.context;
         View divider = new View(context);
         divider.setBackgroundColor(styleContext.getColor(R.color.tutor_divider));
         // A full-width one-pixel line with 4 dp of margin above and below.
         LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
         float margin = 4;
         dividerParams.topMargin = style.dpToPx(margin);
         dividerParams.bottomMargin = style.dpToPx(margin);
         dividerContainer.addView(divider, dividerParams);
         ViewGroup historyContainer = this.container;
         String historyLabel = this.context.getString(R.string.tutor_more_history);
         Intrinsics.checkNotNullExpressionValue(historyLabel, "getString(...)");
         // History row: title only, with a clock icon, and a click runs ReaderDismissAction with
         // code 1.
         historyContainer.addView(this.createMenuItem(historyLabel, null, Integer.valueOf(R.drawable.ic_tutor_clock), new ReaderDismissAction(this, 1)), this.rowParams(0));
      }
   }

   /**
    * onClick is handed to createRow. The row is returned without being attached, so the caller
    * adds it with its own layout parameters.
    */
   public final LinearLayout createMenuItem(String title, String value, Integer iconRes, kotlin.jvm.functions.Function0 onClick) {
      LinearLayout row = this.createRow(onClick);
      // filterNotNull drops a missing value, so ("Language", null) reads "Language" and
      // ("Language", "English") reads "Language, English".
      String[] parts = new String[]{title, value};
      // The row reads title and, when present, value as one accessibility label, separated by ", ".
      row.setContentDescription(CollectionsKt.joinToString(ArraysKt.filterNotNull(parts), ", ", "", "", -1, "...", null));
      Context context = this.context;
      TutorTextFactory style = this.style;
      // The optional icon is an 18 dp square with a 10 dp gap before the title.
      if (iconRes != null) {
         ImageView icon = Backgrounds.icon(style, iconRes.intValue(), 18, R.color.tutor_text_primary);
         icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
         ViewGroup.MarginLayoutParams iconParams = new LinearLayout.LayoutParams(style.dpToPx(18), style.dpToPx(18));
         iconParams.setMarginEnd(style.dpToPx(10));
         row.addView(icon, iconParams);
      }

      // With weight 1 the title fills the row, pushing any value and the chevron to the end.
      row.addView(TutorTextFactory.createTextView(this.style, title, 14.0F, null, 0, null, false, 60), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
      if (value != null) {
         // The value is drawn slightly smaller than the title (13 versus 14) in the secondary text
         // colour.
         TextView valueView = TutorTextFactory.createTextView(this.style, value, 13.0F, null, R.color.tutor_text_secondary, null, false, 52);
         ViewGroup.MarginLayoutParams valueParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         valueParams.setMarginStart(style.dpToPx(8));
         row.addView(valueView, valueParams);
      }

      ImageView chevron = Backgrounds.icon(style, R.drawable.ic_tutor_chevron_right, 16, R.color.tutor_text_secondary);
      chevron.setScaleType(ImageView.ScaleType.FIT_CENTER);
      Drawable chevronDrawable = chevron.getDrawable();
      
      if (chevronDrawable != null) {
         // Auto-mirroring makes the chevron point the other way in right-to-left layouts.
         chevronDrawable.setAutoMirrored(true);
      }
      

      ViewGroup.MarginLayoutParams chevronParams = new LinearLayout.LayoutParams(style.dpToPx(16), style.dpToPx(16));
      chevronParams.setMarginStart(style.dpToPx(4));
      row.addView(chevron, chevronParams);
      return row;
   }
}

/*
 * Works as a one-argument Kotlin function whose action is chosen by kind; the fragment is shared
 * context and every branch returns Unit. Kind 0 takes a Boolean save result and shows an error
 * toast on failure. Kind 1 takes a WidgetSettingsState and redraws the whole settings screen. Any
 * other kind ignores its argument and asks the view model to refresh. In kind 1, each option row
 * is built as a list of WidgetOption entries and handed to WidgetSettingsFragment.bindOptions.
 * Every entry carries an action that calls back into the view model or fragment.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.new4english.learnenglish.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

public final class WidgetSettingsBinder implements Function1 {
    public final int kind;
    public final WidgetSettingsFragment fragment;

    /**
     * kind selects the branch in invoke, and fragment is the screen that every branch reads from.
     */
    public WidgetSettingsBinder(WidgetSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        WidgetSettingsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The Boolean is unboxed, so a null argument throws NullPointerException here.
                boolean saved = (Boolean) obj;
                // A toast appears only on failure, and only while the fragment is attached,
                // because requireContext throws when it is detached.
                if (!saved && fragment.isAdded()) {
                    Toast.makeText(fragment.requireContext(), R.string.widget_image_error, Toast.LENGTH_SHORT).show();
                }
                return unit;
            case 1:
                WidgetSettingsState state = (WidgetSettingsState) obj;
                Intrinsics.checkNotNull(state);
                // stored supplies the style, switches, rotation, priority and chosen sets, while
                // effective supplies the pool size and decides whether set selection applies at
                // all; state itself must be non-null.
                WidgetData stored = state.stored;
                WidgetStyle widgetStyle = stored.style;
                WidgetSettingsViewModel viewModel = fragment.getViewModel();
                QuizOptionsBinding quizOptionsBinding = fragment.getBinding();
                SwitchCompat switch1 = quizOptionsBinding.switch1;
                SwitchCompat switch2 = quizOptionsBinding.switch2;
                LinearLayout containerTheme = quizOptionsBinding.row5;
                Intrinsics.checkNotNullExpressionValue(containerTheme, "containerTheme");
                // One radio per WidgetStyle, in declaration order, with the radio for the current
                // style turned on.
                WidgetStyle[] values = WidgetStyle.values();
                ArrayList themeOptions = new ArrayList(values.length);
                for (WidgetStyle style : values) {
                    int titleRes;
                    // A style with no mapped case throws NoWhenBranchMatchedException, so a new
                    // WidgetStyle constant needs a title case here or binding fails.
                    switch (EnumSwitchMapHolder.$EnumSwitchMapping$0[style.ordinal()]) {
                        case 1:
                            titleRes = R.string.widget_theme_system;
                            break;
                        case 2:
                            titleRes = R.string.widget_theme_light;
                            break;
                        case 3:
                            titleRes = R.string.widget_theme_dark;
                            break;
                        case 4:
                            titleRes = R.string.widget_theme_image;
                            break;
                        case 5:
                            titleRes = R.string.widget_theme_word_image;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    String string = fragment.getString(titleRes);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    boolean selected = style == widgetStyle;
                    // Each option's ActionTask3 captures the view model, that option's style and
                    // the fragment.
                    themeOptions.add(new WidgetOption(string, null, selected ? R.drawable.paywall2_ic_radio_on : R.drawable.paywall2_ic_radio_off, new ActionTask3(7, viewModel, style, fragment)));
                }
                WidgetSettingsFragment.bindOptions(containerTheme, themeOptions);
                WidgetPoolSettings effective = state.effective;
                boolean paid = state.paid;
                WidgetStyle imageStyle = WidgetStyle.IMAGE;
                boolean isImage = widgetStyle == imageStyle;
                // row6 shows only for IMAGE, row9 for IMAGE or WORD_IMAGE, and row7 only when paid
                // with one of those two styles; the raw 0 and 8 are View.VISIBLE and View.GONE.
                quizOptionsBinding.row6.setVisibility(isImage ? View.VISIBLE : View.GONE);
                quizOptionsBinding.row9.setVisibility(widgetStyle != imageStyle && widgetStyle != WidgetStyle.WORD_IMAGE ? View.GONE : View.VISIBLE);
                quizOptionsBinding.row7.setVisibility(paid && (widgetStyle == imageStyle || widgetStyle == WidgetStyle.WORD_IMAGE) ? 0 : 8);
                // switch2 follows stored.showLogo and switch1 follows stored.bgOverlay; each is
                // set only when its checked state differs.
                if (switch2.isChecked() != stored.showLogo) {
                    switch2.setChecked(stored.showLogo);
                }
                if (switch1.isChecked() != stored.bgOverlay) {
                    switch1.setChecked(stored.bgOverlay);
                }
                // Reload the background preview only when the stored image changed
                if (isImage && state.imageVersion != fragment.pendingId) {
                    // pendingId is updated before decoding, so later states with the same
                    // imageVersion skip the file read; it is left alone while the style is not
                    // IMAGE, so returning to IMAGE with an unchanged version keeps the old
                    // preview.
                    fragment.pendingId = state.imageVersion;
                    ImageView image = quizOptionsBinding.image;
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    File file = new File(context.getApplicationContext().getFilesDir(), "widget_bg.jpg");
                    Bitmap bitmap;
                    // A missing widget_bg.jpg gives a null bitmap, which clears the preview.
                    if (!file.isFile()) {
                        bitmap = null;
                    } else {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inSampleSize 4 decodes at a quarter of each dimension, e.g. a 2000x1600
                        // file becomes a 500x400 bitmap with one sixteenth of the pixels.
                        options.inSampleSize = 4;
                        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    }
                    image.setImageBitmap(bitmap);
                }
                int rotation = stored.rotationMinutes;
                List rotationOptions = RotationOptions.VALUES;
                // A rotation missing from RotationOptions.VALUES counts as custom: no preset radio
                // is on, and the custom entry is on and shows the value in its label.
                boolean contains = rotationOptions.contains(Integer.valueOf(rotation));
                boolean custom = !contains;
                LinearLayout containerRotation = quizOptionsBinding.row3;
                Intrinsics.checkNotNullExpressionValue(containerRotation, "containerRotation");
                // collectionSizeOrDefault sizes the list from the collection's size, or 10 for an
                // iterable that is not a collection.
                ArrayList rotationItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(rotationOptions, 10));
                Iterator rotationIterator = rotationOptions.iterator();
                while (rotationIterator.hasNext()) {
                    int minutes = ((Number) rotationIterator.next()).intValue();
                    String rotationLabel;
                    // 60 minutes uses the hour label; every other preset is formatted with its
                    // minute count.
                    if (minutes == 60) {
                        rotationLabel = fragment.getString(R.string.widget_rotation_hour);
                    } else {
                        rotationLabel = fragment.getString(R.string.widget_rotation_minutes, Integer.valueOf(minutes));
                    }
                    Intrinsics.checkNotNull(rotationLabel);
                    // Each lambda captures its own minutes value, so a tap passes that preset's
                    // value to setRotation.
                    rotationItems.add(new WidgetOption(rotationLabel, null, minutes == rotation ? R.drawable.paywall2_ic_radio_on : R.drawable.paywall2_ic_radio_off, () -> { viewModel.setRotation(minutes); return Unit.INSTANCE; }));
                }
                String customLabel;
                if (!contains) {
                    customLabel = fragment.getString(R.string.widget_rotation_custom_value, Integer.valueOf(rotation));
                } else {
                    customLabel = fragment.getString(R.string.widget_rotation_custom);
                }
                Intrinsics.checkNotNull(customLabel);
                int customIcon;
                if (custom) {
                    customIcon = R.drawable.paywall2_ic_radio_on;
                } else {
                    customIcon = R.drawable.paywall2_ic_radio_off;
                }
                // The custom entry is always appended after the presets, and it opens the dialog
                // with the current rotation and whether that rotation is custom.
                WidgetOption option = new WidgetOption(customLabel, null, customIcon, () -> { fragment.showCustomRotationDialog(rotation, custom); return Unit.INSTANCE; });
                WidgetSettingsFragment.bindOptions(containerRotation, CollectionsKt.plus(rotationItems, option));
                LinearLayout containerPoolSize = quizOptionsBinding.row1;
                Intrinsics.checkNotNullExpressionValue(containerPoolSize, "containerPoolSize");
                Iterable poolSizes = WidgetPoolSettings.DEFAULT_POOL_SIZES;
                ArrayList poolItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(poolSizes, 10));
                Iterator poolIterator = poolSizes.iterator();
                while (poolIterator.hasNext()) {
                    int poolSize = ((Number) poolIterator.next()).intValue();
                    // Only pool size 10 is open to unpaid users, and the lock icon outranks the
                    // radio, so an unpaid user sees a lock even on a listed size that equals
                    // effective.poolSize.
                    boolean locked = poolSize != 10 && !paid;
                    String poolLabel = fragment.getString(R.string.widget_word_count, Integer.valueOf(poolSize));
                    Intrinsics.checkNotNullExpressionValue(poolLabel, "getString(...)");
                    int poolIcon;
                    if (locked) {
                        poolIcon = R.drawable.ic_lock;
                    } else if (poolSize == effective.poolSize) {
                        poolIcon = R.drawable.paywall2_ic_radio_on;
                    } else {
                        poolIcon = R.drawable.paywall2_ic_radio_off;
                    }
                    poolItems.add(new WidgetOption(poolLabel, null, poolIcon, new ActionRunner2(viewModel, poolSize, fragment, 5)));
                }
                WidgetSettingsFragment.bindOptions(containerPoolSize, poolItems);
                LinearLayout containerPriority = quizOptionsBinding.row2;
                Intrinsics.checkNotNullExpressionValue(containerPriority, "containerPriority");
                WidgetPriority[] priorities = WidgetPriority.values();
                ArrayList priorityItems = new ArrayList(priorities.length);
                for (WidgetPriority priority : priorities) {
                    // Any priority other than UNLEARNED gets the learned label.
                    String priorityLabel = fragment.getString(priority == WidgetPriority.UNLEARNED ? R.string.widget_priority_unlearned : R.string.widget_priority_learned);
                    Intrinsics.checkNotNullExpressionValue(priorityLabel, "getString(...)");
                    priorityItems.add(new WidgetOption(priorityLabel, null, priority == stored.priority ? R.drawable.paywall2_ic_radio_on : R.drawable.paywall2_ic_radio_off, new DispatchingFunction0(15, viewModel, priority)));
                }
                WidgetSettingsFragment.bindOptions(containerPriority, priorityItems);
                Set selectedSets;
                // When effective's set ids are null, stored.selectedSets is ignored.
                if (effective.selectedSetIds == null) {
                    selectedSets = kotlin.collections.SetsKt.emptySet();
                } else {
                    // toSet drops duplicate keys from stored.selectedSets before the membership
                    // checks below.
                    selectedSets = CollectionsKt.toSet((Iterable) stored.selectedSets);
                }
                String allLabel = fragment.getString(R.string.widget_sets_all);
                Intrinsics.checkNotNullExpressionValue(allLabel, "getString(...)");
                // An empty selection means no set restriction, so All gets the check icon; it also
                // gets it whenever effective.selectedSetIds is null, whatever stored holds.
                WidgetOption allOption = new WidgetOption(allLabel, null, selectedSets.isEmpty() ? R.drawable.ic_check_svg : R.drawable.paywall2_ic_radio_off, () -> { viewModel.selectAllSets(); return Unit.INSTANCE; });
                LinearLayout rowSets = quizOptionsBinding.row4;
                Intrinsics.checkNotNullExpressionValue(rowSets, "containerSets");
                List allOptions = CollectionsKt.listOf(allOption);
                Iterable sets = state.sets;
                ArrayList setItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(sets, 10));
                Iterator setIterator = sets.iterator();
                while (setIterator.hasNext()) {
                    WidgetSetRow widgetSetRow = (WidgetSetRow) setIterator.next();
                    int setIcon = R.drawable.ic_check_svg;
                    // Unpaid users see a lock on every set regardless of selection; for paid users
                    // a set is checked only when its key is in selectedSets.
                    if (!paid) {
                        setIcon = R.drawable.ic_lock;
                    } else if (!selectedSets.contains(widgetSetRow.key)) {
                        setIcon = R.drawable.paywall2_ic_radio_off;
                    }
                    Map map = state.counts;
                    // counts may be null or lack a key; in either case the row has no word-count
                    // subtitle.
                    Integer count = map != null ? (Integer) map.get(widgetSetRow.key) : null;
                    String countLabel = count != null ? fragment.getString(R.string.widget_word_count, Integer.valueOf(count.intValue())) : null;
                    String name = widgetSetRow.name;
                    ActionTask3 action = new ActionTask3(8, viewModel, widgetSetRow, fragment);
                    setItems.add(new WidgetOption(name, countLabel, setIcon, action));
                }
                // All always leads the list, followed by the sets in state.sets order.
                WidgetSettingsFragment.bindOptions(rowSets, CollectionsKt.plus(allOptions, setItems));
                quizOptionsBinding.hint.setVisibility(state.showFallbackHint ? View.VISIBLE : View.GONE);
                return unit;
            default:
                fragment.getViewModel().refresh();
                return unit;
        }
    }
}

/*
 * Serves as one Function1 for several TutorHistoryActivity callbacks and picks its action from the
 * handler index fixed at construction. Index 0 renders a TutorHistoryState: it toggles the
 * spinner, the empty label, the error group and the delete-all button, then builds a flat list of
 * date headers and item rows and submits it to the activity's adapter. Index 1 finishes the
 * activity on back press. Index 2 turns events into toasts, and any other index forwards a clicked
 * item's id to the view model. Each branch returns Unit.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.Toast;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TutorHistoryHandler implements Function1 {
    public final int $handlerIndex;
    public final TutorHistoryActivity activity;

    public TutorHistoryHandler(TutorHistoryActivity tutorHistoryActivity, int i) {
        this.$handlerIndex = i;
        this.activity = tutorHistoryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        TutorHistoryActivity tutorHistoryActivity = this.activity;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        View view;
        ListAdapter3 listAdapter3;
        switch (this.$handlerIndex) {
            case 0:
                TutorHistoryState tutorHistoryState = (TutorHistoryState) obj;
                Intrinsics.checkNotNull(tutorHistoryState);
                view = tutorHistoryActivity.loadingBar;
                // Each late-initialised view is checked before use and throws with its property
                // name if it has not been set yet.
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinner");
                    throw null;
                }
                List list = tutorHistoryState.items;
                // 0 is View.VISIBLE and 8 is View.GONE, so each view is shown only while its flag
                // is true.
                view.setVisibility(tutorHistoryState.loading ? 0 : 8);
                view = tutorHistoryActivity.emptyView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emptyLabel");
                    throw null;
                }
                view.setVisibility(tutorHistoryState.empty ? 0 : 8);
                view = tutorHistoryActivity.errorView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("errorGroup");
                    throw null;
                }
                view.setVisibility(tutorHistoryState.error ? 0 : 8);
                View view2 = ((BaseRowViewHolder) tutorHistoryActivity.getBinding()).titleText;
                Intrinsics.checkNotNullExpressionValue(view2, "tutorHistoryBtnDeleteAll");
                // The delete-all button is hidden when the state holds no items.
                view2.setVisibility(!list.isEmpty() ? 0 : 8);
                // The first locale of the current configuration is used both to format dates and
                // to uppercase the headers.
                Locale locale = tutorHistoryActivity.getAppContext().getResources().getConfiguration().getLocales().get(0);
                List list2 = new ArrayList();
                Iterator it = list.iterator();
                // i3 counts each change of header, including changes to an empty header, and
                // previousHeader holds the last header seen.
                int i3 = 0;
                String previousHeader = null;
                // Items are grouped under a date header; only the first header is flagged.
                while (it.hasNext()) {
                    TutorHistoryItem tutorHistoryItem = (TutorHistoryItem) it.next();
                    Intrinsics.checkNotNullParameter(tutorHistoryItem, "item");
                    Number createdAt = tutorHistoryItem.getCreatedAt();
                    String header;
                    if (createdAt != null) {
                        long longValue = createdAt.longValue();
                        TutorHistoryLabels tutorHistoryLabels = (TutorHistoryLabels) tutorHistoryActivity.formatter.getValue();
                        Intrinsics.checkNotNull(locale);
                        header = SettingsUtil.formatTimestamp(longValue, tutorHistoryLabels, null, locale, 12).toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(header, "toUpperCase(...)");
                    } else {
                        header = null;
                    }
                    // Items without a creation time get an empty header, which starts a group but
                    // adds no header row. If the first item is undated, i3 is already 1 when the
                    // first dated header arrives, so no header is flagged first. For example,
                    // dates A, A, B give Header(A, true), two rows, Header(B, false) and a row.
                    if (header == null) {
                        header = "";
                    }
                    if (!header.equals(previousHeader)) {
                        if (header.length() > 0) {
                            list2.add(new Header(header, i3 == 0));
                        }
                        i3++;
                        previousHeader = header;
                    }
                    list2.add(new TutorItemRow(tutorHistoryItem));
                }
                listAdapter3 = tutorHistoryActivity.adapter;
                if (listAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The rebuilt list is submitted together with a TutorHistoryScrollTask for this
                // activity.
                listAdapter3.differ.submitList(list2, new TutorHistoryScrollTask(tutorHistoryActivity, 1));
                return unitValue;
            case 1:
                // Case 1 runs as the back-press callback and only closes the screen.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                tutorHistoryActivity.finish();
                return unitValue;
            case 2:
                TutorHistoryEvent tutorHistoryEvent = (TutorHistoryEvent) obj;
                Intrinsics.checkNotNullParameter(tutorHistoryEvent, "event");
                // UNSET shows the generic error toast. MISSING shows a history-gone toast and
                // finishes the activity, but only when the activity is not already finishing. That
                // toast uses the application context so that it is not bound to the activity being
                // closed.
                if (tutorHistoryEvent.equals(Sentinel.UNSET)) {
                    Toast.makeText(tutorHistoryActivity, tutorHistoryActivity.getAppContext().getString(R.string.tutor_error_message), 0).show();
                } else if (tutorHistoryEvent.equals(Sentinel.MISSING) && !tutorHistoryActivity.isFinishing()) {
                    Toast.makeText(tutorHistoryActivity.getApplicationContext(), tutorHistoryActivity.getAppContext().getString(R.string.tutor_history_gone), 0).show();
                    tutorHistoryActivity.finish();
                }
                return unitValue;
            // Any other index treats the argument as a clicked TutorHistoryItem and passes its id
            // to the view model.
            default:
                TutorHistoryItem tutorHistoryItem3 = (TutorHistoryItem) obj;
                Intrinsics.checkNotNullParameter(tutorHistoryItem3, "it");
                tutorHistoryActivity.getViewModel().onItemClicked(tutorHistoryItem3.getId());
                return unitValue;
        }
    }
}

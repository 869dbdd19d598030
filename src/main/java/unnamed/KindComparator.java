/*
 * One Comparator whose ordering is fixed by the kind given at construction. compare switches on
 * kind and casts both arguments to the type that kind expects. Most kinds delegate to
 * WidgetTextHelper.compareNullable on one property such as a number, index, start or timestamp.
 * Elements of another type throw ClassCastException, and unmatched kinds fall to the default
 * string-length ordering.
 */
package unnamed;

import android.view.View;

import com.evvotec.englisheveryday.entities.KOLReview;


import java.io.File;
import java.util.Comparator;
import java.util.WeakHashMap;

public final class KindComparator implements Comparator {
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        // This default of 1 matters only in case 7, where it stands when right is null.
        int result = 1;
        switch(kind) {
        // Kinds 4, 8: no caller builds them; no construction in the build or the group passes them; moved to KindComparatorCases.
            // Kinds 0, 2, 3, 12: no caller builds them and they name classes that no file of the tree declares; moved to KindComparatorCases.
            case 1: {
                // Ascending by first element: {3, ...} against {5, ...} gives 3 - 5 = -2, so the
                // first array sorts earlier.
                return ((int[])first)[0] - ((int[])second)[0];
            }
            // Kinds 5 and 6 give the same ordering by timestampMillis.
            case 5: {
                return WidgetTextHelper.compareNullable(((CampaignImpression)first).timestampMillis, ((CampaignImpression)second).timestampMillis);
            }
            case 6: {
                return WidgetTextHelper.compareNullable(((CampaignImpression)first).timestampMillis, ((CampaignImpression)second).timestampMillis);
            }
            case 7: {
                String left = (String)first;
                String right = (String)second;
                // The same reference or two nulls give 0, and a null left gives -1. A null right
                // leaves result at 1, so nulls sort first. Distinct equal strings reach compareTo
                // and also give 0.
                if(left == right) {
                    result = 0;
                }
                else if(left == null) {
                    result = -1;
                }
                else if(right != null) {
                    result = left.compareTo(right);
                }

                return result;
            }
            // Kind 9 (a list-diff helper's diagonals by x; its one construction was an unread static of HtmlText, moved
            // with it): KindComparatorCases.
            case 10: 
            // Ignores case: "a.txt" against "B.txt" is negative, so a.txt sorts first.
            case 11: {
                return ((File)first).getName().compareToIgnoreCase(((File)second).getName());
            }
            case 13: 
            // Kinds 13, 18 and 21 all order review entities by getNumber().
            case 18: {
                return WidgetTextHelper.compareNullable(((IeltsQuestionReviewEntity)first).getNumber(), ((IeltsQuestionReviewEntity)second).getNumber());
            }
            case 14: {
                return WidgetTextHelper.compareNullable(((IeltsQuestion2)first).getNumber(), ((IeltsQuestion2)second).getNumber());
            }
            case 15: {
                return WidgetTextHelper.compareNullable(((HighlightRange)first).start, ((HighlightRange)second).start);
            }
            case 16: {
                return WidgetTextHelper.compareNullable(((HighlightRange)first).start, ((HighlightRange)second).start);
            }
            case 17: {
                return WidgetTextHelper.compareNullable(((IeltsTestSummaryEntity)first).getNumber(), ((IeltsTestSummaryEntity)second).getNumber());
            }
            case 19: {
                return WidgetTextHelper.compareNullable(((TranscriptMark)first).getStart(), ((TranscriptMark)second).getStart());
            }
            case 20: {
                // Passes second's start first, the opposite argument order from case 19.
                return WidgetTextHelper.compareNullable(((TranscriptMark)second).getStart(), ((TranscriptMark)first).getStart());
            }
            case 21: {
                return WidgetTextHelper.compareNullable(((IeltsQuestionReviewEntity)first).getNumber(), ((IeltsQuestionReviewEntity)second).getNumber());
            }
            case 22: {
                return WidgetTextHelper.compareNullable(((IeltsSection)first).getIndex(), ((IeltsSection)second).getIndex());
            }
            case 23: 
            // Kinds 23 and 26 share this ordering by getIndex().
            case 26: {
                return WidgetTextHelper.compareNullable(((IeltsWritingTaskResultEntity)first).getIndex(), ((IeltsWritingTaskResultEntity)second).getIndex());
            }
            case 24: {
                return WidgetTextHelper.compareNullable(((IeltsWritingTaskEntity)first).getIndex(), ((IeltsWritingTaskEntity)second).getIndex());
            }
            case 25: {
                return WidgetTextHelper.compareNullable(((IeltsWritingErrorEntity)first).getStart(), ((IeltsWritingErrorEntity)second).getStart());
            }
            case 27: {
                return WidgetTextHelper.compareNullable(((KOLReview)first).getOrder(), ((KOLReview)second).getOrder());
            }
            case 28: {
                return WidgetTextHelper.compareNullable(((LocalNotificationItem)first).getShownAt(), ((LocalNotificationItem)second).getShownAt());
            }
            default: {
                // Any other kind, negatives included, compares string lengths with the second
                // string's length passed first.
                return WidgetTextHelper.compareNullable(((String)second).length(), ((String)first).length());
            }
        }
    }
}

package unnamed;

import app.presenter.PagedDataSource;
import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Message;
import android.view.View;

import com.evvotec.englisheveryday.entities.BookCategories;
import com.evvotec.englisheveryday.entities.Chanel;
import com.evvotec.englisheveryday.entities.ChemStory;
import com.evvotec.englisheveryday.features.chemstories.ChemVideoPlayerActivity;
import com.evvotec.englisheveryday.features.game.ButtonForGame;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;
import com.evvotec.englisheveryday.widgets.BookItemView;
import com.evvotec.englisheveryday.widgets.BooksContainerItemView;
import com.evvotec.englisheveryday.widgets.BriefNewsView;
import com.evvotec.englisheveryday.widgets.ChanelItemView;
import com.evvotec.englisheveryday.widgets.ChemStoryItemView;

/**
 * One click listener shared by many views, with kind choosing the behaviour. target must be the
 * type that case casts to, or onClick throws ClassCastException.
 */
public final class ClickHandler7 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
        // Kinds 16: no caller builds them; no construction in the build or the group passes them; moved to ClickHandler7Cases.
        // Kinds 18: no caller builds them; no construction in the build or the group passes them; moved to ClickHandler7Cases.
        // Kind 12 (BriefNewsView's read gate): the view uses its first-commit NewsClickListener, the same gate; moved to ClickHandler7Cases.
            // Kinds 1, 2, 3, 4, 7, 11, 21, 23, 27: no caller builds them and they name classes that no file of the tree declares; moved to ClickHandler7Cases.
            case 0: {
                // In footer state 1 (an error) the failed page is asked again once (retryLoad); a page
                // already requested is not asked again. The footer then always moves to state 2.
                StateFooterAdapter footerAdapter = (StateFooterAdapter) this.target;
                if (footerAdapter.footerState == 1) {
                    PagedDataSource dataSource = footerAdapter.dataSource;
                    dataSource.retryLoad();
                }
                footerAdapter.setFooterState(2);
                return;
            }
            case 5:
                ((ShortWritersFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 6:
                ((NotificationListFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 8:
                EventBus.getDefault().post(new events.BookOpenEvent(((BookItemView) this.target).book));
                return;
            case 9:
                ((BookCategoryListFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 10: {
                EventBus eventDispatcher = EventBus.getDefault();
                BookCategories bookCategories = ((BooksContainerItemView) this.target).categories;
                // The books list's "see all" subscriber opens that category's full list.
                eventDispatcher.post(new events.SeeAllBooksEvent(bookCategories));
                return;
            }
            case 13:
                ((ButtonForGame) this.target).callOnClick();
                return;
            case 14: {
                EventBus eventDispatcher = EventBus.getDefault();
                Chanel chanel = ((ChanelItemView) this.target).chanel;
                ChannelHolder event = new ChannelHolder();
                event.channel = chanel;
                eventDispatcher.post(event);
                return;
            }
            // Kind 15 (built only by a moved-out adapter kind, MultiViewTypeAdapterCases) moved to ClickHandler7Cases.
            case 17:
                ((ChemStoriesContainerFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 19:
                ((ChemVideoPlayerActivity) ((ProxyHolder) this.target).target).finish();
                return;
            case 20:
                try {
                    // Opens the system app-details screen for the YouTube package. If no activity
                    // handles it, the click is dropped.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.fromParts("package", "com.google.android.youtube", null));
                    ((LevelVideoClickListener) this.target).activity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    return;
                }
            case 22:
                ((HowToUseDialog) this.target).dismissAllowingStateLoss();
                return;
            case 24: {
                WordReviewDialog wordReviewDialog = (WordReviewDialog) this.target;
                TaskDispatcher3 helper = wordReviewDialog.saveWordHelper;
                if (helper != null) {
                    // WordsSavedEvent is posted before the saving activity finishes. The dialog is
                    // dismissed whether or not a helper is set.
                    helper.getClass();
                    EventBus.getDefault().post(new WordsSavedEvent());
                    ((SavingWordActivity) helper.target).finish();
                }
                wordReviewDialog.dismiss();
                return;
            }
            case 25:
                ((RoomSelectDialogFragment) this.target).dismiss();
                return;
            case 26:
                ((StreakInfoDialogFragment) this.target).dismissAllowingStateLoss();
                return;
            // Kind 28 and higher (search buttons of the other short-dictionary sheet, left out; no construction passes them): moved to ClickHandler7Cases.
            default:
                return;
        }
    }

    public ClickHandler7(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}

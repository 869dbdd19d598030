/*
 * Receives RxJava signals and, depending on mode, either updates a channel subscription screen or
 * relays them. In mode 0, onSuccess pages through channel list responses: it fills or extends the
 * fragment's adapter, requests another page while a page token remains, and then picks the final
 * visible views. onError shows the error state. The other modes pass onSubscribe, onError and
 * onComplete to their target, keep the upstream Disposable in reference for dispose and
 * isDisposed, and report onSuccess as Boolean.FALSE.
 */
package unnamed;

import android.widget.Toast;
import android.view.View;
import timber.log.Timber;
import io.reactivex.rxjava3.disposables.Disposable;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * One class for several observer roles. Mode 0 drives the channel subscription fragment and keeps
 * its subscription in an AtomicReference. Mode 1 forwards to a SingleObserver target. Mode 2 forwards to an
 * CompletableObserver, and any other mode forwards to an AdLoadCallback.
 */
public final class MultiRoleObserver implements SingleObserver, Disposable, Consumer2, CompletableObserver {
    // Selects which observer role this instance plays.
    public final int mode;
    /**
     * Mode 0: the fragment being updated. Other modes: the upstream Disposable, or
     * DisposableHelper.DISPOSED once mode 1 has terminated or been disposed.
     */
    public Object reference;
    /**
     * Mode 0: an AtomicReference slot holding the upstream Disposable. Other modes: the downstream
     * observer or callback, cast to the type that mode expects.
     */
    public final Object target;

    /**
     * reference stays null until onSubscribe stores the upstream; DisposableHelper.validate in
     * mode 1 accepts next only while it is null.
     */
    public MultiRoleObserver(Object observer, int mode) {
        this.mode = mode;
        this.target = observer;
    }

    private final void ignoreFirst(Object source) {
    }

    private final void ignoreSecond(Object source) {
    }

    public MultiRoleObserver(ChannelSubscriptionFragment fragment) {
        this.mode = 0;
        this.reference = fragment;
        this.target = new AtomicReference();
    }

    /**
     * Modes 1, 2 and the default store next before passing this to their target, so a dispose
     * called from inside the target's callback reaches the upstream.
     */
    @Override
    public final void onSubscribe(Disposable next) {
        switch (this.mode) {
            case 0:
                final AtomicReference atomicReference = (AtomicReference) this.target;
                Analytics4.checkNotNull(next, "next is null");
                // next is stored only into an empty slot. If the slot already holds a value, next
                // is disposed, and a repeat subscription is reported unless that value is
                // DisposableHelper.DISPOSED.
                while (!atomicReference.compareAndSet(null, next)) {
                    // When the slot reads null again, the empty branch loops and retries the
                    // compareAndSet.
                    if (atomicReference.get() == null) {
                    } else {
                        next.dispose();
                        if (atomicReference.get() != DisposableHelper.DISPOSED) {
                            Analytics4.reportError(new io.reactivex.rxjava3.exceptions.ProtocolViolationException("It is not allowed to subscribe with a(n) " + MultiRoleObserver.class.getName() + " multiple times. Please create a fresh instance of " + MultiRoleObserver.class.getName() + " and subscribe that to the target source instead."));
                        }
                        break;
                    }
                }
                return;
            case 1:
                // The target learns of this observer only when the DisposableHelper.validate check accepts next.
                if (DisposableHelper.validate((Disposable) this.reference, next)) {
                    this.reference = next;
                    ((SingleObserver) this.target).onSubscribe(this);
                    return;
                }
                return;
            case 2:
                // Mode 2 stores next without any validity check and forwards at once.
                this.reference = next;
                ((CompletableObserver) this.target).onSubscribe(this);
                return;
            default:
                // The default mode signals its callback through onAdLoaded, passing this observer.
                this.reference = next;
                ((AdLoadCallback) this.target).onAdLoaded(this);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        int mode = this.mode;
    }

    /** Mode 0 holds its subscription in the slot (target), the other modes in reference. */
    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) (this.mode == 0 ? ((AtomicReference) this.target).get() : this.reference));
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                // DisposableHelper.dispose swaps DISPOSED into the slot and disposes what it held,
                // so a later onSubscribe disposes its next without the repeat-subscription report.
                DisposableHelper.dispose((AtomicReference) this.target);
                return;
            case 1:
                ((Disposable) this.reference).dispose();
                // Marking reference DISPOSED makes isDisposed report true from then on.
                this.reference = DisposableHelper.DISPOSED;
                return;
            // Modes 2 and the default only dispose the upstream, so isDisposed follows that
            // Disposable's own state.
            case 2:
                ((Disposable) this.reference).dispose();
                return;
            default:
                ((Disposable) this.reference).dispose();
                return;
        }
    }

    @Override
    public void onComplete() {
        switch (this.mode) {
            // Mode 1 maps completion to a success of Boolean.TRUE, marking reference DISPOSED
            // first so the finished observer counts as disposed.
            case 1:
                this.reference = DisposableHelper.DISPOSED;
                ((SingleObserver) this.target).onSuccess(Boolean.TRUE);
                return;
            case 2:
                ((CompletableObserver) this.target).onComplete();
                return;
            default:
                ((AdLoadCallback) this.target).onComplete();
                return;
        }
    }

    @Override
    public final void onError(Throwable e) {
        switch (this.mode) {
            case 0:
                // Mode 0 drops the error while the fragment's view isn't ready, so no view is
                // touched then.
                ChannelSubscriptionFragment fragment = (ChannelSubscriptionFragment) this.reference;
                if (!fragment.isViewReady()) {
                    return;
                }
                Object[] args = new Object[0];
                // Logs through Timber, hides the progress bar and switches the fragment to its
                // error state.
                Timber.Forest.e("youtube subscriptions failed", e, args);
                fragment.progressBar.setVisibility(View.GONE);
                e.getMessage();
                fragment.showErrorState();
                return;
            case 1:
                // As on the other terminal paths, mode 1 marks itself DISPOSED before forwarding.
                this.reference = DisposableHelper.DISPOSED;
                ((SingleObserver) this.target).onError(e);
                return;
            case 2:
                ((CompletableObserver) this.target).onError(e);
                return;
            default:
                ((AdLoadCallback) this.target).onError(e);
                return;
        }
    }

    @Override
    public void onSuccess(Object response) {
        switch (this.mode) {
            case 0:
                ChannelListResponse channelListResponse = (ChannelListResponse) response;
                ChannelSubscriptionFragment fragment = (ChannelSubscriptionFragment) this.reference;
                // While the fragment's view isn't ready the response is dropped and nothing is
                // updated.
                if (fragment.isViewReady()) {
                    // The processor is built from the response and from the string stored under
                    // key_list_un_check_youtube, which the code below uses as a list of excluded
                    // channel ids matched by substring.
                    ChannelPageProcessor processor = ChannelPageProcessor.fromChannelResponse(channelListResponse, ((SharedPreferences) AppPreferences.getInstance().prefs).getString("key_list_un_check_youtube", ""));
                    ArrayList list = (ArrayList) processor.data;
                    // The ordinal of processor.position picks the outcome: 0 clears the
                    // credentials, 1 shows the quota toast, 2 ends loading with either the list or
                    // the error state, and any other value handles a page of channels.
                    int state = StringUtils.ordinal(processor.position);
                    if (state == 0) {
                        fragment.clearCredentials();
                    } else if (state != 1) {
                        if (state != 2) {
                            // processor.extra is the next-page token. It is kept as pageToken, and
                            // when it is non-empty it also triggers loading the next page below.
                            fragment.pageToken = (String) processor.extra;
                            // The first page builds the adapter from a copy of the list, dropping
                            // each ChannelInfo whose id occurs as a substring of the stored
                            // exclusion string.
                            if (fragment.adapter == null) {
                                ArrayList arrayList = new ArrayList(list);
                                Context context = fragment.getContext();
                                ListViewAdapter listViewAdapter = new ListViewAdapter(0);
                                listViewAdapter.host = "";
                                listViewAdapter.host = ((SharedPreferences) AppPreferences.getInstance().prefs).getString("key_list_un_check_youtube", "");
                                if (!TextUtils.isEmpty((String) listViewAdapter.host)) {
                                    Iterator it = arrayList.iterator();
                                    while (it.hasNext()) {
                                        Object next = it.next();
                                        if (next instanceof ChannelInfo) {
                                            ChannelInfo channelInfo = (ChannelInfo) next;
                                            if (((String) listViewAdapter.host).contains(channelInfo.getChannelId())) {
                                                it.remove();
                                            }
                                        }
                                    }
                                }
                                listViewAdapter.items = arrayList;
                                listViewAdapter.extra = (ContextWrapper) context;
                                listViewAdapter.listState = fragment;
                                fragment.adapter = listViewAdapter;
                                fragment.channelList.setAdapter(listViewAdapter);
                            } else if (!list.isEmpty()) {
                                ListViewAdapter listViewAdapter2 = fragment.adapter;
                                ArrayList items = (ArrayList) listViewAdapter2.items;
                                if (items != null) {
                                    Iterator it2 = list.iterator();
                                    while (it2.hasNext()) {
                                        ChannelInfo channelInfo2 = (ChannelInfo) it2.next();
                                        if (!items.contains(channelInfo2) && !((String) listViewAdapter2.host).contains(channelInfo2.getChannelId())) {
                                            items.add(channelInfo2);
                                        }
                                    }
                                    listViewAdapter2.notifyDataSetChanged();
                                }
                            }
                            // While a next-page token is present, another page is requested.
                            // Loading ends and the final views are chosen only once the token is
                            // empty.
                            if (!TextUtils.isEmpty((String) processor.extra)) {
                                fragment.loadSubscriptions();
                            } else {
                                fragment.progressBar.setVisibility(View.GONE);
                                // With nothing to show, the message depends on the exclusion
                                // string. Empty means no subscribed channels were found, and
                                // logout is offered. Non-empty asks the user to enable more
                                // channels and shows the see-all button. Both branches leave a
                                // detached fragment alone.
                                if (fragment.adapter.getItemCount() == 0) {
                                    if (TextUtils.isEmpty(((SharedPreferences) AppPreferences.getInstance().prefs).getString("key_list_un_check_youtube", ""))) {
                                        if (!fragment.isDetached()) {
                                            fragment.emptyMessage.setText(R.string.not_found_subscribed_channels);
                                            fragment.loginView.setVisibility(View.GONE);
                                            fragment.channelListView.setVisibility(View.GONE);
                                            fragment.emptyView.setVisibility(View.VISIBLE);
                                            fragment.seeAllButton.setVisibility(View.GONE);
                                            fragment.logoutButton.setVisibility(View.VISIBLE);
                                            fragment.errorLayout.setVisibility(View.GONE);
                                            fragment.toggleButton.setVisibility(View.GONE);
                                        }
                                    } else if (!fragment.isDetached()) {
                                        fragment.emptyMessage.setText(R.string.msg_enable_more_chanel);
                                        fragment.loginView.setVisibility(View.GONE);
                                        fragment.channelListView.setVisibility(View.GONE);
                                        fragment.emptyView.setVisibility(View.VISIBLE);
                                        fragment.seeAllButton.setVisibility(View.VISIBLE);
                                        fragment.logoutButton.setVisibility(View.GONE);
                                        fragment.toggleButton.setVisibility(View.GONE);
                                        fragment.errorLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    ChannelSubscriptionFragment.showChannelList(fragment);
                                }
                            }
                        } else {
                            // State 2 hides the progress bar and keeps any channels already shown;
                            // with none, it falls back to the error state.
                            fragment.progressBar.setVisibility(View.GONE);
                            ListViewAdapter listViewAdapter3 = fragment.adapter;
                            if (listViewAdapter3 != null && listViewAdapter3.getItemCount() > 0) {
                                ChannelSubscriptionFragment.showChannelList(fragment);
                            } else {
                                fragment.showErrorState();
                            }
                        }
                    } else {
                        // State 1 shows the quota error toast, then keeps the list if it has items
                        // and shows the error state otherwise.
                        fragment.progressBar.setVisibility(View.GONE);
                        Toast.makeText(fragment.getContext(), R.string.youtube_quota_error, Toast.LENGTH_LONG).show();
                        ListViewAdapter listViewAdapter4 = fragment.adapter;
                        if (listViewAdapter4 == null || listViewAdapter4.getItemCount() <= 0) {
                            fragment.showErrorState();
                        } else {
                            ChannelSubscriptionFragment.showChannelList(fragment);
                        }
                    }
                }
                return;
            default:
                // Every mode other than 0 marks reference DISPOSED and delivers Boolean.FALSE to
                // the target as a SingleObserver; in mode 1 this pairs with onComplete's TRUE.
                this.reference = DisposableHelper.DISPOSED;
                ((SingleObserver) this.target).onSuccess(Boolean.FALSE);
                return;
        }
    }
}

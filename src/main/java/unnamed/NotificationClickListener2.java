/*
 * Handles a tap on one home notification row. It marks an unread item read, redraws its row and
 * reports it to the server, then turns the item's type, params or url into one action. A
 * ScreenAction is sent as JSON to the host activity's view model, a UrlAction is tracked and
 * opened as a deep link, and a BrowserAction opens its url. Any other action makes the row's
 * visible action button receive the click instead.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;

import kotlin.text.StringsKt;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evvotec.englisheveryday.entities.home.HomeNotificationItem;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.widgets.home.NotificationHomeItemView;

import com.evvotec.englisheveryday.ApiFactory;

import app.request.NotificationTrackRequest;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationClickListener2 extends DebouncedClickListener {
    public final NotificationAdapter adapter;
    public final ContentViewHolder holder;
    public final HomeNotificationItem item;
    public final NotificationHomeItemView itemView;

    public NotificationClickListener2(NotificationAdapter notificationAdapter, ContentViewHolder contentViewHolder, HomeNotificationItem homeNotificationItem, NotificationHomeItemView notificationHomeItemView) {
        this.adapter = notificationAdapter;
        this.holder = contentViewHolder;
        this.item = homeNotificationItem;
        this.itemView = notificationHomeItemView;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // getBindingAdapterPosition gives -1 when the holder is no longer bound, so such taps, and
        // taps when the adapter has no payload callback, do nothing.
        int adapterPosition = this.holder.getBindingAdapterPosition();

        NotificationListCallback adapterCallback = (NotificationListCallback) this.adapter.payload;
        if (adapterCallback != null && adapterPosition != -1) {
            NotificationListFragment fragment = (NotificationListFragment) adapterCallback.fragment;
            HomeNotificationItem clickedItem = this.item;
            String trackedType = null;
            if (clickedItem.isUnread()) {
                clickedItem.markRead();

                // Only the tapped row is rebound, through the fragment's adapter2, after markRead.
                fragment.adapter2.notifyItemChanged(adapterPosition);

                String id = clickedItem.getId();
                // The tracking request is sent only for a non-blank id and a logged-in user.
                if (id != null && !StringsKt.isBlank(id) && UserSession.isLoggedIn()) {
                    new NotificationTrackRequest(ApiFactory.getApi(), id).fetchData();
                }
            }
            String notiType = clickedItem.getNotiType();
            Map<String, String> params = clickedItem.getParams();
            String url = clickedItem.getUrl();
            NotificationActions action = NotificationActions.defaultAction;
            Intrinsics.checkNotNullParameter(params, "params");

            // The type comes from notiType, falling back to the "open" parameter.
            String type;
            // Example: notiType "  lesson " resolves to "lesson". A notiType that is null or empty
            // after trimming falls back to the trimmed "open" param, and an empty result there
            // leaves type null.
            resolveType: {
                if (notiType != null) {
                    type = StringsKt.trim(notiType).toString();
                    if (type != null) {
                        if (type.length() <= 0) {
                            type = null;
                        }
                        if (type != null) {
                            break resolveType;
                        }
                    }
                }
                String open = params.get("open");
                if (open == null || (type = StringsKt.trim(open).toString()) == null || type.length() <= 0) {
                    type = null;
                }
            }
            if (type != null) {
                if (!StringsKt.startsWith(type, "https://", true) && !StringsKt.startsWith(type, "http://", true)) {
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    // The copy drops "noti_id" and then adds noti_type, replacing any noti_type
                    // already present; params {noti_id=7, open=quiz} with type "quiz" give
                    // {open=quiz, noti_type=quiz}.
                    for (Map.Entry entry : params.entrySet()) {
                        if (!Intrinsics.areEqual((String) entry.getKey(), "noti_id")) {
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    action = new ScreenAction(MapsKt.plus(linkedHashMap, new Pair("noti_type", type)));
                } else {
                    action = LearnEnglishHelpers.resolveDeepLink(type);
                }
            } else if (url != null) {
                String trimmedUrl = StringsKt.trim(url).toString();
                if (trimmedUrl != null) {
                    if (trimmedUrl.length() <= 0) {
                        trimmedUrl = null;
                    }
                    if (trimmedUrl != null && (StringsKt.startsWith(trimmedUrl, "https://", true) || StringsKt.startsWith(trimmedUrl, "http://", true))) {
                        action = LearnEnglishHelpers.resolveDeepLink(trimmedUrl);
                    }
                }
            }

            // getActivity can be null when the fragment is detached; the instanceof checks below
            // then fail and the tap ends without navigating.
            FragmentActivity activity = fragment.getActivity();
            if (action instanceof ScreenAction) {
                if (activity instanceof HostActivity) {
                    Map actionParams = ((ScreenAction) action).params;
                    ((HostActivity) activity).getViewModel().resolveNotificationRoute(new JSONObject(actionParams).toString());
                    return;
                }
                return;
            }
            if (action instanceof UrlAction) {
                if (activity instanceof HostActivity) {
                    Uri uri = Uri.parse(((UrlAction) action).url);
                    // A missing or blank noti_type query parameter is tracked as "unknown"; for a
                    // url ending in ?noti_type=quiz the event is "noti:quiz".
                    String queryParameter = uri.getQueryParameter("noti_type");
                    if (queryParameter != null) {
                        if (!StringsKt.isBlank(queryParameter)) {
                            trackedType = queryParameter;
                        }
                        if (trackedType == null) {
                            trackedType = "unknown";
                        }
                    } else {
                        trackedType = "unknown";
                    }
                    NotificationTracker.trackNotification("noti:" + trackedType);
                    ((HostActivity) activity).openScreenFromDeepLink(new DeepLinkParams(uri));
                    return;
                }
                return;
            }
            if (action instanceof BrowserAction) {
                Analytics4.openUrlFallback(fragment.getContext(), ((BrowserAction) action).url);
                return;
            }
            // Any other action falls back to clicking the row's action button, but only when its
            // container exists and is visible.
            View actionContainer = this.itemView.actionButtonContainer;
            if (actionContainer != null && actionContainer.getVisibility() == View.VISIBLE) {
                this.itemView.actionButtonView.callOnClick();
            }
        }
    }
}

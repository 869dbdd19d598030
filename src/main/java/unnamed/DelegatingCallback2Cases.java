/*
 * Callback bodies that pick their behavior by kind and cast target to the receiver each branch
 * expects. One maps a rendering-permission response to a task list for a ResultCallback, and one
 * closes a book screen's dialogs. Three serve a video-picking activity: storing the subscription
 * handle, filling the video card from a list response, and posting a fallback on error. The last
 * pair is a database task that marks a book as stored offline and saves it, then a completion step
 * that broadcasts the download and refreshes the book screen. Each cast fails if target is not of
 * the class its branch expects.
 */
package unnamed;

import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.RenderingTaskPermission;

/** Kinds 9 of {@link DelegatingCallback2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DelegatingCallback2Cases {
    // from DelegatingCallback2, public void onSuccess(...)
    public void onSuccess(Object data) {
        switch (kind) {
            case 9: {
                // A null permission, response or bucket list, or any Throwable from the getters or
                // the mapper, leaves list null; the callback is still invoked, so it must accept
                // null.
                RenderingTaskPermission permission = (RenderingTaskPermission) data;
                ArrayList list;
                if (permission != null) {
                    try {
                        RenderingTaskPermission.Response response = permission.getResponse();
                        if (response != null) {
                            List<Rendering.Phase.Event.TaskBucket> taskBucketsList = response.getTaskBucketsList();
                            if (taskBucketsList != null) {
                                list = RenderingMapper.toTaskList(taskBucketsList);
                            } else {
                                list = null;
                            }
                        } else {
                            list = null;
                        }
                    } catch (Throwable e) {
                        list = null;
                    }
                } else {
                    list = null;
                }
                ((ResultCallback) target).invoke(list);
                return;
            }
        }
    }

    // from DelegatingCallback2, public void onDialogResult(ResultDialog dialog, DialogAction type)
    public void onDialogResult(ResultDialog dialog, DialogAction type) {
        switch (kind) {
            case 18: {
                BookDetailFragment fragment = ((BookDetailFragment) target);

                // Both dialogs are dismissed regardless of which dialog reported or which action
                // was chosen.
                ViewUtils.dismissSafely(fragment.downloadDialog);
                ViewUtils.dismissSafely(fragment.progressDialog);
                return;
            }
        }
    }

    // from DelegatingCallback2, public void onSubscribe(SubscriptionHandle subscription)
    public void onSubscribe(SubscriptionHandle subscription) {
        switch (kind) {
            // Every kind takes this branch, so target must be a ChooseLevelVideoActivity whenever
            // this method is called.
            default:
                ((ChooseLevelVideoActivity) target).subscription = subscription;
                return;
        }
    }
    // from DelegatingCallback2, public void onError(Throwable err)
    public void onError(Throwable err) {
        switch (kind) {
            // Every kind lands here and the error is not inspected; FallbackTask(0) is queued on
            // the thumbnail view's message queue rather than run at once.
            default: {
                ((ChooseLevelVideoActivity) target).thumbnailView.post(new FallbackTask(0));
                return;
            }
        }
    }
    // from DelegatingCallback2, public void onSuccess(Object data)
    public void onSuccess(Object data) {
        switch (kind) {
            default: {
                VideoListResponse response = (VideoListResponse) data;
                ChooseLevelVideoActivity activity = (ChooseLevelVideoActivity) target;
                // A null response, null items or an empty list skips the copy but still refreshes
                // the views from whatever activity.video already holds and hides the HUD.
                if (response != null && response.getItems() != null && response.getItems().size() > 0) {
                    // Each item overwrites the same video fields, so with several items the last
                    // one's duration, title and thumbnail win; a missing part sets an empty string
                    // instead of keeping the old value.
                    for (VideoItem item : (List<VideoItem>) response.getItems()) {
                        if (item.getContentDetails() != null) {
                            activity.video.setDuration(TimeFormat.formatDuration(item.getContentDetails().getDuration()));
                        } else {
                            activity.video.setDuration("");
                        }
                        if (item.getSnippet() != null) {
                            activity.video.setTitle(item.getSnippet().getTitle());
                        } else {
                            activity.video.setTitle("");
                        }
                        // The thumbnail URL needs snippet, thumbnails and primary all present;
                        // continue skips the empty-string fallback below.
                        if (item.getSnippet() != null && item.getSnippet().getThumbnails() != null
                                && item.getSnippet().getThumbnails().getPrimary() != null) {
                            activity.video.setThumb(item.getSnippet().getThumbnails().getPrimary().getUrl());
                            continue;
                        }
                        activity.video.setThumb("");
                    }
                }
                Video video = activity.video;
                if (video != null) {
                    // A null or empty duration hides the label with visibility 8 (GONE) instead of
                    // showing blank text; 0 (VISIBLE) shows it.
                    if (!TextUtils.isEmpty(video.getDuration())) {
                        activity.durationView.setText(activity.video.getDuration());
                        activity.durationView.setVisibility(0);
                    } else {
                        activity.durationView.setVisibility(8);
                    }
                    activity.titleView.setText(activity.video.getTitle());
                    // Glide loads the thumbnail without animation and shows ic_no_image_rec while
                    // it loads.
                    RequestBuilder<Drawable> request = Glide.with(activity).load(activity.video.getThumb());
                    request.dontAnimate();
                    request.placeholder(R.drawable.ic_no_image_rec);
                    request.into(activity.thumbnailView);
                }
                // The HUD is hidden on this path whether or not the response had items and whether
                // or not video was null.
                ProgressHud.hide();
                return;
            }
        }
    }

    // from DelegatingCallback2, implements DatabaseTask (kind 19, built only by BookDownloadCallback)
    @Override
    public long execute(android.database.sqlite.SQLiteDatabase db) {
        BookDownloadCallback callback = (BookDownloadCallback) target;

        // The offline path is the offline books directory, a slash, the book id, a dot and the
        // extension of the remote URL; id 42 with extensionOf returning epub gives the directory
        // plus /42.epub.
        callback.owner.book.setBookOfflineUrl(FileUtils.offlineBooksDir() + "/" + callback.owner.book.getBookId() + "." + FileUtils.extensionOf(callback.owner.book.getUrl()));
        callback.owner.book.setOffline(Boolean.TRUE);

        // The book is changed in memory first so the saved record carries the new path and offline
        // flag; the method returns 0 in every case.
        new BookDao(db, 17).save(callback.owner.book);
        return 0L;
    }

    @Override
    public void onFinished(Long result) {
        // The event is posted before the fragment refreshes its state and buttons, then a toast
        // reports success using the application context.
        EventBus.getDefault().post(new BookDownloadedEvent());

        BookDetailFragment callback = ((BookDownloadCallback) target).owner;

        callback.refreshState();
        callback.updateButtons();

        Context context = App.context;
        ToastUtils.make(context, context.getString(R.string.msg_download_book_sc), 0).show();
    }
}

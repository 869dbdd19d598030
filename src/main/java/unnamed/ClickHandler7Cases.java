/*
 * Routes clicks by the kind number to the object held in target and casts it to the type that kind
 * expects. The branches select a radio row, forward touch messages, pop back stacks, cancel a
 * sheet on an outside touch, release a helper, dismiss dialogs, open a story, open a news item
 * through the feature gate, and pass clicks to search listeners. A kind paired with the wrong
 * target fails the cast with ClassCastException.
 */
package unnamed;

/** Kinds 1, 2, 3, 4, 7, 11, 21, 23, 27 of {@link ClickHandler7}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ClickHandler7Cases {
    // from ClickHandler7, public final void onClick(...)
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ((ActionTrigger) this.target).fire();
                return;
            case 2: {
                RadioItemViewHolder holder = (RadioItemViewHolder) this.target;
                RadioItemAdapter adapter = holder.adapter;
                int previousPosition = adapter.selectedPosition;
                // Updates the selection before notifying, so both rows rebind against the new
                // position. For example, going from row 1 to row 3 notifies row 1 (now cleared)
                // and then row 3 (now marked); tapping the selected row notifies it twice.
                adapter.selectedPosition = holder.getAdapterPosition();
                holder.adapter.notifyItemChanged(previousPosition);
                RadioItemAdapter currentAdapter = holder.adapter;
                currentAdapter.notifyItemChanged(currentAdapter.selectedPosition);
                return;
            }
            case 3: {
                TouchMessageHolder messageHolder = (TouchMessageHolder) this.target;
                Message message = null;
                // Picks the stored message that matches the tapped view and sends a copy made by
                // Message.obtain, so the stored original can be sent again on the next tap. A tap
                // on none of the three views sends no copy.
                if (view == messageHolder.firstView && (message = messageHolder.firstMessage) != null) {
                    message = Message.obtain(message);
                } else if (view == messageHolder.secondView && (message = messageHolder.secondMessage) != null) {
                    message = Message.obtain(message);
                } else if (view == messageHolder.thirdView && (message = messageHolder.thirdMessage) != null) {
                    message = Message.obtain(message);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Message 1 with the holder's payload is sent to the handler on every tap, whether
                // or not a view message was sent.
                messageHolder.handler.obtainMessage(1, messageHolder.payload).sendToTarget();
                return;
            }
            case 4:
                ((BackFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 7:
                ((StoryListHolder) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 11: {
                CancelableSheetDialog sheetDialog = (CancelableSheetDialog) this.target;
                // Only a cancelable sheet that is showing reacts to the tap.
                if (sheetDialog.cancelable && sheetDialog.isShowing()) {
                    // The theme attribute is read once and cached; it defaults to true when the
                    // theme does not set it, and the TypedArray is recycled at once.
                    if (!sheetDialog.windowFlagsRead) {
                        TypedArray obtainStyledAttributes = sheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        sheetDialog.closeOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        sheetDialog.windowFlagsRead = true;
                    }
                    if (sheetDialog.closeOnTouchOutside) {
                        sheetDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            }
            case 21: {
                ReleasableHelper helper = ((ItemHolder) this.target).helper;
                // A null helper makes the tap do nothing.
                if (helper != null) {
                    helper.release();
                    return;
                }
                return;
            }
            case 23:
                ((KolVideoDialog) this.target).dismissAllowingStateLoss();
                return;
            case 27:
                ((BaseDialog) this.target).dismiss();
                return;
        }
    }

    // from ClickHandler7, public final void onClick(...)
    public final void onClick(View view) {
        switch (kind) {
            case 18: {
                ChemStoryItemView chemStoryItemView = (ChemStoryItemView) this.target;
                ChemStory chemStory = (ChemStory) chemStoryItemView.story;
                // Nothing happens unless both the story and its fragment are set.
                if (chemStory != null) {
                    HomeTourListFragment fragment = chemStoryItemView.fragment;
                    if (fragment != null) {
                        // A story with an empty video URL opens as reading through the "readStory"
                        // access check. Otherwise the open is logged and the short video opens,
                        // with "shorts_list" as the source.
                        if (chemStory.getVideoUrl().isEmpty()) {
                            Context context = fragment.getContext();
                            String id = chemStory.getId();
                            // The flag is true in every list mode except 2 and is passed to the
                            // invoker that opens the story.
                            boolean notMode2 = fragment.listMode != 2;
                            ContextWrapper wrapper = (ContextWrapper) context;
                            // The context is cast to ContextWrapper and checked for null, so a
                            // detached fragment, whose context is null, throws here.
                            Intrinsics.checkNotNull(wrapper, "context");
                            Intrinsics.checkNotNull(id, "id");
                            ReaderViewFactory.openWithAccessCheck(wrapper, "readStory", id, new DelegatedInvoker(wrapper, id, notMode2, 0));
                        } else {
                            AnalyticsTracker3.trackShortOpen(chemStory.getId(), chemStory.getTitle(), "shorts_list");
                            Context context = fragment.getContext();
                            String id = chemStory.getId();
                            ReaderViewFactory.openShortVideo((ContextWrapper) context, id, "shorts_list");
                        }
                    }
                }
                return;
            }
        }
    }

    // from ClickHandler7, public final void onClick(...)
    public final void onClick(View view) {
        switch (kind) {
            case 16: {
                NotDifficultClickListener listener = ((ChatQuestionViewHolder) this.target).izNotDifflcultClick;
                if (listener != null) {
                    // The listener is called with a null view, so it must not rely on the view
                    // argument; a null listener makes the tap do nothing.
                    listener.onClick(null);
                }
                return;
            }
        }
    }
    // from ClickHandler7, public final void onClick(...): kind 28 and higher, the search buttons of the other short-dictionary sheet (ShortDictBottomSheetFragment, left out); no construction passes them
    public final void onClick(View view) {
        switch (kind) {
            case 28:
                ((SearchButtonListener) this.target).onClick(view);
                ActivityUtils.dictDialog.dismiss();
                return;
            default:
                ((SearchButtonListener) this.target).onClick(view);
                ActivityUtils.dictDialog.dismiss();
                return;
        }
    }
    // from ClickHandler7, public final void onClick(...): kind 12, BriefNewsView's "readNews" gate, which the view now
    // takes from its own NewsClickListener (same gate, same blocked/allowed paths)
    public final void onClick(View view) {
        switch (kind) {
            case 12: {
                BriefNewsView briefNewsView = (BriefNewsView) this.target;
                // The news id goes to the "readNews" feature gate, which calls back
                // ReadNewsCallback kind 0 or kind 1 on this listener.
                AppServices.getInstance().onFeatureClick("readNews", briefNewsView.news.getNewId(), new ReadNewsCallback(this, 0), new ReadNewsCallback(this, 1));
                return;
            }
        }
    }

    // from ClickHandler7, public final void onClick(...): kind 15 is built only by MultiViewTypeAdapterCases (moved out)
    public final void onClick(View view) {
        switch (kind) {
            case 15: {
                // Like kind 16 but for the word row's listener: it is called with a null view, and
                // a null listener makes the tap do nothing.
                NotDifficultClickListener listener = ((WordItemViewHolder) this.target).izNotDifflcultClick;
                if (listener != null) {
                    listener.onClick(null);
                }
                return;
            }
        }
    }
}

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
                // The old position is saved before it is overwritten, so both the previously
                // selected row and the new one are redrawn. If getAdapterPosition returns -1 (no
                // position), selectedPosition becomes -1.
                int previousPosition = adapter.selectedPosition;
                adapter.selectedPosition = holder.getAdapterPosition();
                holder.adapter.notifyItemChanged(previousPosition);
                RadioItemAdapter currentAdapter = holder.adapter;
                currentAdapter.notifyItemChanged(currentAdapter.selectedPosition);
                return;
            }
            case 3: {
                TouchMessageHolder messageHolder = (TouchMessageHolder) this.target;
                // Message.obtain copies the stored template, because a sent Message is recycled
                // and the template must survive for the next click. Only the first view that
                // matches and has a template sends one.
                Message message = null;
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
                // Whichever view was clicked, message 1 carrying the payload is always sent
                // afterwards.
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
                if (sheetDialog.cancelable && sheetDialog.isShowing()) {
                    // windowCloseOnTouchOutside is read from the theme on the first click only and
                    // then cached, defaulting to true when unset. Only a cancelable, showing
                    // dialog is cancelled, and only when that flag is true.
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
}

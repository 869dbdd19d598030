/*
 * Reacts to a watched view's bounds changing, with each branch casting target to the object its
 * kind expects. One kind keeps a popup anchored near the top-right of a player's controls, and
 * another switches a controls controller into or out of minimal mode when its center, side and
 * bottom views stop fitting. Others center a waveform over a mic, size a list's bottom padding,
 * re-lay a carousel, set a page web view's seekbar range or forward the call to an ad SDK view.
 * Several branches compare new and old bounds to skip work when nothing relevant changed.
 * Follow-up layout work goes through view.post, so it runs after the current layout pass.
 */
package unnamed;

import com.folioreader.ui.view.VerticalSeekbar;

/** Kinds 2, 3, 5, 6, 7 of {@link LayoutChangeListener}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class LayoutChangeListenerCases {
    // from LayoutChangeListener, public final void onLayoutChange(...)
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 2: {
                PlayerControlsView controlsView = (PlayerControlsView) this.target;
                int popupMargin = controlsView.popupMargin;
                PopupWindow popupWindow = controlsView.popupWindow;
                // Nothing happens unless the width or height changed and the popup is showing. A
                // move with an unchanged size is ignored.
                if ((right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) || !popupWindow.isShowing()) {
                    return;
                }
                // resizePopup runs before the offsets are computed, so they use the popup's size
                // after resizing.
                controlsView.resizePopup();
                // Offsets are relative to the anchor view, and -1 for both sizes keeps the popup's
                // current size. For example, with a host 1080 wide, a popup 400 wide and 300 high,
                // and a margin of 16: x = 1080 - 400 - 16 = 664, and y = -316, lifting the popup
                // above the anchor's bottom.
                popupWindow.update(view, controlsView.getWidth() - popupWindow.getWidth() - popupMargin, -popupWindow.getHeight() - popupMargin, -1, -1);
                return;
            }
            case 3: {
                final ControlsVisibilityController controller = (ControlsVisibilityController) this.target;
                final View host = (PlayerControlsView) controller.controlsHost;
                // The space for controls is the host's size minus its own padding.
                final int availableWidth = host.getWidth() - host.getPaddingLeft() - host.getPaddingRight();
                final int availableHeight = host.getHeight() - host.getPaddingBottom() - host.getPaddingTop();
                final View center = controller.centerView;
                final int centerWidth = ControlsVisibilityController.getWidthWithMargins(center);
                int centerHorizontalPadding;
                if (center != null) {
                    centerHorizontalPadding = center.getPaddingLeft() + center.getPaddingRight();
                }
                else {
                    centerHorizontalPadding = 0;
                }
                // The center's own padding is subtracted, so only its content width counts. A null
                // center adds no padding.
                final int centerContentWidth = centerWidth - centerHorizontalPadding;
                int centerHeight;
                if (center == null) {
                    centerHeight = 0;
                }
                else {
                    // The center's height includes its top and bottom margins, but only when its
                    // layout params carry margins.
                    centerHeight = center.getHeight();
                    final ViewGroup.LayoutParams layoutParams = center.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
                        centerHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                int centerVerticalPadding;
                if (center != null) {
                    centerVerticalPadding = center.getPaddingTop() + center.getPaddingBottom();
                }
                else {
                    centerVerticalPadding = 0;
                }
                final int centerContentHeight = centerHeight - centerVerticalPadding;
                final int startWidth = ControlsVisibilityController.getWidthWithMargins(controller.startView);
                // The row needs the wider of the center's content and the start and end views
                // placed side by side.
                final int minimumWidth = Math.max(centerContentWidth, ControlsVisibilityController.getWidthWithMargins(controller.endView) + startWidth);
                final View bottomView = controller.bottomView;
                int bottomHeight;
                if (bottomView == null) {
                    bottomHeight = 0;
                }
                else {
                    bottomHeight = bottomView.getHeight();
                    final ViewGroup.LayoutParams layoutParams2 = bottomView.getLayoutParams();
                    if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                        final ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams)layoutParams2;
                        bottomHeight += marginLayoutParams2.topMargin + marginLayoutParams2.bottomMargin;
                    }
                }
                // Both tests are strict, so an exact fit counts as not fitting. For example, with
                // 600×400 available, center content 200×120, start 100, end 150 and bottom 80: the
                // minimum width is max(200, 250) = 250 and the height needed is more than 80 × 2 +
                // 120 = 280, so the controls fit.
                final boolean fits = availableWidth > minimumWidth && availableHeight > bottomHeight * 2 + centerContentHeight;
                // minimalMode changes, and runnable 1 is posted, only when the fit result flips.
                // Repeated layouts with the same result post nothing.
                if (controller.minimalMode != !fits) {
                    controller.minimalMode = !fits;
                    view.post(new ControlsLayoutRunnable(controller, 1));
                }
                // In full mode, a width change also posts runnable 2, even if the fit result
                // stayed the same.
                if (!controller.minimalMode && right - left != oldRight - oldLeft) {
                    view.post(new ControlsLayoutRunnable(controller, 2));
                    return;
                }
                return;
            }
            case 5: {
                final PlaybackView playbackView = (PlaybackView)this.target;
                final int popupMargin = playbackView.popupMargin;
                final PopupWindow popupWindow = playbackView.popupWindow;
                // Same rule as kind 2, written the other way round: resize and reposition only
                // when the size changed and the popup is showing.
                if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && popupWindow.isShowing()) {
                    playbackView.resizePopup();
                    popupWindow.update(view, playbackView.getWidth() - popupWindow.getWidth() - popupMargin, -popupWindow.getHeight() - popupMargin, -1, -1);
                }
                return;
            }
            case 6: {
                // Same measurement as kind 3, for a PlaybackView host, using
                // getWidthIncludingMargins and PlaybackLayoutRunnable.
                final ControlsVisibilityController controller2 = (ControlsVisibilityController)this.target;
                final View playbackHost = (PlaybackView)controller2.controlsHost;
                final int availableWidth2 = playbackHost.getWidth() - playbackHost.getPaddingLeft() - playbackHost.getPaddingRight();
                final int availableHeight2 = playbackHost.getHeight() - playbackHost.getPaddingBottom() - playbackHost.getPaddingTop();
                final View center2 = controller2.centerView;
                final int centerWidth2 = ControlsVisibilityController.getWidthIncludingMargins(center2);
                int centerHorizontalPadding2;
                if (center2 != null) {
                    centerHorizontalPadding2 = center2.getPaddingLeft() + center2.getPaddingRight();
                }
                else {
                    centerHorizontalPadding2 = 0;
                }
                final int centerContentWidth2 = centerWidth2 - centerHorizontalPadding2;
                int centerHeight2;
                if (center2 == null) {
                    centerHeight2 = 0;
                }
                else {
                    centerHeight2 = center2.getHeight();
                    final ViewGroup.LayoutParams layoutParams3 = center2.getLayoutParams();
                    if (layoutParams3 instanceof ViewGroup.MarginLayoutParams) {
                        final ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams)layoutParams3;
                        centerHeight2 += marginLayoutParams3.topMargin + marginLayoutParams3.bottomMargin;
                    }
                }
                int centerVerticalPadding2;
                if (center2 != null) {
                    centerVerticalPadding2 = center2.getPaddingTop() + center2.getPaddingBottom();
                }
                else {
                    centerVerticalPadding2 = 0;
                }
                final int centerContentHeight2 = centerHeight2 - centerVerticalPadding2;
                final int startWidth2 = ControlsVisibilityController.getWidthIncludingMargins(controller2.startView);
                final int minimumWidth2 = Math.max(centerContentWidth2, ControlsVisibilityController.getWidthIncludingMargins(controller2.endView) + startWidth2);
                final View bottomView2 = controller2.bottomView;
                int bottomHeight2;
                if (bottomView2 == null) {
                    bottomHeight2 = 0;
                }
                else {
                    bottomHeight2 = bottomView2.getHeight();
                    final ViewGroup.LayoutParams layoutParams4 = bottomView2.getLayoutParams();
                    if (layoutParams4 instanceof ViewGroup.MarginLayoutParams) {
                        final ViewGroup.MarginLayoutParams marginLayoutParams4 = (ViewGroup.MarginLayoutParams)layoutParams4;
                        bottomHeight2 += marginLayoutParams4.topMargin + marginLayoutParams4.bottomMargin;
                    }
                }
                // Strict comparisons, as in kind 3: equality means minimal mode.
                final boolean fits2 = availableWidth2 > minimumWidth2 && availableHeight2 > bottomHeight2 * 2 + centerContentHeight2;
                if (controller2.minimalMode != !fits2) {
                    controller2.minimalMode = !fits2;
                    view.post(new PlaybackLayoutRunnable(controller2, 1));
                }
                if (!controller2.minimalMode && right - left != oldRight - oldLeft) {
                    view.post(new PlaybackLayoutRunnable(controller2, 2));
                    return;
                }
                return;
            }
            case 7: {
                final PronunciationSheet pronunciationSheet = (PronunciationSheet)this.target;
                // The translation is the mic container's center x minus half of the changed view's
                // width. For example, with the mic at left 100 and width 80 (center 140) and a
                // view 200 wide, the translation is 40.
                pronunciationSheet.waveView.setTranslationX(pronunciationSheet.micContainer.getLeft() + pronunciationSheet.micContainer.getWidth() / 2.0f - view.getWidth() / 2.0f);
                return;
            }
        }
    }

    // from LayoutChangeListener, public final void onLayoutChange(...)
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 4: {
                final BottomPaddingHelper paddingHelper = (BottomPaddingHelper)this.target;
                // Only a height change is acted on, and nothing is done while the list has not
                // been laid out (height 0).
                if (bottom - top != oldBottom - oldTop) {
                    final View recyclerView = (RecyclerView)paddingHelper.recyclerView;
                    if (recyclerView.getHeight() != 0) {
                        // The padding is the larger of 12 dp in pixels and the list's height minus
                        // bottomOffset. For example, with density 3, height 1500 and offset 1400,
                        // the padding is max(36, 100) = 100.
                        final int maxPadding = Math.max((int)(12 * paddingHelper.density), recyclerView.getHeight() - paddingHelper.bottomOffset);
                        // The padding is set only when it differs, since setPadding requests
                        // another layout and this listener would run again.
                        if (recyclerView.getPaddingBottom() != maxPadding) {
                            recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), maxPadding);
                        }
                    }
                }
                return;
            }
        }
    }
    // from LayoutChangeListener, public final void onLayoutChange(...): kinds 0 and 1 as they stood (a carousel layout manager's
    // and a reading page's); the only construction of either kind is the word-game video screen's, which now has its own bodies
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0: {
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // Any change of bounds, including a pure move, posts SwitchRunnable of kind 18 for
                // the carousel.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new SwitchRunnable(carouselLayoutManager, 18));
                    return;
                }
                return;
            }
            case 1: {
                PageWebViewHolder holder = (PageWebViewHolder) this.target;
                WebView webView = holder.webView;
                Intrinsics.checkNotNull(webView);
                float contentHeight = webView.getContentHeight();
                WebView scaledWebView = holder.webView;
                Intrinsics.checkNotNull(scaledWebView);
                // The seekbar maximum is the scaled content height minus the view's measured
                // height. For example, content 2000 at scale 1.5 gives 3000, and with a measured
                // height of 800 the maximum is 2200. When the scaled content is shorter than the
                // view, the result is negative.
                int scaledHeight = (int) Math.floor(scaledWebView.getScale() * contentHeight);
                View measuredView = holder.webView;
                Intrinsics.checkNotNull(measuredView);
                int measuredHeight = measuredView.getMeasuredHeight();
                VerticalSeekbar seekbar = holder.seekbar;
                Intrinsics.checkNotNull(seekbar);
                seekbar.setMaximum(scaledHeight - measuredHeight);
                return;
            }
        }
    }

    // from LayoutChangeListener, public final void onLayoutChange(...): its default branch, an ad SDK's player view; no
    // construction in the tree passes a kind other than 0, 1, 4, 8 and 9
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            // Every argument is forwarded unchanged to the target.
            default:
                ((com.fyber.inneractive.sdk.player.ui.u)this.target).a(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}

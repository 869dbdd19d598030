package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.test

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * BottomSheetBehavior chỉ kéo được từ phần tay cầm, không chặn cuộn/chọn nội dung bên trong sheet.
 *
 * Cách làm: ở `ACTION_DOWN` chỉ đặt `handleTouched` true nếu chạm trực tiếp trên view tay cầm
 * ([handleViewId]). Mọi `MotionEvent` sau đó của cùng cử chỉ chỉ được chuyển cho logic kéo của
 * `BottomSheetBehavior` gốc khi `handleTouched` true; không thì trả false để nội dung bên trong
 * tự cuộn như thường. Nested scroll không bao giờ kéo sheet.
 */
class IeltsHandleOnlySheetBehavior<V : View>(
    context: Context,
    attrs: AttributeSet?,
) : BottomSheetBehavior<V>(context, attrs) {

    /** id của view tay cầm; 0 = chưa gán, khi đó sheet không kéo được. */
    var handleViewId: Int = 0
    private var handleTouched = false

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // The handle check runs only on DOWN, so the whole gesture keeps that result until the
        // next DOWN.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            val handle = if (handleViewId != 0) child.findViewById<View>(handleViewId) else null
            handleTouched = handle != null && parent.isPointInChildBounds(handle, event.x.toInt(), event.y.toInt())
        }
        // Returning false leaves the event to the sheet's children, so content scrolls and selects
        // as usual.
        if (!handleTouched) return false
        return super.onInterceptTouchEvent(parent, child, event)
    }

    /**
     * Always false, so nested scrolling inside the sheet never moves it.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean = false

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // Same gate as the intercept, so only a gesture that began on the handle can drag the
        // sheet.
        if (!handleTouched) return false
        return super.onTouchEvent(parent, child, event)
    }
}

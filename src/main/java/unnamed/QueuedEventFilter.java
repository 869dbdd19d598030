package unnamed;

import kotlin.collections.CollectionsKt;
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.PriorityWindow;
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.ScheduleSlot;
import com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.QueuedEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class QueuedEventFilter implements Function1 {
	public final int mode;
	public final List windows;

	public QueuedEventFilter(List list, int mode) {
		this.mode = mode;
		this.windows = list;
	}

	@Override // unnamed.Function1
	public final Object invoke(Object obj) {
		// Mode 0 collects the keys of the queued events held in windows and appends a clear action
		// for those keys to the batch. Any other mode treats windows as priority windows and tests
		// a ScheduleSlot.
		switch(mode) {
			// Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to QueuedEventFilterCases.
			default: {
				// True when the slot's fire time lies outside every window
				ScheduleSlot scheduleSlot = (ScheduleSlot) obj;
				Intrinsics.checkNotNullParameter(scheduleSlot, "s");
				List windowList = this.windows;
				// An empty window list counts as outside, so the slot passes.
				boolean z = windowList == null || windowList.isEmpty();
				if(z) {
					return true;
				} else {
					Iterator it = windowList.iterator();
					while(it.hasNext()) {
						PriorityWindow priorityWindow = (PriorityWindow) it.next();
						// Both window bounds are inclusive.
						if(scheduleSlot.getFireAt() >= priorityWindow.getFrom() && scheduleSlot.getFireAt() <= priorityWindow.getTo()) {
							return false;
						}
					}

					return true;
				}
			}
		}
	}
}

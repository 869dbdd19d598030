/*
 * A Picker that returns PickResult.EMPTY in every mode. The mode changes only toString: mode 0
 * renders the simple class name through WorkRequestBuilder, and every other mode returns the fixed
 * label.
 */
package unnamed;

public final class BufferPickerStrategy extends Picker {
	public final int mode;

	public BufferPickerStrategy(int mode) {
		this.mode = mode;
	}

	@Override
	public final PickResult getPlacement(PendingStreamArgs args) {
		switch (mode) {
			default:
				return PickResult.EMPTY;
			case 0:
				return PickResult.EMPTY;
		}
	}

	@Override
	public final String toString() {
		switch (mode) {
			default:
				return "BUFFER_PICKER";
			case 0:
				return new WorkRequestBuilder(this.getClass().getSimpleName()).toString();
		}
	}
}

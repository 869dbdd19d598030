/*
 * Holds one ArrayDeque, created with initial capacity 0 for arity 1 and with the default capacity
 * otherwise.
 */
package unnamed;

import java.util.ArrayDeque;

public final class DequeHolder {
	public final ArrayDeque deque;

	public DequeHolder(int arity) {
		switch (arity) {
			case 1 -> {
				char[] chars = CharTable.chars;
				this.deque = new ArrayDeque<>(0);
			}
			default -> this.deque = new ArrayDeque<>();
		}
	}
}

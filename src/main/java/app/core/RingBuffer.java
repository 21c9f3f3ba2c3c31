/*
 * Append-only sequence stored as a chain of fixed-size arrays. Each array has capacity element
 * slots plus one final slot that links to the next array. add fills the tail array and chains a
 * new one when it is full. The traversal methods walk from head, stop early when a callback
 * reports a match, and treat a null slot as the end of the data.
 */
package app.core;

public class RingBuffer {

	final int capacity;

	/**
	 * Each array holds capacity elements, and its slot at index capacity links to the next array.
	 */
	final Object[] head;

	Object[] tail;

	/**
	 * offset is the next free slot in tail.
	 */
	int offset;

	public RingBuffer(int capacity) {
		this.capacity = capacity;
		tail = head = new Object[capacity + 1];
	}

	public <U> boolean accept(Subscriber2 subscriber) {

		Object[] h = head;
		int c = capacity;

		// A null breaks the inner loop and then the link is followed, so the partially filled last
		// array ends the walk, because its link slot is still null.
		while (h != null) {
			for (int i = 0; i < c; i++) {
				Object t = h[i];
				if (t == null) {
					break;
				}

				if (MatchUtils.acceptFull(t, subscriber)) {
					return true;
				}
			}
			h = (Object[]) h[c];
		}

		return false;
	}

	public void add(Object t) {
		int n = capacity;
		int i = offset;

		// With capacity 2, after adding a and b the third add chains a new array from head[2],
		// stores c at index 0 and sets offset to 1.
		if (i == n) {
			Object[] g = new Object[n + 1];
			tail[i] = g;
			tail = g;
			i = 0;
		}
		tail[i] = t;
		offset = i + 1;
	}

	public void forEachWhile(ElementPredicate listener1) {
		Object[] h = head;
		int c = capacity;

		while (h != null) {
			for (int i = 0; i < c; i++) {
				Object t = h[i];
				if (t == null) {
					break;
				}

				if (listener1.test(t)) {
					return;
				}
			}
			h = (Object[]) h[c];
		}
	}

	public void setFirst(Object t) {
		// setFirst overwrites slot 0 without moving offset, so on an empty buffer the next add
		// replaces this value.
		head[0] = t;
	}

	public <U> boolean accept(Acceptor acceptor) {
		Object[] h = head;
		int c = capacity;

		while (h != null) {
			for (int i = 0; i < c; i++) {
				Object t = h[i];
				if (t == null) {
					break;
				}

				if (MatchUtils.acceptFull(t, acceptor)) {
					return true;
				}
			}
			h = (Object[]) h[c];
		}

		return false;
	}

	public <S> void forEachWhile(S state, BiPredicate bipred) {

		Object[] h = head;
		int c = capacity;

		while (h != null) {
			for (int i = 0; i < c; i++) {
				Object t = h[i];
				// Here a null element ends the whole traversal immediately, just as a true result
				// from the predicate does.
				if (t == null || bipred.test(state, t)) {
					return;
				}
			}
			h = (Object[]) h[c];
		}
	}

	public interface ElementPredicate extends Predicate2 {
		@Override
		boolean test(Object t);
	}
}

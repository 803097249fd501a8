/*
 * Stores a growable bit list as a chain of 64-bit words. Each node holds bits 0–63 of its range
 * and passes higher indices on to next, with 64 subtracted. Besides set, clear and get, it can
 * insert or remove a bit and shift every later bit across node boundaries, and it can count the
 * set bits below an index. Reading or removing past the end grows the chain with empty nodes.
 */
package unnamed;

public final class ChunkedBitSet {
	public ChunkedBitSet next;
	public long bits = 0L;

	public final void ensureNext() {
		if (this.next == null) {
			this.next = new ChunkedBitSet();
		}

	}

	public final int countBitsBefore(int index) {
		ChunkedBitSet nextSet = this.next;
		int count;
		long value;
		if (nextSet == null) {
			value = this.bits;
			if (index >= 64) {
				count = Long.bitCount(value);
			} else {
				// Keeps only the bits below index; e.g. index 3 and bits 0b1101 give 0b101, a
				// count of 2.
				long masked = ((1L << index) - 1L) & value;
				count = Long.bitCount(masked);
			}
		} else if (index < 64) {
			value = this.bits;
			long masked = ((1L << index) - 1L) & value;
			count = Long.bitCount(masked);
		} else {
			// Past this node, all of its set bits count, plus the count from the rest of the
			// chain.
			int nextCount = nextSet.countBitsBefore(index - 64);
			value = this.bits;
			count = Long.bitCount(value);
			count += nextCount;
		}

		return count;
	}

	public final void setBit(int index) {
		if (index >= 64) {
			this.ensureNext();
			next.setBit(index - 64);
		} else {
			long value = this.bits;
			this.bits = (1L << index) | value;
		}

	}

	public final void clearBit(int index) {
		if (index >= 64) {
			ChunkedBitSet nextSet = this.next;
			if (nextSet != null) {
				nextSet.clearBit(index - 64);
			}

		} else {
			long value = this.bits;
			long mask = 1L << index;
			this.bits = value & (mask ^ -1L);
		}
	}

	public final boolean getBit(int index) {
		if (index >= 64) {
			this.ensureNext();
			return this.next.getBit(index - 64);
		} else {
			long mask = 1L << index;
			long value = this.bits;
			boolean isSet;
			if ((mask & value) != 0L) {
				isSet = true;
			} else {
				isSet = false;
			}

			return isSet;
		}
	}

	public final void insertBit(int index, boolean value) {
		if (index >= 64) {
			this.ensureNext();
			this.next.insertBit(index - 64, value);
		} else {
			long current = this.bits;
			long highBit = Long.MIN_VALUE;
			// The top bit drops out of this word during the shift, so it is saved as the carry
			// into the next node.
			long topBit = current & highBit;
			boolean carry;
			if (topBit != 0L) {
				carry = true;
			} else {
				carry = false;
			}

			long mask = (1L << index) - 1L;
			long before = current & mask;
			current &= mask ^ -1L;
			// Bits below index stay in place and bits at and above it move up one, freeing index;
			// e.g. bits 0b101, inserting at 1, give 0b1001 before bit 1 is written.
			this.bits = current << 1 | before;
			if (value) {
				this.setBit(index);
			} else {
				this.clearBit(index);
			}

			// The carry enters bit 0 of next; a clear carry with no next node needs no new node.
			if (!carry) {
				ChunkedBitSet nextSet = this.next;
				if (nextSet == null) {
					return;
				}
			}

			this.ensureNext();
			this.next.insertBit(0, carry);
		}
	}

	public final boolean removeBit(int index) {
		if (index >= 64) {
			this.ensureNext();
			return this.next.removeBit(index - 64);
		} else {
			long mask = 1L << index;
			long current = this.bits;
			boolean removed;
			if ((mask & current) != 0L) {
				removed = true;
			} else {
				removed = false;
			}

			current &= mask ^ -1L;
			long before = mask - 1L;
			// The removed bit is cleared first, so the rotation wraps a zero into bit 63. Next's
			// bit 0 then fills bit 63 and the rest of the chain shifts down. E.g. bits 0b1011,
			// removing bit 1, give 0b101.
			current = current & before | Long.rotateRight(current & (before ^ -1L), 1);
			this.bits = current;
			ChunkedBitSet nextSet = this.next;
			if (nextSet != null) {
				if (nextSet.getBit(0)) {
					this.setBit(63);
				}

				this.next.removeBit(0);
			}

			return removed;
		}
	}

	public final void clearAll() {
		this.bits = 0L;
		ChunkedBitSet nextSet = this.next;
		if (nextSet != null) {
			nextSet.clearAll();
		}

	}

	@Override
	public final String toString() {
		String result;
		if (this.next == null) {
			// Prints later nodes first, separated by xx, so the highest bits appear leftmost.
			result = Long.toBinaryString(this.bits);
		} else {
			StringBuilder builder = new StringBuilder();
			result = builder.append(this.next.toString()).append("xx").append(Long.toBinaryString(this.bits)).toString();
		}

		return result;
	}

	public ChunkedBitSet() {
	}
}

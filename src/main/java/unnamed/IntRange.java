/*
 * An integer progression from first to last by a non-zero step that can be iterated with Kotlin's
 * progression iterator. The constructor rejects a step of 0 or Integer.MIN_VALUE. It then pulls
 * the end back to the last value actually reached from start, so a non-empty range ends exactly on
 * a step. All empty ranges compare equal and share one hash.
 */
package unnamed;

import java.util.Iterator;

import kotlin.ranges.IntProgressionIterator;

public final class IntRange implements Iterable, MappedMarker {
    /**
     * Start 1, end 0 and step 1 make first greater than last, which gives an empty range.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public final int first;
    public final int last;
    public final int step;

    public IntRange(int start, int end, int step) {
        if (step == 0) {
            Failures.illegalArgument("Step must be non-zero.");
            throw null;
        }
        // Negating MIN_VALUE overflows back to MIN_VALUE, and the negative-step branch below
        // relies on -step being positive.
        if (step == Integer.MIN_VALUE) {
            Failures.illegalArgument("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
            throw null;
        }

        this.first = start;

        // Move the end onto the last value reachable from start with this step
        if (step > 0) {
            if (start < end) {
                int endRem = end % step;
                int endMod = endRem < 0 ? endRem + step : endRem;
                int startRem = start % step;
                // Remainders are shifted into 0..step-1 because Java's % keeps the sign of the
                // dividend. For start 0, end 10, step 3: 10 mod 3 is 1 and 0 mod 3 is 0, so diff
                // is 1 and last becomes 9 (0, 3, 6, 9).
                int diff = (endMod - (startRem < 0 ? startRem + step : startRem)) % step;
                end -= diff < 0 ? diff + step : diff;
            }
        } else {
            if (step >= 0) {
                Failures.illegalArgument("Step is zero.");
                throw null;
            }
            if (start > end) {
                int negStep = -step;
                int startRem = start % negStep;
                int startMod = startRem < 0 ? startRem + negStep : startRem;
                int endRem = end % negStep;
                // For start 10, end 0, step -3: negStep is 3, 10 mod 3 is 1 and 0 mod 3 is 0, so
                // diff is 1 and last becomes 1 (10, 7, 4, 1).
                int diff = (startMod - (endRem < 0 ? endRem + negStep : endRem)) % negStep;
                end += diff < 0 ? diff + negStep : diff;
            }
        }

        this.last = end;
        this.step = step;
    }

    @Override
    public Iterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }

    public boolean isEmpty() {
        // A positive step is empty when first passes last, and a negative step is empty when first
        // is below last.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds and step. Otherwise first, last and
            // step must all match.
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                IntRange that = (IntRange) other;
                if (first != that.first || last != that.last || step != that.step) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            // Every empty range gets the same hash, which keeps hashCode consistent with equals.
            return -1;
        }
        return first * 31 + last;
    }
}

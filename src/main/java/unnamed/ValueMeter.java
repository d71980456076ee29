/*
 * Tracks a maximum plus a signed offset; subtract clamps the offset at -max, so total is then at
 * least 0 when max is non-negative.
 */
package unnamed;

public final class ValueMeter {

    public ValueMeter(int v) {
        value = v;
    }

    public final void add(int v) {
        offset += v;
    }

    public final void subtract(int v) {
        add(-v);
        if (offset < -max)
            offset = -max;
    }

    public final int total() {
        return max + offset;
    }

    public int value;
    public int max;
    public int offset;

}

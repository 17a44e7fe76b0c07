package unnamed;

public final class VerticalBias {

  public final float bias;

  public VerticalBias(float bias) {
    this.bias = bias;
  }

  /**
   * Scales half the span by (1 + bias). For size 0 and space 100: bias -1 gives 0, bias 0 gives 50,
   * bias 1 gives 100.
   */
  public final int biasedCenter(int size, int space) {
    return Math.round((1 + bias) * ((space - size) / 2f));
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof VerticalBias)) return false;
    VerticalBias that = (VerticalBias) other;
    // Float.compare treats NaN as equal to NaN, keeping equals consistent with hashCode.
    return Float.compare(bias, that.bias) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(bias);
  }

  @Override
  public final String toString() {
    return Strings.appendAndClose(new StringBuilder("Vertical(bias="), bias, ')');
  }
}

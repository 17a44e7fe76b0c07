/*
 * Immutable wrapper around one packed int. Two instances are equal exactly when their ints match,
 * and hashCode() returns Integer.hashCode of the int, which is the int itself, so equal instances
 * share a hash.
 */
package unnamed;

public final class PointerKeyboardModifiers {
   public final int packedValue;

   public PointerKeyboardModifiers(int packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof PointerKeyboardModifiers) {
         int packedValue = ((PointerKeyboardModifiers) other).packedValue;
         if (this.packedValue == packedValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ")";
   }
}

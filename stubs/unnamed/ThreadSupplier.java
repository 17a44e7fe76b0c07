package unnamed;

/** Replaces Guava's Supplier as Media3's thread suppliers implement it. */
public interface ThreadSupplier extends com.google.common.base.Supplier<Object> {}

/*
 * Provides one shared instance whose serializer is built lazily, on first request, by
 * SerializerInitializer.
 */
package unnamed;

@SerializableMarker
public final class SerializerHolder {
    public static final SerializerHolder INSTANCE = new SerializerHolder();
    /**
     * PUBLICATION mode may run the initializer more than once under contention, but every caller
     * receives the first published result.
     */
    public static final kotlin.Lazy serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(3));

    public final KSerializerType serializer() {
        return (KSerializerType) serializerLazy.getValue();
    }
}

// Replaces the kotlinx.serialization pieces a compiled @Serializable object (SerializerHolder) uses:
// the annotation, its serializer type and kind 3 of the merged serializer lambdas, which builds the
// object's ObjectSerializer.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

/** @Serializable. */
@Retention(RetentionPolicy.RUNTIME)
@interface SerializableMarker {}

/** KSerializer, handing each call on to the real serializer. */
final class KSerializerType implements KSerializer<Object> {
    private final KSerializer<Object> serializer;

    KSerializerType(KSerializer<Object> serializer) { this.serializer = serializer; }

    @Override public SerialDescriptor getDescriptor() { return serializer.getDescriptor(); }

    @Override public void serialize(Encoder encoder, Object value) { serializer.serialize(encoder, value); }

    @Override public Object deserialize(Decoder decoder) { return serializer.deserialize(decoder); }
}

/** Kind 3: the serializer of the SerializerHolder object. */
final class SerializerInitializer implements kotlin.jvm.functions.Function0<Object> {
    SerializerInitializer(int kind) {}

    @Override
    public Object invoke() {
        return new KSerializerType(new ObjectSerializer<>(SerializerHolder.class.getName(), SerializerHolder.INSTANCE));
    }
}

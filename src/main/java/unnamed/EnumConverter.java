/*
 * Converts enum constants to and from their names. Deserializing looks the name up in the target
 * enum class and throws IllegalArgumentException when no constant matches.
 */
package unnamed;

import java.lang.reflect.Type;

public final class EnumConverter implements ValueSerializer, ValueDeserializer {

    @Override
    public final Object serialize(final Object src) {
        return ((Enum<?>) src).name();
    }

    @Override
    public final Object deserialize(final Object src, final Type toType) {
        return Enum.valueOf((Class) toType, src.toString());
    }

    @Override
    public final boolean isEnumType(Class<?> rawType) {
        return Enum.class.isAssignableFrom(rawType);
    }

}

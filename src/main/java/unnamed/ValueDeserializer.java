package unnamed;

import java.lang.reflect.Type;

/**
 * Reads a value back from the form it travels in, as the given type.
 */
public interface ValueDeserializer {
    Object deserialize(Object src, Type toType);
}

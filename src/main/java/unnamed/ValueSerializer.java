package unnamed;

/**
 * Writes a value in the form it travels in; isEnumType tells which types it handles.
 */
public interface ValueSerializer {
    Object serialize(Object src);

    boolean isEnumType(Class<?> rawType);
}

package unnamed;

/** Gson's com.google.gson.reflect.TypeToken under the name the sources use (Gson 2.8 reads the type from a subclass in between). */
public class TypeToken<T> extends com.google.gson.reflect.TypeToken<T> {}

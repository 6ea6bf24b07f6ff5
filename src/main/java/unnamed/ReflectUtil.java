/*
 * Reads a named field by reflection, searching the object's own class and then each superclass
 * until a declaration turns up.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * 按名字读取对象的字段（广告 SDK 用它从广告对象里取封面地址、视频时长等）
 */
public class ReflectUtil {

    /**
     * 读取 obj 上名为 name 的字段，沿父类向上查找。
     *
     * @param force true 时私有字段也读取（setAccessible）
     * @throws NoSuchFieldException 找不到字段；IllegalAccessException 无权访问
     */
    public static Object getField(Object obj, String name, boolean force) throws NoSuchFieldException, IllegalAccessException {
        Class<?> cls = obj.getClass();
        while (cls != null) {
            try {
                // getDeclaredField sees only fields declared on this exact class, so a miss moves
                // the search up; after Object the superclass is null and the loop ends.
                Field field = cls.getDeclaredField(name);
                if (force) {
                    field.setAccessible(true);
                }
                // Without force, an inaccessible field throws IllegalAccessException here instead
                // of the search going on.
                return field.get(obj);
            } catch (NoSuchFieldException e) {
                cls = cls.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * 同 getField
     */
    public static Object get(Object obj, String name, boolean force) throws NoSuchFieldException, IllegalAccessException {
        return getField(obj, name, force);
    }
}

/*
 * Kept at runtime on types and fields so the version can be read by reflection; it is a double, so
 * it can hold a value such as 1.5.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 配置属性起始版本号，表示该版本及以后的json文件中存在该字段
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface SinceVersion {
    double value();
}

/*
 * Same shape as SinceVersion: a single double value, kept at runtime and allowed on types and
 * fields.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 配置属性终止版本号，表示低于该版本的json文件中可能存在该字段
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface UntilVersion {
    double value();
}

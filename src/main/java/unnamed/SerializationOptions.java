/*
 * Field annotation kept at runtime; its two flags are true unless set, so an unannotated field and
 * an annotated one with defaults behave alike.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface SerializationOptions {

    /**
     * 是否序列化
     */
    boolean serialize() default true;

    /**
     * 是否反序列化
     */
    boolean deserialize() default true;
}

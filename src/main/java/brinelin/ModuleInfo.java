package brinelin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleInfo {
    String name();

    Category category();

    String description() default "";

    /** Switched on at the client's start. */
    boolean enabled() default false;

    boolean beta() default false;

    boolean hidden() default false;
}

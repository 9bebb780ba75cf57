package stanhebben.zenscript.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for ZenScript's ZenClass: the name under which scripts reach a class.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ZenClass {
    String value();
}

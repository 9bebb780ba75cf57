package stanhebben.zenscript.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for ZenScript's ZenMethod: a method that scripts can call.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ZenMethod {
}

package H2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for a serialization name annotation: the name an enum constant is written under. */
@Retention(RetentionPolicy.RUNTIME)
public @interface b_2 {
    String value();
}

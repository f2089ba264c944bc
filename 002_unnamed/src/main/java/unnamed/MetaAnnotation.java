/*
 * Annotation kept at runtime that carries one ContractType, readable through reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MetaAnnotation {
    ContractType value();
}

// Stand-in for ButterKnife 7's @Bind annotation (absent from ButterKnife 8); the *_ViewBinding classes do the binding.
package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.CLASS;

@Retention(CLASS)
@Target(FIELD)
public @interface Bind {
    int[] value();
}

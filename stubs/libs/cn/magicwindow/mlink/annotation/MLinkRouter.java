// Stand-in for the MagicWindow mLink SDK (deep links): marks an activity as the target of mLink keys.
package cn.magicwindow.mlink.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MLinkRouter {
    String[] keys();
}

// Stand-in for com.github.mzule.activityrouter (Router): the paths an activity answers to, e.g. @Router("taskdetail") for tiger8://taskdetail?taskid=1.
package com.github.mzule.activityrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Router {
    String[] value();
}

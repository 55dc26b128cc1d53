/*
 * Stand-in for the CSJ / GroMore bridge annotation (com.bridge.annotation.SupportedIds), which the
 * registry does not serve: lists the function ids a bridge class answers.
 */
package com.bridge.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SupportedIds {
    int[] ids();
}

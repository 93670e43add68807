/*
 * Declares UserScope, a javax.inject scope annotation kept at runtime for scoped bindings.
 */
package com.dravadex.yunduoketang.view.fragment.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UserScope {
}

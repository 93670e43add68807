/*
 * Reads a field by name through reflection, bypassing its access modifier.
 */
package com.dravadex.yunduoketang.util;

import java.lang.reflect.Field;

public class ReflectUtils {

    /**
     * Value of the named field, declared on the object's class or any superclass; null when absent.
     */
    public static Object reflect(Object obj, String fieldName) {
        // The search starts at the runtime class, so a subclass field hides a superclass field of
        // the same name. A field holding null and a missing field both return null.
        for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(obj);
            } catch (NoSuchFieldException e) {
                // look further up
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}

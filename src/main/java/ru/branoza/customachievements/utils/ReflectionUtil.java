package ru.branoza.customachievements.utils;

import java.lang.reflect.Method;

public class ReflectionUtil {

    /**
     * Finds the method on the class or one of its superclasses, non-public ones included, and makes
     * it accessible.
     */
    public static Method getMethod(Class<?> clazz, String name, Class<?>[] parameterTypes) throws NoSuchMethodException {
        for (Class<?> current = clazz; current != null; current = current.getSuperclass()) {
            try {
                Method method = current.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new NoSuchMethodException(clazz.getName() + "." + name);
    }
}

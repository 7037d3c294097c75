/*
 * Stand-in for the object mapping inside Firebase Firestore (the SDK's util.CustomClassMapper;
 * firebase-firestore is not served here), by the same rules: an object is stored as a map with a
 * property per public getter (getX, isX, so Kotlin's isActive gives "active") and public field,
 * numbers as Long or Double as Firestore reads them back; toObject makes an instance through the
 * no-argument constructor and sets each property through its setter or a field of that name,
 * skipping properties the class lacks.
 */
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns an object into a Firestore-style field map by reading its public getters and fields, and
 * turns such a map back into a new instance by calling setters or setting fields, recursing
 * through nested maps, lists and objects.
 */
final class CustomClassMapper {

    private CustomClassMapper() {
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> convertToMap(Object object) {
        Object value = serialize(object);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was "
                    + (object == null ? "null" : "of type: " + object.getClass().getName()));
        }
        return (Map<String, Object>) value;
    }

    static <T> T convertToCustomClass(Map<String, Object> data, Class<T> type) {
        T object;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + type.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            setProperty(object, entry.getKey(), entry.getValue());
        }
        return object;
    }

    private static Object serialize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            if (value instanceof Double || value instanceof Float) {
                return ((Number) value).doubleValue();
            }
            return ((Number) value).longValue();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> result = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                result.put((String) entry.getKey(), serialize(entry.getValue()));
            }
            return result;
        }
        if (value instanceof Collection) {
            List<Object> result = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                result.add(serialize(item));
            }
            return result;
        }
        Map<String, Object> result = new HashMap<>();
        try {
            // Annotations such as @Exclude and @PropertyName are not read in this stub, so every
            // public getter and public field becomes a property under its own name, unlike
            // Firestore, which honours them.
            for (Method method : value.getClass().getMethods()) {
                String property = accessorProperty(method, 0);
                if (property != null && method.getReturnType() != void.class) {
                    result.put(property, serialize(method.invoke(value)));
                }
            }
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    result.put(field.getName(), serialize(field.get(value)));
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    private static void setProperty(Object object, String property, Object value) {
        try {
            for (Method method : object.getClass().getMethods()) {
                if (property.equals(accessorProperty(method, 1))) {
                    method.invoke(object, deserialize(value, method.getParameterTypes()[0]));
                    return;
                }
            }
            for (Class<?> type = object.getClass(); type != Object.class; type = type.getSuperclass()) {
                try {
                    Field field = type.getDeclaredField(property);
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(object, deserialize(value, field.getType()));
                        return;
                    }
                } catch (NoSuchFieldException ignored) {
                    // Looks further up the class hierarchy.
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object deserialize(Object value, Class<?> type) {
        if (value == null) {
            return null;
        }
        // A number outside the 32-bit range is silently truncated by intValue() in this stub,
        // unlike Firestore, which throws when such a value is read into an int.
        if (type == int.class || type == Integer.class) {
            return ((Number) value).intValue();
        }
        if (type == long.class || type == Long.class) {
            return ((Number) value).longValue();
        }
        if (type == double.class || type == Double.class) {
            return ((Number) value).doubleValue();
        }
        if (type == float.class || type == Float.class) {
            return ((Number) value).floatValue();
        }
        if (type == boolean.class && value instanceof Boolean) {
            return value;
        }
        if (type.isEnum() && value instanceof String) {
            return Enum.valueOf((Class<? extends Enum>) type, (String) value);
        }
        if (type.isInstance(value)) {
            return value;
        }
        if (value instanceof Map) {
            return convertToCustomClass((Map<String, Object>) value, type);
        }
        throw new RuntimeException("Could not deserialize object. Failed to convert value of type "
                + value.getClass().getName() + " to " + type.getName());
    }

    // The property of a public instance getter (get/is, no parameter) or setter (set, one
    // parameter): the name without its prefix, its leading capitals lowered, e.g. "isActive" gives
    // "active", "getURL" gives "url". Null for any other method.
    private static String accessorProperty(Method method, int parameterCount) {
        String name = method.getName();
        String prefix = null;
        for (String candidate : new String[]{"get", "set", "is"}) {
            if (name.startsWith(candidate)) {
                prefix = candidate;
            }
        }
        if (prefix == null || name.length() == prefix.length() || prefix.equals("set") != (parameterCount == 1)
                || method.getParameterTypes().length != parameterCount || method.getDeclaringClass() == Object.class
                || Modifier.isStatic(method.getModifiers()) || method.isBridge()) {
            return null;
        }
        char[] chars = name.substring(prefix.length()).toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }
}

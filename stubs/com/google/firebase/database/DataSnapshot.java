/*
 * Stand-in for Firebase Realtime Database's DataSnapshot (not served by any registry): one node
 * of the local tree read from database.json. Children come in the file's key order (org.json
 * keeps it); getValue(Class) fills a model the way the real SDK does: for each key of the node,
 * the public setter set<Key>(..) or else the public field named like the key; unknown keys are
 * skipped.
 */
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {

    private final DatabaseReference ref;
    /** The parsed JSON value of the node (JSONObject, JSONArray, String, Number, Boolean) or null. */
    private final Object node;

    DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node == JSONObject.NULL ? null : node;
    }

    /** The JSON value at a slash-separated path below a node, or null. */
    static Object resolve(Object node, String path) {
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) continue;
            if (node instanceof JSONObject) {
                node = ((JSONObject) node).opt(segment);
            } else if (node instanceof JSONArray && segment.matches("\\d+")) {
                node = ((JSONArray) node).opt(Integer.parseInt(segment));
            } else {
                return null;
            }
        }
        return node;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(ref.child(path), resolve(node, path));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) node).keys(); keys.hasNext(); ) {
                children.add(child(keys.next()));
            }
        } else if (node instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) node).length(); i++) children.add(child(String.valueOf(i)));
        }
        return children;
    }

    /** Map, List, Long, Double, Boolean, String, or null when the node does not exist. */
    public Object getValue() {
        return FirebaseApp.toJava(node);
    }

    public <T> T getValue(Class<T> valueType) {
        if (!(node instanceof JSONObject)) return valueType.cast(convert(getValue(), valueType));
        try {
            // getConstructor() finds only a public no-argument constructor, so a model whose
            // no-argument constructor is not public fails here; the real mapper also reaches a
            // non-public one.
            T model = valueType.getConstructor().newInstance();
            JSONObject object = (JSONObject) node;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = FirebaseApp.toJava(object.opt(key));
                // The setter name is built straight from the JSON key, and annotations such as
                // @PropertyName and @Exclude, which the real mapper honors, are ignored here.
                Method setter = findSetter(valueType, "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
                if (setter != null) {
                    Object converted = convert(value, setter.getParameterTypes()[0]);
                    if (converted != null || !setter.getParameterTypes()[0].isPrimitive()) setter.invoke(model, converted);
                    continue;
                }
                Field field;
                try {
                    field = valueType.getField(key);
                } catch (NoSuchFieldException e) {
                    continue;
                }
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) continue;
                Object converted = convert(value, field.getType());
                if (converted != null || !field.getType().isPrimitive()) field.set(model, converted);
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not deserialize object to " + valueType.getName() + ": " + e);
        }
    }

    private static Method findSetter(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == 1
                    && !Modifier.isStatic(method.getModifiers())) return method;
        }
        return null;
    }

    /** A value of getValue() as the given type; mismatches throw, as in the real SDK. */
    private static Object convert(Object value, Class<?> type) {
        if (value == null) return null;
        try {
            // intValue() silently wraps a whole number beyond the int range, where the real mapper
            // throws a DatabaseException for it.
            if (type == int.class || type == Integer.class) return ((Number) value).intValue();
            if (type == long.class || type == Long.class) return ((Number) value).longValue();
            if (type == float.class || type == Float.class) return ((Number) value).floatValue();
            if (type == double.class || type == Double.class) return ((Number) value).doubleValue();
            if (type == boolean.class || type == Boolean.class) return (Boolean) value;
            if (type.isInstance(value)) return value;
        } catch (ClassCastException e) {
            // reported below
        }
        throw new DatabaseException("Failed to convert value of type " + value.getClass().getName()
                + " to " + type.getName());
    }
}

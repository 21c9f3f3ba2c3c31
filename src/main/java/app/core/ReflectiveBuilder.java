/*
 * Builds an object of a given class by creating it through its no-argument constructor, even a
 * private one, and then setting declared fields by name through reflection. fromJson runs each
 * top-level JSON key through with and returns the same instance that build returns, so later with
 * calls change an object already handed out. Creation and field-setting failures are reported to
 * Crashlytics rather than thrown, and the builder carries on.
 */
package app.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import com.google.gson.Gson;

public class ReflectiveBuilder<T> {
     private Class<T> clazz;
     private Map<String,Object> fieldValues;
    private T instance;

    public ReflectiveBuilder( Class<T> clazz){
        this.clazz = clazz;
        fieldValues = new HashMap<>();
        try {
            final Constructor<T> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            instance = c.newInstance();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance()
                        .recordException(new Throwable("Could not instantiate class: " + clazz.getName() + e));
        }
    }
    public T fromJson(String json)
    {
        final Gson jsonConverter = new Gson();
        final Map<String,Object> pairs = jsonConverter.fromJson(json,Map.class);
        for (String key: pairs.keySet())
        {
            final Object value = pairs.get(key);
            // Gson turns JSON numbers in a Map into Double, so a key naming an int field fails the
            // set and is only recorded.
            with(key, value);
        }
        return build();
    }
    public T build()
    {
        return this.instance;
    }

    public ReflectiveBuilder<T> with(String fieldName, Object value)
    {
        try {
            // Finds only fields declared on clazz itself, not inherited ones.
            final Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(instance,value);
            // Stored only after a successful set, so getValue returns null for failed or never-set
            // fields.
            fieldValues.put(fieldName,value);

        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException | NullPointerException e) {
            FirebaseCrashlytics.getInstance()
                        .recordException(new Throwable("Could not set field value: " + fieldName, e));
        }

        return this;
    }
    public Object getValue(String field)
    {
        return this.fieldValues.get(field);
    }

    public String toJson(Gson jsonConverter)
    {
        return jsonConverter.toJson(this.instance);
    }

}

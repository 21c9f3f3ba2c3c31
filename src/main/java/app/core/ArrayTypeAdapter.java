/*
 * Converts JSON arrays to and from Java arrays, including primitive ones, for the JSON converter.
 * FACTORY answers only for array types. For each one it looks up the adapter of the component type
 * and wraps it in a RuntimeTypeAdapterWrapper, so every element is read and written by that
 * component adapter. Reading buffers the elements in an ArrayList and then copies them into an
 * array of the component class, while writing walks the given array reflectively.
 */
package app.core;

import com.google.gson.stream.MalformedJsonException;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;

public final class ArrayTypeAdapter extends TypeAdapter<Object> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter create(JsonConverter gson, GenericTypeToken<T> typeToken) {
            Type type = typeToken.getType();
            if(!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class)type).isArray())) {
                // A null result means this factory does not handle the type, because it is neither
                // a generic array type nor an array class.
                return null;
            } else {
                Type componentType = GsonTypes.getArrayComponentType(type);
                TypeAdapter componentAdapter = gson.getAdapter(GenericTypeToken.get(componentType));
                // The raw class of the component fixes the runtime type of the built array; for
                // int[] it is int, so read returns an int[].
                return new ArrayTypeAdapter(gson, componentAdapter, (Class) GsonTypes.getRawType(componentType));
            }
        }
    };
    private final TypeAdapter componentTypeAdapter;
    private final Class<Object> componentType;

    public ArrayTypeAdapter(JsonConverter context, TypeAdapter componentTypeAdapter, Class<Object> componentType) {
        this.componentTypeAdapter = new RuntimeTypeAdapterWrapper(context, componentTypeAdapter, componentType);
        this.componentType = componentType;
    }

    @Override
    public Object read(JsonStreamReader in) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        // A JSON null yields a null array, not an empty one.
        if(in.peek() == JsonToken2.NULL) {
            in.nextNull();
            return null;
        } else {
            ArrayList list = new ArrayList();
            in.beginArray();

            while(in.hasNext()) {
                Object instance = this.componentTypeAdapter.read(in);
                list.add(instance);
            }

            in.endArray();
            // The size is only known once every element has been buffered, so the array is created
            // after endArray.
            int size = list.size();
            // primitive arrays cannot be filled through toArray, so copy element by element
            if(this.componentType.isPrimitive()) {
                Object array = Array.newInstance(this.componentType, size);

                for(int i = 0; i < size; ++i) {
                    Array.set(array, i, list.get(i));
                }

                return array;
            } else {
                // Passing a sized array of the component class gives the result that runtime type,
                // for example String[] rather than Object[].
                return list.toArray((Object[]) Array.newInstance(this.componentType, size));
            }
        }
    }

    @Override
    public void write(JsonStreamWriter out, Object array) {
        // A null array is written as JSON null, mirroring read.
        if(array == null) {
            out.nullValue();
        } else {
            out.beginArray();
            int length = Array.getLength(array);

            for(int i = 0; i < length; ++i) {
                Object value = Array.get(array, i);
                this.componentTypeAdapter.write(out, value);
            }

            out.endArray();
        }
    }
}

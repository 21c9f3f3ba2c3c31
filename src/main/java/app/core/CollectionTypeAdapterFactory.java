/*
 * Builds JSON adapters for any Collection type by pairing an adapter for the element type with a
 * factory that creates empty instances of the declared collection. A JSON array is read element by
 * element into a new collection, and a collection is written back as an array.
 */
package app.core;

import com.google.gson.stream.MalformedJsonException;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Collection;

/**
 * Adapt a Java collection like {@link java.util.ArrayList} by transforming each element in a
 * <i>JSON array</i>.
 */
public final class CollectionTypeAdapterFactory implements app.core.TypeAdapterFactory {
  private final ConstructorConstructor constructorConstructor;

  public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
    this.constructorConstructor = constructorConstructor;
  }

  @Override
  public <T> TypeAdapter<T> create(JsonConverter gson, TypeToken<T> typeToken) {
    Type type = typeToken.getType();

    Class<? super T> rawType = typeToken.getRawType();
    // Null tells the caller that this factory does not handle the requested type.
    if (!Collection.class.isAssignableFrom(rawType)) {
      return null;
    }

    // For example, a List<String> token gives String here, and the element adapter is then looked
    // up for that type.
    Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
    TypeAdapter<?> elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType));
    app.core.ElementTypeAdapter<?> element = new app.core.ElementTypeAdapter(gson, elementTypeAdapter, elementType);
    // The factory builds an empty collection of the declared type, for instance an ArrayList for a
    // List, on each read.
    ObjectFactory2<T> constructor = constructorConstructor.get(typeToken, false);

    @SuppressWarnings({"unchecked", "rawtypes"})
    // create() doesn't define a type parameter
    TypeAdapter<T> result = new CollectionAdapter(element, constructor);
    return result;
  }

  private static final class CollectionAdapter<E> extends TypeAdapter<Collection<E>> {
    private final TypeAdapter<E> elementTypeAdapter;
    private final ObjectFactory2<? extends Collection<E>> constructor;

    CollectionAdapter(TypeAdapter<E> elementTypeAdapter,
                      ObjectFactory2<? extends Collection<E>> constructor) {
      this.elementTypeAdapter = elementTypeAdapter;
      this.constructor = constructor;
    }

    @Override
    public Collection<E> read(JsonReader in) throws MalformedJsonException, MalformedURLException, UnknownHostException {
      // JSON null is read as a null collection, not as an empty one. The null token is consumed so
      // the reader moves past it.
      if (in.peek() == JsonToken2.NULL) {
        in.nextNull();
        return null;
      }

      // A fresh collection is built on every read. Elements are added in array order, so [] gives
      // an empty collection.
      Collection<E> collection = constructor.construct();
      in.beginArray();
      while (in.hasNext()) {
        E instance = elementTypeAdapter.read(in);
        collection.add(instance);
      }
      in.endArray();
      return collection;
    }

    @Override
    public void write(JsonWriter out, Collection<E> collection) {
      // A null collection is written as JSON null, so it reads back as null rather than [].
      if (collection == null) {
        out.nullValue();
        return;
      }

      out.beginArray();
      for (E element : collection) {
        elementTypeAdapter.write(out, element);
      }
      out.endArray();
    }
  }
}

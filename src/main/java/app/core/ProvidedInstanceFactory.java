/*
 * Acts as an InstanceProvider whose get builds a fresh ProvidedInstance on every call, while
 * create returns one shared factory that the holder class builds lazily on first access.
 */
package app.core;

public final class ProvidedInstanceFactory implements InstanceProvider
{
  public static ProvidedInstanceFactory create()
  {
    return SingletonHolder.INSTANCE;
  }
  
  public static ProvidedInstance newInstance()
  {
    return new ProvidedInstance();
  }
  
  @Override
  public ProvidedInstance get()
  {
    return newInstance();
  }
  
  private static final class SingletonHolder
  {
    private static final ProvidedInstanceFactory INSTANCE = new ProvidedInstanceFactory();
  }
}

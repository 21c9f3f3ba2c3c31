/*
 * Caches one constructor function per Throwable class, built by
 * ThrowableConstructorsKt.createConstructor and kept in a single shared map that a read-write lock
 * guards. A lookup tries the read lock first. On a miss the thread takes the write lock, checks
 * the map again, then builds and stores the function.
 */
package app.core;

import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function1;

final class ExceptionConstructorCache extends ThrowableConstructors {
   public static final ExceptionConstructorCache INSTANCE = new ExceptionConstructorCache();
   private static final ReentrantReadWriteLock cacheLock = new ReentrantReadWriteLock();
   /**
    * Weak keys let an entry go once its class is no longer reachable anywhere else.
    */
   private static final WeakHashMap<Class<? extends Throwable>, Function1<Throwable, Throwable>> exceptionCtors = new WeakHashMap();

   private ExceptionConstructorCache() {
   }

   @Override
   public Function1<Throwable, Throwable> get(Class<? extends Throwable> type) {
      ReentrantReadWriteLock lock = cacheLock;
      ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
      readLock.lock();

      Function1<Throwable, Throwable> cached;
      try {
         cached = exceptionCtors.get(type);
      } finally {
         readLock.unlock();
      }

      if (cached != null) {
         return cached;
      }

      // Upgrade to the write lock: release this thread's read holds first and restore them afterwards
      ReentrantReadWriteLock.ReadLock heldReadLock = lock.readLock();
      int readHoldCount;
      // If this thread already holds the write lock, readHoldCount stays 0, so no read holds are
      // dropped or taken back.
      if (lock.getWriteHoldCount() == 0) {
         readHoldCount = lock.getReadHoldCount();
      } else {
         readHoldCount = 0;
      }

      for (int i = 0; i < readHoldCount; i++) {
         heldReadLock.unlock();
      }

      ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
      writeLock.lock();

      Function1<Throwable, Throwable> created;
      try {
         // Another thread may have stored the entry between the read unlock and this write lock,
         // so its function is returned instead of building a second one.
         Function1<Throwable, Throwable> existing = exceptionCtors.get(type);
         if (existing != null) {
            return existing;
         }

         created = ThrowableConstructorsKt.createConstructor(type);
         exceptionCtors.put(type, created);
      } finally {
         // Read holds are taken back while the write lock is still held, so the thread leaves with
         // the same holds it entered with.
         for (int i = 0; i < readHoldCount; i++) {
            heldReadLock.lock();
         }

         writeLock.unlock();
      }

      return created;
   }
}

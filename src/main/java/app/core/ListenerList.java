/*
 * A growable array of OperationCompleteListener, created holding two entries. add doubles the
 * array when it is full, and remove shifts later entries left. listeners() returns the backing
 * array itself, so callers must read only the first size() entries; slots past that are null.
 */
package app.core;

import java.util.Arrays;

final class ListenerList {
  private int size;
  private int progressiveSize;
  private OperationCompleteListener[] listeners;

  ListenerList(OperationCompleteListener listenerOne, OperationCompleteListener listenerTwo) {
    listeners = new OperationCompleteListener[2];
    listeners[0] = listenerOne;
    listeners[1] = listenerTwo;

    size = 2;
  }

  public void add(OperationCompleteListener l) {
    OperationCompleteListener[] listeners = this.listeners;
    int size = this.size;

    if (size == listeners.length) {
      // The array doubles when full: for example, a third add grows length 2 to 4.
      this.listeners = listeners = Arrays.copyOf(listeners, size << 1);
    }

    listeners[size] = l;

    this.size = size + 1;
  }

  public OperationCompleteListener[] listeners() {
    return listeners;
  }

  public int progressiveSize() {
    return progressiveSize;
  }

  public void remove(OperationCompleteListener l) {
    OperationCompleteListener[] listeners = this.listeners;

    int size = this.size;

    for (int i = 0; i < size; i++) {
      // Matches by identity and removes only the first occurrence.
      if (listeners[i] == l) {
        int listeners2Copy = size - i - 1;
        if (listeners2Copy > 0) {
          System.arraycopy(listeners, i + 1, listeners, i, listeners2Copy);
        }
        // Clears the freed last slot so the array holds no reference past size.
        listeners[--size] = null;

        this.size = size;
        return;
      }
    }
  }

  public int size() {
    return size;
  }
}

/*
 * Declares a chainable byte sink that takes a ByteBuffer or byte array, each returning a DataSink.
 */
package app.core;

import java.nio.ByteBuffer;

public interface DataSink {
    DataSink data(ByteBuffer buffer);

    DataSink data(byte[] bytes);

}

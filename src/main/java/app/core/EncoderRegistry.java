/*
 * Registers encoders per class, and each call returns an EncoderRegistry so calls can chain.
 */
package app.core;

public interface EncoderRegistry {
    <U> EncoderRegistry registerEncoder(Class<U> cls, EncodeFunction encodeFunction);

    <U> EncoderRegistry registerEncoder(Class<U> cls, ValueEncoder valueEncoder);
}

/*
 * Turns a resource wrapping a ByteBuffer into a BytesResource. The source must hold a
 * ByteBufferSource, or the cast fails. Its buffer goes through ByteBufferUtils.toBytes.
 */
package app.core;

import java.nio.ByteBuffer;

public class ByteBufferTranscoder implements ResourceTranscoder {

    /**
     * 将资源转为 byte[]
     */
    @Override
    public RecyclableResource transcode(RecyclableResource source, DecodeOptions opt) {
        //直接获取 ByteBuffer,转为 byte[]
        ByteBufferSource resource = (ByteBufferSource) source.get();
        ByteBuffer byteBufferSource = resource.getBuffer();
        final byte[] bytes = ByteBufferUtils.toBytes(byteBufferSource);
        return new BytesResource(bytes);
    }
}

package app.core;

import io.netty.buffer.ByteBufAllocator;

/**
 * packet settings
 * a simple encapsulation of standard maximums
 * and the like
 */
public class PacketSettings {
  /**
   * Default limit; the setter is package-private, so code outside app.core can only read it.
   */
  private int maximumPacketSize = 268435460;    //默认最大的包大小
  private final ByteBufAllocator allocator;

  PacketSettings(ByteBufAllocator alloc) {
    allocator = alloc;
  }

  public ByteBufAllocator getAllocator() {
    return allocator;
  }

  public int getMaximumPacketSize() {
    return maximumPacketSize;
  }

  void setMaximumPacketSize(int maximumPacketSize) {
    this.maximumPacketSize = maximumPacketSize;
  }
}

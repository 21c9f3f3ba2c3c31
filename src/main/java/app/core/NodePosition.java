/*
 * Mutable holder for a slot index, a node index and a node count; its setters let one instance be
 * updated in place.
 */
package app.core;

final class NodePosition {
  private int slotIndex;
  private int nodeIndex;
  private int nodeCount;

  public final int getNodeCount() {
    return nodeCount;
  }

  public final int getNodeIndex() {
    return nodeIndex;
  }

  public final int getSlotIndex() {
    return slotIndex;
  }

  public final void setNodeCount(int nodeCount) {
    this.nodeCount = nodeCount;
  }

  public final void setNodeIndex(int nodeIndex) {
    this.nodeIndex = nodeIndex;
  }

  public final void setSlotIndex(int slotIndex) {
    this.slotIndex = slotIndex;
  }

  /**
   * Values are stored as given, with no range or sign checks.
   */
  public NodePosition(final int slotIndex, final int nodeIndex, final int nodeCount) {
    this.slotIndex = slotIndex;
    this.nodeIndex = nodeIndex;
    this.nodeCount = nodeCount;
  }
}

/*
 * Linked-list entry pairing a mutable packet identifier with the fixed TaskContext given at
 * construction.
 */
package app.core;

abstract class PendingAckPacket extends LinkedEntryList.Entry
{
    private final TaskContext ackFlow;
    int packetIdentifier;

    PendingAckPacket(TaskContext ackFlow) {
        this.ackFlow = ackFlow;
    }

    TaskContext getAckFlow() {
        return this.ackFlow;
    }
}

/*
 * Pairs a PublishMessage with the task context held by PendingAckPacket, exposing it through
 * getPublish.
 */
package app.core;

class PublishWrapper extends PendingAckPacket {
    private final PublishMessage publish;

    PublishMessage getPublish() {
        return this.publish;
    }

    PublishWrapper(PublishMessage publish, TaskContext taskContext) {
        super(taskContext);
        this.publish = publish;
    }
}

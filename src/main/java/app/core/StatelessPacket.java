/*
 * Base for MQTT packets that wrap an UpStatelessMessage and take their packet type and user
 * properties from it. The nested subclass adds a packet identifier and extends the attribute
 * string with it.
 */
package app.core;

public abstract class StatelessPacket implements MqttPacket.Typed {

  private final UpStatelessMessage statelessMessage;

  protected StatelessPacket(UpStatelessMessage statelessMessage) {
    this.statelessMessage = statelessMessage;
  }

  @Override
  public MqttPacketType getType() {
    return statelessMessage.getType();
  }

  public UpStatelessMessage stateless() {
    return statelessMessage;
  }

  /**
   * Subclasses append to this, e.g. with identifier 7 the nested class yields
   * "stateless=<message>, packetIdentifier=7".
   */
  protected String toAttributeString() {
    return "stateless=" + statelessMessage;
  }

  @Override
  public MqttUserProperties getUserProperties() {
    return statelessMessage.getUserProperties();
  }

  /**
   * A stateless packet which contains a packet identifier.
   */
  public static abstract class IdentifiedStatelessPacket extends StatelessPacket implements MqttPacket.Identified {

    /**
     * Stored as given, with no range enforced here.
     */
    private final int packetIdentifier;

    protected IdentifiedStatelessPacket(UpStatelessMessage statelessMessage, int packetIdentifier) {
      super(statelessMessage);
      this.packetIdentifier = packetIdentifier;
    }

    @Override
    public int getPacketIdentifier() {
      return packetIdentifier;
    }

    @Override
    protected String toAttributeString() {
      return super.toAttributeString() + ", packetIdentifier=" + packetIdentifier;
    }
  }
}

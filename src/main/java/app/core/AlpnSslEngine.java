/*
 * Wraps an SSLEngine so that ALPN queries and settings go to the wrapped engine through AlpnUtil.
 * The constructor hands the parent two callbacks: one installs a WrappedSslEngine.ProtocolSelector
 * on an engine, and the other sets an engine's application protocol list. The four overrides read
 * or replace the negotiated protocol, the handshake protocol and the handshake selector on
 * getWrappedEngine().
 */
package app.core;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import javax.net.ssl.SSLEngine;

final class AlpnSslEngine extends WrappedSslEngine {
   AlpnSslEngine(SSLEngine engine, ProtocolConfig protocolConfig, boolean enabled) {
      // The BiConsumer is a raw type, so callers reach the typed accept below only through the
      // accept(Object, Object) override, which casts both arguments.
      super(engine, protocolConfig, enabled, new BiConsumer() {
         public void accept(SSLEngine sslEngine, WrappedSslEngine.ProtocolSelector selector) {
            AlpnUtil.setHandshakeApplicationProtocolSelector(sslEngine, selector);
         }

         @Override
         public void accept(Object first, Object second) {
            // A second argument that is not a ProtocolSelector fails here with a
            // ClassCastException.
            this.accept((SSLEngine)first, (WrappedSslEngine.ProtocolSelector)second);
         }
      }, new BiConsumer() {
         // Works like the selector callback above, but passes the protocol list to
         // AlpnUtil.setApplicationProtocols.
         public void accept(SSLEngine sslEngine, List<String> protocols) {
            AlpnUtil.setApplicationProtocols(sslEngine, protocols);
         }

         @Override
         public void accept(Object first, Object second) {
            // The cast is to the raw List, so the element type is not checked at this point.
            this.accept((SSLEngine)first, (List)second);
         }
      });
   }

   @Override
   public String getApplicationProtocol() {
      return AlpnUtil.getApplicationProtocol(this.getWrappedEngine());
   }

   @Override
   public String getHandshakeApplicationProtocol() {
      return AlpnUtil.getHandshakeApplicationProtocol(this.getWrappedEngine());
   }

   @Override
   public BiFunction<SSLEngine, List<String>, String> getHandshakeApplicationProtocolSelector() {
      // The selector is read from the wrapped engine, not from this wrapper, so it matches what
      // setHandshakeApplicationProtocolSelector stored there.
      return AlpnUtil.getHandshakeApplicationProtocolSelector(this.getWrappedEngine());
   }

   @Override
   public void setHandshakeApplicationProtocolSelector(BiFunction<SSLEngine, List<String>, String> selector) {
      AlpnUtil.setHandshakeApplicationProtocolSelector(this.getWrappedEngine(), selector);
   }
}

/*
 * Declares the handler registered under the name auth, with callbacks for errors, addition and
 * removal on a HandlerContext.
 */
package app.core;

public interface AuthHandler extends io.netty.channel.f {
   String NAME = "auth";

   @Override
   @Deprecated
   void exceptionCaught(HandlerContext ctx, Throwable cause);

   @Override
   void handlerAdded(HandlerContext ctx);

   @Override
   void handlerRemoved(HandlerContext ctx);
}

/*
 * Fluent web-socket config builder that re-declares the WebSocketConfig2 setters and adds build to
 * produce a WebSocketConfig. A nested variant offers the same setters but finishes with
 * applyWebSocketConfig.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public interface WebSocketConfigBuilder extends WebSocketConfig2 {

	WebSocketConfig build();

	@Override
	WebSocketConfig2 serverPath(final String serverPath);

	@Override
	WebSocketConfig2 subprotocol(final String subprotocol);

	@Override
	WebSocketConfig2 queryString(final String queryString);

	@Override
	WebSocketConfig2 httpHeaders(final Map<String, String> httpHeaders);

	/**
	 * The timeout is an amount paired with its unit, for example 10 and TimeUnit.SECONDS.
	 */
	@Override
	WebSocketConfig2 handshakeTimeout(final long handshakeTimeout, final TimeUnit timeUnit);

	interface ConfigApplier extends WebSocketConfig2 {

		/**
		 * Returns Object, so callers must cast to use the result.
		 */
		Object applyWebSocketConfig();

		@Override
		WebSocketConfig2 serverPath(final String serverPath);

		@Override
		WebSocketConfig2 subprotocol(final String subprotocol);

		@Override
		WebSocketConfig2 queryString(final String queryString);

		@Override
		WebSocketConfig2 httpHeaders(final Map<String, String> httpHeaders);

		@Override
		WebSocketConfig2 handshakeTimeout(final long handshakeTimeout, final TimeUnit timeUnit);
	}
}

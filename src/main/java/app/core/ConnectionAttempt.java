/*
 * Immutable value pairing a session with its attempt count, a millisecond timestamp and an integer
 * status, all fixed at construction.
 */
package app.core;

final class ConnectionAttempt {

  final Session session;
  final int attemptCount;
  final long timestampMillis;
  final int status;

  ConnectionAttempt(
      final Session session, final int attemptCount, final long timestampMillis, final int status) {
    this.session = session;
    this.attemptCount = attemptCount;
    this.timestampMillis = timestampMillis;
    this.status = status;
  }
}

/*
 * Stores an email in AuthBase's email field after passing it through ArgumentChecks.checkNotEmpty.
 */
package app.core;

public final class EmailAddress extends AuthBase {

	public EmailAddress(String email) {
		this.email = ArgumentChecks.checkNotEmpty(email);
	}

}

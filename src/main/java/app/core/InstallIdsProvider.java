/*
 * Supplies an InstallIds value bundling three identifiers, built by one of two factories depending
 * on whether a FirebaseInstallationId is at hand.
 */
package app.core;

/**
 * Provides the IDs that identify this installation of the app.
 */
public interface InstallIdsProvider {
  InstallIdsProvider.InstallIds getInstallIds();

  abstract class InstallIds {
    /**
     * Calls getFid and getAuthToken on the given object, so a null argument throws
     * NullPointerException.
     */
    static InstallIdsProvider.InstallIds create(String crashlyticsInstallId, FirebaseInstallationId firebaseInstallations) {
      return new InstallIdsImpl(
          crashlyticsInstallId,
          firebaseInstallations.getFid(),
          firebaseInstallations.getAuthToken());
    }

    public static InstallIdsProvider.InstallIds createWithoutFid(String crashlyticsInstallId) {
      // Passes null for both the installation ID and the token.
      return new InstallIdsImpl(crashlyticsInstallId, null, null);
    }

    public abstract String getCrashlyticsInstallId();

    public abstract String getFirebaseInstallationId();

    public abstract String getFirebaseAuthenticationToken();
  }
}

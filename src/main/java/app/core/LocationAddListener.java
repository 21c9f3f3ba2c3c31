package app.core;

/**
 * Reports whether adding a location worked. Both outcomes receive the location.
 */
public interface LocationAddListener {
    void onLocationAddedSuccessfully(EntityLocation locationName);

    void onLocationAddedFailed(EntityLocation locationName);
}

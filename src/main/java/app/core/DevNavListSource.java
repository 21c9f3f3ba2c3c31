package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;

/**
 * Builds the entries of the device screen's settings drawer for one device and hands them to the
 * listener. One implementation per device family.
 */
public interface DevNavListSource {

    /**
     * For a device of the user's own.
     */
    default void generateNavList(EntityDeviceBasicInfoCopy entityDeviceBasicInfo, NavListListener callback) {
        generateNavList(entityDeviceBasicInfo, false, callback);
    }

    void generateNavList(EntityDeviceBasicInfoCopy entityDeviceBasicInfo, boolean isDeviceFromDifferentUser, NavListListener callback);
}

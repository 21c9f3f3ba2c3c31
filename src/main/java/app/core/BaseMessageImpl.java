/*
 * Declares a concrete EntityLocation subclass that also implements Marker8 and adds no members.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;

public class BaseMessageImpl extends EntityLocation implements Marker8 {
}

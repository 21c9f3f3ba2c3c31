/*
 * Empty abstract base type that model classes can extend; it declares no members.
 */
package app.core;

public abstract class BaseModel {

}

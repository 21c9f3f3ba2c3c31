/*
 * Empty abstract base type offering nothing beyond a public no-argument constructor.
 */
package app.core;

public abstract class BaseModel7 {
   public BaseModel7() {
   }
}

/*
 * Single-method interface that yields an ElevationResult from a side flag, a context, a composer
 * and an index.
 */
package app.core;

public interface ElevationProvider2 {
	 ElevationResult elevation(
            boolean fromLeft,
            ElevationContext context,
            Composer composer,
            int index
    );
}

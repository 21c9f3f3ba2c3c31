/*
 * Creates ObjectAnimators that move a PointF property of a target along a Path. ofPointF delegates
 * to the nested factory. The factory passes a null TypeConverter, so each point sampled from the
 * path is set on the property directly as a PointF value.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.animation.TypeConverter;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

class PathAnimatorCompat {
	private PathAnimatorCompat() {
	}

	static <T> ObjectAnimator ofPointF(T target, Property<T, PointF> property, Path path) {
		return PathAnimatorCompat.ObjectAnimatorFactory.ofObject(target, property, path);
	}

	static class ObjectAnimatorFactory {
		private ObjectAnimatorFactory() {
		}

		static <T, V> ObjectAnimator ofObject(T target, Property<T, V> property, Path path) {
			return ObjectAnimator.ofObject(target, property, (TypeConverter)null, path);
		}
	}
}

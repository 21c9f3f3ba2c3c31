/*
 * Four image scaling modes, declared as enum constants with no fields.
 */
package app.core;

public enum ScaleType
{
	FIT_CENTER,
	CENTER,
	CENTER_CROP,
	CENTER_INSIDE
}

/*
 * Three-step option level: none, optional or required.
 */
package app.core;

public enum OptionLevel {

    NONE,

    OPTIONAL,

    REQUIRE

}

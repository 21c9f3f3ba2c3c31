/*
 * Spring model giving acceleration and an equilibrium test from a position and velocity.
 */
package app.core;

interface SpringSolver {
    float getAcceleration(float position, float velocity);

    boolean isAtEquilibrium(float position, float velocity);
}

package app.core

/**
 * Which way a set-point change went: up, down, both limits at once, or none.
 */
enum class ActionType {
    INCREASE,
    DECREASE,
    BOTH,
    DEFAULT
}

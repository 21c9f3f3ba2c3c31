package app.core;

public final class StringResourceIds {

    /**
     * The only constructor is private, so no instance can be created elsewhere.
     */
    private StringResourceIds() {}
}

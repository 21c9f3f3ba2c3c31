package app.core;

/**
 * Interface for things that have a name and extra data.
 */
public interface NamedExtras {
    /**
     * Get the name.
     * @return Name
     */
    public String getName();
    /**
     * Get the extra data.
     * @return extra data
     */
    public byte[] getExtras();
}

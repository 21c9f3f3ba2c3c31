package app.core;

import android.os.Bundle;

import java.util.List;

/**
 * Interface for communicate with Bundle
 */
public interface Bundleable {
    /**
     * Category values for getType(); no constant is defined for 2.
     */
    int GAMES = 1;

    int FITNESS = 3;

    /**
     * Gets the items.
     *
     * @return the items
     */
    List getItems();

    /**
     * @return the contents as a Bundle
     */
    Bundle toBundle();

    /**
     * Gets the category
     *
     * @return the category
     */
    int getType();
}

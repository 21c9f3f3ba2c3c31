package app.core;

/**
 * Returns the ListItem stored at a given index position.
 */
public interface ItemSource {
    ListItem get(int index);
}

package app.core;

/**
 * Single callback taking the identifier and the item that was deleted.
 */
public interface DeletionListener {
    /**
     * Called when an item has been deleted.
     *
     * @param packageId       The identifier the deletion belongs to
     * @param deletedItem     The item that was deleted
     */
    void onDeleted(String packageId, DeletedItem deletedItem);
}

/*
 * Data access for rating entries: insert, update, delete one or all, and lookups keyed by user id.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityRatingAlgo;
import java.util.List;

/**
 * Storage contract for the rating counters of tbl_rating_algo; RatingAlgoDaoImpl implements it.
 */
public interface RatingAlgoDao {
    void insert(EntityRatingAlgo entry);
    int deleteRatingAlgoEntry(EntityRatingAlgo entry);
    void updateRatingAlgo(EntityRatingAlgo ratingAlgoEntry);
    int deleteAll();
    EntityRatingAlgo getEntityRatingAlgo(String userId);
    /**
     * Takes an action type besides the user id; this returns one entry, getActionsList a list.
     */
    EntityRatingAlgo getSingleActionWithType(String userId, int actionType);
    List<EntityRatingAlgo> getActionsList(String userId, int actionType);
}

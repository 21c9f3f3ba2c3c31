package app.core

import com.brinono.app.cielohome.model.CumulativeHistoryM

/**
 * The cumulative history day opened in the inner history screen, with its position in the
 * outer list (-1 when none is open).
 */
object CumulativeHistoryState {
    var model: CumulativeHistoryM? = null
        private set
    var position: Int = -1
        private set

    fun set(model: CumulativeHistoryM?, position: Int) {
        this.model = model
        this.position = position
    }
}

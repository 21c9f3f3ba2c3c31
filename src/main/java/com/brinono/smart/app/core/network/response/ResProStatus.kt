/*
 * Gson sets data by reflection; the private setter keeps it read-only to other code.
 */
package com.brinono.smart.app.core.network.response

class ResProStatus: ResBase() {
    var data: ProData?   = null
        private set
}

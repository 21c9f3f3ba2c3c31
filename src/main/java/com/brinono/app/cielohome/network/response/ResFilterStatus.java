/*
 * Adds nothing to ResBase, so this reply parses only ResBase's fields.
 */
package com.brinono.app.cielohome.network.response;

import com.brinono.smart.app.core.network.response.ResBase;

public class ResFilterStatus extends ResBase {

}

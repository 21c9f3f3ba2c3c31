/*
 * Adds no fields of its own to ResBase, so parsing fills only what ResBase declares.
 */
package com.brinono.app.cielohome.network.response;

import com.brinono.smart.app.core.network.response.ResBase;

public class ResRemoveDevFrmGrp extends ResBase {

}

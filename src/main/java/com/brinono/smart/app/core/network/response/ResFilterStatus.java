/*
 * Adds nothing to ResBase, so this reply carries only the base fields.
 */
package com.brinono.smart.app.core.network.response;

public class ResFilterStatus extends ResBase {
}

package com.brinono.app.cielohome.model

import app.core.EntityDevice

/**
 * Pairs a device with an Int returnType; equality compares both fields.
 */
data class RevParseThermostatModel(val entityDevice: EntityDevice, val returnType: Int)

/*
 * Immutable result holding a schedule list, its update time, a same-time flag and the last
 * generated id.
 */
package com.brinono.app.cielohome.model

import app.core.ScheduleEntity

data class ScheduleMergeModel(val updatedAt: Long, val isSameTimeSchedule: Boolean, val schedule: List<ScheduleEntity>, val lastSchGeneratedID: String?)

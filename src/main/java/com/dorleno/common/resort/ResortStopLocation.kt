/*
 * A ResortOrderItemLocation given only by one stop id.
 */
package com.dorleno.common.resort

import java.util.UUID

class ResortStopLocation(val stopId: UUID) : ResortOrderItemLocation

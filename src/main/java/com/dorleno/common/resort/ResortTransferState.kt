/*
 * Lists the states of a resort transfer, declared in order from RESERVED to COMPLETE.
 */
package com.dorleno.common.resort

enum class ResortTransferState {
  RESERVED,
  CHECKED_IN,
  ASSIGNED,
  VEHICLE_ARRIVED,
  EN_ROUTE,
  COMPLETE,
}

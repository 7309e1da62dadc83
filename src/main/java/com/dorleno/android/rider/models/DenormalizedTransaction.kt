package com.dorleno.android.rider.models

import com.dorleno.common.models.Price
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * A row of the rider's transaction history: what was bought or refilled, when, and for how much.
 */
data class DenormalizedTransaction(
  val transaction: Transaction,
) : Serializable {
  data class Transaction(
    val transactionId: UUID,
    val description: String,
    val time: Date,
    val price: Price,
  ) : Serializable
}

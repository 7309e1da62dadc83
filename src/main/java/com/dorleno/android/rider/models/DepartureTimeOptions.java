package com.dorleno.android.rider.models;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Date;

import javax.annotation.Nullable;

/**
 * The times chosen in the departure time dialog: leave at departAt, or arrive by arriveBy. Both
 * absent means leave now.
 */
public final class DepartureTimeOptions {
  /**
   * Absent optionals are stored as null and wrapped again by the getters.
   */
  @Nullable private final Date departAt;
  @Nullable private final Date arriveBy;

  public DepartureTimeOptions(Optional<Date> departAt, Optional<Date> arriveBy) {
    this.departAt = Preconditions.checkNotNull(departAt).orNull();
    this.arriveBy = Preconditions.checkNotNull(arriveBy).orNull();
  }

  public Optional<Date> getDepartAt() {
    return Optional.fromNullable(departAt);
  }

  public Optional<Date> getArriveBy() {
    return Optional.fromNullable(arriveBy);
  }
}

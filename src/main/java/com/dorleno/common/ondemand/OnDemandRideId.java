/*
 * Identifies one day's occurrence of a scheduled on-demand ride by pairing its UUID with a date.
 * It serializes to JSON as a single string made of the UUID, a colon and the day, which fromString
 * parses back; toString yields the same text. Equality, hashing and ordering all use both values.
 */
package com.dorleno.common.ondemand;

import static com.google.common.base.Preconditions.checkNotNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.base.Objects;
import com.google.common.collect.ComparisonChain;
import com.dorleno.common.utils.LocalDate;

import java.io.Serializable;
import java.util.UUID;

public final class OnDemandRideId implements Serializable, Comparable<OnDemandRideId> {
	
	private static final long serialVersionUID = 1L;

	private final UUID scheduledOnDemandRideId;
	private final LocalDate day;
	
	public OnDemandRideId(UUID scheduledOnDemandRideId, LocalDate day) {
		this.scheduledOnDemandRideId = checkNotNull(scheduledOnDemandRideId);
		this.day = checkNotNull(day);
	}
	
	@JsonCreator
	public static OnDemandRideId fromString(String string) {
		// Splits on every colon but reads only the first two pieces. Input without a colon throws
		// ArrayIndexOutOfBoundsException, and a malformed first piece throws
		// IllegalArgumentException from UUID.fromString.
		String[] parts = string.split(":");
		return new OnDemandRideId(UUID.fromString(parts[0]), LocalDate.fromString(parts[1]));
	}

	public UUID getScheduledOnDemandRideId() {
		return scheduledOnDemandRideId;
	}

	public LocalDate getDay() {
		return day;
	}
	
	@JsonValue
	public String toJson() {
		return scheduledOnDemandRideId.toString() + ":" + day.toString();
	}	

	@Override
	public int hashCode() {
		return Objects.hashCode(scheduledOnDemandRideId, day);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}

		OnDemandRideId that = (OnDemandRideId) obj;
		return scheduledOnDemandRideId.equals(that.scheduledOnDemandRideId) && day.equals(that.day);
	}

	@Override
	public int compareTo(OnDemandRideId that) { 
		// Orders by ride UUID first and uses the day only to break ties, so all days of one ride
		// sort next to each other.
		return ComparisonChain.start()
			.compare(this.getScheduledOnDemandRideId(), that.getScheduledOnDemandRideId())
			.compare(this.getDay(), that.getDay())
			.result(); 
	}
	
	@Override
	public String toString() {
		return scheduledOnDemandRideId.toString() + ":" + day.toString();
	}

}

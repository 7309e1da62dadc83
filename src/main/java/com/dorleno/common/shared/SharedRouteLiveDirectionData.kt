/*
 * Member-less marker type for the per-direction entries of route live data.
 */
package com.dorleno.common.shared

interface SharedRouteLiveDirectionData

/*
 * Shows one valet ticket and lets the rider request pickup, request EV charging or leave feedback.
 * refresh fetches the ticket, then its announcements, service, parking lot and the service's
 * region, and stores the combined result in fields. render reads only those fields to fill the
 * panels, the newest-first timeline and the bottom buttons. The pickup and charging requests share
 * the single disposable and the loading/submitting flags with refresh, so starting one cancels any
 * load in flight. A main-thread Handler repeats refresh 30 seconds after each result; onStop
 * cancels it and the subscription, and onStart loads again.
 */
package com.dorleno.android.rider

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.common.base.Optional
import com.dorleno.android.rider.databinding.ActivityValetTicketDetailBinding
import com.dorleno.android.rider.models.ValetServiceKey
import com.dorleno.android.rider.views.ValetTicketAnnouncementListItemView
import com.dorleno.android.rider.views.ValetTicketEventListItemView
import com.dorleno.android.utils.RxFunctions
import com.dorleno.android.utils.Utils
import com.dorleno.android.views.applyBottomCardInsets
import com.dorleno.android.views.applyCellInsets
import com.dorleno.android.views.applyOverlineCellInsets
import com.dorleno.common.models.DateRange
import com.dorleno.common.models.Region
import com.dorleno.common.parking.ParkingLot
import com.dorleno.common.utils.Colors
import com.dorleno.common.utils.TimeOfDay
import com.dorleno.common.utils.TimeZones
import com.dorleno.common.utils.Unit
import com.dorleno.common.valet.ValetService
import com.dorleno.common.valet.ValetTicket
import com.dorleno.common.valet.ValetTicketAnnouncement
import com.dorleno.common.valet.ValetTicketEvent
import com.dorleno.common.valet.ValetTicketEventType
import com.dorleno.common.valet.ValetTicketState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class ValetTicketDetailActivity : BaseActivity() {
  /**
   * The two item-type values must differ because the adapter maps each back to a view holder
   * class. EXTRA_VALET_TICKET_ID is used both to read this screen's intent and to pass the ticket
   * to the feedback screen. REFRESH_INTERVAL_MS is 30,000 ms, or 30 seconds.
   */
  companion object {
    const val ANNOUNCEMENT_ITEM_TYPE = 2
    const val EVENT_ITEM_TYPE = 1
    const val EXTRA_VALET_TICKET_ID = "VALET_TICKET_ID"
    const val REFRESH_INTERVAL_MS = 30000L
  }

  /**
   * Used only to turn a failed call into the message text shown in error dialogs, through
   * Utils.cleanError.
   */
  @Inject
  lateinit var objectMapper: ObjectMapper
  private lateinit var viewBinding: ActivityValetTicketDetailBinding
  /**
   * Bound to the main looper, so refreshRunnable and every render it triggers run on the UI
   * thread.
   */
  private lateinit var handler: Handler
  private lateinit var refreshRunnable: Runnable
  /**
   * One slot shared by refresh, doRequestPickup and doRequestCharging. Each disposes the previous
   * subscription before storing its own, so at most one of them is live at a time.
   */
  private var disposable: Disposable? = null
  private lateinit var valetTicketId: UUID
  /**
   * While loading or submitting is true, render shows only the progress view and skips filling the
   * content.
   */
  private var loading = false
  private var submitting = false
  private var needsCameraUpdate = false
  /**
   * Set when feedback is launched, so the automatic prompt in refresh fires at most once for this
   * activity instance even though polling repeats.
   */
  private var localFeedbackPrompted = false
  /**
   * Results of the last successful load. refresh sets all of them together; render dereferences
   * service and ticketAnnouncements with !! whenever ticket is non-null.
   */
  private var ticket: ValetTicket? = null
  private var ticketAnnouncements: List<ValetTicketAnnouncement>? = null
  private var service: ValetService? = null
  private var parkingLot: ParkingLot? = null
  private var region: Region? = null

  override fun getMenuResId(): Int {
    return R.menu.valet_ticket
  }

  override fun usesTranslucentToolbar(): Boolean {
    return false
  }

  override fun getDrawerMenuItemId(): Int {
    return -1
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (application as RiderApplication).riderComponent.inject(this)
    // The cast fails if the extra is missing or is not a UUID, so every caller must supply it.
    valetTicketId = intent.getSerializableExtra(EXTRA_VALET_TICKET_ID) as UUID
    title = "Valet"
    // Inflates straight into the base layout's content_frame, attaching it there.
    viewBinding = ActivityValetTicketDetailBinding.inflate(layoutInflater, findViewById(R.id.content_frame), true)
    viewBinding.events.adapter = EventsAdapter()
    viewBinding.events.insetItemDecoration = true
    viewBinding.events.insetBottom = false
    // Does nothing until a load has set service.
    viewBinding.serviceSummaryPanel.setOnClickListener {
      service?.let { service ->
        val intent = Intent(this, ExploreActivity::class.java)
        intent.putExtra("VALET_SERVICE_KEY", ValetServiceKey(service.valetServiceId))
        startActivity(intent)
      }
    }
    viewBinding.requestButton.setOnClickListener { requestPickup() }
    viewBinding.requestChargingButton.setOnClickListener { requestCharging() }
    viewBinding.feedbackButton.setOnClickListener { promptFeedback() }
    handler = Handler(Looper.getMainLooper())
    // Re-posts itself every REFRESH_INTERVAL_MS. Because refresh removes pending callbacks as soon
    // as it starts, a queued copy is cleared each time one fires.
    refreshRunnable = Runnable {
      refresh(false)
      handler.postDelayed(refreshRunnable, REFRESH_INTERVAL_MS)
    }
    viewBinding.authCodeHeader.applyOverlineCellInsets()
    viewBinding.authCodeCell.applyCellInsets()
    viewBinding.leftBehindHeader.applyOverlineCellInsets()
    viewBinding.leftBehindCell.applyCellInsets()
    viewBinding.ticketSummaryHeader.applyOverlineCellInsets()
    viewBinding.ticketSummary.applyCellInsets()
    viewBinding.serviceSummaryHeader.applyOverlineCellInsets()
    viewBinding.serviceSummaryPanel.applyCellInsets()
    viewBinding.eventsHeader.applyOverlineCellInsets()
    viewBinding.bottomCardContent.applyBottomCardInsets()
  }

  override fun onStart() {
    super.onStart()
    // Shows the progress view only on the first load. On a return from another screen the current
    // content stays visible while it reloads.
    refresh(ticket == null)
  }

  override fun onStop() {
    super.onStop()
    // Stops the timer and drops the subscription. The flags are reset here because a disposed
    // subscriber never clears them, and leaving them set would keep render stuck on the progress
    // view after onStart.
    handler.removeCallbacks(refreshRunnable)
    disposable?.dispose()
    loading = false
    submitting = false
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == R.id.action_refresh) {
      refresh(true)
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  /**
   * Loads the ticket and everything that depends on it. showProgress is true for the first load
   * and for a manual refresh, and false for polling. Only loads with showProgress true report
   * errors in a dialog.
   */
  private fun refresh(showProgress: Boolean) {
    // Cancels an older load or request and the pending timer, so that two results cannot race to
    // overwrite the fields.
    disposable?.dispose()
    handler.removeCallbacks(refreshRunnable)
    if (showProgress) {
      loading = true
      render()
    }
    val user = userStore.authenticatedUser.get()
    // cache() makes the four dependent streams and combineLatest share one ticket request instead
    // of each resubscribing and calling the service again.
    val ticketObservable = dorlenoService.getValetTicket(valetTicketId)
      .subscribeOn(Schedulers.io())
      .cache()
    val ticketAnnouncementsObservable = ticketObservable
      .flatMap { ticket -> dorlenoService.getValetTicketAnnouncements(ticket.ticketId) }
      .subscribeOn(Schedulers.io())
      .cache()
    val serviceObservable = ticketObservable
      .flatMap { ticket -> dorlenoService.getValetService(ticket.valetServiceId) }
      .subscribeOn(Schedulers.io())
      .cache()
    // A ticket with no lot id emits an absent Optional. combineLatest emits nothing until every
    // source has produced a value, so this slot must always produce one.
    val parkingLotObservable = ticketObservable
      .flatMap { ticket ->
        ticket.parkingLotId?.let { parkingLotId ->
          RxFunctions.map404ToAbsent(dorlenoService.getParkingLot(parkingLotId))
        } ?: Observable.just(Optional.absent())
      }
      .subscribeOn(Schedulers.io())
      .cache()
    // Keyed off the service rather than the ticket, so the region request waits for the service
    // response.
    val regionObservable = serviceObservable
      .flatMap { service -> dorlenoService.getRegion(service.regionId) }
      .subscribeOn(Schedulers.io())
      .cache()
    // Fires once all five sources have a value. The subscriber reads a through e as ticket,
    // announcements, service, parking lot and region, in that order.
    disposable = Observable
      .combineLatest(
        ticketObservable, ticketAnnouncementsObservable, serviceObservable, parkingLotObservable, regionObservable,
        RxFunctions.combine5()
      )
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        {
          loading = false
          ticket = it.a
          ticketAnnouncements = it.b
          service = it.c
          parkingLot = it.d.orNull()
          region = it.e
          needsCameraUpdate = needsCameraUpdate || showProgress
          // Opens feedback automatically only when the ticket is DELIVERED or LEFT_BEHIND, the
          // server shows no earlier prompt and no feedback, and this instance has not prompted
          // yet. For example, a DELIVERED ticket with feedbackPrompted null opens the screen on
          // the first poll that sees it, and never again here.
          if (!localFeedbackPrompted &&
            (it.a.state == ValetTicketState.DELIVERED || it.a.state == ValetTicketState.LEFT_BEHIND) &&
            it.a.feedbackPrompted == null && it.a.driverFeedback == null) {
            promptFeedback()
          }
          // The next poll is scheduled only once a result arrives, so requests never overlap. The
          // error branch reschedules as well, so polling continues after a failure.
          handler.postDelayed(refreshRunnable, REFRESH_INTERVAL_MS)
          render()
        },
        {
          Timber.d(it, "error retrieving valet ticket")
          loading = false
          handler.postDelayed(refreshRunnable, REFRESH_INTERVAL_MS)
          render()
          // Background polls fail silently apart from the log line; only a load the user can see
          // produces a dialog.
          if (showProgress) {
            showError(this@ValetTicketDetailActivity, "Error Loading Valet Ticket", Utils.cleanError(objectMapper, it))
          }
        }
      )
  }

  /**
   * Asks for confirmation first. Cancel closes the dialog and sends nothing.
   */
  private fun requestPickup() {
    val dialogBuilder = MaterialAlertDialogBuilder(this@ValetTicketDetailActivity)
    dialogBuilder.setTitle("Request Pickup?")
    dialogBuilder.setMessage("An attendant will be notified of your request.")
    dialogBuilder.setPositiveButton("OK") { _, _ ->
      doRequestPickup()
    }
    dialogBuilder.setNegativeButton("Cancel") { _, _ -> }
    val alertDialog = dialogBuilder.create()
    alertDialog.show()
  }

  /**
   * Cancels polling so a refresh cannot replace the ticket while the request is pending. The
   * Completable's completion is delayed by one second, then turned into a single value so it can
   * flatMap into a fresh ticket fetch. Only ticket is updated. Announcements, service, lot and
   * region keep their earlier values until the next poll.
   */
  private fun doRequestPickup() {
    disposable?.dispose()
    handler.removeCallbacks(refreshRunnable)
    submitting = true
    render()
    val observable = dorlenoService.markValetTicketRequestedAsUser(valetTicketId)
      .delay(1, TimeUnit.SECONDS)
      .toSingleDefault(Unit.UNIT)
      .toObservable()
      .flatMap { dorlenoService.getValetTicket(valetTicketId) }
    disposable = observable
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        {
          submitting = false
          ticket = it
          handler.postDelayed(refreshRunnable, REFRESH_INTERVAL_MS)
          render()
        },
        {
          Timber.d(it, "error requesting pickup")
          submitting = false
          render()
          handler.postDelayed(refreshRunnable, REFRESH_INTERVAL_MS)
          // The dialog is shown after render, so the content behind it is already back from the
          // progress view.
          showError(this, "Error Requesting Pickup", Utils.cleanError(objectMapper, it))
        }
      )
  }

  /**
   * Same confirmation flow as requestPickup, leading to doRequestCharging.
   */
  private fun requestCharging() {
    val dialogBuilder = MaterialAlertDialogBuilder(this@ValetTicketDetailActivity)
    dialogBuilder.setTitle("Request EV Charging?")
    dialogBuilder.setMessage("An attendant will be notified of your request.")
    dialogBuilder.setPositiveButton("OK") { _, _ ->
      doRequestCharging()
    }
    dialogBuilder.setNegativeButton("Cancel") { _, _ -> }
    val alertDialog = dialogBuilder.create()
    alertDialog.show()
  }

  /**
   * Mirrors doRequestPickup but calls the EV charging endpoint. After the one-second delay it
   * refetches the ticket, so the charging panel and buttons reflect the new request.
   */
  private fun doRequestCharging() {
    disposable?.dispose()
    handler.removeCallbacks(refreshRunnable)
    submitting = true
    render()
    val observable = dorlenoService.requestValetTicketEvCharging(valetTicketId)
      .delay(1, TimeUnit.SECONDS)
      .toSingleDefault(Unit.UNIT)
      .toObservable()
      .flatMap { dorlenoService.getValetTicket(valetTicketId) }
    disposable = observable
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        {
          submitting = false
          ticket = it
          handler.postDelayed(refreshRunnable, REFRESH_INTERVAL_MS)
          render()
        },
        {
          Timber.d(it, "error requesting ev charging")
          submitting = false
          render()
          handler.postDelayed(refreshRunnable, REFRESH_INTERVAL_MS)
          showError(this, "Error Requesting EV Charging", Utils.cleanError(objectMapper, it))
        }
      )
  }

  /**
   * The flag is set before launching, so a poll that finishes while feedback is open does not
   * launch it again. The parent class name and the ticket id go to the feedback screen as extras.
   */
  private fun promptFeedback() {
    localFeedbackPrompted = true
    val intent = Intent(this@ValetTicketDetailActivity, ValetTicketFeedbackActivity::class.java)
    intent.putExtra("EXTRA_PARENT_CLASS_NAME", javaClass.canonicalName)
    intent.putExtra(EXTRA_VALET_TICKET_ID, valetTicketId)
    startActivity(intent)
  }

  /**
   * Writes every view from the stored fields and holds no state of its own. It has three outcomes:
   * the progress view while busy, hidden content when no ticket has loaded yet, or the full ticket
   * view.
   */
  private fun render() {
    if (loading || submitting) {
      viewBinding.loading.visibility = View.VISIBLE
      viewBinding.loaded.visibility = View.INVISIBLE
    } else {
      ticket?.let { ticket ->
        val now = Date()
        val timeZone = TimeZones.getTimeZoneForRegion(region)
        // Builds plate, bullet, make, model, skipping blank parts. For example, "ABC123" with make
        // "Volvo" and a blank model gives "ABC123 • Volvo". A blank make and model leave just the
        // plate, with no bullet.
        var vehicleSummary = ticket.licensePlate
        val vehicleMake = ticket.vehicleMake.trim()
        val vehicleModel = ticket.vehicleModel.trim()
        if (vehicleMake.isNotEmpty() || vehicleModel.isNotEmpty()) {
          vehicleSummary += " \u2022"
        }
        if (vehicleMake.isNotEmpty()) {
          vehicleSummary += " ${vehicleMake}"
        }
        if (vehicleModel.isNotEmpty()) {
          vehicleSummary += " ${vehicleModel}"
        }
        viewBinding.vehicleSummary.text = vehicleSummary
        viewBinding.statusSummary.text = "${Utils.formatValetTicketState(ticket.state)} @ ${
          TimeOfDay.fromDate(
            ticket.latestStateTransitionDate,
            timeZone
          ).formatNominal()
        }"
        // The charge time is divided by 1000 before formatting, so it is treated as milliseconds.
        // The bolt is tinted green while charging and uses the theme's primary text color once
        // charging has stopped.
        val chargeTime = ticket.getChargeTime(Date())
        if (ticket.charging || chargeTime > 0) {
          // mutate() gives this view its own drawable state, so setTint does not recolor other
          // users of the same resource.
          val drawable = ContextCompat.getDrawable(this, R.drawable.baseline_electric_bolt_24)!!.mutate()
          val color = if (ticket.charging) ContextCompat.getColor(this, R.color.go_green) else
            Colors.getColor(this, android.R.attr.textColorPrimary)
          drawable.setTint(color)
          viewBinding.chargingIcon.setImageDrawable(drawable)
          if (ticket.charging) {
            viewBinding.chargingSummary.text = "Charging for ${Utils.prettyDurationAsClock((chargeTime / 1000).toInt())}"
          } else {
            viewBinding.chargingSummary.text = "Charged for ${Utils.prettyDurationAsClock((chargeTime / 1000).toInt())}"
          }
          viewBinding.chargingSummary.setTextColor(color)
          viewBinding.chargingSummaryPanel.visibility = View.VISIBLE
        } else if (ticket.evChargingRequested) {
          val drawable =
            ContextCompat.getDrawable(this, R.drawable.baseline_electric_bolt_24)!!.mutate()
          drawable.setTint(Colors.getColor(this, android.R.attr.textColorPrimary))
          viewBinding.chargingIcon.setImageDrawable(drawable)
          viewBinding.chargingSummary.text = "EV Charging Requested"
          viewBinding.chargingSummary.setTextColor(Colors.getColor(this, android.R.attr.textColorPrimary))
          viewBinding.chargingSummaryPanel.visibility = View.VISIBLE
        } else {
          viewBinding.chargingSummaryPanel.visibility = View.GONE
        }
        // Safe only because refresh stores service together with ticket.
        val service = service!!
        viewBinding.serviceName.text = service.riderFacingName
        viewBinding.serviceAddress.text = service.address?.trim() ?: ""
        viewBinding.serviceAddress.visibility = if (viewBinding.serviceAddress.text.isNotEmpty()) View.VISIBLE else
          View.GONE
        // Derives the service's hours as date ranges in the region's time zone. currentOrNextRange
        // picks the range that contains now or follows it. If there is none, the hours panel is
        // hidden.
        val currentHoursRange = DateRange.fromNominalHours(
          now, timeZone, service.getWeekdayTimeOfDayIntervals(), 1
        )
        val currentOrUpcomingHoursRange = DateRange.currentOrNextRange(now, timeZone, currentHoursRange)
        if (currentOrUpcomingHoursRange.isPresent) {
          val hoursRange = currentOrUpcomingHoursRange.get()
          if (hoursRange.contains(now)) {
            viewBinding.serviceHoursStatus.text = "Open"
            viewBinding.serviceHoursStatus.setTextColor(ContextCompat.getColor(this, R.color.go_green))
            // The closing time appears only within 3,600,000 ms, or one hour, of the end. For
            // example, closing 40 minutes from now shows "Closes at …", while closing 2 hours from
            // now shows only "Open".
            if ((hoursRange.end.time - now.time) < (60 * 60 * 1000)) {
              viewBinding.serviceHoursNotice.text = " \u2022 Closes at ${Utils.formatTime(hoursRange.end, timeZone)}"
              viewBinding.serviceHoursNotice.visibility = View.VISIBLE
            } else {
              viewBinding.serviceHoursNotice.visibility = View.GONE
            }
          } else {
            viewBinding.serviceHoursStatus.text = "Closed"
            viewBinding.serviceHoursStatus.setTextColor(Colors.getColor(this, R.attr.colorError))
            // The opening time appears only if it is less than 43,200,000 ms, or 12 hours, away.
            if ((hoursRange.start.time - now.time) < (12 * 60 * 60 * 1000)) {
              viewBinding.serviceHoursNotice.text = " \u2022 Opens at ${Utils.formatTime(hoursRange.start, timeZone)}"
              viewBinding.serviceHoursNotice.visibility = View.VISIBLE
            } else {
              viewBinding.serviceHoursNotice.visibility = View.GONE
            }
          }
          viewBinding.serviceHoursPanel.visibility = View.VISIBLE
        } else {
          viewBinding.serviceHoursPanel.visibility = View.GONE
        }
        viewBinding.authCode.text = ticket.authCode
        // The auth code is hidden only for RECEIVED, PARKED and LEFT_BEHIND, and shown otherwise,
        // including UNKNOWN. The left-behind panel appears only for LEFT_BEHIND with
        // leftBehindInfo present.
        when (ticket.state) {
          ValetTicketState.RECEIVED -> {
            viewBinding.authCodePanel.visibility = View.GONE
            viewBinding.leftBehindPanel.visibility = View.GONE
          }
          ValetTicketState.PARKED -> {
            viewBinding.authCodePanel.visibility = View.GONE
            viewBinding.leftBehindPanel.visibility = View.GONE
          }
          ValetTicketState.REQUESTED -> {
            viewBinding.authCodePanel.visibility = View.VISIBLE
            viewBinding.leftBehindPanel.visibility = View.GONE
          }
          ValetTicketState.PULLING -> {
            viewBinding.authCodePanel.visibility = View.VISIBLE
            viewBinding.leftBehindPanel.visibility = View.GONE
          }
          ValetTicketState.READY -> {
            viewBinding.authCodePanel.visibility = View.VISIBLE
            viewBinding.leftBehindPanel.visibility = View.GONE
          }
          ValetTicketState.DELIVERED -> {
            viewBinding.authCodePanel.visibility = View.VISIBLE
            viewBinding.leftBehindPanel.visibility = View.GONE
          }
          ValetTicketState.LEFT_BEHIND -> {
            viewBinding.authCodePanel.visibility = View.GONE
            val leftBehindInfo = ticket.leftBehindInfo
            if (leftBehindInfo != null) {
              // The lot line depends on the separately fetched lot. The lot may be absent when the
              // ticket has no lot id or when the lookup came back absent.
              parkingLot?.let { parkingLot ->
                viewBinding.leftBehindLot.text =
                  Html.fromHtml(getString(R.string.valet_left_behind_lot, parkingLot.name), 0)
                viewBinding.leftBehindLot.visibility = View.VISIBLE
              } ?: run {
                viewBinding.leftBehindLot.visibility = View.GONE
              }
              // A blank or null stall hides the stall row; the slot and pin rows are always
              // filled.
              val stall = ticket.stall?.trim() ?: ""
              if (stall.isNotEmpty()) {
                viewBinding.leftBehindStall.text = Html.fromHtml(getString(R.string.valet_left_behind_stall, stall), 0)
                viewBinding.leftBehindStall.visibility = View.VISIBLE
              } else {
                viewBinding.leftBehindStall.visibility = View.GONE
              }
              viewBinding.leftBehindSlot.text = Html.fromHtml(
                getString(R.string.valet_left_behind_slot, leftBehindInfo.slot),
                0
              )
              viewBinding.leftBehindPin.text = Html.fromHtml(
                getString(R.string.valet_left_behind_pin, leftBehindInfo.pin),
                0
              )
              viewBinding.leftBehindNotes.text = leftBehindInfo.notes.trim()
              viewBinding.leftBehindNotes.visibility = if (viewBinding.leftBehindNotes.text.isNotEmpty())
                View.VISIBLE else View.GONE
              viewBinding.leftBehindPanel.visibility = View.VISIBLE
            } else {
              viewBinding.leftBehindPanel.visibility = View.GONE
            }
          }
          ValetTicketState.UNKNOWN -> {
            viewBinding.authCodePanel.visibility = View.VISIBLE
            viewBinding.leftBehindPanel.visibility = View.GONE
          }
        }
        // The timeline keeps nine event types and drops any others, then adds every announcement.
        // It sorts the combined list newest first by occurredAt or createdAt.
        val items = mutableListOf<Any>().also {
          it.addAll(ticket.events.filter {
            it.eventType == ValetTicketEventType.RECEIVED ||
              it.eventType == ValetTicketEventType.PARKED ||
              it.eventType == ValetTicketEventType.REQUESTED ||
              it.eventType == ValetTicketEventType.PULLING ||
              it.eventType == ValetTicketEventType.READY ||
              it.eventType == ValetTicketEventType.LEFT_BEHIND ||
              it.eventType == ValetTicketEventType.EV_CHARGING_STARTED ||
              it.eventType == ValetTicketEventType.EV_CHARGING_STOPPED ||
              it.eventType == ValetTicketEventType.DELIVERED
          })
          it.addAll(ticketAnnouncements!!)
        }.sortedByDescending {
          // Newest events and announcements first
          when (it) {
            is ValetTicketEvent -> it.occurredAt
            is ValetTicketAnnouncement -> it.createdAt
            else -> null
          }
        }
          .mapIndexed { index, obj ->
            when (obj) {
              is ValetTicketEvent -> EventListItem(obj, index)
              is ValetTicketAnnouncement -> AnnouncementListItem(obj, index)
              else -> throw RuntimeException()
            }
          }
        (viewBinding.events.adapter as EventsAdapter).submitList(items)
        // Pickup is offered only in RECEIVED or PARKED, and charging only in those states when the
        // car is not already charging or requested. Feedback is offered only after DELIVERED or
        // LEFT_BEHIND.
        when (ticket.state) {
          ValetTicketState.RECEIVED -> {
            viewBinding.requestButton.visibility = View.VISIBLE
            viewBinding.requestChargingButton.visibility =
              if (ticket.charging || ticket.evChargingRequested) View.GONE else View.VISIBLE
            viewBinding.feedbackButton.visibility = View.GONE
          }
          ValetTicketState.PARKED -> {
            viewBinding.requestButton.visibility = View.VISIBLE
            viewBinding.requestChargingButton.visibility =
              if (ticket.charging || ticket.evChargingRequested) View.GONE else View.VISIBLE
            viewBinding.feedbackButton.visibility = View.GONE
          }
          ValetTicketState.DELIVERED -> {
            viewBinding.requestButton.visibility = View.GONE
            viewBinding.requestChargingButton.visibility = View.GONE
            viewBinding.feedbackButton.visibility = View.VISIBLE
          }
          ValetTicketState.LEFT_BEHIND -> {
            viewBinding.requestButton.visibility = View.GONE
            viewBinding.requestChargingButton.visibility = View.GONE
            viewBinding.feedbackButton.visibility = View.VISIBLE
          }
          else -> {
            viewBinding.requestButton.visibility = View.GONE
            viewBinding.requestChargingButton.visibility = View.GONE
            viewBinding.feedbackButton.visibility = View.GONE
          }
        }
        // The bottom card is hidden when none of its three buttons are showing, so no empty card
        // remains.
        viewBinding.bottomCard.visibility = if (viewBinding.requestButton.visibility == View.VISIBLE ||
          viewBinding.requestChargingButton.visibility == View.VISIBLE ||
          viewBinding.feedbackButton.visibility == View.VISIBLE
        ) View.VISIBLE else View.GONE
        viewBinding.loading.visibility = View.GONE
        viewBinding.loaded.visibility = View.VISIBLE
      } ?: run {
        viewBinding.loading.visibility = View.GONE
        viewBinding.loaded.visibility = View.INVISIBLE
      }
    }
  }

  /**
   * Sealed, so the adapter's getItemViewType can match both subtypes without an else branch.
   */
  private sealed interface ListItem {
    fun getId(): UUID
    fun getAt(): Date
  }

  /**
   * Its id comes from the event, and DiffUtil uses that id to track the row across refreshes.
   */
  private data class EventListItem(
    val event: ValetTicketEvent,
    val index: Int
  ) : ListItem {
    override fun getId() = event.eventId
    override fun getAt() = event.occurredAt
  }

  /**
   * Its id comes from ticketAnnouncementId, with createdAt as its time.
   */
  private data class AnnouncementListItem(
    val announcement: ValetTicketAnnouncement,
    val index: Int
  ) : ListItem {
    override fun getId() = announcement.ticketAnnouncementId
    override fun getAt() = announcement.createdAt
  }

  /**
   * Holds the custom event view so that onBindViewHolder can call update on it directly.
   */
  private class EventViewHolder(val view: ValetTicketEventListItemView) : RecyclerView.ViewHolder(view)

  private class AnnouncementViewHolder(val view: ValetTicketAnnouncementListItemView) : RecyclerView.ViewHolder(view)

  /**
   * An inner class, so binding can read the activity's current region. Rows count as the same when
   * their ids match, and as unchanged only when the whole wrapper, including index, is equal.
   */
  private inner class EventsAdapter : ListAdapter<ListItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ListItem>() {
      override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.getId() == newItem.getId()
      }

      override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem == newItem
      }
    }
  ) {
    // Maps each wrapper class to the type constant that onCreateViewHolder switches on.
    override fun getItemViewType(position: Int) = when (getItem(position)) {
      is EventListItem -> EVENT_ITEM_TYPE
      is AnnouncementListItem -> ANNOUNCEMENT_ITEM_TYPE
    }

    // Both row kinds get full width, cell insets and a background taken from the theme's
    // colorSurface attribute. The TypedArray is recycled once the drawable has been read.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      when (viewType) {
        EVENT_ITEM_TYPE -> {
          return EventViewHolder(ValetTicketEventListItemView(parent.context).also {
            it.layoutParams = LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT,
              LinearLayout.LayoutParams.WRAP_CONTENT
            )
            it.applyCellInsets()
            val typedArray = parent.context.obtainStyledAttributes(intArrayOf(R.attr.colorSurface))
            it.background = typedArray.getDrawable(0)
            typedArray.recycle()
          })
        }
        ANNOUNCEMENT_ITEM_TYPE -> {
          return AnnouncementViewHolder(ValetTicketAnnouncementListItemView(parent.context).also {
            it.layoutParams = LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT,
              LinearLayout.LayoutParams.WRAP_CONTENT
            )
            it.applyCellInsets()
            val typedArray = parent.context.obtainStyledAttributes(intArrayOf(R.attr.colorSurface))
            it.background = typedArray.getDrawable(0)
            typedArray.recycle()
          })
        }
      }
      // Reached only for a view type that getItemViewType never returns.
      throw IllegalStateException("unexpected view type, type=${viewType}")
    }

    // The time zone is looked up from region at bind time, and the first and last flags come from
    // the position. A row whose position has not changed is not rebound, so it keeps the flags
    // from its last bind.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      when (holder.itemViewType) {
        EVENT_ITEM_TYPE -> {
          val eventListItem = getItem(position) as EventListItem
          (holder as EventViewHolder).view.update(
            eventListItem.event, TimeZones.getTimeZoneForRegion(region), position == 0, position == itemCount - 1
          )
        }
        ANNOUNCEMENT_ITEM_TYPE -> {
          val announcementListItem = getItem(position) as AnnouncementListItem
          (holder as AnnouncementViewHolder).view.update(
            announcementListItem.announcement, TimeZones.getTimeZoneForRegion(region), position == 0,
            position == itemCount - 1
          )
        }
      }
    }
  }
}

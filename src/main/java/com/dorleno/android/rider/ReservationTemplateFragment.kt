/*
 * Lets a rider edit one fixed-route reservation template: toggle bicycle and wheelchair, attach or
 * remove a parking template, then return the result to the hosting activity. The template lives in
 * a single field. Each change replaces it with the value returned by its with/remove methods and
 * then calls render, which redraws the whole screen from that field. Parking is chosen in
 * ParkingLotPickerActivity, and its result is merged in by onActivityResult. The template is also
 * written to the instance state, so edits survive recreation.
 */
package com.dorleno.android.rider

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.common.base.Joiner
import com.dorleno.android.rider.databinding.FragmentReservationTemplateBinding
import com.dorleno.android.rider.models.DenormalizedFixedRouteReservationTemplate
import com.dorleno.android.rider.models.DenormalizedParkingReservationTemplate
import com.dorleno.android.services.DorlenoService
import com.dorleno.android.services.UserStore
import com.dorleno.android.utils.Utils
import com.dorleno.android.views.applyBottomCardInsets
import com.dorleno.android.views.applyCellInsets
import com.dorleno.android.views.applyOverlineCellInsets
import com.dorleno.common.utils.TimeOfDay
import java.util.UUID
import javax.inject.Inject
import kotlin.math.max

class ReservationTemplateFragment : Fragment() {
  private lateinit var viewBinding: FragmentReservationTemplateBinding

  @Inject lateinit var dorlenoService: DorlenoService
  @Inject lateinit var prefsStore: PreferencesStore
  @Inject lateinit var userStore: UserStore
  @Inject lateinit var objectMapper: ObjectMapper

  /**
   * Decides only whether the parking panel is shown. It is read from the arguments on every create
   * and is never saved.
   */
  private var hasParking = false
  private lateinit var template: DenormalizedFixedRouteReservationTemplate

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (requireActivity().application as RiderApplication).riderComponent.inject(this)
    // Saved state is checked before the arguments, so a recreated fragment keeps edits made since
    // launch instead of reverting to the original template. Both use the same key.
    template = (savedInstanceState?.getSerializable(ARG_TEMPLATE) ?: requireArguments().getSerializable(ARG_TEMPLATE)) as DenormalizedFixedRouteReservationTemplate
    hasParking = requireArguments().getBoolean(ARG_HAS_PARKING)
    setHasOptionsMenu(true)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putSerializable(ARG_TEMPLATE, template)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    viewBinding = FragmentReservationTemplateBinding.inflate(inflater, container, false)
    // render sets isChecked on these switches. A switch only notifies when its checked state
    // actually changes, so the redraw does not start an endless loop.
    viewBinding.bicycleSwitch.setOnCheckedChangeListener { _, isChecked ->
      template = template.withBicycle(isChecked)
      render()
    }
    viewBinding.wheelchairSwitch.setOnCheckedChangeListener { _, isChecked ->
      template = template.withWheelchair(isChecked)
      render()
    }
    viewBinding.addParking.setOnClickListener { view ->
      val regionId: UUID = prefsStore.regionId.get()!!
      val servicesStopId: UUID = template.stop.stopId
      val scheduledRideId: UUID = template.reservationTemplate.scheduledRideId
      // Parking starts 15 minutes before departure, clamped to the start of the day
      val startTime: TimeOfDay = TimeOfDay.fromSecondOfDay(max(0.0, template.reservationTemplate.localDepartureTime.secondOfDay - (15 * 60).toDouble()).toInt())
      // The start time worked through: a departure at 08:10 (29400 s) gives 29400 − 900 = 28500 s,
      // which is 07:55. A departure at 00:05 (300 s) gives −600, which is clamped to 0, or
      // midnight.
      val intent = Intent(requireContext(), ParkingLotPickerActivity::class.java)
        .putExtra("EXTRA_PARENT_CLASS_NAME", requireActivity().javaClass.canonicalName)
        .putExtra("REGION_ID", regionId)
        .putExtra("SERVICES_STOP_ID", servicesStopId)
        .putExtra("FOR_PARKING_RESERVATION_TEMPLATE", true)
        .putExtra("SCHEDULED_RIDE_ID", scheduledRideId)
        .putExtra("START_TIME", startTime)
      // The chosen template comes back through onActivityResult under this request code.
      startActivityForResult(intent, REQUEST_CODE_PARKING_RESERVATION_TEMPLATE)
    }
    viewBinding.deleteParking.setOnClickListener { view ->
      template = template.removeParkingTemplate()
      render()
    }
    // Done is the only path that returns the edited template. Leaving any other way discards the
    // edits.
    viewBinding.done.setOnClickListener { view ->
      val intent = Intent()
      // RESULT_TEMPLATE has the same string value as ARG_TEMPLATE, so the caller reads the result
      // under the key it used to pass the template in.
      intent.putExtra(RESULT_TEMPLATE, template)
      requireActivity().setResult(Activity.RESULT_OK, intent)
      requireActivity().finish()
    }
    applyCellInsets(viewBinding.summaryCell)
    applyCellInsets(viewBinding.optionsCell)
    applyOverlineCellInsets(viewBinding.parkingHeader)
    applyCellInsets(viewBinding.parkingReservationPanel)
    applyCellInsets(viewBinding.noParkingReservationPanel)
    applyBottomCardInsets(viewBinding.bottomCardContent)
    return viewBinding.root
  }

  override fun onResume() {
    super.onResume()
    render()
  }

  /**
   * Rebuilds every visible field from template. It can be called any number of times, and each
   * call gives the same screen for the same template.
   */
  private fun render() {
    val routeName = template.route.publicName
    val stopName = template.stop.displayName
    // The summary string holds markup, so it goes through Html.fromHtml. Its arguments are, in
    // order: departure time, stop name and route name.
    viewBinding.summary.text = Html.fromHtml(
      resources.getString(R.string.reservation_summary, template.reservationTemplate.localDepartureTime.formatNominal(), stopName, routeName),
      0)
    viewBinding.wheelchairSwitch.isChecked = template.reservationTemplate.includeWheelchair
    viewBinding.bicycleSwitch.isChecked = template.reservationTemplate.includeBicycle
    val parkingTemplate: DenormalizedParkingReservationTemplate? = template.parkingTemplate.orNull()
    if (parkingTemplate != null) {
      viewBinding.parkingLotName.text = parkingTemplate.parkingLot.name
      viewBinding.parkingReservationTime.text = parkingTemplate.parkingTemplate.startTime.formatNominal() + " - " + parkingTemplate.parkingTemplate.endTime.formatNominal()
      viewBinding.parkingReservationSpaceType.text = Utils.formattedSpaceType(parkingTemplate.parkingTemplate.properties.spaceType, parkingTemplate.parkingTemplate.properties.evCharging)
      viewBinding.vehicleMakeModel.text = parkingTemplate.userVehicle.formattedMakeAndModel
      // Joins the texts already shown, so a screen reader announces the parking panel as one item,
      // for example "parking reservation, Lot A, 7:55 - 9:00, …".
      viewBinding.parkingReservationSummaryPanel.contentDescription = Joiner.on(", ").join("parking reservation", viewBinding.parkingLotName.text, viewBinding.parkingReservationTime.text, viewBinding.parkingReservationSpaceType.text, viewBinding.vehicleMakeModel.text)
      viewBinding.parkingReservationPanel.visibility = View.VISIBLE
      viewBinding.noParkingReservationPanel.visibility = View.GONE
    } else {
      viewBinding.parkingReservationPanel.visibility = View.GONE
      viewBinding.noParkingReservationPanel.visibility = View.VISIBLE
    }
    viewBinding.parkingPanel.visibility = if (hasParking) View.VISIBLE else View.GONE
    // The progress bar stays up until the first render, which happens in onResume.
    viewBinding.progressBar.visibility = View.GONE
    viewBinding.loaded.visibility = View.VISIBLE
  }

  /**
   * No render happens here. Returning from the picker resumes this fragment, and onResume redraws
   * it with the merged template. A cancelled pick leaves the template unchanged.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == REQUEST_CODE_PARKING_RESERVATION_TEMPLATE) {
      if (resultCode == Activity.RESULT_OK) {
        // An OK result is expected to carry the parking template extra. A missing one throws here.
        val parkingTemplate = data!!.getSerializableExtra("PARKING_RESERVATION_TEMPLATE") as DenormalizedParkingReservationTemplate
        template = template.withParkingTemplate(parkingTemplate)
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  companion object {
    const val RESULT_TEMPLATE = "TEMPLATE"
    const val ARG_HAS_PARKING = "HAS_PARKING"
    const val ARG_TEMPLATE = "TEMPLATE"
    /**
     * The only request code this fragment handles itself. Other codes go to the superclass.
     */
    const val REQUEST_CODE_PARKING_RESERVATION_TEMPLATE = 1
  }
}

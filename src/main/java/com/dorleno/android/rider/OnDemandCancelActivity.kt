/*
 * Shows a screen where a rider cancels an on-demand ride by picking a reason and, when that reason
 * requires it, entering a comment. Each start loads boot data and derives a sorted reason list.
 * `render()` then rebuilds one radio button per reason, and the current selection and comment text
 * set the comment header and whether the cancel button is enabled. Submitting sends the ride id,
 * the reason key and the notes. On success the screen finishes with RESULT_OK; on failure it shows
 * a dialog. A single `disposable` holds whichever request is running and is disposed in
 * `onStop()`.
 */
package com.dorleno.android.rider

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.fasterxml.jackson.databind.ObjectMapper
import com.dorleno.android.rider.databinding.ActivityOnDemandCancelBinding
import com.dorleno.android.utils.Utils
import com.dorleno.android.views.applyBottomCardInsets
import com.dorleno.android.views.applyCellInsets
import com.dorleno.android.views.applyOverlineCellInsets
import com.dorleno.common.models.FullUser
import com.dorleno.common.ondemand.OnDemandCancellationReason
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

class OnDemandCancelActivity : BaseActivity() {
  companion object {
    /**
     * Callers must put a `UUID` under this key, because `onCreate` casts the extra directly and
     * throws if it is missing or of another type.
     */
    const val EXTRA_USER_ON_DEMAND_RIDE_ID = "USER_ON_DEMAND_RIDE_ID"
  }

  @Inject
  lateinit var objectMapper: ObjectMapper

  private lateinit var viewBinding: ActivityOnDemandCancelBinding
  private lateinit var userOnDemandRideId: UUID

  /**
   * While either this flag or `submitting` is true, `render()` shows only the loading view.
   */
  private var loading = false
  private var submitting = false
  private var disposable: Disposable? = null
  /**
   * Stays null until the first load succeeds. Its indices match each radio button's tag and its
   * child position in the group.
   */
  private var reasons: List<OnDemandCancellationReason>? = null

  /**
   * Kept outside the views so that `render()` can re-check the same reason after it recreates the
   * buttons; matching uses `==`.
   */
  private var selectedReason: OnDemandCancellationReason? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    (application as RiderApplication).riderComponent.inject(this)

    userOnDemandRideId = intent.getSerializableExtra(EXTRA_USER_ON_DEMAND_RIDE_ID) as UUID

    title = "Cancel Ride"

    val contentFrame = findViewById<ViewGroup>(R.id.content_frame)
    viewBinding = ActivityOnDemandCancelBinding.inflate(layoutInflater, contentFrame, true)

    // When `render()` calls `clearCheck()`, the checked id becomes -1, so `selectedReason` keeps
    // its old value. Re-checking the matching new button fires this listener again, which sets it
    // from that button's child index.
    viewBinding.reasons.setOnCheckedChangeListener { _, _ ->
      if (viewBinding.reasons.checkedRadioButtonId != -1) {
        val checkedRadioButton = viewBinding.reasons.findViewById<RadioButton>(viewBinding.reasons.checkedRadioButtonId)
        val reasonIndex = viewBinding.reasons.indexOfChild(checkedRadioButton)
        selectedReason = if (reasonIndex != -1) {
          reasons!![reasonIndex]
        } else null
      }
      renderCommentSection()
      renderCancelButton()
    }

    viewBinding.comment.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(s: Editable?) {
        renderCancelButton()
      }
    })

    viewBinding.cancel.setOnClickListener {
      val checkedRadioButton = viewBinding.reasons.findViewById<RadioButton>(viewBinding.reasons.checkedRadioButtonId)
      // The tag is the reason's index, set in `render()`. The `!!` relies on the button being
      // enabled only while a radio button is checked.
      val reason = reasons!![checkedRadioButton!!.tag as Int]
      cancel(reason, viewBinding.comment.text.toString())
    }

    applyOverlineCellInsets(viewBinding.reasonsHeader)
    applyCellInsets(viewBinding.reasonsCell)
    applyOverlineCellInsets(viewBinding.commentHeader)
    applyCellInsets(viewBinding.commentCell)
    applyBottomCardInsets(viewBinding.bottomCardContent)
  }

  override fun usesTranslucentToolbar(): Boolean {
    return false
  }

  override fun getMenuResId(): Int {
    return R.menu.empty
  }

  override fun getDrawerMenuItemId(): Int {
    return -1
  }

  override fun onStart() {
    super.onStart()

    // Runs on every start, so returning to the screen reloads the reasons and rebuilds the list.
    refresh()
  }

  override fun onStop() {
    super.onStop()

    // Disposing drops any in-flight load or submit without calling its callbacks. The flags are
    // reset so that the next `render()` does not stay on the loading view; an interrupted submit
    // is not retried.
    disposable?.dispose()
    loading = false
    submitting = false
  }

  private fun refresh() {
    loading = true
    render()

    // Assumes the authenticated user is present and is a `FullUser`; otherwise the cast throws.
    disposable = mobileBootDataModel.getMobileBootData((userStore.authenticatedUser.get() as FullUser).userId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          loading = false

          val onDemandBootData = it.onDemandBootData.orNull()
          val reasons = onDemandBootData?.userRideCancellationReasons
          this.reasons = if (reasons != null) {
            // selectable reasons sorted by display name, with "Other" always last
            reasons
                .filter { it.selectable }
                .sortedWith { first, second ->
                  when {
                    // "Other" sorts after everything else, and the rest compare by upper-cased
                    // display text. For example, "Other", "Driver late" and "changed plans" end up
                    // as "changed plans", "Driver late", "Other".
                    first.reason.equals("Other") -> 1
                    second.reason.equals("Other") -> -1
                    else -> {
                      first.reasonDisplay.uppercase(Locale.ROOT).compareTo(second.reasonDisplay.uppercase(Locale.ROOT))
                    }
                  }
                }
          } else {
            // Used when the boot data has no reason list, so the screen still offers one choice.
            listOf(OnDemandCancellationReason("Other", "Other", true, true))
          }

          render()
        }, {
          Timber.d(it, "error retrieving on demand configuration")

          loading = false
          render()

          val message = Utils.cleanError(objectMapper, it)
          showError("Error Loading On Demand Configuration", message)
        })
  }

  private fun cancel(reason: OnDemandCancellationReason, notes: String) {
    // Stops a still-running load so that its result cannot re-render over the submit.
    disposable?.dispose()
    submitting = true
    render()

    viewBinding.top.announceForAccessibility("Canceling ride")

    disposable = dorlenoService.cancelUserOnDemandRide(userOnDemandRideId, reason.reason, notes)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          submitting = false
          Toast.makeText(this, "Ride canceled", Toast.LENGTH_SHORT).show()
          setResult(RESULT_OK)
          finish()
        }, {
          Timber.d(it, "error canceling user on demand ride")

          submitting = false
          render()

          val message = Utils.cleanError(objectMapper, it)
          showError("Error Canceling Ride", message)
        })
  }

  private fun render() {
    if (loading || submitting) {
      viewBinding.loading.visibility = View.VISIBLE
      viewBinding.loaded.visibility = View.GONE
    } else if (reasons != null) {
      // The check is cleared before the views are removed, so the group never points at a removed
      // button.
      viewBinding.reasons.clearCheck()
      viewBinding.reasons.removeAllViews()
      for (i in reasons!!.indices) {
        val radioButton = RadioButton(viewBinding.reasons.context)
        radioButton.text = reasons!![i].reasonDisplay
        radioButton.id = View.generateViewId()
        radioButton.tag = i
        viewBinding.reasons.addView(radioButton)
        if (reasons!![i] == selectedReason) {
          radioButton.isChecked = true
        }
      }

      renderCommentSection()
      renderCancelButton()

      viewBinding.loading.visibility = View.GONE
      viewBinding.loaded.visibility = View.VISIBLE
    } else {
      viewBinding.loading.visibility = View.GONE
      viewBinding.loaded.visibility = View.GONE
    }
  }

  private fun renderCommentSection() {
    if (selectedReason != null) {
      // Only the header label changes here; `renderCancelButton()` is what actually enforces a
      // required note.
      if (selectedReason!!.requireNote) {
        viewBinding.commentHeader.text = "Comment (required)"
      } else {
        viewBinding.commentHeader.text = "Comment (optional)"
      }
    } else {
      viewBinding.commentHeader.text = "Comment (optional)"
    }
  }

  private fun renderCancelButton() {
    // -1 is the id `RadioGroup` reports when nothing is checked.
    if (viewBinding.reasons.checkedRadioButtonId == -1) {
      viewBinding.cancel.isEnabled = false
    } else {
      val checkedRadioButton = viewBinding.reasons.findViewById<RadioButton>(viewBinding.reasons.checkedRadioButtonId)
      val reason = reasons!![checkedRadioButton!!.tag as Int]

      if (reason.requireNote) {
        // This is a length check only, so a comment of a single space still enables cancel for a
        // reason that requires a note.
        if (viewBinding.comment.text.isEmpty()) {
          viewBinding.cancel.isEnabled = false
        } else {
          viewBinding.cancel.isEnabled = true
        }
      } else {
        viewBinding.cancel.isEnabled = true
      }
    }
  }

  private fun showError(title: String, message: String) {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(title)
    builder.setMessage(message)
    // OK only dismisses the dialog; the screen stays open and nothing is retried until the next
    // start or tap.
    builder.setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
    builder.show()
  }
}

/*
 * Collects a star rating and free-text notes for one on-demand ride and sends them through the
 * service. Rating changes and the send button drive render and submit, while each start marks the
 * feedback as prompted and renders the form. A submit replaces any running request and shows
 * progress. On success it either asks for the in-app review flow (five stars) or toasts and
 * finishes the activity; on failure it restores the form and shows the error. The single
 * subscription field holds the request in flight, so onStop and a new submit can dispose it.
 */
package com.dorleno.android.rider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.play.core.review.ReviewManagerFactory
import com.dorleno.android.rider.databinding.FragmentOnDemandFeedbackBinding
import com.dorleno.android.services.DorlenoService
import com.dorleno.android.utils.Utils
import com.dorleno.android.views.applyScrollContentInsets
import com.dorleno.common.ondemand.UserOnDemandRideFeedback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

class OnDemandFeedbackFragment : Fragment() {

    companion object {
        const val ARG_USER_ON_DEMAND_RIDE_ID = "USER_ON_DEMAND_RIDE_ID"
    }

    @Inject
    lateinit var dorlenoService: DorlenoService

    @Inject
    lateinit var objectMapper: ObjectMapper

    /**
     * -1 means no star chosen yet; render enables send only when rating is above zero, so -1 or 0
     * leaves the button disabled.
     */
    private var rating = -1

    private lateinit var userOnDemandRideId: UUID

    private lateinit var viewBinding: FragmentOnDemandFeedbackBinding

    /**
     * Starts disposed so the first dispose call in submit or onStop does nothing.
     */
    private var subscription: Disposable = Disposable.disposed()

    /**
     * While true, render shows the progress bar and hides the loaded content.
     */
    var submitting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as RiderApplication).riderComponent.inject(this)
        // The argument must be present and hold a UUID, otherwise the lookup or the cast throws.
        userOnDemandRideId = requireArguments()[ARG_USER_ON_DEMAND_RIDE_ID] as UUID
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentOnDemandFeedbackBinding.inflate(inflater, container, false)

        // Each star change stores the new count and re-renders so the send button follows it.
        viewBinding.ratingBar.setOnRatingBarChangeListener { bar ->
            rating = bar.stars
            render()
        }

        viewBinding.send.setOnClickListener {
            submit()
        }

        viewBinding.scrollContent.applyScrollContentInsets(true)

        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; the result is only logged and its subscription is not kept, so
        // onStop does not cancel it.
        markFeedbackPrompted()
        render()
    }

    override fun onStop() {
        super.onStop()
        // Disposing drops a pending submit so its callbacks never run for a stopped fragment;
        // clearing submitting lets the form show again on the next start.
        subscription.dispose()
        submitting = false
    }

    private fun submit() {
        // Disposing first means a repeated tap replaces the earlier request instead of running
        // both.
        subscription.dispose()
        submitting = true
        render()

        requireView().announceForAccessibility("Submitting feedback")

        val comment = viewBinding.notes.text.toString()

        subscription = dorlenoService.submitUserOnDemandRideFeedback(
            userOnDemandRideId,
            UserOnDemandRideFeedback(rating, comment)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // Only a five-star rating asks for the review flow; every other rating finishes at
                // once.
                if (rating == 5) {

                    val manager = ReviewManagerFactory.create(requireContext())

                    manager.requestReviewFlow().addOnCompleteListener { task ->
                        if (activity != null && !requireActivity().isFinishing) {
                            submitting = false
                            render()

                            if (task.isSuccessful) {
                                val reviewInfo = task.result
                                val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                                // The activity finishes only once the launched review flow
                                // completes.
                                flow.addOnCompleteListener {
                                    if (activity != null && !requireActivity().isFinishing) {
                                        Toast.makeText(
                                            requireActivity(),
                                            "Feedback successfully submitted",
                                            Toast.LENGTH_SHORT
                                        )
                                            .show()

                                        requireActivity().finish()
                                    }
                                }
                            } else {
                                // A failed review request still counts as a successful submit, so
                                // the same toast appears and the activity closes.
                                Timber.d(task.exception, "while requesting review flow")
                                if (activity != null) {
                                    Toast.makeText(
                                        requireActivity(),
                                        "Feedback successfully submitted",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()

                                    requireActivity().finish()
                                }
                            }
                        }
                    }
                } else {
                    submitting = false
                    requireActivity().invalidateOptionsMenu()
                    Toast.makeText(
                        requireActivity(),
                        "Feedback successfully submitted",
                        Toast.LENGTH_SHORT
                    ).show()

                    requireActivity().finish()
                }
            }, { t ->
                Timber.d(t, "error recording user on demand ride feedback")
                // The form comes back with the rating and notes unchanged, so the user can send
                // again.
                submitting = false
                render()
                showError("Error Submitting Feedback", Utils.cleanError(objectMapper, t))
            })
    }

    private fun markFeedbackPrompted() {
        dorlenoService.markUserOnDemandRideFeedbackPrompted(userOnDemandRideId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("marked user on demand ride feedback prompted")
            }, { t ->
                Timber.d(t, "error marking user on demand ride feedback prompted")
            })
    }

    fun render() {
        if (submitting) {
            viewBinding.progressBar.visibility = View.VISIBLE
            viewBinding.loaded.visibility = View.GONE
        } else {
            // The send state is set only here, since the loaded content, button included, is
            // hidden while submitting.
            viewBinding.send.isEnabled = rating > 0
            viewBinding.progressBar.visibility = View.GONE
            viewBinding.loaded.visibility = View.VISIBLE
        }
    }
}

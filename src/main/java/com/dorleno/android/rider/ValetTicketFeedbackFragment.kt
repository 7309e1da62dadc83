/*
 * Collects a star rating and free-text notes for one valet ticket, sends them through
 * DorlenoService, then finishes the hosting activity. onCreate injects dependencies and reads the
 * ticket UUID. onStart marks the ticket's feedback as prompted. The rating bar and send button
 * feed the rating field and submit. render draws the screen from two fields, submitting and
 * rating, so each path that changes them calls render afterward. A five-star result first requests
 * the Play in-app review flow before the toast and finish, while other ratings finish at once.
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
import com.dorleno.android.rider.databinding.FragmentValetTicketFeedbackBinding
import com.dorleno.android.services.DorlenoService
import com.dorleno.android.utils.Utils
import com.dorleno.android.views.applyScrollContentInsets
import com.dorleno.common.valet.ValetTicketFeedback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

class ValetTicketFeedbackFragment : Fragment() {
    companion object {
        /**
         * The value must be a UUID, because onCreate casts it directly and throws if it is missing
         * or of another type.
         */
        const val ARG_VALET_TICKET_ID = "VALET_TICKET_ID"
    }

    @Inject
    lateinit var objectMapper: ObjectMapper

    @Inject
    lateinit var dorlenoService: DorlenoService

    private lateinit var valetTicketId: UUID
    private var submitting = false
    /**
     * -1 means no star chosen yet, and render keeps send disabled until rating is above zero.
     */
    private var rating = -1
    private lateinit var viewBinding: FragmentValetTicketFeedbackBinding
    /**
     * Starts already disposed, so onStop and submit can dispose it before any request has been
     * made.
     */
    private var subscription: Disposable = Disposable.disposed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (requireActivity().application as RiderApplication).riderComponent.inject(this)
        valetTicketId = requireArguments()[ARG_VALET_TICKET_ID] as UUID

        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        viewBinding = FragmentValetTicketFeedbackBinding.inflate(inflater, container, false)
        viewBinding.ratingBar.setOnRatingBarChangeListener { bar ->
            rating = bar.stars
            render()
        }
        viewBinding.send.setOnClickListener { submit() }
        viewBinding.scrollContent.applyScrollContentInsets(true)
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to the fragment sends the mark again. Its
        // Disposable is not stored, so onStop does not cancel it.
        markFeedbackPrompted()
        render()
    }

    override fun onStop() {
        super.onStop()
        // Cancels an in-flight submission so its callbacks do not touch views after stop. Clearing
        // submitting lets the next onStart render show the form again.
        subscription.dispose()
        submitting = false
    }

    private fun submit() {
        // Drops any earlier request so only one submission is live and its callbacks are the only
        // ones that run.
        subscription.dispose()
        submitting = true
        render()
        requireView().announceForAccessibility("Submitting feedback")

        subscription = dorlenoService
            .submitValetTicketFeedback(
                valetTicketId,
                ValetTicketFeedback(
                    rating,
                    viewBinding.notes.text.toString()
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // ask for a review if we got 5 stars
                    if (rating ==5) {
                        // display review dialog
                        val reviewManager = ReviewManagerFactory.create(requireContext())
                        val request = reviewManager.requestReviewFlow()
                        // The review task completes asynchronously, so the activity is checked
                        // again before touching it. In the five-star path, submitting is reset
                        // only once this request completes.
                        request.addOnCompleteListener { task ->
                            if (this.activity == null || requireActivity().isFinishing) return@addOnCompleteListener
                            submitting = false
                            render()
                            if (task.isSuccessful) {
                                val reviewInfo = task.result!!
                                val flow = reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
                                flow.addOnCompleteListener { _ ->
                                    if (this.activity == null || requireActivity().isFinishing) return@addOnCompleteListener
                                    Toast.makeText(
                                        requireActivity(),
                                        "Feedback successfully submitted",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // Finishes after the review flow completes, whether or not the
                                    // user left a review.
                                    requireActivity().finish()
                                }
                            } else {
                                Timber.d(task.exception, "while requesting review flow")
                                // A failed review request still reports success, because the
                                // feedback itself was already accepted by the service.
                                this.activity?.let { currentActivity ->
                                    Toast.makeText(
                                        currentActivity,
                                        "Feedback successfully submitted",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    currentActivity.finish()
                                }
                            }
                        }
                    } else {
                        // render is skipped here because the activity finishes right after.
                        submitting = false
                        Toast.makeText(
                            requireActivity(),
                            "Feedback successfully submitted",
                            Toast.LENGTH_SHORT
                        ).show()
                        requireActivity().finish()
                    }
                },
                {
                    Timber.d(it, "error recording valet ticket feedback")
                    submitting = false
                    // Shows the form again with send still enabled, since rating is unchanged and
                    // above zero, so the user can retry.
                    render()
                    showError(
                        "Error Submitting Feedback",
                        Utils.cleanError(objectMapper, it)
                    )
                }
            )
    }

    private fun markFeedbackPrompted() {
        dorlenoService
            .markValetTicketFeedbackPrompted(valetTicketId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.d("marked valet ticket feedback prompted")
                },
                {
                    Timber.d(it, "error marking valet ticket feedback prompted")
                }
            )
    }

    /**
     * Example: with rating -1 and not submitting, send is disabled and the form is visible. After
     * three stars are picked, rating is 3 and send becomes enabled. While submitting, send's
     * enabled state is left alone because the form is hidden.
     */
    fun render() {
        if (submitting) {
            viewBinding.progressBar.visibility = View.VISIBLE
            viewBinding.loaded.visibility = View.GONE
        } else {
            viewBinding.send.isEnabled = rating > 0
            viewBinding.progressBar.visibility = View.GONE
            viewBinding.loaded.visibility = View.VISIBLE
        }
    }
}

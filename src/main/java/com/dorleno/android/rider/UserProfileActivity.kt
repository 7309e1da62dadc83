/*
 * Shows and edits the signed-in rider's email address and phone number. onStart calls refresh,
 * which loads the user with extras off the main thread and renders it. save builds an update from
 * the form and the loaded profile, submits it, and closes the screen with RESULT_OK on success.
 * Both calls share one disposable, so starting either cancels the pending request, and onStop
 * cancels it and clears the busy flags. render chooses between spinner, form or nothing from those
 * flags and the loaded user, and showError reports failures in a dialog.
 */
package com.dorleno.android.rider

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.fasterxml.jackson.databind.ObjectMapper
import com.dorleno.android.rider.databinding.ActivityUserProfileBinding
import com.dorleno.android.utils.Utils
import com.dorleno.android.views.applyScrollContentInsets
import com.dorleno.common.models.FullUser
import com.dorleno.common.models.UserProfileUpdate
import com.dorleno.common.models.UserProfileUpdateFailureReason
import com.dorleno.common.models.UserProfileUpdateResponse
import com.dorleno.common.models.UserWithExtras
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class UserProfileActivity : BaseActivity() {

    @Inject
    lateinit var objectMapper: ObjectMapper

    private lateinit var viewBinding: ActivityUserProfileBinding

    private var userOnDemandRideId: UUID? = null
    private var userWithExtras: UserWithExtras? = null

    /**
     * While either flag is true, render shows the spinner instead of the form.
     */
    private var loading: Boolean = false
    private var submitting: Boolean = false
    /**
     * Holds the single in-flight request; refresh, save and onStop dispose it before replacing it
     * or leaving.
     */
    private var disposable: Disposable? = null

    override fun getDrawerMenuItemId(): Int = -1

    override fun getMenuResId() = R.menu.user_profile

    override fun usesTranslucentToolbar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val riderComponent = (application as RiderApplication).riderComponent
        riderComponent.inject(this)

        title = "User Profile"

        // Attaching to content_frame places the layout inside the frame supplied by the base
        // activity's own layout.
        viewBinding = ActivityUserProfileBinding.inflate(
            layoutInflater,
            findViewById<ViewGroup>(R.id.content_frame),
            true
        )

        viewBinding.save.setOnClickListener { save() }
        viewBinding.scrollContent.applyScrollContentInsets(true)
    }

    override fun onStart() {
        super.onStart()

        // Reloading on every start means that, once the load succeeds, the fields are refilled
        // from the server and any unsaved edits are replaced.
        refresh()
    }

    override fun onStop() {
        super.onStop()

        if (disposable != null) {
            disposable!!.dispose()
        }
        // Clears the busy flags because the disposed request's callbacks will never run to reset
        // them.
        loading = false
        submitting = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_refresh -> {
                refresh()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun refresh() {
        if (disposable != null) {
            disposable!!.dispose()
        }
        loading = true
        submitting = false
        // Shows the spinner at once without touching the text fields.
        render(updateFields = false)

        // The cast throws a ClassCastException if the stored authenticated user is not a FullUser.
        val authenticatedUser = userStore.authenticatedUser.get() as FullUser

        disposable = dorlenoService.getUserWithExtras(authenticatedUser.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading = false
                userWithExtras = it
                // This is the only call that passes true, so the fields are overwritten only after
                // a successful load.
                render(updateFields = true)
            }, {
                Timber.d(it, "error retrieving user profile")
                loading = false
                // With loading cleared, a profile kept from an earlier load stays visible; if
                // there is none, both views are hidden behind the dialog.
                render(updateFields = false)
                val message = Utils.cleanError(objectMapper, it)
                showError("Error Loading User Profile", message)
            })
    }

    private fun save() {
        disposable?.dispose()

        val authenticatedUser = userStore.authenticatedUser.get() as FullUser

        // Phone number and email come from the form as typed; the user id is taken from the
        // authenticated user.
        val update = UserProfileUpdate(
            authenticatedUser.userId,
            viewBinding.phoneNumber.text!!.toString(),
            // The stored home phone is sent back unchanged.
            userWithExtras!!.userProfile.homePhone ?: "",
            viewBinding.emailAddress.text!!.toString()
        )

        submitting = true
        render(updateFields = false)

        viewBinding.top.announceForAccessibility("Saving user profile")

        disposable = dorlenoService.updateUserProfile(authenticatedUser.userId, update)
            .flatMap {
                // A 2xx becomes a success value; a 400 has its error body parsed into a failure
                // reason that reaches the success callback; a body that cannot be read becomes an
                // IOException; any other code, such as 500, becomes an HttpException for the error
                // callback.
                when {
                    it.isSuccessful -> Observable.just(UserProfileUpdateResponse.success())
                    it.code() == 400 -> {
                        try {
                            Observable.just(UserProfileUpdateResponse.failure(objectMapper.readValue(it.errorBody()!!.charStream(), UserProfileUpdateFailureReason::class.java)))
                        } catch (e: IOException) {
                            Observable.error<UserProfileUpdateResponse>(e)
                        }
                    }
                    else -> Observable.error<UserProfileUpdateResponse>(HttpException(it))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success the form is not re-rendered because the activity finishes; on a
                // validation failure the form returns with the user's edits intact, since
                // updateFields is false.
                when {
                    it.success.isPresent -> {
                        submitting = false
                        Toast.makeText(this, "User profile saved", Toast.LENGTH_SHORT).show()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    else -> {
                        submitting = false
                        render(updateFields = false)
                        showError(
                            "Error Saving User Profile",
                            Utils.formatMessageUserProfileUpdateError(it.error.get())
                        )
                    }
                }
            }, {
                Timber.d(it, "error saving user profile")
                submitting = false
                render(updateFields = false)
                val message = Utils.cleanError(objectMapper, it)
                showError("Error Saving User Profile", message)
            })
    }

    private fun render(updateFields: Boolean) {
        // The spinner takes priority: while saving, the form is hidden even though a profile is
        // loaded.
        when {
            loading || submitting -> {
                viewBinding.loading.visibility = View.VISIBLE
                viewBinding.loaded.visibility = View.GONE
            }
            userWithExtras != null -> {
                // Passing false only toggles visibility, so text the user has typed is preserved.
                if (updateFields) {
                    viewBinding.emailAddress.setText(userWithExtras!!.user.emailAddress.or(""))
                    viewBinding.phoneNumber.setText(userWithExtras!!.user.phoneNumber.or(""))
                }

                viewBinding.loading.visibility = View.GONE
                viewBinding.loaded.visibility = View.VISIBLE
            }
            else -> {
                viewBinding.loading.visibility = View.GONE
                viewBinding.loaded.visibility = View.GONE
            }
        }
    }

    private fun showError(title: String, message: String) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(title)
        alertDialogBuilder.setMessage(message)
        // The button only closes the dialog and leaves the screen's state unchanged.
        alertDialogBuilder.setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
        alertDialogBuilder.show()
    }
}

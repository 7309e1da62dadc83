/*
 * Shows one pass, loaded by the id passed in the intent, as either a detail view with purchase,
 * activation and expiry cells and an activate button, or an active ticket built from two bitmap
 * layers. refresh and doActivate both start a cached network call. Only when the pass is activated
 * do they chain a fetch of the layer bitmaps, then combine the two results and, on the main
 * thread, store pass and passLayers and call render. render reads only loading, pass, passLayers
 * and the layout flags. A handler runnable re-runs it every RENDER_INTERVAL while the activity is
 * resumed, so an active pass switches to the expired view once its expiry time passes. Layers are
 * drawn only after a global layout has given the root a nonzero width, and onStop and the
 * non-active branches of render reset the flags and cancel the animator so the layers are drawn
 * again next time.
 */
package com.dorleno.android.rider

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.common.base.Optional
import com.dorleno.android.rider.databinding.ActivityPassBinding
import com.dorleno.android.utils.Bitmaps
import com.dorleno.android.utils.RxFunctions
import com.dorleno.android.utils.Utils
import com.dorleno.android.views.applyBottomCardInsets
import com.dorleno.android.views.applyCellInsets
import com.dorleno.android.views.applyOverlineCellInsets
import com.dorleno.common.models.ActivatePassFailure
import com.dorleno.common.models.ActivatePassResponse
import com.dorleno.common.payments.ActivatePassRequest
import com.dorleno.common.payments.Pass
import com.dorleno.common.utils.Tuple2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.util.TimeZone
import java.util.UUID
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class PassActivity : BaseActivity() {
    companion object {
        /**
         * Milliseconds between periodic renders; animateLayerTwo also uses it as the time layer
         * two takes to move one root width.
         */
        const val RENDER_INTERVAL: Long = 5000
        /**
         * Intent extra key; its value is read back as a serializable UUID.
         */
        const val EXTRA_PASS_ID: String = "PASS_ID"
    }

    @Inject lateinit var objectMapper: ObjectMapper

    private lateinit var viewBinding: ActivityPassBinding

    private lateinit var handler: Handler
    private lateinit var renderRunnable: Runnable
    /**
     * While true, render shows only the progress bar whatever pass holds. It is set by
     * refresh(true) and doActivate, and cleared by their results and errors and by onPause.
     */
    private var loading = false

    /**
     * Starts as an already-disposed Disposable so onPause and refresh can call dispose() before
     * any request has been made.
     */
    private var refreshSubscription = Disposable.disposed()
    private var pass: Pass? = null
    private var passId: UUID? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as RiderApplication).riderComponent.inject(this)

        setTitle("Pass Detail")

        viewBinding = ActivityPassBinding.inflate(layoutInflater, findViewById(R.id.content_frame), true)

        // A missing id finishes the activity, but the rest of onCreate still runs; onStart checks
        // isFinishing so the layout listener is never attached in that case.
        passId = intent.getSerializableExtra(EXTRA_PASS_ID) as UUID?
        if (passId == null) {
            finish()
        }

        viewBinding.activate.setOnClickListener { activate() }

        // Wait until the root has a real width before drawing the ticket layers.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // The listener removes itself on the first layout with a real width, so it renders
            // once per start; onStart adds it again after each stop.
            if (viewBinding.root.width > 0) {
                viewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                laidOut = true
                render()
            }
        }

        handler = Handler(Looper.getMainLooper())
        // Re-renders periodically so the expiry state stays current.
        renderRunnable = Runnable {
            // The runnable reposts itself after each render; onResume posts it to run at once and
            // onPause removes it, so it ticks only while resumed.
            render()
            handler.postDelayed(renderRunnable, RENDER_INTERVAL)
        }

        applyCellInsets(viewBinding.nameCell)
        applyOverlineCellInsets(viewBinding.purchasedHeader)
        applyCellInsets(viewBinding.purchasedCell)
        applyOverlineCellInsets(viewBinding.activatedHeader)
        applyCellInsets(viewBinding.activatedCell)
        applyOverlineCellInsets(viewBinding.expiredHeader)
        applyCellInsets(viewBinding.expiredCell)

        applyBottomCardInsets(viewBinding.bottomCardContent)
    }

    override fun onStart() {
        super.onStart()

        if (isFinishing) {
            return
        }

        viewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onResume() {
        super.onResume()

        handler.post(renderRunnable)
        // A spinner is shown only when there is no pass yet; otherwise the current pass stays on
        // screen while it reloads.
        refresh(pass == null)
    }

    override fun onPause() {
        super.onPause()

        // Disposing here drops any result that would arrive after pause, which is why loading is
        // also cleared below; otherwise a dropped refresh could leave the spinner showing after
        // onResume calls refresh(false).
        refreshSubscription.dispose()
        stateSubscription.dispose()
        layersDisposable.dispose()

        handler.removeCallbacks(renderRunnable)
        loading = false
    }

    override fun onStop() {
        super.onStop()

        // Clearing laidOut and layersDrawn makes the next start wait for a fresh layout and redraw
        // the layers at the current size.
        laidOut = false
        layerTwoAnimator?.cancel()
        layerTwoAnimator = null
        layersDrawn = false
        viewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The refresh menu action always reloads with the spinner shown.
        if (item.getItemId() == R.id.action_refresh) {
            refresh(true)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    fun refresh(showProgress: Boolean) {
        // Only the latest refresh can deliver a result, because any earlier one is disposed first.
        refreshSubscription.dispose()
        if (showProgress) {
            loading = true
            render()
        }
        // Requires an authenticated user; get()!! throws otherwise.
        val user = userStore.getAuthenticatedUser().get()!!
        // cache() is needed because ticket is subscribed twice, directly by combineLatest and
        // through the flatMap below; without it getPass would be requested twice.
        val ticket = dorlenoService
            .getPass(passId)
            .subscribeOn(Schedulers.io())
            .cache()
        val passLayers = ticket
            .flatMap {
                // Layers are fetched only for an activated pass. Otherwise an absent value is
                // emitted at once so combineLatest still fires.
                if (it.activated == null || it.activated.orNull() == null) {
                    Observable.just(Optional.absent<PassLayers>())
                } else {
                    val userId: UUID = user.userId!!
                    getPassLayers(userId).map { Optional.of(it) }
                }
            }
        // combineLatest emits only after both sources have produced a value, pairing them as a
        // (pass) and b (optional layers).
        val refreshSubscription = Observable
            .combineLatest(ticket, passLayers, RxFunctions.combine2<Pass, Optional<PassLayers>>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    loading = false
                    this.pass = result.a
                    // An absent Optional leaves passLayers null, so render never calls
                    // renderLayers for an inactive pass.
                    this.passLayers = result.b?.orNull()
                    render()
                }, { throwable ->
                    Timber.e(throwable, "error loading pass")
                    loading = false
                    render()
                    val error = Utils.cleanError(objectMapper, throwable)
                    showError("Error Loading Pass", error)
                })
        this.refreshSubscription = refreshSubscription
    }

    /**
     * Asks for confirmation; only the positive button goes on to doActivate.
     */
    private fun activate() {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle("Activate Pass?")
        builder.setMessage("If activated, this pass will expire in 60 minutes.")
        builder.setPositiveButton(android.R.string.ok) { _, _ -> doActivate() }
        builder.setNegativeButton(android.R.string.cancel) { _, _ -> }
        builder.show()
    }

    /**
     * Any activation still in flight is disposed so only the newest one updates the screen.
     */
    private fun doActivate() {
        stateSubscription.dispose()
        loading = true
        render()
        val user = userStore.getAuthenticatedUser().get()!!
        // The response is cached for the same reason as in refresh: it is consumed both by
        // combineLatest and by the layer flatMap.
        val activatePassResponse = dorlenoService
            .activatePass(ActivatePassRequest(passId!!))
            .flatMap<ActivatePassResponse> {
                // A 2xx response becomes a success value. A 400 has its error body parsed as
                // ActivatePassFailure and becomes a failure value, or an error if parsing throws
                // IOException. Any other code becomes an HttpException error that reaches the
                // error callback.
                if (it.isSuccessful) {
                    Observable
                        .just(ActivatePassResponse.success(it.body()!!))
                } else if (it.code() == 400) {
                    try {
                        Observable.just(
                            ActivatePassResponse.failure(
                                objectMapper.readValue(it.errorBody()!!.charStream(), ActivatePassFailure::class.java)))
                    } catch (e: IOException) {
                        Observable.error(e)
                    }
                } else {
                    Observable.error(HttpException(it))
                }
            }
            .cache()
        val passLayers = activatePassResponse
            .flatMap {
                // Same rule as in refresh: layers are loaded only when the returned pass has a
                // non-null activation time.
                if (it.success == null || it.success!!.activated == null || it.success!!.activated!!.orNull() == null) {
                    Observable.just(Optional.absent<PassLayers>())
                } else {
                    val userId: UUID = user.userId!!
                    getPassLayers(userId).map { Optional.of(it) }
                }
            }
        val stateSubscription = Observable
            .combineLatest<ActivatePassResponse, Optional<PassLayers>, Tuple2<ActivatePassResponse, Optional<PassLayers>>>(activatePassResponse, passLayers, RxFunctions.combine2())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { tuple ->
                    val activateTicketResponse = tuple.a
                    val passLayers = tuple.b
                    loading = false
                    // Only a success updates pass and passLayers. A 400 failure keeps the old pass
                    // and reports the failure's name in a dialog.
                    if (activateTicketResponse.success != null) {
                        pass = activateTicketResponse.success
                        this.passLayers = passLayers.get()
                        render()
                    } else {
                        render()
                        val failure = activateTicketResponse.error!!
                        showError("Error Activating Pass", failure.name)
                    }
                }, { throwable ->
                    Timber.e(throwable, "error activating pass")
                    loading = false
                    render()
                    val error = Utils.cleanError(objectMapper, throwable)
                    showError("Error Activating Pass", error)
                })
        this.stateSubscription = stateSubscription
    }

    /**
     * layerOne is drawn still; layerTwo is drawn twice side by side and scrolled.
     */
    private data class PassLayers(val layerOne: Bitmap, val layerTwo: Bitmap)

    /**
     * Null until layers for an activated pass arrive; renderLayers dereferences it with !!.
     */
    private var passLayers: PassLayers? = null

    private var stateSubscription = Disposable.disposed()
    private var layersDisposable = Disposable.disposed()
    /**
     * laidOut means the root has a nonzero width; layersDrawn means the images are set and the
     * animator is running. Both gate renderLayers in render.
     */
    private var laidOut = false
    private var layersDrawn = false

    private lateinit var layoutListener: ViewTreeObserver.OnGlobalLayoutListener
    private var layerTwoAnimator: ValueAnimator? = null

    /**
     * Requests both layers at the screen density, each subscribed on the io scheduler. If either
     * comes back absent, both are replaced by the bundled drawables, so the two layers never come
     * from different sources. Any error is also replaced by the bundled pair, so this observable
     * does not end with an error.
     */
    private fun getPassLayers(userId: UUID): Observable<PassLayers> {
        val layerOne = mobileBootDataModel.getTicketLayerOne(userId, getResources().getDisplayMetrics().densityDpi)
            .subscribeOn(Schedulers.io())
        val layerTwo = mobileBootDataModel.getTicketLayerTwo(userId, getResources().getDisplayMetrics().densityDpi)
            .subscribeOn(Schedulers.io())
        return Observable
            .combineLatest(layerOne, layerTwo, RxFunctions.combine2<Optional<Bitmap>, Optional<Bitmap>>())
            .map {
                if (!it.a.isPresent() || !it.b.isPresent()) {
                    PassLayers(
                        BitmapFactory.decodeResource(getResources(), R.drawable.ticket_foreground),
                        BitmapFactory.decodeResource(getResources(), R.drawable.ticket_background))
                } else {
                    PassLayers(it.a.get(), it.b.get())
                }
            }
            .onErrorReturn {
                PassLayers(
                    BitmapFactory.decodeResource(getResources(), R.drawable.ticket_foreground),
                    BitmapFactory.decodeResource(getResources(), R.drawable.ticket_background))
            }
    }

    /**
     * Picks one of four states. While loading, only the spinner shows. With no pass, nothing
     * shows. An activated pass shows the expired detail view once its expiry has passed and the
     * active ticket before that. An unactivated pass shows the detail view with the activate
     * button.
     */
    private fun render() {
        if (loading) {
            viewBinding.progressBar.setVisibility(View.VISIBLE)
            viewBinding.loaded.setVisibility(View.GONE)
        } else {
            val pass = this.pass
            if (pass != null) {
                // Expired means activated, an expiry is set, and now is past it. For example, with
                // expiry at 10:00:00 and a tick at 10:00:03, the next render switches to this
                // branch; this is why the 5 s runnable exists.
                if (pass.activated.orNull() != null
                    && pass.expires.orNull() != null
                    && System.currentTimeMillis() > pass.expires.orNull()!!.time
                ) {
                    viewBinding.name.text = pass.description
                    viewBinding.purchased.text = Utils.formatDateTime(pass.purchased, TimeZone.getDefault())
                    viewBinding.activated.text = Utils.formatDateTime(pass.activated.get(), TimeZone.getDefault())
                    viewBinding.activatedPanel.visibility = View.VISIBLE
                    viewBinding.expired.text = Utils.formatDateTime(pass.expires.orNull()!!, TimeZone.getDefault())
                    viewBinding.expiredPanel.visibility = View.VISIBLE

                    viewBinding.activate.visibility = View.GONE
                    viewBinding.bottomCard.visibility = View.GONE

                    // Leaving the active view stops the scroll and clears layersDrawn, so
                    // returning to it redraws the layers.
                    layerTwoAnimator?.cancel()
                    layerTwoAnimator = null
                    layersDrawn = false

                    viewBinding.inactivePanel.visibility = View.VISIBLE
                    viewBinding.activePanel.visibility = View.GONE
                } else if (pass.activated.orNull() != null) {
                    viewBinding.activePassDescription.text = pass.description

                    val expires = pass.expires.orNull()
                    if (expires != null) {
                        viewBinding.expiresAt.text = "Expires " + Utils.formatDateTime(expires, TimeZone.getDefault())
                        viewBinding.expiresAt.visibility = View.VISIBLE
                    } else {
                        viewBinding.expiresAt.visibility = View.GONE
                    }

                    // Layers are drawn once per stay in this view, and only after layout has given
                    // the root a width.
                    if (laidOut && !layersDrawn) {
                        renderLayers()
                    }

                    viewBinding.inactivePanel.visibility = View.GONE
                    viewBinding.activePanel.visibility = View.VISIBLE
                } else {
                    viewBinding.name.text = pass.description
                    viewBinding.purchased.text = Utils.formatDateTime(pass.purchased, TimeZone.getDefault())
                    viewBinding.activatedPanel.visibility = View.GONE
                    if (pass.expires.orNull() != null) {
                        viewBinding.expired.text = Utils.formatDateTime(pass.expires.orNull()!!, TimeZone.getDefault())
                        viewBinding.expiredPanel.visibility = View.VISIBLE
                    } else {
                        viewBinding.expiredPanel.visibility = View.GONE
                    }

                    viewBinding.activate.visibility = View.VISIBLE
                    viewBinding.bottomCard.visibility = View.VISIBLE

                    layerTwoAnimator?.cancel()
                    layerTwoAnimator = null
                    layersDrawn = false

                    viewBinding.inactivePanel.visibility = View.VISIBLE
                    viewBinding.activePanel.visibility = View.GONE
                }

                viewBinding.progressBar.visibility = View.GONE
                viewBinding.loaded.visibility = View.VISIBLE
            } else {
                viewBinding.progressBar.visibility = View.GONE
                viewBinding.loaded.visibility = View.GONE
                layerTwoAnimator?.cancel()
                layerTwoAnimator = null
                layersDrawn = false
            }
        }
    }

    private fun renderLayers() {
        // Both layers are cropped and scaled to the root's full size.
        val cardSize = Size(viewBinding.root.width, viewBinding.root.height)
        val croppedLayerOne = Bitmaps.cropAndScaleTicketLayerOne(passLayers!!.layerOne, cardSize, false)
        val croppedLayerTwo = Bitmaps.cropAndScaleTicketLayerTwo(passLayers!!.layerTwo, cardSize, false)
        viewBinding.layerOne.setImageDrawable(BitmapDrawable(getResources(), croppedLayerOne))
        // The same bitmap goes into two views; animateLayerTwo keeps them exactly one image width
        // apart.
        viewBinding.layerTwoLeft.setImageDrawable(BitmapDrawable(getResources(), croppedLayerTwo))
        viewBinding.layerTwoRight.setImageDrawable(BitmapDrawable(getResources(), croppedLayerTwo))
        animateLayerTwo()
        layersDrawn = true
    }

    private fun animateLayerTwo() {
        layerTwoAnimator?.cancel()

        val imageWidth = viewBinding.layerTwoLeft.drawable.intrinsicWidth
        val parentWidth = viewBinding.root.width
        // The duration scales with image width so the speed stays one root width per
        // RENDER_INTERVAL. For example, imageWidth 2160 and parentWidth 1080 give 5000 * 2160 /
        // 1080 = 10000 ms. parentWidth is nonzero here because renderLayers runs only once laidOut
        // is set.
        val animationMillis = (RENDER_INTERVAL.toFloat() * imageWidth / parentWidth).toInt()
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        layerTwoAnimator = animator
        animator.repeatCount = ValueAnimator.INFINITE
        animator.setInterpolator(LinearInterpolator())
        animator.setDuration(animationMillis.toLong())
        // The left copy moves from 0 to -imageWidth while the right moves from imageWidth to 0.
        // With imageWidth 2000 and t 0.25 they sit at -500 and 1500. At t 1 the right copy is
        // where the left began, so each repeat continues the scroll without a visible jump.
        animator.addUpdateListener {
            val t = it.animatedValue as Float
            val offset = imageWidth * t
            viewBinding.layerTwoLeft.setTranslationX(-offset)
            viewBinding.layerTwoRight.setTranslationX(imageWidth - offset)
        }
        animator.start()
    }

    /**
     * A single OK button only dismisses the dialog; nothing is retried.
     */
    private fun showError(title: String, message: String) {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(android.R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
        builder.show()
    }

    override fun getDrawerMenuItemId(): Int {
        return -1
    }

    override fun getMenuResId(): Int {
        // This menu supplies the action_refresh item handled in onOptionsItemSelected.
        return R.menu.pass
    }

    override fun usesTranslucentToolbar(): Boolean {
        return false
    }
}

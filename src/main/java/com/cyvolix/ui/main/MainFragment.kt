package com.cyvolix.ui.main

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MainFriendAdapter
import app.base.BaseFragment
import app.binding.FriendProfileBinding
import app.core.LocationTracker
import app.core.MainThread
import app.dialogs.LocationDialogHolder
import app.dialogs.LocationDismissListener
import app.dialogs.LocationSettingsClickListener
import app.ui.main.CollapsePanelClickListener
import app.ui.main.HideInfoRunnable
import app.ui.main.MainFriendsObserver
import app.ui.main.MainScrollListener
import app.ui.main.MainViewModel
import app.ui.main.OpenMapClickListener
import app.ui.main.PanelSlideHandler
import app.ui.main.PurchaserInfoHandler
import app.ui.main.SendMessageClickListener
import app.ui.main.SubscriptionErrorLogger
import app.util2.AppUtils.materialNegativeButton
import app.util2.AppUtils.materialPositiveButton
import app.util2.AppUtils.materialThreeButton
import app.util2.AppUtils.navigateSafe
import app.util2.AppUtils.setMaterialTitle
import app.util2.AppUtils.setMessage
import app.util2.AppUtils.setVisible
import app.util2.AppUtils.showDialog
import app.util2.core.Logger
import com.afollestad.materialdialogs.MaterialDialog
import com.cyvolix.data.model.MainFriend
import com.cyvolix.data.model.RequesterModel
import com.cyvolix.mapiz.R
import com.cyvolix.ui.MainActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getPurchaserInfoWith
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.FriendRequestAction
import unnamed.MainFragmentObserver
import java.util.Locale

/**
 * The home screen: the map with the user's and the friends' markers, the friends list in the
 * sliding panel with its bottom bar, the info card of a tapped friend, the friend-request prompt
 * of a tapped push and the location tracking.
 */
class MainFragment : BaseFragment(), View.OnClickListener, MainFriendAdapter.OnFriendClickListener, LocationListener, OnMapReadyCallback {

    val TAG = "MainFragment"
    lateinit var binding: FriendProfileBinding
    val viewModel: MainViewModel by viewModel()
    lateinit var adapter: MainFriendAdapter

    // One list: the Kotlin helpers read it as friends, the Java observers as friendList.
    @JvmField
    val friendList = ArrayList<MainFriend>()
    val friends: ArrayList<MainFriend>
        get() = friendList

    // One page counter: the Java observers write currentPage, MainScrollListener counts pageNumber.
    @JvmField
    var currentPage = 1
    var pageNumber: Int
        get() = currentPage
        set(value) {
            currentPage = value
        }

    var isPanelExpanded = false
    var isPro = false
    // The friend whose info card shows; the route goes to this friend's location.
    var selectedFriend: MainFriend? = null
    // The map the map fragment hands over once it is shown.
    var map: GoogleMap? = null
    var locationTracker: LocationTracker? = null
    private val markerBitmaps = HashMap<Int, Bitmap>()

    companion object {
        const val MAP_ZOOM = 12f
    }

    /**
     * Builds the friend-request prompt for a tapped push: accept, delete (decline) or block the
     * requester through FriendRequestAction 2, 1 and 0.
     */
    class FriendRequestCallback(@JvmField val fragment: MainFragment, @JvmField val request: RequesterModel) : (MaterialDialog) -> Unit {
        override fun invoke(dialog: MaterialDialog) {
            dialog.setMaterialTitle(fragment.getString(R.string.friend_requests))
            dialog.setMessage(request.requester_name)
            // The positive and negative buttons hide the third one, so it is set last.
            dialog.materialPositiveButton(fragment.getString(R.string.accept)) { FriendRequestAction(2, this).invoke() }
            dialog.materialNegativeButton(fragment.getString(R.string.delete)) { FriendRequestAction(1, this).invoke() }
            dialog.materialThreeButton(fragment.getString(R.string.block), false) { FriendRequestAction(0, this).invoke() }
        }
    }

    override fun setupViews() {
        binding = viewDataBinding as FriendProfileBinding
    }

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        map = null
        val mapFragment = SupportMapFragment.newInstance()
        childFragmentManager.beginTransaction().replace(R.id.mapContainer, mapFragment).commit()
        mapFragment.getMapAsync(this)

        // The list outlives the view, so it is emptied before the first page is asked again.
        friendList.clear()
        currentPage = 1
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = MainFriendAdapter(requireContext(), friendList)
        adapter.friendListener = this
        binding.rvFriends.layoutManager = layoutManager
        binding.rvFriends.adapter = adapter
        binding.rvFriends.addOnScrollListener(MainScrollListener(this, layoutManager))

        viewModel.friendListLiveData.observe(viewLifecycleOwner, MainFriendsObserver(this))
        viewModel.updateFriendLiveData.observe(viewLifecycleOwner, MainFragmentObserver<Any>(0, this))
        viewModel.deleteFriendLiveData.observe(viewLifecycleOwner, MainFragmentObserver<Any>(1, this))
        viewModel.loadFriendList(currentPage)

        binding.sliding_layout.addPanelSlideListener(PanelSlideHandler(this))
        binding.bgFriends.setOnClickListener(CollapsePanelClickListener(this))
        binding.lytFriends.setOnClickListener(this)
        binding.lytMessages.setOnClickListener(this)
        binding.lytSettings.setOnClickListener(this)

        Purchases.sharedInstance.getPurchaserInfoWith(SubscriptionErrorLogger, PurchaserInfoHandler(this))

        (activity as? MainActivity)?.let { mainActivity ->
            mainActivity.requester?.let { request ->
                // Shown once per push.
                mainActivity.requester = null
                requireContext().showDialog(true, true, FriendRequestCallback(this, request))
            }
        }

        if (fineLocationGranted) {
            startLocation()
        }
    }

    override fun onResume() {
        super.onResume()
        // The friends panel's screen resumes after this one and turns the search mode on even while
        // the panel is closed, so back would only close the closed panel: the mode follows the panel.
        MainThread.handler.post { (activity as? MainActivity)?.searchMode = isPanelExpanded }
        // Location turned on in the settings the location dialog opened: tracking starts now.
        if (locationTracker?.hasLocationProvider == false) startLocation(offDialog = false)
    }

    override fun onDestroyViewHook() {
        locationTracker?.let { it.locationManager?.removeUpdates(it) }
        locationTracker = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lytFriends -> binding.sliding_layout.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
            R.id.lytMessages -> Navigation.findNavController(binding.root)
                .navigateSafe(R.id.action_mainFragment_to_messagesFragment)
            R.id.lytSettings -> Navigation.findNavController(binding.root)
                .navigateSafe(R.id.action_mainFragment_to_settingsFragment)
        }
    }

    override fun onFriendItemClick(view: View, index: Int, itemView: View, friend: MainFriend, selectLayout: View) {
        selectedFriend = friend
        binding.tvInfoName.text = friend.name
        binding.tvInfoDistance.text = friend.distance + "km"
        binding.tvInfoAddress.text = friend.city + " - " + friend.subCity
        binding.btnInfoRoute.setOnClickListener(OpenMapClickListener(this))
        binding.btnSendMessage.setOnClickListener(SendMessageClickListener(this, friend))
        binding.lytFriendInfo.visibility = View.VISIBLE
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.setOnMapClickListener { binding.root.post(HideInfoRunnable(this)) }
        val location = (activity as? MainActivity)?.location
        if (location != null) moveMap(location.latitude, location.longitude) else showMarkers()
    }

    /**
     * Centres the map on the given position and draws the markers again.
     */
    fun moveMap(lat: Double, lng: Double) {
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), MAP_ZOOM))
        showMarkers()
    }

    /**
     * One marker for the user and one for each friend whose location is known.
     */
    fun showMarkers() {
        val map = map ?: return
        map.clear()
        (activity as? MainActivity)?.location?.let {
            map.addMarker(MarkerOptions().position(it).icon(BitmapDescriptorFactory.fromBitmap(markerBitmap(R.layout.layout_marker_init))))
        }
        for (friend in friendList) {
            val latitude = friend.location?.latitude?.toDoubleOrNull() ?: continue
            val longitude = friend.location?.longitude?.toDoubleOrNull() ?: continue
            val bitmap = markerBitmap(if (friend.isActive) R.layout.layout_friend_marker else R.layout.layout_marker)
            friend.bitmap = bitmap
            map.addMarker(MarkerOptions().position(LatLng(latitude, longitude)).title(friend.name)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap)))
        }
    }

    private fun markerBitmap(@LayoutRes layoutId: Int): Bitmap = markerBitmaps.getOrPut(layoutId) {
        val markerView = layoutInflater.inflate(layoutId, null)
        markerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
        val bitmap = Bitmap.createBitmap(markerView.measuredWidth.coerceAtLeast(1), markerView.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        markerView.draw(Canvas(bitmap))
        bitmap
    }

    /**
     * Offers the paywall to a free user who wants more friends.
     */
    fun showPremiumDialog() {
        requireContext().showDialog {
            setMaterialTitle(getString(R.string.premium_title))
            setMessage(getString(R.string.premium_non_organic_text))
            materialNegativeButton(getString(R.string.cancel)) {}
            materialPositiveButton(getString(R.string.continue_text)) {
                // The paywall comes back here through its own action to the main screen.
                Navigation.findNavController(binding.root).navigate(R.id.premiumFragment, null,
                    NavOptions.Builder().setPopUpTo(R.id.mainFragment, true).build())
            }
        }
    }

    /**
     * Closes the friends panel and lets it be dragged again.
     */
    fun resetSearch() {
        binding.sliding_layout.setTouchEnabled(true)
        binding.sliding_layout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    }

    /**
     * Back in search mode leaves the search, so the next back reaches the exit dialog.
     */
    fun onSearchBackPressed() {
        resetSearch()
        (activity as? MainActivity)?.searchMode = false
    }

    private fun startLocation(offDialog: Boolean = true) {
        val tracker = LocationTracker(requireContext(), this)
        locationTracker = tracker
        if (!tracker.hasLocationProvider) {
            if (offDialog) showLocationDialog()
        } else if (tracker.latitude != 0.0 || tracker.longitude != 0.0) {
            updateLocation(tracker.latitude, tracker.longitude)
        }
    }

    override fun onLocationChanged(location: Location) {
        updateLocation(location.latitude, location.longitude)
    }

    private fun updateLocation(latitude: Double, longitude: Double) {
        val mainActivity = activity as? MainActivity ?: return
        val firstFix = mainActivity.location == null
        mainActivity.location = LatLng(latitude, longitude)
        if (firstFix) moveMap(latitude, longitude) else showMarkers()
        // The geocoder may reach the network, so it runs off the main thread.
        viewLifecycleOwner.lifecycleScope.launch {
            val address = withContext(Dispatchers.IO) {
                try {
                    Geocoder(mainActivity, Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()
                } catch (e: Exception) {
                    Logger.log(TAG, e)
                    null
                }
            }
            if (address != null) {
                mainActivity.city = address.adminArea ?: ""
                mainActivity.subCity = address.subAdminArea ?: address.locality ?: ""
                binding.tvProvince.text = "${mainActivity.city} - ${mainActivity.subCity}"
            }
        }
    }

    private fun showLocationDialog() {
        val dialogView = layoutInflater.inflate(R.layout.view_custom_dialog, null)
        dialogView.findViewById<TextView>(R.id.titleTextView).apply { setText(R.string.location); setVisible() }
        dialogView.findViewById<TextView>(R.id.messageTextView).apply { setText(R.string.location_off); setVisible() }
        dialogView.findViewById<TextView>(R.id.negativeButton).apply {
            setText(R.string.cancel)
            setVisible()
            setOnClickListener(LocationDismissListener())
        }
        dialogView.findViewById<TextView>(R.id.positiveButton).apply {
            setText(R.string.settings)
            setVisible()
            setOnClickListener(LocationSettingsClickListener(null, requireContext()))
        }
        LocationDialogHolder.infoDialog = AlertDialog.Builder(requireContext()).setView(dialogView).create()
        LocationDialogHolder.infoDialog.show()
    }
}

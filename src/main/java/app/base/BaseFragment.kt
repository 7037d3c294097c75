/*
 * Abstract base for data-binding fragments: onCreateView inflates the layout named by getLayoutId,
 * then onViewCreated runs the subclass's setupViews, creates the loading dialog and records the
 * location, contacts and notification flags. Because progressDialog is assigned only after
 * setupViews returns, showProgress or dismissProgress called from setupViews reach an
 * uninitialized lateinit property; that exception is caught inside their try blocks and printed,
 * so no dialog appears. Subclasses run their own teardown through onDestroyViewHook, which is
 * called after super.onDestroyView.
 */
package app.base

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.api.RetrofitServices
import app.util.LoadingDialog
import com.cyvolix.mapiz.R
import org.koin.android.ext.android.get

abstract class BaseFragment : Fragment() {

    /**
     * Null until onCreateView inflates the layout; toggleKeyboard reads its root to reach a
     * Context.
     */
    var viewDataBinding: ViewDataBinding? = null

    lateinit var progressDialog: LoadingDialog

    var readContactsGranted: Boolean = false

    var fineLocationGranted: Boolean = false

    var notificationsEnabled: Boolean = false

    fun hasPermission(permission: String): Boolean {
        return (ContextCompat.checkSelfPermission(
            requireContext(),
            permission
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * The flags are a snapshot: onViewCreated calls this once, so after the user answers a
     * permission request it must be called again to refresh them.
     */
    fun checkPermissions() {
        fineLocationGranted = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        readContactsGranted = hasPermission(Manifest.permission.READ_CONTACTS)
        notificationsEnabled =
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
    }

    /**
     * Gives the default display's size in pixels as width x height, e.g. "1080x1920"; with no
     * attached activity the Point stays at its zero defaults and the result is "0x0".
     */
    fun getScreenSize(): String {
        val display = activity?.windowManager?.defaultDisplay;
        val size = Point();
        display?.getSize(size);
        val width = size.x;
        val height = size.y;
        return "${width}x${height}"
    }

    /**
     * Resolves RetrofitServices from the Koin container on every call rather than keeping a
     * reference.
     */
    fun networkModule(): RetrofitServices = get()

    @LayoutRes
    abstract fun getLayoutId(): Int

    // Called after the view has been destroyed
    open fun onDestroyViewHook() {}

    abstract fun setupViews()

    fun toggleKeyboard() {
        // Needs the view to exist: with viewDataBinding null the cast throws instead of returning.
        val imm: InputMethodManager =
            viewDataBinding?.root?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * Only dismisses when showing, and any exception, including the lateinit dialog not yet being
     * created, is printed rather than passed to the caller.
     */
    fun dismissProgress() {
        try {
            if (progressDialog.isShowing)
                progressDialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showProgress() {
        try {
            if (!progressDialog.isShowing)
                progressDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return viewDataBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyViewHook()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        progressDialog = LoadingDialog(context!!, R.style.LoadingDialogStyle)
        checkPermissions()
    }
}

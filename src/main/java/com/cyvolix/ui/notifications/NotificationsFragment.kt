/*
 * Shows the user's notification settings and sends an update whenever the switch for push, SMS or
 * email is toggled. On view creation it starts a load through GetSettingsCall into
 * settingsLiveData. It then registers observers on that LiveData and on
 * notificationSettingsLiveData, both tied to the view lifecycle. The three nullable setting fields
 * are the shared state: a switch sends an update only while its field is non-null, passing the
 * field's id and the switch state as text.
 */
package com.cyvolix.ui.notifications

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.coroutine.CoroutineLauncher
import app.ui.notifications.GetSettingsCall
import app.ui.notifications.NotificationUpdateObserver
import app.ui.notifications.NotificationsViewModel
import app.ui.notifications.SettingsResponseObserver
import com.cyvolix.data.api.model.DataModel
import com.cyvolix.data.api.model.NotificationSettingsRequestModel
import com.cyvolix.mapiz.R
import app.binding.FragmentNotificationsBinding
import com.cyvolix.ui.MainActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class NotificationsFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in setupViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNotificationsBinding

    /**
     * Resolved through Koin on first access; LazyThreadSafetyMode.NONE skips locking, so it must
     * only be touched from one thread.
     */
    private val viewModel : NotificationsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<NotificationsViewModel>()
    }
    /**
     * These start null and are public, so code outside the fragment can fill them; until then the
     * matching switch sends nothing.
     */
    var pushSetting : DataModel?=null
    var emailSetting : DataModel?=null
    var smsSetting : DataModel?=null

    override fun setupViews() {
        binding = viewDataBinding as FragmentNotificationsBinding
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notifications
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        (activity as? MainActivity)?.searchMode = false
        // If the result reaches settingsLiveData before the observer below is attached, LiveData
        // still hands its latest value to the observer once it becomes active.
        CoroutineLauncher.launch(viewModel.settingsLiveData , GetSettingsCall(viewModel))

        viewModel.settingsLiveData.observe(viewLifecycleOwner, SettingsResponseObserver(this))
        viewModel.notificationSettingsLiveData.observe(viewLifecycleOwner, NotificationUpdateObserver(this))




        binding.switch1.setOnCheckedChangeListener { buttonView, isChecked ->
            }
        binding.switch2.setOnCheckedChangeListener { buttonView, isChecked ->

            }
        binding.switch3.setOnCheckedChangeListener { buttonView, isChecked ->
                if(pushSetting!=null){
                    // The id falls back to -1 only if the setting has a null id; the state goes
                    // out as "true" or "false".
                    viewModel.putSettings(NotificationSettingsRequestModel(pushSetting?.id?:-1,isChecked.toString()))
                }
            }
        binding.switch4.setOnCheckedChangeListener { buttonView, isChecked ->
                if(smsSetting!=null){

                    viewModel.putSettings(NotificationSettingsRequestModel(smsSetting?.id?:-1,isChecked.toString()))
                }

            }
        binding.switch5.setOnCheckedChangeListener { buttonView, isChecked ->
                if(emailSetting!=null){
                    viewModel.putSettings(NotificationSettingsRequestModel(emailSetting?.id?:-1,isChecked.toString()))
                }
            }
        binding.btnBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnBack -> {
                requireActivity().onBackPressed()
                toggleKeyboard()
            }
        }
    }

    override fun onDestroyViewHook() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

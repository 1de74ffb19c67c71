/*
 * Shows a screen where the user picks a type. The layout binding gets the view model and this
 * fragment as page, so a tap calls selectType. That records the choice in the view model and in
 * CommentSwitchStore, then opens the home tab and closes the hosting activity.
 */
package com.telvalin.drivingtestexpress.module.splash.select_type

import android.os.Bundle
import android.view.View
import com.telvalin.drivingtestexpress.databinding.FragmentSelectTypeBinding
import com.telvalin.drivingtestexpress.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.CommentSwitchStore
import com.telvalin.drivingtestexpress.module.home_tab.HomeTabActivity

class SelectTypeFragment : MYBaseFragment<FragmentSelectTypeBinding, SelectTypeViewModel>() {
    override val viewModel: SelectTypeViewModel by viewModel()
    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        // Setting the view lifecycle owner lets the binding observe selectedType and stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("")
    }
    override fun isTopBarEnabled(): Boolean {
        return false
    }



    /**
     * The tapped type is stored as given, with no range check, saved as car_type, and the user is taken home.
     */
    fun selectType(type: Int) {
        viewModel.selectedType.value = type
        CommentSwitchStore.put(this, "car_type", type)
        HomeTabActivity.HomeTabLauncher.start(this)
        // Finishing the activity means Back from home does not return to this screen.
        requireActivity().finish()
    }
}

package com.telvalin.drivingtestexpress.module.splash.select_type

import android.os.Bundle
import android.view.View
import com.telvalin.drivingtestexpress.databinding.FragmentSelectTypeBinding
import com.telvalin.drivingtestexpress.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The view model is bound to the layout along with this fragment, so the layout can call
 * selectType.
 */
class SelectTypeFragment : MYBaseFragment() {
    override val viewModel: SelectTypeViewModel by viewModel()
    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        (binding as FragmentSelectTypeBinding).viewModel = viewModel
        (binding as FragmentSelectTypeBinding).page = this
        (binding as FragmentSelectTypeBinding).lifecycleOwner = viewLifecycleOwner

        topBar?.OooOOO0("")
    }
    override fun isTopBarEnabled(): Boolean {
        return false
    }



    /**
     * The tapped type is stored as given, with no range check.
     */
    fun selectType(type: Int) {
        viewModel.selectedType.value = type
    }
}

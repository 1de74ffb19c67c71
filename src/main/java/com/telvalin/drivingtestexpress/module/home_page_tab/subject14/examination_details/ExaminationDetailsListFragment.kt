/*
 * Shows one saved exam paper as a list, with no paging and no refresh. The fragment's arguments
 * carry the paper's timestamp: Koin passes them to the ViewModel, and the timestamp property reads
 * the same key. Item clicks and retake both reopen ExaminationListFragment with that timestamp;
 * they differ only in the type number and the starting position. DetailsNavigator is how other
 * screens open this page.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination_details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentBuilder
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.data.bean.Examination
import com.telvalin.drivingtestexpress.databinding.ExaminationDetailsFragmentListBinding
import com.telvalin.drivingtestexpress.module.base.MYBaseListFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.ExaminationListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A saved mock-exam paper (by its timestamp): the report card, then every question with the chosen options
 * marked (2 chosen and right, 3 chosen and wrong). A question opens the paper for review (type 6) at it;
 * "再考一次" retakes the paper (type 7).
 */
class ExaminationDetailsListFragment :
    MYBaseListFragment<ExaminationDetailsFragmentListBinding, ExaminationDetailsListViewModel, Examination>() {

    /**
     * The whole arguments Bundle is the Koin parameter, so the ViewModel is given the same Bundle
     * that holds the "timestamp" entry.
     */
    override val viewModel: ExaminationDetailsListViewModel by viewModel<ExaminationDetailsListViewModel> { parametersOf(arguments) }

    override val adapter = createPageAdapter(R.layout.item_details_list)

    /**
     * requireArguments throws when the fragment has no arguments; a Bundle without the key gives
     * 0.
     */
    private val timestamp: Long by lazy { requireArguments().getLong("timestamp") }

    /**
     * Neither loading more nor pull-to-refresh is offered for this list.
     */
    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    override fun isRefreshEnabled(): Boolean = false

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        // Setting the view lifecycle owner lets LiveData bound in the layout refresh while the
        // view exists; page exposes this fragment to the layout.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = viewModel
        topBar?.setTitle("试卷详情")
    }

    override fun onItemClick(itemView: View, view: View, item: Examination, position: Int) {
        // Opens type 6 at the tapped position, so the third row opens at position 2.
        ExaminationListFragment.Navigator.startWithTimestamp(this, 6, position, timestamp)
    }

    fun retake() {
        // Type 7 always starts at position 0.
        ExaminationListFragment.Navigator.startWithTimestamp(this, 7, 0, timestamp)
    }

    companion object DetailsNavigator {
        fun navigate(fragment: Fragment, timestamp: Long) {
            // Writes "timestamp", the key that the timestamp property reads back.
            IntentBuilder(fragment)
                .put("timestamp", timestamp)
                .startFragment(ExaminationDetailsListFragment::class.java)
        }
    }
}

/*
 * Builds a two-tab screen where each tab shows one vertical list of title-and-icon rows, and only
 * one list is visible at a time. Both lists are filled once in onViewInit from string arrays. Each
 * row's icon is looked up by a drawable name ending in the row's index. Taps go to
 * CarefulItemClickListener or CarefulTwoItemClickListener, which use this fragment to open the
 * next screen. A TabLayout listener restyles the custom tab text and swaps which list is visible,
 * and onResume reloads the stored car type into the view model's LiveData.
 */
package com.telvalin.drivingtestexpress.module.careful

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import app.global.AppGlobals

import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.google.android.material.tabs.TabLayout
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.data.bean.HomeCarefulBean
import com.telvalin.drivingtestexpress.databinding.FragmentCarefulBinding
import com.telvalin.drivingtestexpress.module.base.MYBaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

//注意（Careful）
class CarefulFragment : MYBaseFragment<FragmentCarefulBinding, CarefulViewModel>() {

    /**
     * Resolved through Koin and returned by the viewModel override, so the base class and the
     * layout binding share this one instance.
     */
    private val mViewModel by viewModel<CarefulViewModel>()

    override val viewModel: CarefulViewModel get() = mViewModel

    override fun isTopBarEnabled(): Boolean = false

    /**
     * Indexed by tab position in the loop below, so it needs an entry for every tab the layout
     * declares; a third tab would index past the end and throw.
     */
    private val tabTitles = listOf("查询指南", "拿本注意")

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        binding.apply {
            // Exposes the view model and the fragment to the layout's binding expressions, and the
            // lifecycle owner lets bound LiveData refresh the views.
            viewModel = mViewModel
            lifecycleOwner = viewLifecycleOwner
            page = this@CarefulFragment

            rcvCareful1.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Rows bind through the viewModel and onItemClickListener binding variables, and a tap
            // here reaches CarefulItemClickListener with the row's adapter position.
            rcvCareful1.adapter = object : CommonAdapter<HomeCarefulBean>(
                BR.viewModel, BR.onItemClickListener, 0, 0,
                ListHelper.getSimpleItemCallback(),
                CarefulItemClickListener(this@CarefulFragment)
            ) {
                override fun getLayoutId() = R.layout.item_careful_detail
            }.apply {
                val list = ArrayList<HomeCarefulBean>()
                val app = mViewModel.app
                val titles = app.resources.getStringArray(R.array.array_careful2)
                for (index in titles.indices) {
                    // icons are numbered by list position
                    val iconId = app.resources.getIdentifier("cha_icon$index", "drawable", app.packageName)
                    list.add(HomeCarefulBean(titles[index], iconId))
                }
                submitList(list)
            }

            rcvCareful.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Built the same way as the first list, but from array_careful and ic_careful_ icons,
            // with taps going to CarefulTwoItemClickListener, whose position cases follow this
            // array's order.
            rcvCareful.adapter = object : CommonAdapter<HomeCarefulBean>(
                BR.viewModel, BR.onItemClickListener, 0, 0,
                ListHelper.getSimpleItemCallback(),
                CarefulTwoItemClickListener(this@CarefulFragment)
            ) {
                override fun getLayoutId() = R.layout.item_careful_num
            }.apply {
                val list = ArrayList<HomeCarefulBean>()
                val app = mViewModel.app
                val titles = app.resources.getStringArray(R.array.array_careful)
                for (index in titles.indices) {
                    // icons are numbered by list position
                    val iconId = app.resources.getIdentifier("ic_careful_$index", "drawable", app.packageName)
                    list.add(HomeCarefulBean(titles[index], iconId))
                }
                submitList(list)
            }

            // 初始化 Tab
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                tab?.let {
                    // 创建自定义 Tab 视图
                    val customView = LayoutInflater.from(requireContext()).inflate(R.layout.tab_item_custom, null)
                    val tabTextView = customView.findViewById<TextView>(R.id.tv_content)
                    tabTextView.text = tabTitles[i]
                    //初始选中第一个、修改字体大小
                    if (i == 0) {
                        tabTextView.textSize = 18f
                    }
                    it.customView = customView
                }
            }
            // Selecting and unselecting restyle the same tv_content view, at 18 black versus 14
            // grey; positions other than 0 and 1 leave list visibility as it was.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    //更新选中时的字体样式
                    tab.customView?.let { customView ->
                        customView.findViewById<TextView>(R.id.tv_content).apply {
                            textSize = 18f
                            setTextColor(this@CarefulFragment.resources.getColor(R.color.black)) // 选中字体颜色
                        }
                    }

                    // 当 Tab 被选中时切换显示对应的列表
                    when (tab.position) {
                        0 -> {
                            binding.rcvCareful1.visibility = View.VISIBLE
                            binding.rcvCareful.visibility = View.GONE
                        }
                        1 -> {
                            binding.rcvCareful1.visibility = View.GONE
                            binding.rcvCareful.visibility = View.VISIBLE
                        }
                    }

                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    //更新未选中时的字体样式
                    tab.customView?.let { customView ->
                        customView.findViewById<TextView>(R.id.tv_content).apply {
                            textSize = 14f
                            setTextColor(Color.parseColor("#666666")) // 未选中字体颜色
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
            // Runs after the listener is registered, so that if this call changes the selection,
            // onTabSelected applies the style and list visibility for tab 0.
            tabLayout.selectTab(tabLayout.getTabAt(0))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads car_type on every resume, defaulting to 1 when nothing is stored, so a value
        // saved while another screen was in front reaches the bound LiveData.
        mViewModel.carTypeLiveData.value =
            AppGlobals.context.getSharedPreferences("android_driving_test", Context.MODE_PRIVATE)
                .apply {
                    edit().apply()
                }.getInt("car_type", 1)
    }
}

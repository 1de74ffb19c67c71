/*
 * Runs a subject home tab. It binds the layout to Subject14ViewModel and to this fragment. Its
 * public methods open the simulated exam, topic exam, pre-exam and secret pages, passing the view
 * model's subject type and, except for the secret page, the car type from carTypeLiveData (1 when
 * unset). Some routes first go through AhzyVipFragment's launcher: its first callback opens a
 * rewarded-ad dialog and its second opens the page directly. onResume reloads the car type from
 * preferences before computing report-card counts, so later launches use the type saved most
 * recently.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.global.AppGlobals
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.util.AhzyCommonUtil
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.databinding.DialogRewardBinding
import com.telvalin.drivingtestexpress.databinding.FragmentSubject14Binding
import com.telvalin.drivingtestexpress.module.base.MYBaseFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.BeforeFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.SecretFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.ExaminationListFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.simulate.SimulateFragment
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment2
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment3
import com.rainy.dialog.CommonBindDialog
import com.telvalin.drivingtestexpress.repository.ReportCardRepository
import kotlin.jvm.internal.Ref
import listener.DispatchClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import prefs.CommentSwitchStore as SpUtils

class Subject14Fragment : MYBaseFragment<FragmentSubject14Binding, Subject14ViewModel>() {

    /**
     * Koin creates the view model with this fragment's arguments, the bundle that newInstance
     * fills with "subject_type". The delegate is lazy, so the arguments are read on first access.
     */
    override val viewModel: Subject14ViewModel by viewModel { parametersOf(arguments) }

    /**
     * 倒计时
     */
    var countDownTimer: CountDownTimer? = null

    /** What the reward dialog's rewarded ad unlocks (the page that was asked for). */
    var rewardUnlockedAction: (() -> Unit)? = null
    /**
     * Exposing the fragment as page lets the layout call the methods below, and viewLifecycleOwner
     * lets bound LiveData refresh the views.
     */
    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")
    }

    override fun isShowBackButton(): Boolean = false

    /**
     * 开始模拟考试
     */
    fun startSimulate(type:Int){
        // Any type other than 2 or 3 falls through and starts nothing.
        when(type){
            2 -> {
                // "onClick" becomes 1 only after a type-2 launch, so the first type-2 tap opens
                // the exam directly. Later taps go through the VIP launcher while shouldShowVip()
                // is true.
                if( context?.let { SpUtils.getInt(it, 0, "onClick") } == 1){
                    if (AhzyCommonUtil.shouldShowVip()){
                        AhzyVipFragment.VipFragmentLauncher.start(
                            requireActivity(),
                            VipFragment::class.java,
                            {
                                // The car type is read again when the ad unlocks the page, so a
                                // change made in between is picked up.
                                showRewardDialog("看广告解锁该套模式试卷") { SimulateFragment.SimulateNavigator.start((viewModel.carTypeLiveData.value ?: 1).toInt(), viewModel.subjectType, type, this) }
                            }){
                            val carType: Number = viewModel.carTypeLiveData.value ?: 1
                            SimulateFragment.SimulateNavigator.start(carType.toInt(), viewModel.subjectType,type,this)
                        }
                    }else{
                        val carType: Number = viewModel.carTypeLiveData.value ?: 1
                        SimulateFragment.SimulateNavigator.start(carType.toInt(), viewModel.subjectType,type,this)
                    }

                }else{
                    val carType: Number = viewModel.carTypeLiveData.value ?: 1
                    SimulateFragment.SimulateNavigator.start(carType.toInt(), viewModel.subjectType,type,this)
                }
                // This runs after every type-2 launch, whichever branch was taken.
                SpUtils.put(this, "onClick", 1)
            }
            3 -> {
                // Once "reward_isshow" is true, type 3 skips the VIP launcher for good.
                val isEnable = context?.let { SpUtils.getBoolean(it, "reward_isshow", false) }!!
                if (isEnable){
                    val carType: Number = viewModel.carTypeLiveData.value ?: 1
                    SimulateFragment.SimulateNavigator.start(carType.toInt(), viewModel.subjectType,type,this)
                }else{
                    if (AhzyCommonUtil.shouldShowVip()){
                        AhzyVipFragment.VipFragmentLauncher.start(
                            requireActivity(),
                            VipFragment2::class.java,
                            {
                                showRewardDialog("看广告解锁该套试卷") { SimulateFragment.SimulateNavigator.start((viewModel.carTypeLiveData.value ?: 1).toInt(), viewModel.subjectType, type, this) }
                            }){
                            val carType: Number = viewModel.carTypeLiveData.value ?: 1
                            SimulateFragment.SimulateNavigator.start(carType.toInt(), viewModel.subjectType,type,this)
                        }
                    }else{
                        val carType: Number = viewModel.carTypeLiveData.value ?: 1
                        SimulateFragment.SimulateNavigator.start(carType.toInt(),viewModel.subjectType,type,this)
                    }

                }
            }
        }

    }
    /**
     * 开始专项考试
     */
    fun startExamination(type:Int){
        // Topic exams have no VIP or ad gate; type is passed to the navigator unchanged.
        val carType: Number = viewModel.carTypeLiveData.value ?: 1
        ExaminationListFragment.Navigator.start(carType.toInt(), viewModel.subjectType,type,this)
    }
    /**
     * 打开考前页面
     */
    fun openBeforePage() {
        val activity = requireActivity()
        val carType: Number = viewModel.carTypeLiveData.value ?: 1
        val subjectType = viewModel.subjectType
        // These keys are how BeforeFragment gets the license and subject type: car type under
        // "license_type", subject under "subject_type".
        val builder = IntentBuilder(activity)
        builder.put("license_type", carType.toInt())
        builder.put("subject_type", subjectType)
        builder.startFragment(BeforeFragment::class.java)
    }
    /**
     * 打开秘诀页面
     */
    fun openSecretPage(){
        // The secret page takes only the subject type, never the car type.
        if (AhzyCommonUtil.shouldShowVip()){
            AhzyVipFragment.VipFragmentLauncher.start(
                requireActivity(),
                VipFragment3::class.java,
                {
                    showRewardDialog("看广告解锁该秘诀内容") { IntentBuilder(requireActivity()).put("subject_type", viewModel.subjectType).startFragment(SecretFragment::class.java) }
                }){
                val builder = IntentBuilder(requireActivity())
                builder.put("subject_type", viewModel.subjectType)
                builder.startFragment(SecretFragment::class.java)
            }
        }else{
            val builder = IntentBuilder(requireActivity())
            builder.put("subject_type", viewModel.subjectType)
            builder.startFragment(SecretFragment::class.java)
        }

    }

    override fun onResume() {
        super.onResume()
        // Default 1 keeps a car type in place on first run, before any type has been saved.
        val sharedPreferences = AppGlobals.context.getSharedPreferences("android_driving_test", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply()
        // Using value instead of postValue updates the LiveData at once on the main thread, so the
        // query below reads the new car type.
        viewModel.carTypeLiveData.value = sharedPreferences.getInt("car_type", 1)
        // 查询当前车型和科目的成绩单，统计总次数、及格次数和及格率
        viewModel.execute {
            val carType: Number = viewModel.carTypeLiveData.value ?: 1
            val subjectType = viewModel.subjectType
            ReportCardRepository.getReportCardDao().findByLicenseAndSubject(carType.toInt(), subjectType)
        }.onSuccess { list ->
            val totalCount = list?.size
            val passCount = list?.filter {
                // A score of at least 90 counts as a pass, so 89 fails and 90 passes.
                it.oScore >= 90
            }?.size
            // totalCount goes to rightCountLiveData and passCount to wrongCountLiveData. Both are
            // null when the list is null.
            viewModel.rightCountLiveData.postValue(totalCount)
            viewModel.wrongCountLiveData.postValue(passCount)

            // Integer division truncates: 3 passes of 7 gives 300 / 7 = 42. With no records the
            // rate is not posted and keeps its old value.
            if (totalCount != null && totalCount != 0 && passCount != null){
                // 及格率 = 及格次数 * 100 / 总次数
                viewModel.doneCountLiveData.postValue(passCount * 100 / totalCount)
            }
        }
    }

    /**
     * 显示看广告解锁弹窗: it counts down 5 s and then plays the rewarded ad (RewardCountDownTimer); watching
     * it at once works too. The reward sets "reward_isshow" and runs onUnlocked. Close stops the countdown;
     * the VIP button opens the VIP page that fits showText.
     */
    private fun showRewardDialog(showText: String, onUnlocked: () -> Unit) {
        // Each call replaces the stored action, so only the most recent request is kept.
        rewardUnlockedAction = onUnlocked
        // The holder lets listeners built before the dialog exists reach it later; element is
        // assigned before show is called.
        val dialog = Ref.ObjectRef<CommonBindDialog<DialogRewardBinding>>()
        dialog.element = CommonBindDialog<DialogRewardBinding>().apply(
            RewardDialogConfigurer(
                this,
                SwitchClickListener(0, this, dialog),
                View.OnClickListener {
                    // The safe call skips the cancel when no timer was started.
                    countDownTimer?.cancel()
                    dialog.element?.dismiss()
                    showRewardDialog {
                        // The flag is set before onUnlocked runs, so the page opens with
                        // "reward_isshow" already true.
                        RewardFlagSetter(this).invoke()
                        onUnlocked()
                    }
                },
                DispatchClickListener(1, showText, this, dialog),
                showText
            )
        )
        // Showing the dialog from this fragment ties it to the fragment's manager.
        dialog.element.show(this)
    }

    companion object Factory {
        /**
         * 创建指定科目类型的页面
         */
        fun newInstance(fragmentManager: FragmentManager, subjectType: Int): Fragment {
            // Going through fragmentFactory lets a custom factory set on the manager supply the
            // instance, instead of calling the constructor directly.
            val fragment = fragmentManager.fragmentFactory.instantiate(
                Subject14Fragment::class.java.classLoader!!,
                Subject14Fragment::class.java.name
            )
            val bundle = Bundle()
            bundle.putInt("subject_type", subjectType)
            // The fragment is not attached yet, so the application context holds the preference.
            SpUtils.put(AppGlobals.context, "subject_type", subjectType)
            fragment.arguments = bundle
            return fragment
        }
    }
}

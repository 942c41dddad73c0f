/*
 * Shows the newcomer sign-in rewards of one activity as a row of cards built by hand rather than
 * through an adapter. initData reads the activity from the intent extra and asks
 * NewerWelfarePresenter for its rewards by id. showNewerRewards inflates one
 * ItemNewerWelfareBinding per reward into rewardLine, and bindRewardItem gives each card one of
 * three looks from its hasDrawYn flag and the draw counts in actInfo. onRetry shows the error
 * view, whose button calls refreshPage to query again, while onFail queries again at once and
 * shows a toast. The presenter is usable between attachView in initData and detachView in
 * onDestroy.
 */
package com.alronor.battle.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alronor.battle.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import app.base.BaseActivity
import com.alronor.battle.bean.ActInfoBean
import com.alronor.battle.bean.ActivityBean
import com.alronor.battle.bean.ActivityListBean
import com.alronor.battle.bean.OperateRewardBean
import com.alronor.battle.databinding.ActivityNewerWelfareBinding
import com.alronor.battle.databinding.ItemNewerWelfareBinding
import com.alronor.battle.mvp.presenter.NewerWelfarePresenter
import com.alronor.battle.mvp.view.NewerWelfareView
import app.util.getDataExtraKey
import com.alronor.battle.util.SmartRefreshUtil
import app.util.ToastKt
import app.util.DrawableTintKt
import com.alronor.battle.util.viewClick
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 新人福利
 */
class NewerWelfareActivity : BaseActivity<ActivityNewerWelfareBinding>(), NewerWelfareView {

    private val binding: ActivityNewerWelfareBinding get() = viewDataBinding
    private val presenter = NewerWelfarePresenter()

    override fun getLayoutId(): Int {
        return R.layout.activity_newer_welfare
    }

    private var activityList: ActivityListBean? = null
    override fun initData() {

        binding.refresh.setEnableRefresh(true)

        presenter.attachView(this)

        activityList = intent.getParcelableExtra(getDataExtraKey())
        setTitleText(activityList?.title)
        // If the extra is missing, a null id is sent to the presenter.
        presenter.query(activityList?.id)

        val refresh: SmartRefreshLayout = binding.refresh
        SmartRefreshUtil.setRefreshOnly(refresh)

        binding.showDailyWelfare = true
        binding.presenter = presenter
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onFail(msg: String?) {
        // Reloads the rewards right away, then shows the message as a styled toast.
        presenter.query(activityList?.id)
        ToastKt.showStyledToastText(this, msg)
    }

    override fun onError(code: Int, msg: String?) {
        ToastKt.showToastText(this, msg)
    }

    override fun onRetry(code: Int, msg: String?) {
        // Replaces the content with the error view; its button then goes through refreshPage.
        binding.showDailyWelfare = false
        binding.showErrorView = true
    }

    override fun initView() {
        binding.layoutError.btnRefresh.setOnClickListener {
            refreshPage()
        }
    }

    /**
     * Queries again and resets the flags so that only showDailyWelfare is set; the error view
     * returns only if onRetry is called again.
     */
    private fun refreshPage() {
        presenter.query(activityList?.id)
        binding.showDailyWelfare = true
        binding.showErrorView = false
    }

    override fun showNewerRewards(data: ActivityBean?) {
        // Both flags are cleared before the null checks, so a null response or a null reward list
        // still leaves both of them false.
        binding.showDailyWelfare = false
        binding.showErrorView = false

        data ?: return
        val newaddRewardList = data.newaddRewardList ?: return

        // actInfo is bound before the emptiness check, so an empty list still updates the activity
        // info. The method then returns without clearing rewardLine, which leaves any earlier
        // cards in place.
        binding.actInfo = data.actInfo
        if (newaddRewardList.isEmpty()) return

        // Removes earlier cards so that a second response does not append a second set.
        binding.rewardLine.removeAllViews()

        // 每行四个
        val width = (QMUIDisplayHelper.getScreenWidth(this) - QMUIDisplayHelper.dp2px(this, 60)) / 4

        for (i in newaddRewardList.indices) {
            // Inflated without a parent and not attached; the card takes its width from the
            // explicit layout params and is added to rewardLine further down.
            val itemBinding = DataBindingUtil.inflate<ItemNewerWelfareBinding>(LayoutInflater.from(this), R.layout.item_newer_welfare, null, false)

            val layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            itemBinding.root.layoutParams = layoutParams

            val operateRewardBean = newaddRewardList[i]
            itemBinding.data = operateRewardBean
            // A null hasDrawYn counts as 0 and takes the second branch of bindRewardItem.
            bindRewardItem(itemBinding, operateRewardBean, data.actInfo, operateRewardBean.hasDrawYn ?: 0)

            binding.rewardLine.addView(itemBinding.root)

            // Attaches the click handling that viewClick provides, passing this card's reward
            // bean.
            itemBinding.root.viewClick(operateRewardBean)
        }
    }

    /**
     * 绘制item
     */
    private fun bindRewardItem(itemBinding: ItemNewerWelfareBinding, operateRewardBean: OperateRewardBean, data: ActInfoBean?, status: Int) {
        // Status 1 tints the existing background with checkin_checked. Any other status gets the
        // today drawables when hasDrawCnt + avalDrawCnt reaches the reward's day, and the
        // checkin_uncheck tint when it does not.
        when (status) {
            1 -> {
                val drawable = itemBinding.shapeBg.background
                // Tints the drawable already on shapeBg instead of replacing it; the today branch
                // below replaces it with a drawable resource instead.
                DrawableTintKt.tintDrawable(drawable, ContextCompat.getColor(this, R.color.checkin_checked))
                itemBinding.layoutPan.setBackgroundResource(R.drawable.bg_checkin_border_checked)
            }
            else -> {
                val hasDrawCnt = data?.hasDrawCnt ?: 0
                val avalDrawCnt = data?.avalDrawCnt ?: 0
                // Null counts and a null day all count as 0. For example, hasDrawCnt 2 and
                // avalDrawCnt 1 give 3, so a day-3 reward takes the today look and a day-4 reward
                // the unchecked look. A null day gives 0, which a total of 0 or more always
                // reaches.
                if (hasDrawCnt + avalDrawCnt >= (operateRewardBean.day ?: 0)) {
                    //当天签到完成
                    itemBinding.shapeBg.setBackgroundResource(R.drawable.bg_checkin_shapechecked_today)
                    itemBinding.layoutPan.setBackgroundResource(R.drawable.bg_checkin_border_checked_today)
                } else {
                    //未完成
                    val drawable = itemBinding.shapeBg.background
                    DrawableTintKt.tintDrawable(drawable, ContextCompat.getColor(this, R.color.checkin_uncheck))
                    itemBinding.layoutPan.setBackgroundResource(R.drawable.bg_checkin_border_unchecked)
                }
            }
        }
    }
}

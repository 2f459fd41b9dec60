/*
 * Checks the home-screen adapters One to Five against Data entries, plus the category and filter
 * adapters. Helpers read one view's text or colour from every row. tasks() builds five to-dos in
 * states 0 to 4, whose expected texts and colours are fixed once in stateTexts and stateColours.
 * That lets several adapters be checked against the same mapping.
 */
package com.vallavan.rdskj.ui

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallavan.rdskj.R
import com.vallavan.rdskj.Rows
import com.vallavan.rdskj.image
import com.vallavan.rdskj.backgroundRes
import com.vallavan.rdskj.color
import com.vallavan.rdskj.row
import com.vallavan.rdskj.text
import com.vallavan.rdskj.textColor
import com.vallavan.rdskj.ui.commoditywarehouse.adapter.FenLeiLeftAdapter
import com.vallavan.rdskj.ui.commoditywarehouse.adapter.ScreenAdapter
import com.vallavan.rdskj.ui.commoditywarehouse.entity.ScreenBean
import com.vallavan.rdskj.ui.main.adapter.FiveAdapter
import com.vallavan.rdskj.ui.main.adapter.FourAdapter
import com.vallavan.rdskj.ui.main.adapter.OneAdapter
import com.vallavan.rdskj.ui.main.adapter.ThreeAdapter
import com.vallavan.rdskj.ui.main.adapter.TwoAdapter
import com.vallavan.rdskj.ui.main.entity.Data
import com.vallavan.rdskj.visibility
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainAdaptersTest {
    /**
     * Returns the Drawable itself, so the category test can read a ColorDrawable's colour rather
     * than a resource id.
     */
    private fun RecyclerView.background(position: Int, id: Int) = row(position).findViewById<View>(id).background

    /**
     * Reads every position from 0 to itemCount - 1, so each one must have been laid out.
     */
    private fun statuses(list: RecyclerView, id: Int) = (0 until list.adapter!!.itemCount).map { list.text(it, id) }

    private fun colours(list: RecyclerView, id: Int) = (0 until list.adapter!!.itemCount).map { list.textColor(it, id) }

    /**
     * Five to-dos (taskType 1) with states 0 to 4. Office, title and date are the same throughout,
     * so only state and dismissReason vary.
     */
    private fun tasks(dismissReason: String? = null) = (0..4).map { Data("店", "任务", "2021-03-05", 1, it, dismissReason = dismissReason) }

    /**
     * Indexed by state. State 4 repeats state 1's 待处理.
     */
    private val stateTexts = listOf("已驳回", "待处理", "待审核", "已完成", "待处理")

    /**
     * Colours in the same state order; state 4 shares color_FF8400 with state 1.
     */
    private fun stateColours(list: RecyclerView) =
        listOf(R.color.red, R.color.color_FF8400, R.color.color_4E7AFD, R.color.gray, R.color.color_FF8400).map { list.color(it) }

    @Test
    fun oneShowsTaskTypeStateReasonPriorityAndUnreadMark() {
        // A to-do in state 0 with a reason and priority 1, and a notice in state 0 with priority
        // 3.
        val list = Rows.show(OneAdapter(), listOf(
            Data("一店", "补货", "2021-03-05", 1, 0, dismissReason = "缺货", priority = 1),
            Data("二店", "通知", "2021-03-06", 0, 0, priority = 3)
        ))

        assertEquals("一店", list.text(0, R.id.branch_name))
        // taskType 1 shows [待办] and 0 shows [通知], as the meanings on Data give.
        assertEquals("[待办]", list.text(0, R.id.tv_task_type))
        assertEquals("已驳回", list.text(0, R.id.tv_state))
        assertEquals("缺货", list.text(0, R.id.tv_reason))
        assertEquals(View.VISIBLE, list.visibility(0, R.id.tv_reason))
        assertEquals(View.VISIBLE, list.visibility(0, R.id.ll_state))
        // Priority 1 shows R.mipmap.high and priority 3 shows R.mipmap.low.
        assertEquals(R.mipmap.high, list.image(0, R.id.iv_priority))
        // The red point is GONE for the to-do and VISIBLE for the unread notice, whose title is in
        // color_FF0E0E.
        assertEquals(View.GONE, list.visibility(0, R.id.iv_red_point))
        assertEquals("[通知]", list.text(1, R.id.tv_task_type))
        // The notice row hides the whole ll_state group.
        assertEquals(View.GONE, list.visibility(1, R.id.ll_state))
        assertEquals(View.VISIBLE, list.visibility(1, R.id.iv_red_point))
        assertEquals(list.color(R.color.color_FF0E0E), list.textColor(1, R.id.tv_title))
        assertEquals(R.mipmap.low, list.image(1, R.id.iv_priority))
    }

    @Test
    fun twoShowsUnreadAndRead() {
        // Both rows are notices: state 0 reads 未读 in red and state 1 reads 已读 in gray.
        val list = Rows.show(TwoAdapter(), listOf(Data("一店", "通知", "2021-03-05", 0, 0), Data("二店", "公告", "2021-03-06", 0, 1)))

        assertEquals("公告", list.text(1, R.id.tv_title))
        assertEquals(listOf("未读", "已读"), statuses(list, R.id.tv_status))
        assertEquals(listOf(list.color(R.color.red), list.color(R.color.gray)), colours(list, R.id.tv_status))
    }

    @Test
    fun threeMapsStatesIntoItsStatusWithTheRejectionReason() {
        val list = Rows.show(ThreeAdapter(), tasks(dismissReason = "缺货"))

        assertEquals("2021-03-05", list.text(1, R.id.tv_time))
        assertEquals("缺货", list.text(0, R.id.tv_reason))
        // The reason is visible only for state 0, even though every row carries one.
        assertEquals(listOf(0), (0..4).filter { list.visibility(it, R.id.tv_reason) == View.VISIBLE })
        assertEquals(stateTexts, statuses(list, R.id.tv_status))
        assertEquals(stateColours(list), colours(list, R.id.tv_status))
    }

    @Test
    fun fourShowsFeedbackDoneReviewAndRead() {
        // Two to-dos in state 2, one with feedbackType "1", and one notice in state 0.
        val list = Rows.show(FourAdapter(), listOf(
            Data("一店", "补货", "2021-03-05", 1, 2, feedbackType = "1"),
            Data("二店", "盘点", "2021-03-06", 1, 2),
            Data("三店", "通知", "2021-03-07", 0, 0)
        ))

        // feedbackType "1" turns state 2 into 已完成, while without it state 2 stays 待审核 in
        // color_4E7AFD. The notice in state 0 reads 已读 here, unlike in TwoAdapter.
        assertEquals(listOf("已完成", "待审核", "已读"), statuses(list, R.id.tv_status))
        assertEquals(list.color(R.color.color_4E7AFD), list.textColor(1, R.id.tv_status))
    }

    @Test
    fun fiveShowsNoticeReadStateAndMapsTaskStates() {
        // A notice in state 3 reads 已读 here, where the TwoAdapter test used state 1 for read.
        val notices = Rows.show(FiveAdapter(), listOf(Data("一店", "通知", "2021-03-05", 0, 0), Data("二店", "公告", "2021-03-06", 0, 3)))
        assertEquals("一店", notices.text(0, R.id.branch_name))
        assertEquals(listOf("未读", "已读"), statuses(notices, R.id.tv_status))
        assertEquals(listOf(notices.color(R.color.red), notices.color(R.color.gray)), colours(notices, R.id.tv_status))

        // The same adapter type bound with to-dos maps states 0 to 4 through the shared table.
        val list = Rows.show(FiveAdapter(), tasks())
        assertEquals(stateTexts, statuses(list, R.id.tv_status))
        assertEquals(stateColours(list), colours(list, R.id.tv_status))
    }

    @Test
    fun oneMapsTaskStatesToTextAndColour() {
        // OneAdapter puts the task state in tv_state rather than tv_status.
        val list = Rows.show(OneAdapter(), tasks())

        assertEquals(stateTexts, statuses(list, R.id.tv_state))
        assertEquals(stateColours(list), colours(list, R.id.tv_state))
    }

    @Test
    fun categoriesHighlightTheCurrentPosition() {
        val adapter = FenLeiLeftAdapter()
        // Set before showing, so row 1 is the highlighted category on the first bind.
        adapter.currentPosition = 1
        val list = Rows.show(adapter, listOf("饮料", "零食", "日用"))

        assertEquals("零食", list.text(1, R.id.tv_good_name))
        assertEquals(list.color(R.color.color_333333), list.textColor(1, R.id.tv_good_name))
        // The highlighted row has color_333333 text on a ColorDrawable of color_yellow; other rows
        // get color_747474 text on white. The cast fails if the background is not a ColorDrawable.
        assertEquals(list.color(R.color.color_yellow), (list.background(1, R.id.rl_content) as ColorDrawable).color)
        assertEquals(list.color(R.color.color_747474), list.textColor(0, R.id.tv_good_name))
        assertEquals(list.color(R.color.white), (list.background(2, R.id.rl_content) as ColorDrawable).color)
    }

    @Test
    fun filterItemsShowCheckedAndUnchecked() {
        // isCheck true gives black text on R.drawable.ffd26d; false gives color_333333 text on
        // R.drawable.f5f6fa.
        val list = Rows.show(ScreenAdapter(), listOf(ScreenBean("全部", true), ScreenBean("饮料", false)))

        assertEquals("饮料", list.text(1, R.id.tv_text))
        assertEquals(list.color(R.color.black), list.textColor(0, R.id.tv_text))
        assertEquals(R.drawable.ffd26d, list.backgroundRes(0, R.id.rl_content))
        assertEquals(list.color(R.color.color_333333), list.textColor(1, R.id.tv_text))
        assertEquals(R.drawable.f5f6fa, list.backgroundRes(1, R.id.rl_content))
    }
}

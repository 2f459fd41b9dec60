/*
 * Covers the four stock-check adapters: history rows, scan records, check tasks and the home list
 * of pending checks. Each test builds entities, shows them with Rows and reads back per-row texts,
 * colours, visibilities and child-click positions. The task test changes a row through refreshData
 * and lays the list out again to see the rebind. The last test swaps data with setNewData to see
 * reused rows reset.
 */
package com.vallavan.rdskj.ui

import android.view.View
import android.widget.TextView
import com.vallavan.rdskj.R
import com.vallavan.rdskj.Rows
import com.vallavan.rdskj.backgroundRes
import com.vallavan.rdskj.color
import com.vallavan.rdskj.row
import com.vallavan.rdskj.tapChild
import com.vallavan.rdskj.text
import com.vallavan.rdskj.textColor
import com.vallavan.rdskj.ui.check.adapter.CheckHistoryAdapter
import com.vallavan.rdskj.ui.check.adapter.CheckScanAdapter
import com.vallavan.rdskj.ui.check.adapter.CheckTaskAdapter
import com.vallavan.rdskj.ui.check.adapter.HomeWaitCheckAdapter
import com.vallavan.rdskj.ui.check.entity.CheckScanElement
import com.vallavan.rdskj.ui.check.entity.Data1
import com.vallavan.rdskj.ui.check.entity.Data4
import com.vallavan.rdskj.ui.check.entity.Element
import com.vallavan.rdskj.visibility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckAdaptersTest {

    @Test
    fun historyShowsStateAndBottomButtonsOnlyOnceSubmitted() {
        // Row 0 has taskState "1" and row 1 has "3", which Data4 lists as 未提交 and 已完成.
        val list = Rows.show(CheckHistoryAdapter(), listOf(Data4("2021-03-05", "12", "8", "张三", "李四", "1"), Data4("2021-03-06", "3", "9", "王五", "赵六", "3")))

        assertEquals("未提交", list.text(0, R.id.tv_status))
        // For the unsubmitted row, the ll_buttom_button group is GONE.
        assertEquals(View.GONE, list.visibility(0, R.id.ll_buttom_button))
        assertEquals("已完成", list.text(1, R.id.tv_status))
        // tv_checked_goods_num shows checkedNum ("9"), not waitingNum ("3").
        assertEquals("9", list.text(1, R.id.tv_checked_goods_num))
        // tv_member shows minorUserName.
        assertEquals("赵六", list.text(1, R.id.tv_member))
        assertEquals(View.VISIBLE, list.visibility(1, R.id.ll_buttom))
        // Tapping bt_checked on row 1 reports position 1 to the child-click listener.
        assertEquals(1, list.tapChild(1, R.id.bt_checked))
    }

    @Test
    fun scanRecordsShowDateCountColourAndDivider() {
        // Counts 3 and -2 cover a positive and a negative value.
        val list = Rows.show(CheckScanAdapter(), listOf(
            CheckScanElement("可乐", "500ml", "张三", "2021-03-05T08:30:00", 3),
            CheckScanElement("雪碧", "330ml", "李四", "2021-03-06T09:00:00", -2)
        ))

        // The date keeps its seconds, unlike TimeUtils.timeToTime, which would give 08:30 for the
        // same input. It is prefixed with 日期：, and the size with 规格：.
        assertEquals("日期：2021-03-05 08:30:00", list.text(0, R.id.tv_date))
        assertEquals("规格：500ml", list.text(0, R.id.tv_commodity_size))
        // The positive count 3 is in color_45D07C, while -2 on row 1 is in color_F95758 and keeps
        // its minus sign.
        assertEquals(list.color(R.color.color_45D07C), list.textColor(0, R.id.tv_count))
        assertEquals("-2", list.text(1, R.id.tv_count))
        assertEquals(list.color(R.color.color_F95758), list.textColor(1, R.id.tv_count))
        // The divider is hidden on the first row and shown on the second.
        assertEquals(View.GONE, list.visibility(0, R.id.view_divider))
        assertEquals(View.VISIBLE, list.visibility(1, R.id.view_divider))
    }

    @Test
    fun checkTasksStyleByStateAndRefreshDataRebindsTheNewState() {
        val adapter = CheckTaskAdapter()
        // P001 is state "0" with both dates and both counts. P002 is state "1" with only a begin
        // date, so its end date and counts are null.
        val tasks = listOf(
            Element("P001", "张三", "李四", "0", "2021-03-05T08:30:00", "2021-03-06T09:00:00", 4, 20),
            Element("P002", "王五", "赵六", "1", "2021-03-07T10:00:00")
        )
        val list = Rows.show(adapter, tasks)

        // State "0" reads 未开始, shows tv_start and hides tv_check.
        assertEquals("未开始", list.text(0, R.id.tv_status))
        assertEquals(View.VISIBLE, list.visibility(0, R.id.tv_start))
        assertEquals(View.GONE, list.visibility(0, R.id.tv_check))
        // The begin date has its T replaced by a space with seconds kept, while the end date is
        // expected exactly as it was sent.
        assertEquals("2021-03-05 08:30:00", list.text(0, R.id.tv_start_time))
        assertEquals("2021-03-06T09:00:00", list.text(0, R.id.tv_end_time))
        // tv_commodity_count shows totalNumber (20), not categoryNumber (4).
        assertEquals("20", list.text(0, R.id.tv_commodity_count))
        assertEquals("进行中", list.text(1, R.id.tv_status))
        // State "1" reads 进行中 and shows rl_keep_check, with tv_check in color_app_theme. Tapping
        // tv_check reports position 1.
        assertEquals(View.VISIBLE, list.visibility(1, R.id.rl_keep_check))
        assertEquals(list.color(R.color.color_app_theme), list.textColor(1, R.id.tv_check))
        assertEquals(1, list.tapChild(1, R.id.tv_check))

        // refreshData(1, "2") writes the new state into the entity itself, as the tasks[1] check
        // shows. Laying the list out again picks up the rebound row.
        adapter.refreshData(1, "2")
        Rows.layOut(list)
        assertEquals("2", tasks[1].state)
        // State "2" reads 已完成, hides rl_keep_check, shows ll_end_time and turns tv_check white on
        // shape_app_theme_5.
        assertEquals("已完成", list.text(1, R.id.tv_status))
        assertEquals(View.GONE, list.visibility(1, R.id.rl_keep_check))
        assertEquals(View.VISIBLE, list.visibility(1, R.id.ll_end_time))
        assertEquals(list.color(R.color.white), list.textColor(1, R.id.tv_check))
        assertEquals(R.drawable.shape_app_theme_5, list.backgroundRes(1, R.id.tv_check))
    }

    @Test
    fun pendingChecksShowUntreatedAndFinishedTasks() {
        // The first argument is taskState: "0" for the untreated row and "2" for the finished one,
        // whose manager text is majorUserName.
        val list = Rows.show(HomeWaitCheckAdapter(), listOf(
            Data1("0", beginDate = "2021-03-05", taskNum = "30"),
            Data1("2", beginDate = "2021-03-06", taskNum = "12", waitingNum = "4", majorUserName = "张三", minorUserName = "李四")
        ))

        // For taskState "0", bt_start reads 开始盘点, tv_wait_goods_num shows taskNum, and ll_manager
        // is GONE.
        assertEquals("未处理", list.text(0, R.id.tv_status))
        assertEquals("开始盘点", list.text(0, R.id.bt_start))
        assertEquals("30", list.text(0, R.id.tv_wait_goods_num))
        assertEquals(View.GONE, list.visibility(0, R.id.ll_manager))
        assertEquals("已完成", list.text(1, R.id.tv_status))
        assertEquals("张三", list.text(1, R.id.tv_manager))
        // The finished row shows bt_dif_form and hides bt_start.
        assertEquals(View.VISIBLE, list.visibility(1, R.id.bt_dif_form))
        assertEquals(View.GONE, list.visibility(1, R.id.bt_start))
        // Tapping bt_start on row 0 reports position 0.
        assertEquals(0, list.tapChild(0, R.id.bt_start))
    }

    @Test
    fun pendingChecksFollowSeqStateAndUserBatchState() {
        // Every row has taskState "1". The positional arguments after it are seq, state and
        // userBatchState, and isMajor is named where set. Row 6 uses seq 5, outside the 0 to 2
        // used by the others.
        val rows = listOf(
            Data1("1", 0, "0", "0"),
            Data1("1", 0, "0", "1"),
            Data1("1", 0, "1", isMajor = 1),
            Data1("1", 1, "0", "1", isMajor = 0),
            Data1("1", 2, "0", "0", isMajor = 0),
            Data1("1", 2, "1"),
            Data1("1", 5, "0", beginDate = "2021-03-05", majorUserName = "张三")
        )
        val list = Rows.show(HomeWaitCheckAdapter(), rows)
        // Reads bt_stop as a TextView so both its label and its enabled flag can be checked.
        val stop = { position: Int -> list.row(position).findViewById<TextView>(R.id.bt_stop) }

        // seq 0, state "0", userBatchState "0" gives 初盘进行中 with bt_wait_task shown. Binding also
        // sets keepCheckShow on the entity and leaves bt_stop enabled.
        assertEquals("初盘进行中", list.text(0, R.id.tv_status))
        assertEquals(View.VISIBLE, list.visibility(0, R.id.bt_wait_task))
        assertTrue(rows[0].keepCheckShow && stop(0).isEnabled)
        // Same seq and state but userBatchState "1": bt_stop reads 已结束盘点 and is disabled.
        assertEquals("已结束盘点", stop(1).text.toString())
        assertFalse(stop(1).isEnabled)
        // seq 0 with state "1" and isMajor 1 gives 初盘结束. bt_start offers 开始复盘, bt_stop is GONE,
        // and keepCheckShow stays false.
        assertEquals("初盘结束", list.text(2, R.id.tv_status))
        assertEquals("开始复盘", list.text(2, R.id.bt_start))
        assertEquals(View.GONE, list.visibility(2, R.id.bt_stop))
        assertFalse(rows[2].keepCheckShow)
        // seq 1 with state "0" gives 复盘进行中. With userBatchState "1", its stop button is disabled.
        assertEquals("复盘进行中", list.text(3, R.id.tv_status))
        assertFalse(stop(3).isEnabled)
        // seq 2 with state "0", userBatchState "0" and isMajor 0 gives 二次复盘进行中, and its stop
        // button reads 结束任务 and is enabled.
        assertEquals("二次复盘进行中", list.text(4, R.id.tv_status))
        assertEquals("结束任务", stop(4).text.toString())
        assertTrue(stop(4).isEnabled)
        // seq 2 with state "1" gives 已完成 and shows bt_stock_num.
        assertEquals("已完成", list.text(5, R.id.tv_status))
        assertEquals(View.VISIBLE, list.visibility(5, R.id.bt_stock_num))
        // seq 5 still shows beginDate and majorUserName, with bt_stop GONE.
        assertEquals("2021-03-05", list.text(6, R.id.tv_date))
        assertEquals("张三", list.text(6, R.id.tv_manager))
        assertEquals(View.GONE, list.visibility(6, R.id.bt_stop))

        // a row rebound from the disabled stop button gets it enabled again, with its own label
        (list.adapter as HomeWaitCheckAdapter).setNewData(listOf(Data1("1", 0, "0", "0"), Data1("1", 0, "0", "0")))
        // Laying out again rebinds the reused holders to the new data. Row 1's holder last showed
        // the disabled 已结束盘点 state.
        Rows.layOut(list)
        assertTrue(stop(1).isEnabled)
        assertEquals("结束盘点", stop(1).text.toString())
        assertEquals(View.VISIBLE, list.visibility(1, R.id.rl_keep_check))
    }
}

/*
 * Shows AdministratorAdapter and AdministratorOrderAdapter through Rows and reads back each row's
 * texts, colours, visibilities and backgrounds. The ranking tests use four shops whose fine and
 * points grow with their index. rangeType switches the badge set from the default one to the "2"
 * one.
 */
package com.vallavan.rdskj.ui

import android.view.View
import com.vallavan.rdskj.R
import com.vallavan.rdskj.Rows
import com.vallavan.rdskj.backgroundRes
import com.vallavan.rdskj.color
import com.vallavan.rdskj.tapChild
import com.vallavan.rdskj.text
import com.vallavan.rdskj.textColor
import com.vallavan.rdskj.ui.administrator.adapter.AdministratorAdapter
import com.vallavan.rdskj.ui.administrator.adapter.AdministratorOrderAdapter
import com.vallavan.rdskj.ui.administrator.entity.AdministratorsOrder
import com.vallavan.rdskj.visibility
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdministratorAdaptersTest {
    /**
     * Shop n has forfeit n*10 and deductMarks n, so shop 3 gives "30" and "3". createTime and
     * state stay null.
     */
    private val shops = (1..4).map { AdministratorsOrder("门店$it", "${it * 10}", "$it") }

    @Test
    fun rankingShowsRankFinePointsAndBadRangeBadgeOnTopThree() {
        val list = Rows.show(AdministratorAdapter(), shops)

        assertEquals("门店1", list.text(0, R.id.tv_shop_name))
        assertEquals("10元", list.text(0, R.id.tv_punish_money))
        assertEquals("1分", list.text(0, R.id.tv_punish_point))
        // The rank text is the position plus one: row 0 shows 1 and row 3 shows 4.
        assertEquals("1", list.text(0, R.id.tv_number))
        // Row 2 is the last of the top three. With rangeType unset it shows the 劣 tip in
        // color_FF0E0E and a white rank on ic_bad_number_bg.
        assertEquals("劣", list.text(2, R.id.tv_tip))
        assertEquals(list.color(R.color.color_FF0E0E), list.textColor(2, R.id.tv_tip))
        assertEquals(View.VISIBLE, list.visibility(2, R.id.tv_tip))
        assertEquals(list.color(R.color.white), list.textColor(2, R.id.tv_number))
        assertEquals(R.mipmap.ic_bad_number_bg, list.backgroundRes(2, R.id.tv_number))

        // Row 3 is past the top three: a plain rank in color_FF1818. Its tip is INVISIBLE, which
        // still keeps the tip's space in the layout.
        assertEquals("4", list.text(3, R.id.tv_number))
        assertEquals(list.color(R.color.color_FF1818), list.textColor(3, R.id.tv_number))
        assertEquals(View.INVISIBLE, list.visibility(3, R.id.tv_tip))
    }

    @Test
    fun goodRangeTypeTurnsBadgeTipAndNumbersGreen() {
        val adapter = AdministratorAdapter()
        // Set before Rows.show, so the first bind already sees it.
        adapter.rangeType = "2"
        val list = Rows.show(adapter, shops)

        assertEquals("优", list.text(0, R.id.tv_tip))
        assertEquals(list.color(R.color.color_45BA73), list.textColor(0, R.id.tv_tip))
        assertEquals(R.mipmap.ic_good_number_bg, list.backgroundRes(0, R.id.tv_number))
        assertEquals(list.color(R.color.color_45BA73), list.textColor(3, R.id.tv_number))
    }

    @Test
    fun penaltyOrdersMapStatesToTextAndColourAndFormatTheDate() {
        // States 10 to 40 fill rows 0 to 3. Row 4's date has no time part and is expected
        // unchanged; row 5 has no date and is expected empty.
        val orders = listOf("10", "20", "30", "40").map { AdministratorsOrder("门店", "50", "2", "2021-03-05T08:30:00", it) } +
            AdministratorsOrder("门店", createTime = "2021-03-05") + AdministratorsOrder("门店")
        val list = Rows.show(AdministratorOrderAdapter(), orders)

        // 10 maps to 待提交, 20 to 待确认, 30 to 已退回 and 40 to 已确认, each with its own colour in the list
        // below.
        assertEquals(listOf("待提交", "待确认", "已退回", "已确认"), (0..3).map { list.text(it, R.id.tv_order_status) })
        assertEquals(
            listOf(R.color.color_F0735A, R.color.color_5955C1, R.color.color_808080, R.color.color_45BA73).map { list.color(it) },
            (0..3).map { list.textColor(it, R.id.tv_order_status) }
        )
        assertEquals("50元", list.text(1, R.id.tv_punish_money))
        assertEquals("2021-03-05 08:30", list.text(1, R.id.tv_update_date))
        assertEquals("2021-03-05", list.text(4, R.id.tv_update_date))
        assertEquals("", list.text(5, R.id.tv_update_date))
        // The delete icon is GONE in state 20, but performClick still fires on a GONE view, so
        // tapChild reports position 1.
        assertEquals(View.GONE, list.visibility(1, R.id.iv_delete))
        assertEquals(1, list.tapChild(1, R.id.iv_delete))
    }
}

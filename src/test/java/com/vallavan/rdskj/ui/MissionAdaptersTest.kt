/*
 * Robolectric tests that bind sample entities through the mission and monitor adapters, then read
 * back each row's texts, colours, drawables and visibilities by position and view id. Each test
 * hands an adapter and its items to Rows.show and then queries the rows. Where an adapter field
 * changes after binding, the test calls notifyDataSetChanged and Rows.layOut itself, so the rows
 * are rebound before they are read again. The status tests fix which code gives which label and
 * colour. The grid tests fix which slot shows the delete button and which slot stays blank.
 */
package com.vallavan.rdskj.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallavan.rdskj.R
import com.vallavan.rdskj.Rows
import com.vallavan.rdskj.image
import com.vallavan.rdskj.color
import com.vallavan.rdskj.row
import com.vallavan.rdskj.tapChild
import com.vallavan.rdskj.text
import com.vallavan.rdskj.textColor
import com.vallavan.rdskj.ui.missionPlatform.adapter.DepartmentExamineAdapter
import com.vallavan.rdskj.ui.missionPlatform.adapter.MissionAdapter
import com.vallavan.rdskj.ui.missionPlatform.adapter.MissionImageAdapter
import com.vallavan.rdskj.ui.missionPlatform.adapter.UploadImageAdapter
import com.vallavan.rdskj.ui.missionPlatform.entity.TaskDetails
import com.vallavan.rdskj.ui.missionPlatform.entity.TaskFlow
import com.vallavan.rdskj.ui.monitor.adapter.MonitorImageAdapter
import com.vallavan.rdskj.ui.monitor.adapter.MonitorOrderAdapter
import com.vallavan.rdskj.ui.monitor.entity.ImageUrl
import com.vallavan.rdskj.ui.monitor.entity.MonitorOrder
import com.vallavan.rdskj.visibility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MissionAdaptersTest {
    /**
     * Reads the fill colour of a row's tv_status background. The cast fails unless that background
     * is a GradientDrawable, and the !! fails when no fill colour was set, so an unstyled badge
     * fails here rather than in the assertion.
     */
    private fun badge(list: RecyclerView, position: Int) =
        (list.row(position).findViewById<View>(R.id.tv_status).background as GradientDrawable).color!!.defaultColor

    @Test
    fun reviewListFollowsAdapterStateAndBadgesItemState() {
        // Both flows share one timestamp and differ in the last argument, "3" and "4", which the
        // second list expects as 已完成 and 已过期.
        val flows = listOf(TaskFlow("一店", 1614945600000, "已补货", "3"), TaskFlow("二店", 1614945600000, "未处理", "4"))
        // With state left at its default, rows show tv_shop_name and hide cl_mission.
        val shops = Rows.show(DepartmentExamineAdapter(), flows)
        assertEquals(View.VISIBLE, shops.visibility(0, R.id.tv_shop_name))
        assertEquals(View.GONE, shops.visibility(0, R.id.cl_mission))

        val adapter = DepartmentExamineAdapter()
        // State "3" switches the same items to the mission layout: the shop name is hidden and the
        // mission fields are filled from each flow.
        adapter.state = "3"
        val list = Rows.show(adapter, flows)
        assertEquals(View.GONE, list.visibility(0, R.id.tv_shop_name))
        assertEquals("一店", list.text(0, R.id.tv_mission_shop))
        // The timestamp is expected as a bare date, with the time of day dropped.
        assertEquals("2021-03-05", list.text(0, R.id.tv_mission_time))
        assertEquals("已补货", list.text(0, R.id.tv_content))
        assertEquals("已完成", list.text(0, R.id.tv_status))
        assertEquals(Color.parseColor("#2DB67E"), list.textColor(0, R.id.tv_status))
        // The badge fill is the text colour #2DB67E with alpha 0x1A added, that is 26 of 255,
        // about one tenth opacity.
        assertEquals(Color.parseColor("#1A2DB67E"), badge(list, 0))
        assertEquals("已过期", list.text(1, R.id.tv_status))

        // Changing state does not rebind rows by itself, so the test notifies and lays out again;
        // under state "2" the status badge is GONE.
        adapter.state = "2"
        adapter.notifyDataSetChanged()
        Rows.layOut(list)
        assertEquals(View.GONE, list.visibility(0, R.id.tv_status))
    }

    @Test
    fun missionsMapStatesToBadgeAndShowRejectReasonOnlyWhenRejected() {
        // Five tasks that are identical but for the last argument, "0" to "4", so each row
        // exercises one status code.
        val list = Rows.show(MissionAdapter(), (0..4).map { TaskDetails("一店", "2021-03-05", "补货", "缺货", "$it") })

        assertEquals("任务时间：2021-03-05", list.text(0, R.id.tv_mission_time))
        assertEquals("任务标题：补货", list.text(0, R.id.tv_mission_title))
        assertEquals("驳回原因：缺货", list.text(0, R.id.tv_reject_reson))
        // Only status "0" shows the reject reason; the other four rows must hide it.
        assertEquals(listOf(0), (0..4).filter { list.visibility(it, R.id.tv_reject_reson) == View.VISIBLE })
        assertEquals(listOf("已驳回", "待处理", "待审核", "已审核", "已过期"), (0..4).map { list.text(it, R.id.tv_status) })
        // Status "4" reuses the colour of status "1", so two labels share #FFAE18.
        assertEquals(
            listOf("#F81818", "#FFAE18", "#2993FF", "#2DB67E", "#FFAE18").map { Color.parseColor(it) },
            (0..4).map { list.textColor(it, R.id.tv_status) }
        )
        // As in the review list, the badge fill is the status colour at alpha 0x1A.
        assertEquals(Color.parseColor("#1AF81818"), badge(list, 0))
    }

    @Test
    fun thumbnailsMarkVideos() {
        // The two rows differ only in file extension; only the .mp4 row is expected to show the
        // play overlay.
        val list = Rows.show(MissionImageAdapter(), listOf("file:///tmp/a.jpg", "file:///tmp/b.mp4"))

        assertEquals(View.GONE, list.visibility(0, R.id.iv_play))
        assertEquals(View.VISIBLE, list.visibility(1, R.id.iv_play))
        // Glide holds a load request on each thumbnail
        assertNotNull(list.row(1).findViewById<View>(R.id.iv_image).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
    }

    /**
     * Ten entries: one of kind 1 holding a file URL, then nine of kind 2 holding a drawable
     * resource.
     */
    private fun images() = listOf(ImageUrl(1, "file:///tmp/a.jpg")) + (1..9).map { ImageUrl(2, R.mipmap.icon_doc) }

    @Test
    fun uploadGridShowsDrawablesDeleteOnSecondLastAndBlankSlotNine() {
        val list = Rows.show(UploadImageAdapter(), images())

        assertEquals(R.mipmap.icon_doc, list.image(3, R.id.iv_image))
        // Of ten slots only index 8, the second-last, shows iv_delete, while index 9 hides its
        // image and is rendered as a blank slot.
        assertEquals(listOf(8), (0..9).filter { list.visibility(it, R.id.iv_delete) == View.VISIBLE })
        assertEquals(View.GONE, list.visibility(9, R.id.iv_image))
        assertEquals(View.VISIBLE, list.visibility(8, R.id.iv_image))
        // Tapping iv_image on row 2 is expected to reach the child-click listener with position 2.
        assertEquals(2, list.tapChild(2, R.id.iv_image))
    }

    @Test
    fun monitorGridShowsDrawablesDeleteOnSecondLastAndBlankSlotNine() {
        val list = Rows.show(MonitorImageAdapter(), images())

        assertEquals(R.mipmap.icon_doc, list.image(1, R.id.iv_image))
        assertEquals(listOf(8), (0..9).filter { list.visibility(it, R.id.iv_delete) == View.VISIBLE })
        assertEquals(View.GONE, list.visibility(9, R.id.iv_image))
        // In this grid the child-click view is tv_save rather than iv_image; the tap on row 4 is
        // expected to report 4.
        assertEquals(4, list.tapChild(4, R.id.tv_save))
    }

    @Test
    fun monitorOrdersMapStatesToTextColourLineCircleAndDelete() {
        // The orders differ only in status code, "10" to "40"; the date string carries a T
        // separator and seconds.
        val orders = listOf("10", "20", "30", "40").map { MonitorOrder("门店", "50", "2", "2021-03-05T08:30:00", it) }
        val list = Rows.show(MonitorOrderAdapter(), orders)
        // Expected colours, in the order of codes 10 to 40, come from colour resources rather than
        // hex literals.
        val colours = listOf(R.color.color_F0735A, R.color.color_5955C1, R.color.color_808080, R.color.color_45BA73).map { list.color(it) }

        assertEquals("罚款：50元", list.text(0, R.id.tv_punish_money))
        assertEquals("扣分：2分", list.text(0, R.id.tv_punish_point))
        // The T becomes a space and the seconds are cut, so 2021-03-05T08:30:00 shows as
        // 2021-03-05 08:30.
        assertEquals("2021-03-05 08:30", list.text(0, R.id.tv_update_date))
        assertEquals(listOf("待提交", "待确认", "已退回", "已确认"), (0..3).map { list.text(it, R.id.tv_order_status) })
        assertEquals(colours, (0..3).map { list.textColor(it, R.id.tv_order_status) })
        // The vertical line takes the status text colour and must be a plain ColorDrawable, or the
        // cast fails.
        assertEquals(colours, (0..3).map { (list.row(it).findViewById<View>(R.id.v_v_line).background as ColorDrawable).color })
        // Delete shows for codes 10 and 30, and the red circle only for 30.
        assertEquals(listOf(0, 2), (0..3).filter { list.visibility(it, R.id.iv_delete) == View.VISIBLE })
        assertEquals(listOf(2), (0..3).filter { list.visibility(it, R.id.tv_red_circle) == View.VISIBLE })
        assertEquals(2, list.tapChild(2, R.id.iv_delete))
    }
}

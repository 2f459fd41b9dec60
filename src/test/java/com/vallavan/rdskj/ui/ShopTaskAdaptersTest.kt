/*
 * Robolectric tests for the shop-task adapters: attachments, function tiles and two night-close
 * checklists. Each test binds sample entities with Rows.show and reads rows by position and view
 * id. The checklist tests check that isCheck 1 marks the left choice, 2 the right, and 0 neither.
 * The last test changes entities in place and rebinds, to see that colours set by an earlier bind
 * are reset.
 */
package com.vallavan.rdskj.ui

import com.vallavan.rdskj.R
import com.vallavan.rdskj.Rows
import com.vallavan.rdskj.image
import com.vallavan.rdskj.color
import com.vallavan.rdskj.tapChild
import com.vallavan.rdskj.text
import com.vallavan.rdskj.textColor
import com.vallavan.rdskj.ui.new_admin_task.entity.File
import com.vallavan.rdskj.ui.new_shop_task.adapter.AccessoryAdapter
import com.vallavan.rdskj.ui.new_shop_task.adapter.FunctionAdapter
import com.vallavan.rdskj.ui.new_shop_task.adapter.NightCLoseCommitTopAdapter
import com.vallavan.rdskj.ui.new_shop_task.adapter.NightCloseTopAdapter
import com.vallavan.rdskj.ui.new_shop_task.entity.FunctionEntity
import com.vallavan.rdskj.ui.new_shop_task.entity.NightCloseTopEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopTaskAdaptersTest {
    @Test
    fun attachmentsShowNameAndIconBySuffix() {
        // The suffixes cover each icon group, an unlisted one and an upper-case DOC; the expected
        // icons show that DOC is matched case-sensitively and falls to icon_unknow.
        val suffixes = listOf("doc", "docx", "pdf", "xls", "xsl", "xlsx", "zip", "DOC")
        val list = Rows.show(AccessoryAdapter(), suffixes.map { File("合同", it) })

        // The name and suffix are joined with a dot.
        assertEquals("合同.pdf", list.text(2, R.id.tv_text))
        // doc and docx share icon_doc, while xls, xsl and xlsx share icon_xls.
        assertEquals(
            listOf(R.mipmap.icon_doc, R.mipmap.icon_doc, R.mipmap.icon_pdf, R.mipmap.icon_xls, R.mipmap.icon_xls, R.mipmap.icon_xls, R.mipmap.icon_unknow, R.mipmap.icon_unknow),
            suffixes.indices.map { list.image(it, R.id.iv_img) }
        )
        // Tapping rl_content on row 1 is expected to reach the child-click listener with position
        // 1.
        assertEquals(1, list.tapChild(1, R.id.rl_content))
    }

    @Test
    fun functionsShowTitleContentAndIcon() {
        val list = Rows.show(FunctionAdapter(), listOf(FunctionEntity("盘点", "每日盘点", R.mipmap.icon_doc), FunctionEntity("巡店", "门店巡查", R.mipmap.icon_pdf)))

        // Title, content and icon come straight from the entity, read here from the second row.
        assertEquals("巡店", list.text(1, R.id.tv_title))
        assertEquals("门店巡查", list.text(1, R.id.tv_content))
        assertEquals(R.mipmap.icon_pdf, list.image(1, R.id.iv_icon))
    }

    @Test
    fun commitChecklistMarksLeftRightOrNeither() {
        // isCheck values 1, 0 and 2 give one row each for left, neither and right.
        val list = Rows.show(NightCLoseCommitTopAdapter(), listOf(NightCloseTopEntity("关灯", 1), NightCloseTopEntity("锁门", 0), NightCloseTopEntity("断电", 2)))
        val blue = list.color(R.color.color_3C75F)
        val grey = list.color(R.color.color_C9CBD1)

        // This adapter prefixes the text with a middle dot and a space.
        assertEquals("· 关灯", list.text(0, R.id.tv_text))
        assertEquals(listOf(R.mipmap.blue_checked, R.mipmap.gray_no_check, R.mipmap.gray_no_check), (0..2).map { list.image(it, R.id.iv_left) })
        assertEquals(listOf(R.mipmap.gray_no_check, R.mipmap.blue_checked, R.mipmap.gray_no_check), (0..2).map { list.image(it, R.id.iv_right) })
        // Each side's text is blue when chosen and grey otherwise, so the row with neither chosen
        // is grey on both sides.
        assertEquals(listOf(blue, grey, grey), (0..2).map { list.textColor(it, R.id.tv_left) })
        assertEquals(listOf(grey, blue, grey), (0..2).map { list.textColor(it, R.id.tv_right) })
        assertEquals(2, list.tapChild(2, R.id.ll_right))
    }

    @Test
    fun checklistMarksLeftOnlyForOne() {
        // Unlike the commit list, the chosen side uses gray_checked and colour 7397FD, and the
        // text has no prefix.
        val list = Rows.show(NightCloseTopAdapter(), listOf(NightCloseTopEntity("关灯", 1), NightCloseTopEntity("锁门", 2)))

        assertEquals("关灯", list.text(0, R.id.tv_text))
        assertEquals(R.mipmap.gray_checked, list.image(0, R.id.iv_left))
        assertEquals(list.color(R.color.color_7397FD), list.textColor(0, R.id.tv_left))
        assertEquals(R.mipmap.gray_no_check, list.image(1, R.id.iv_left))
        assertEquals(R.mipmap.gray_checked, list.image(1, R.id.iv_right))
        assertEquals(list.color(R.color.color_7397FD), list.textColor(1, R.id.tv_right))
        assertEquals(0, list.tapChild(0, R.id.ll_left))

        // switching a row's choice and rebinding it greys the side it left
        val grey = list.color(R.color.color_C9CBD1)
        (list.adapter as NightCloseTopAdapter).data[0].isCheck = 2
        (list.adapter as NightCloseTopAdapter).data[1].isCheck = 1
        // Entities are changed in place, so nothing is redrawn until notifyDataSetChanged and a
        // fresh layout. A holder bound again keeps any colour the adapter does not set anew.
        list.adapter!!.notifyDataSetChanged()
        Rows.layOut(list)
        // Row 0 moved right, so its left text must now be grey. Row 1 moved left and takes 7397FD
        // there, and its right text, coloured in the first bind, must be grey again.
        assertEquals(listOf(grey, list.color(R.color.color_7397FD)), (0..1).map { list.textColor(it, R.id.tv_left) })
        assertEquals(grey, list.textColor(1, R.id.tv_right))
    }
}

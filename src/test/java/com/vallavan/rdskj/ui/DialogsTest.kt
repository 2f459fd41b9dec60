/*
 * Opens each dialog through its start method on one Robolectric activity and fetches it as the
 * latest shown dialog. It then taps views and checks what the listener received and whether the
 * dialog closed. selectMembers runs the member picker from toggling rows to confirming. The other
 * tests cover the office list, the accessory sheet, and the text-edit dialog with its empty-input
 * toast.
 */
package com.vallavan.rdskj.ui

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallavan.rdskj.R
import com.vallavan.rdskj.Rows
import com.vallavan.rdskj.app.listener.OnConfirmClickListener
import com.vallavan.rdskj.row
import com.vallavan.rdskj.ui.check.dialog.SelectMemberDialog
import com.vallavan.rdskj.ui.check.entity.AllInSameOffice
import com.vallavan.rdskj.ui.new_admin_task.dialog.OfficeListDialog
import com.vallavan.rdskj.ui.new_admin_task.dialog.OnCheckOfficeListener
import com.vallavan.rdskj.ui.new_admin_task.entity.Data5
import com.vallavan.rdskj.ui.new_shop_task.dialog.CheckAccessoryDialog
import com.vallavan.rdskj.ui.new_shop_task.dialog.OnAccessoryClickListener
import com.vallavan.rdskj.ui.worktime.dialog.InfoEditDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own activity.
     */
    private val activity = Rows.activity()

    private fun shown(): Dialog {
        // Runs any pending main-looper work before taking the latest dialog.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Lays the list out on every call, so rows are bound before row() looks them up.
     */
    private fun Dialog.list(): RecyclerView = findViewById<RecyclerView>(R.id.recyclerView).also { Rows.layOut(it) }

    private fun Dialog.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * Taps the given row positions in order, then confirms. It returns what onConfirmClick
     * received, or null if it never ran, and asserts that confirming closes the dialog.
     */
    private fun selectMembers(members: List<AllInSameOffice>, tapped: List<Int>): List<AllInSameOffice>? {
        var confirmed: List<AllInSameOffice>? = null
        SelectMemberDialog.start(activity, members, object : OnConfirmClickListener<List<AllInSameOffice>> {
            override fun onConfirmClick(t: List<AllInSameOffice>) {
                confirmed = t
            }
        })
        val dialog = shown()
        // dialog.list() reruns the layout before each tap, so the row toggled by the previous tap
        // is rebound first.
        tapped.forEach { dialog.list().row(it).performClick() }
        dialog.tap(R.id.tv_confirm)
        assertFalse(dialog.isShowing)
        return confirmed
    }

    @Test
    fun selectMemberTogglesTappedRowsAndConfirmsTheSelected() {
        val members = listOf(AllInSameOffice("张三"), AllInSameOffice("李四", true), AllInSameOffice("王五"))

        // Taps on rows 0 and 1 flip both: row 0 becomes selected and row 1 unselected, so only
        // members[0] is confirmed. The flags change on the passed entities themselves.
        assertEquals(listOf(members[0]), selectMembers(members, listOf(0, 1)))
        assertTrue(members[0].isSelected)
        assertFalse(members[1].isSelected)
    }

    @Test
    fun selectMemberConfirmsAnEmptyListWhenNothingIsSelected() {
        // With nothing selected, the listener still runs and receives an empty list, not null.
        assertEquals(emptyList<AllInSameOffice>(), selectMembers(listOf(AllInSameOffice("张三"), AllInSameOffice("李四")), emptyList()))
    }

    @Test
    fun officeListHandsOnTheTappedOffice() {
        var checked: Data5? = null
        OfficeListDialog.start(activity, arrayListOf(Data5("一店"), Data5("二店")), object : OnCheckOfficeListener {
            override fun onCheck(data: Data5) {
                checked = data
            }
        })
        val dialog = shown()
        val list = dialog.list()
        assertEquals("二店", list.row(1).findViewById<TextView>(R.id.tv_name).text.toString())
        // Tapping the second row hands its Data5 to onCheck and closes the dialog.
        list.row(1).performClick()

        // Data5 is a data class, so this compares by officeName and cannot tell the same instance
        // from a copy.
        assertEquals(Data5("二店"), checked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun accessorySheetReportsCheckAndOtherAndCancelsQuietly() {
        val clicks = mutableListOf<String>()
        val listener = object : OnAccessoryClickListener {
            override fun onCheckClick() {
                clicks.add("check")
            }

            override fun onOtherClick() {
                clicks.add("other")
            }
        }
        // Each pass starts a new sheet because every tap closes it. rl_cancel adds nothing to
        // clicks.
        for (id in listOf(R.id.rl_check, R.id.rl_other, R.id.rl_cancel)) {
            CheckAccessoryDialog.start(activity, listener)
            val dialog = shown()
            dialog.tap(id)
            assertFalse(dialog.isShowing)
        }

        // Check then other, in tap order; cancel reached neither callback.
        assertEquals(listOf("check", "other"), clicks)
    }

    @Test
    fun infoEditConfirmsTheTrimmedTextOrToastsTheHintWhenEmpty() {
        val confirmed = mutableListOf<String>()
        InfoEditDialog.start(activity, "备注", "请输入备注", object : OnConfirmClickListener<String> {
            override fun onConfirmClick(t: String) {
                confirmed.add(t)
            }
        })
        val dialog = shown()
        val content = dialog.findViewById<EditText>(R.id.et_content)
        assertEquals("备注", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("请输入备注", content.hint.toString())

        // Whitespace-only text counts as empty: the hint is toasted, nothing is confirmed, and the
        // dialog stays open.
        content.setText("   ")
        dialog.tap(R.id.tv_confirm)
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast())
        assertTrue(confirmed.isEmpty() && dialog.isShowing)

        // Leading and trailing spaces are trimmed before the text reaches onConfirmClick, after
        // which the dialog closes.
        content.setText("  门店备注 ")
        dialog.tap(R.id.tv_confirm)
        assertEquals(listOf("门店备注"), confirmed)
        assertFalse(dialog.isShowing)
    }
}

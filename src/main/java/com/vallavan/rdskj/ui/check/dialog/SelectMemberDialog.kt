/*
 * Shows a bottom-sheet list of members that the user toggles by tapping, then passes the selected
 * ones to the caller's listener on confirm and closes. Selection lives in each item's isSelected
 * flag, which the item click flips in place. The confirm handler later reads the adapter's data
 * and filters on that flag, so both handlers depend on working with the same item objects.
 */
package com.vallavan.rdskj.ui.check.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.listener.OnConfirmClickListener
import com.vallavan.rdskj.ui.check.adapter.MemberAdapter
import com.vallavan.rdskj.ui.check.entity.AllInSameOffice

/**
 * @ClassName SelectMemberDialog
 * @Description 选择人员
 */
object SelectMemberDialog {

    /**
     * 选择人员
     */
    fun start(
        context: Context, list: List<AllInSameOffice>,
        onConfirmClickListener: OnConfirmClickListener<List<AllInSameOffice>>
    ) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_select_member, null)
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        dialog.setContentView(inflate)
        val tvConfirm = inflate.findViewById<TextView>(R.id.tv_confirm)
        val recyclerView = inflate.findViewById<RecyclerView>(R.id.recyclerView)
        val memberAdapter = MemberAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = memberAdapter
        // Flipping the flag on the object itself and then notifying only this position lets
        // MemberAdapter redraw that one row from the new value.
        memberAdapter.setOnItemClickListener { _, _, position ->
            //更新数据源
            memberAdapter.data[position].isSelected = !memberAdapter.data[position].isSelected
            //通知列表Item刷新
            memberAdapter.notifyItemChanged(position)
        }
        tvConfirm.setOnClickListener {
            val memberList = memberAdapter.data
            // The listener is called only from this button, so closing the sheet any other way
            // reports nothing.
            onConfirmClickListener.onConfirmClick(getMemberSelectedList(memberList))
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        memberAdapter.setNewData(list)
        dialog.show()
    }

    /**
     * Returns a new list of the items whose isSelected is true, in their original order; for
     * example, flags [true, false, true] give the first and third items, and an empty input gives
     * an empty list.
     */
    private fun getMemberSelectedList(memberList: List<AllInSameOffice>): List<AllInSameOffice> {
        val list = ArrayList<AllInSameOffice>()
        for (bean in memberList) {
            if (bean.isSelected) {
                list.add(bean)
            }
        }
        return list
    }
}

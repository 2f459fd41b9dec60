/*
 * Shows a bottom sheet listing offices and hands the tapped entry to the caller. start inflates
 * the layout, wires a RecyclerView to an OfficeListAdapter, loads the given list and shows the
 * sheet. A tap first calls the listener with that row's Data5, then closes the sheet.
 */
package com.vallavan.rdskj.ui.new_admin_task.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_admin_task.adapter.OfficeListAdapter
import com.vallavan.rdskj.ui.new_admin_task.entity.Data5

object OfficeListDialog {
    fun start(context: Context,list:ArrayList<Data5>,onConfirmClickListener:OnCheckOfficeListener){
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_officename_list,null)
        val  dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        dialog.setContentView(view)
        val recyclerView = view.findViewById<RecyclerView>(com.android.driver.cpj6.R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = OfficeListAdapter()
        recyclerView.adapter = adapter
        // The position indexes adapter.data, which holds the list passed in by setNewData below.
        adapter.setOnItemClickListener { _, _, position ->
            onConfirmClickListener.onCheck(adapter.data[position])
            if (dialog.isShowing){
                dialog.dismiss()
            }
        }
        adapter.setNewData(list)
        dialog.show()
    }
}

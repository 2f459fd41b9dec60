/*
 * Test helpers that put a BaseQuickAdapter and its data into a RecyclerView on a fresh activity.
 * They force a measure and layout so the rows are bound, then read one row's child view back by
 * position and id. Every extension below goes through row, so each needs that position to have
 * been laid out.
 */
package com.vallavan.rdskj

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** An app screen under the app theme, showing an adapter's rows the way the screens join them. */
object Rows {
    /**
     * setup() runs the activity through create, start and resume, and each call gives a new
     * activity, so every list gets its own screen.
     */
    fun activity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    fun <T> show(adapter: BaseQuickAdapter<T, BaseViewHolder>, data: List<T>): RecyclerView {
        val activity = activity()
        val recyclerView = RecyclerView(activity)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        // The data is set after the adapter is attached, and layOut then binds the rows. Without
        // that layout pass, findViewHolderForAdapterPosition finds no holder.
        activity.setContentView(recyclerView)
        adapter.setNewData(data)
        layOut(recyclerView)
        return recyclerView
    }

    /**
     * Uses a fixed, exact 1080 by 20000 pixel size, so rows are bound down to 20000 px. A row
     * below that stays unbound and row() fails on it.
     */
    fun layOut(recyclerView: RecyclerView) {
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY)
        )
        recyclerView.layout(0, 0, 1080, 20000)
    }
}

/**
 * The !! throws when no holder is bound at that position, for example past the end of the data.
 */
fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

fun RecyclerView.text(position: Int, id: Int): String = row(position).findViewById<TextView>(id).text.toString()

fun RecyclerView.textColor(position: Int, id: Int): Int = row(position).findViewById<TextView>(id).currentTextColor

fun RecyclerView.visibility(position: Int, id: Int): Int = row(position).findViewById<View>(id).visibility

/** The resource id of the image a row's ImageView shows. */
fun RecyclerView.image(position: Int, id: Int): Int = shadowOf(row(position).findViewById<ImageView>(id).drawable).createdFromResId

/** The resource id of a row view's background. */
fun RecyclerView.backgroundRes(position: Int, id: Int): Int = shadowOf(row(position).findViewById<View>(id).background).createdFromResId

fun RecyclerView.color(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/** Taps the view with this id in a row; gives the position that the adapter's item-child-click listener got. */
fun RecyclerView.tapChild(position: Int, id: Int): Int {
    // Stays -1 if no child click for this id arrives. The listener set next replaces any the
    // adapter already had.
    var tapped = -1
    (adapter as BaseQuickAdapter<*, *>).setOnItemChildClickListener { _, view, at -> if (view.id == id) tapped = at }
    row(position).findViewById<View>(id).performClick()
    return tapped
}

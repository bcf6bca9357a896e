/*
 * Shows tasks in a RecyclerView, with each card showing the task name and an image that is visible
 * only for completed tasks. setItems replaces the adapter's own list and redraws every row, and
 * itemChanged updates one task's completion flag in place. A tap on a card passes the task and its
 * position to OnTaskClickListener.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.adapters

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrotix.mars_pn_russia_ir.databinding.TaskItemBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.Task

class TaskAdapter(
    private val listener: OnTaskClickListener
) : RecyclerView.Adapter<TaskAdapter.TaskViewHolder>() {
     /**
      * Holds the same Task objects passed to setItems, so itemChanged's update also changes those
      * objects for the caller.
      */
     private val items = arrayListOf<Task>()

    interface OnTaskClickListener {
        fun onTaskClick(task: Task, position: Int)
    }


    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun itemChanged(task: Task, position: Int) {
        items.find {
            task.taskId == it.taskId
        }?.isCompleted = task.isCompleted
        notifyItemChanged(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(task: List<Task>) {
        items.clear()
        items.addAll(task)
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val task = items[position]
        holder.bind(task)
        // The position reported is the one captured when this view was last bound.
        holder.binding.taskCard.setOnClickListener { listener.onTaskClick(task, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = TaskItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskViewHolder(binding)
    }

    class TaskViewHolder(
        val binding: TaskItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val taskName: TextView = binding.taskName
        private val taskImage: ImageView = binding.taskImage
        @SuppressLint("SetTextI18n")
        fun bind(task: Task) {
            Log.d("taskAdapter", "task $task")
            taskName.text = task.name
            // GONE is set explicitly because a recycled holder may still show the image left from
            // a completed task.
            taskImage.visibility = if (task.isCompleted) View.VISIBLE else View.GONE
        }
    }
}

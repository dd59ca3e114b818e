/*
 * Shows a list of strings in a bottom sheet and reports the tapped one. onCreateView inflates the
 * layout and wires a RecyclerView to BottomSheetAdapter, whose callback runs onItemSelected: it
 * tells listener the item and the drop-down name, then dismisses the sheet 200 ms later.
 */
package com.app.lib_main.fragment.btmSheetFrag

import ai.app.lib_main.R

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.lib_main.adapter.BottomSheetAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The list and name are kept in the arguments, so the system can recreate this fragment from saved
 * state with its no-argument constructor.
 */
class DropDownBtmSheetFrag() : BottomSheetDialogFragment() {
    /**
     * Bundle only takes an ArrayList here, hence the copy; the keys must match the ones the
     * getters below read.
     */
    constructor(list: List<String>, dropDownName: String) : this() {
        arguments = Bundle().apply {
            putStringArrayList("list", ArrayList(list))
            putString("dropDownName", dropDownName)
        }
    }

    /**
     * Read from the arguments on each access, so a missing key makes !! throw.
     */
    private val list: List<String> get() = requireArguments().getStringArrayList("list")!!
    private val dropDownName: String get() = requireArguments().getString("dropDownName")!!
    private lateinit var activity: Activity
    private lateinit var rootView: View
    private lateinit var bottomSheetAdapter: BottomSheetAdapter
    private lateinit var rvList: RecyclerView

    /*SETUP*/
    private fun init() {
        setAdapter()
    }

    private fun setAdapter() {
        rvList = rootView.findViewById(R.id.rvList)
        rvList.layoutManager = LinearLayoutManager(activity)
        bottomSheetAdapter = BottomSheetAdapter(activity, list) { selectedItem -> onItemSelected(this, selectedItem) }
        rvList.adapter = bottomSheetAdapter
    }

    companion object {
        @JvmStatic
        fun onItemSelected(frag: DropDownBtmSheetFrag, selectedItem: String): Any {
            frag.listener?.onItemSelected(selectedItem, frag.dropDownName)
            // close the sheet shortly after a selection
            frag.lifecycleScope.launch {
                // If the fragment is destroyed within these 200 ms, lifecycleScope cancels the
                // coroutine and dismiss does not run.
                delay(200)
                frag.dismiss()
            }
            return Unit
        }
    }

    /*RETURNING
    VIEW*/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Both fields must be set before init, since setAdapter uses them.
        activity = requireActivity()
        rootView =
            inflater.inflate(R.layout.fragment_btm_sheet, container, false)
        init()
        return rootView
    }

    // INTERFACE & LISTENER
    interface OnItemSelectedListener {
        fun onItemSelected(item: String, dropDownName: String)
    }

    /**
     * Not saved in the arguments, so after the system recreates the fragment it is null until set
     * again.
     */
    var listener: OnItemSelectedListener? = null

}

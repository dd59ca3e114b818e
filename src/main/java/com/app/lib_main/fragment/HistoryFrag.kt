/*
 * Shows the user's saved history in a list and opens a result screen for a tapped entry. Signed-in
 * users get their history from Firebase: the local store is cleared first, and each returned
 * FBHistoryDetail becomes a HistoryDetails row. Signed-out users get the local store through
 * HistoryService, which answers through onHistoryFetchSuccess. Loading runs from onResume only
 * while the shared isAnythingChanged flag is set, and init sets it, so the first resume always
 * loads. A tap writes the chosen row into the companion fields before the result screen starts;
 * the back button swaps in the home fragment that matches app_name.
 */
package com.app.lib_main.fragment

import ai.app.lib_main.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.lib_common.CmnUtilities.CmnUtils
import com.app.lib_common.Constant
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.database.model.HistoryDetails
import com.app.lib_common.database.service.HistoryService
import com.app.lib_common.listener.RecyclerItemClickListener
import com.app.lib_common.model.FBHistoryDetail
import com.app.lib_main.FirebaseHelperClass
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.DashboardActivity
import com.app.lib_main.activity.V2.aiAcademic.ResultActivity
import com.app.lib_main.adapter.HistoryAdapter

class HistoryFrag : BaseFrag(), HistoryService.HistoryCallbacks, View.OnClickListener {
    private lateinit var rvHistory: RecyclerView
    private lateinit var txtNoHistory: AppCompatTextView
    private lateinit var hostActivity: Activity
    private lateinit var imgBackBtn: FrameLayout
    private lateinit var btnLogin: AppCompatButton
    private lateinit var rootView: View
    private lateinit var historyAdapter: HistoryAdapter
    private lateinit var historyService: HistoryService
    private var itemClickListener: RecyclerItemClickListener? = null

    /**
     * These fields belong to the class, not to an instance, so they outlive this fragment and keep
     * whatever the last tap wrote into them.
     */
    companion object {
        var showHistory = false
        /**
         * -1 means no row has been tapped yet; each tap overwrites it with the adapter position.
         */
        var pos = -1
        /**
         * Any code that sets this to true makes the next onResume reload the list; onResume clears
         * it before loading, so one change leads to one fetch.
         */
        var isAnythingChanged = false
        /**
         * Only taps on Firebase-backed rows set this. A tap on a local row leaves the value from
         * an earlier Firebase tap in place.
         */
        var fbHistoryDetail: FBHistoryDetail? = null
    }

    private fun init() {
        AnalyticsHelper.getInstance().logEvent("event_app_history_shown", null)
        btnLogin = rootView.findViewById(R.id.btnLogin)
        rvHistory = rootView.findViewById(R.id.rvHistory)
        txtNoHistory = rootView.findViewById(R.id.txtNoHistory)
        imgBackBtn = rootView.findViewById(R.id.imgBackBtn)
        // HistoryService runs its work in the fragment's lifecycleScope and reports back through
        // this fragment's HistoryCallbacks.
        historyService = HistoryService(hostActivity, lifecycleScope, this)
        isAnythingChanged = true
        imgBackBtn.setOnClickListener(this)
        btnLogin.setOnClickListener(this)
        // The login button shows only while the user is signed out; onClick hides it after a
        // sign-in succeeds.
        btnLogin.visibility = if (sharedPref.isUserSignIn()) View.GONE else View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_history, container, false)
        // hostActivity must be assigned before init, because init passes it to HistoryService.
        hostActivity = requireActivity()
        init()
        return rootView
    }

    /**
     * When the list is empty, only the placeholder is shown and the adapter is left alone, so rows
     * from an earlier load stay on screen under it.
     */
    override fun onHistoryFetchSuccess(listHistory: List<HistoryDetails>) {
        if (listHistory.isEmpty()) {
            txtNoHistory.visibility = View.VISIBLE
        } else {
            txtNoHistory.visibility = View.GONE
            setHistoryAdapter(listHistory)
        }
    }

    private fun fetchHistory() {
        if (sharedPref.isUserSignIn()) {
            syncHistoryFromFirebase()
        } else {
            historyService.getAllHistories()
        }
    }

    override fun onResume() {
        // The flag is checked before super.onResume, so the load starts as the fragment becomes
        // visible. Because init sets the flag, every newly created view loads once.
        if (isAnythingChanged) {
            isAnythingChanged = false
            fetchHistory()
        }
        super.onResume()
    }

    /**
     * Each call builds a fresh adapter and LinearLayoutManager, which replaces the whole list
     * rather than updating it.
     */
    private fun setHistoryAdapter(listHistory: List<HistoryDetails>) {
        historyAdapter = HistoryAdapter(
            hostActivity,
            listHistory
        )
        rvHistory.layoutManager = LinearLayoutManager(hostActivity)
        rvHistory.adapter = historyAdapter

        // The previous touch listener is removed before a new one is added, so one tap reaches
        // a single listener and opens one result screen.
        itemClickListener?.let { rvHistory.removeOnItemTouchListener(it) }
        rvHistory.addOnItemTouchListener(RecyclerItemClickListener(requireActivity(), rvHistory,
            object : RecyclerItemClickListener.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    showHistory = true
                    pos = position
                    // The target screen depends on the app_name string resource being equal to one
                    // of the Constant values. A name that matches none of them opens the shared
                    // ResultActivity.
                    when (requireActivity().resources.getString(R.string.app_name)) {
                        Constant.AI_ACADEMIC -> {
                            Utils.startActivity(
                                requireActivity(),
                                com.app.lib_main.activity.V2.aiAcademic.ResultActivity::class.java,
                                false
                            )
                        }

                        Constant.AI_PROPOSAL -> {
                            Utils.startActivity(
                                requireActivity(),
                                com.app.lib_main.activity.V2.aiProposal.ResultActivity::class.java,
                                false
                            )
                        }

                        Constant.AI_TRADEMARK -> {
                            Utils.startActivity(
                                requireActivity(),
                                com.app.lib_main.activity.V2.aiAcademic.ResultActivity::class.java,
                                false
                            )
                        }

                        Constant.AI_SOCIAL_CONTENT -> {
                            val i = Intent(
                                requireActivity(),
                                com.app.lib_main.activity.V2.aiSocial.ResultActivity::class.java
                            )
                            // This screen gets the position both as the "pos" extra and through
                            // the companion field pos.
                            i.putExtra("pos", position)
                            startActivity(i)
                        }

                        else -> {
                            Utils.startActivity(
                                requireActivity(),
                                com.app.lib_main.activity.ResultActivity::class.java,
                                false
                            )
                        }
                    }
                }

                override fun onLongItemClick(view: View, position: Int) {

                }
            }).also { itemClickListener = it })
    }

    /**
     * Firebase entries become HistoryDetails in the same order with id 0, so adapter position i
     * still refers to fbHistoryDetailsList[i]. The click handler relies on this: tapping row 2
     * sets fbHistoryDetail to fbHistoryDetailsList[2] and pos to 2.
     */
    private fun setHistoryAdapterUsingFirebase(fbHistoryDetailsList: List<FBHistoryDetail>) {
        val l = ArrayList<HistoryDetails>()
        for (i in 0 until fbHistoryDetailsList.size) {
            val mUserID = fbHistoryDetailsList[i].user_id
            val mType = fbHistoryDetailsList[i].type
            val mPrompt = fbHistoryDetailsList[i].prompt
            val mResult = fbHistoryDetailsList[i].result
            val mImageURL = fbHistoryDetailsList[i].imageURL
            val createDate = fbHistoryDetailsList[i].created_date
            val createTime = fbHistoryDetailsList[i].created_time
            val hd = HistoryDetails(
                0,
                mUserID,
                mType,
                mPrompt,
                mResult,
                mImageURL,
                createDate,
                createTime
            )
            l.add(hd)
        }
        historyAdapter = HistoryAdapter(
            hostActivity,
            l
        )
        rvHistory.layoutManager = LinearLayoutManager(hostActivity)
        rvHistory.adapter = historyAdapter

        itemClickListener?.let { rvHistory.removeOnItemTouchListener(it) }
        rvHistory.addOnItemTouchListener(RecyclerItemClickListener(requireActivity(), rvHistory,
            object : RecyclerItemClickListener.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    showHistory = true
                    // The list is captured by the listener, so the lookup uses the Firebase list
                    // this adapter was built from. A later sync brings its own list and listener.
                    fbHistoryDetail = fbHistoryDetailsList[position]
                    pos = position
                    when (requireActivity().resources.getString(R.string.app_name)) {
                        Constant.AI_ACADEMIC -> {
                            Utils.startActivity(
                                requireActivity(),
                                ResultActivity::class.java,
                                false
                            )
                        }

                        Constant.AI_PROPOSAL -> {
                            Utils.startActivity(
                                requireActivity(),
                                com.app.lib_main.activity.V2.aiProposal.ResultActivity::class.java,
                                false
                            )
                        }

                        // As in the local path, the social-content screen gets the position as an
                        // extra as well as through pos.
                        Constant.AI_SOCIAL_CONTENT -> {
                            val i = Intent(
                                requireActivity(),
                                com.app.lib_main.activity.V2.aiSocial.ResultActivity::class.java
                            )
                            i.putExtra("pos", position)
                            startActivity(i)
                        }

                        Constant.AI_TRADEMARK -> {
                            Utils.startActivity(
                                requireActivity(),
                                com.app.lib_main.activity.V2.aiTrademark.ResultActivity::class.java,
                                false
                            )
                        }

                        else -> {
                            Utils.startActivity(
                                requireActivity(),
                                com.app.lib_main.activity.ResultActivity::class.java,
                                false
                            )
                        }
                    }
                }

                override fun onLongItemClick(view: View, position: Int) {

                }
            }).also { itemClickListener = it })
    }

    /**
     * Runs only on the signed-in branch of fetchHistory. The loader stays up until one of the two
     * Firebase callbacks below runs.
     */
    private fun syncHistoryFromFirebase() {
        // The local history is wiped before the Firebase request returns. If the fetch fails, the
        // local copy is gone and onHistoryFetchFail shows the placeholder and dismisses the
        // loader.
        historyService.deleteAllHistory()
        CmnUtils.showHistoryLoader(hostActivity)
        // Both callbacks update txtNoHistory and rvHistory, which init has already bound.
        FirebaseHelperClass(mActivity, lifecycleScope).fetchHistoryFromFirebase(
            object : FirebaseHelperClass.FirebaseHistoryCallBacks {
                override fun onHistorySuccessFetch(fbHistoryDetailsList: List<FBHistoryDetail>) {
                    // An empty Firebase result shows the placeholder and keeps the current
                    // adapter, matching onHistoryFetchSuccess.
                    if (fbHistoryDetailsList.isEmpty()) {
                        txtNoHistory.visibility = View.VISIBLE
                    } else {
                        txtNoHistory.visibility = View.GONE
                        setHistoryAdapterUsingFirebase(fbHistoryDetailsList)
                    }
                    // The failure callback below dismisses the loader as well.
                    CmnUtils.dismissHistoryLoader()
                }

                override fun onHistoryFetchFail() {
                    txtNoHistory.visibility = View.VISIBLE
                    CmnUtils.dismissHistoryLoader()
                }
            })
    }

    /**
     * Handles the two views registered in init: the login button and the back button.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnLogin -> {
                showSignInDialog(object : FirebaseHelperClass.GoogleSigninCallbacks {
                    // After sign-in, fetchHistory runs again and picks its source from the new
                    // sign-in state, without waiting for onResume or isAnythingChanged.
                    override fun onSignSuccess() {
                        btnLogin.visibility = View.GONE
                        fetchHistory()
                    }

                    override fun onSignFail() {

                    }
                })
            }

            // app_name is compared with six known values, and a match loads that app's HomeFrag
            // into flFragment. With no match the fragment stays, but the Home item in
            // DashboardActivity's bottom navigation is still checked when the host is that
            // activity.
            R.id.imgBackBtn -> {
                if (requireActivity().getString(R.string.app_name) == Constant.AI_LYRICS) {
                    replaceFragment(R.id.flFragment, com.app.lib_main.fragment.aiLyrics.HomeFrag())
                }
                else if (requireActivity().getString(R.string.app_name) == Constant.AI_SOCIAL_CONTENT) {
                    replaceFragment(R.id.flFragment, com.app.lib_main.fragment.aiSocialContent.HomeFrag())
                }
                else if (requireActivity().getString(R.string.app_name) == Constant.AI_PLAGIARISM_REMOVER) {
                    replaceFragment(R.id.flFragment, com.app.lib_main.fragment.HomeFrag())

                }
                else if (requireActivity().getString(R.string.app_name) == Constant.AI_ACADEMIC) {
                    replaceFragment(R.id.flFragment, com.app.lib_main.fragment.aiAcademic.HomeFrag())
                }
                else if (requireActivity().getString(R.string.app_name) == Constant.AI_PROPOSAL) {
                    replaceFragment(R.id.flFragment, com.app.lib_main.fragment.aiProposal.HomeFrag())
                }
                else if (requireActivity().getString(R.string.app_name) == Constant.AI_TRADEMARK) {
                    replaceFragment(R.id.flFragment, com.app.lib_main.fragment.aiTrademark.HomeFrag())
                }

                (hostActivity as? DashboardActivity)?.bottomNavigationView?.menu?.findItem(R.id.iHome)?.isChecked = true
            }
        }
    }
}

package com.app.lib_main.fragment.V2.aiTrademark

import ai.app.lib_main.R

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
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
import com.app.lib_main.activity.DashboardActivity
import com.app.lib_main.activity.V2.aiTrademark.ResultActivity
import com.app.lib_main.adapter.HistoryAdapter
import com.app.lib_main.fragment.BaseFrag

/**
 * Also acts as the HistoryService callback target and as the click listener for the back button
 * and both tab cards.
 */
class HistoryFrag : BaseFrag(),HistoryService.HistoryCallbacks,
    View.OnClickListener {

    private lateinit var rootView: View
    private lateinit var hostActivity: Activity
    private lateinit var rvHistory: RecyclerView
    private lateinit var cvTrademark: CardView
    private lateinit var cvCopyRight: CardView
    private lateinit var imgBackBtn: FrameLayout
    /**
     * Filled only by setHistoryAdapter; each tab click builds a fresh adapter over one of these
     * two lists.
     */
    private lateinit var trademarkHistoryList : MutableList<HistoryDetails>
    private lateinit var copyRightHistoryList : MutableList<HistoryDetails>
    private lateinit var historyService : HistoryService
    private lateinit var historyAdapter : HistoryAdapter
    private lateinit var txtNoHistory : AppCompatTextView
    private lateinit var txtCopyright : AppCompatTextView
    private lateinit var txtTrademark : AppCompatTextView
    // 12 = trademark tab, 13 = copyright tab
    private var type = -1

    /**
     * The order matters: views must be found before listeners attach, and both lists are created
     * before fetchHistory so that a tab click before any data arrives finds empty lists instead of
     * uninitialized lateinit properties.
     */
    private fun init() {
        AnalyticsHelper.getInstance().logEvent("event_app_history_shown", null)
        initializeView()
        initializeClickListener()
        // Passing this as the callback routes local database results into onHistoryFetchSuccess.
        historyService = HistoryService(hostActivity,lifecycleScope,this)
        trademarkHistoryList = ArrayList()
        copyRightHistoryList = ArrayList()
        fetchHistory()
    }

    private fun initializeClickListener() {
       imgBackBtn.setOnClickListener(this)
       cvTrademark.setOnClickListener(this)
       cvCopyRight.setOnClickListener(this)
    }

    private fun initializeView() {
        cvTrademark = rootView.findViewById(R.id.cvTrademark)
        cvCopyRight = rootView.findViewById(R.id.cvCopyRight)
        rvHistory = rootView.findViewById(R.id.rvHistory)
        txtNoHistory = rootView.findViewById(R.id.txtNoHistory)
        imgBackBtn = rootView.findViewById(R.id.imgBackBtn)
        txtTrademark = rootView.findViewById(R.id.txtTrademark)
        txtCopyright = rootView.findViewById(R.id.txtCopyright)
    }

    private fun setHistoryAdapter(listHistory: List<HistoryDetails>) {
        trademarkHistoryList = ArrayList()
        copyRightHistoryList = ArrayList()
        for (i in listHistory.indices) {
            if (listHistory[i].type == 12){
                trademarkHistoryList.add(listHistory[i])
            }
            else if (listHistory[i].type == 13){
                copyRightHistoryList.add(listHistory[i])
            }
        }

        historyAdapter = HistoryAdapter(hostActivity, trademarkHistoryList)
        // Every load resets the view to the trademark tab, but the card and text colors are left
        // as they are.
        type = 12
        if (trademarkHistoryList.isEmpty()){
            txtNoHistory.visibility = View.VISIBLE
        }
        else{
            txtNoHistory.visibility = View.GONE
        }
        rvHistory.layoutManager = LinearLayoutManager(hostActivity)
        rvHistory.adapter = historyAdapter
        // The anonymous listener reads the type field at click time, so after a tab switch the
        // same listener sends the new tab's type; position is the row index within that tab's
        // list.
        rvHistory.addOnItemTouchListener(
            RecyclerItemClickListener(requireActivity(), rvHistory, object :
                RecyclerItemClickListener.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    val intent2 = Intent(requireActivity(), ResultActivity::class.java)
                    intent2.putExtra("pos", position)
                    intent2.putExtra("show_history", true)
                    intent2.putExtra("type",type)
                    startActivity(intent2)
                }

                override fun onLongItemClick(view: View, position: Int) {}
            })
        )
    }

    /**
     * Local history is cleared before the remote fetch starts, so the local store is empty while
     * the request is in flight and also if it fails.
     */
    private fun syncHistoryFromFirebase(){
        historyService.deleteAllHistory()
        CmnUtils.showHistoryLoader(hostActivity)
        FirebaseHelperClass(mActivity, lifecycleScope).fetchHistoryFromFirebase(object :
            FirebaseHelperClass.FirebaseHistoryCallBacks {
            override fun onHistorySuccessFetch(fbHistoryDetailsList: List<FBHistoryDetail>) {
                val historyDetailsList = ArrayList<HistoryDetails>()
                for (i in fbHistoryDetailsList.indices) {
                    historyDetailsList.add(
                        HistoryDetails(
                            id = 0,
                            userID = fbHistoryDetailsList[i].user_id,
                            type = fbHistoryDetailsList[i].type,
                            subject = fbHistoryDetailsList[i].prompt,
                            result = fbHistoryDetailsList[i].result,
                            imageURL = fbHistoryDetailsList[i].imageURL,
                            createdDate = fbHistoryDetailsList[i].created_date,
                            createdTime = fbHistoryDetailsList[i].created_time
                        )
                    )
                }
                // The loader is dismissed after the list is bound, or when the fetch fails.
                setHistoryAdapter(historyDetailsList)
                CmnUtils.dismissHistoryLoader()

            }

            // On failure the lists keep whatever they held before, which after init means both are
            // empty.
            override fun onHistoryFetchFail() {
                CmnUtils.dismissHistoryLoader()
                txtNoHistory.visibility = View.VISIBLE

            }
        })
    }

    // Signed-in users load their history from Firebase, others from the local database
    private fun fetchHistory(){
        // Chooses the data source once, at view creation; later sign-in changes need the fragment
        // to be recreated.
        if (sharedPref.isUserSignIn()){
            syncHistoryFromFirebase()
        }
        else{
            historyService.getAllHistories()
        }
    }


    /**
     * Back goes to the home screen that matches the app_name string; tab cards switch the list
     * shown.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.imgBackBtn -> {
                // The app is identified by comparing its app_name resource with Constant values;
                // if no branch matches, no fragment is replaced, but the home menu item is still
                // checked below.
                if (requireActivity().getString(R.string.app_name) == Constant.AI_LYRICS) {
                    replaceFragment(R.id.flFragment, com.app.lib_main.fragment.aiLyrics.HomeFrag())
                } else if (requireActivity().getString(R.string.app_name) == Constant.AI_SOCIAL_CONTENT) {
                    replaceFragment(
                        R.id.flFragment,
                        com.app.lib_main.fragment.aiSocialContent.HomeFrag()
                    )
                } else if (requireActivity().getString(R.string.app_name) == Constant.AI_PLAGIARISM_REMOVER) {
                    replaceFragment(R.id.flFragment, com.app.lib_main.fragment.HomeFrag())
                } else if (requireActivity().getString(R.string.app_name) == Constant.AI_TRADEMARK) {
                    replaceFragment(
                        R.id.flFragment,
                        com.app.lib_main.fragment.aiTrademark.HomeFrag()
                    )
                }
                else if (requireActivity().getString(R.string.app_name) == Constant.AI_ACADEMIC){
                    // For this app, back closes the host activity instead of swapping fragments.
                    hostActivity.finish()
                }

                // The safe cast skips the menu update when the host is not a DashboardActivity.
                val dashboardActivity = hostActivity as? DashboardActivity
                dashboardActivity?.bottomNavigationView?.menu?.findItem(R.id.iHome)?.isChecked = true
            }
            // Highlights the trademark card, rebuilds the adapter over the trademark list, and
            // sets type to 12 so later row taps open trademark results.
            R.id.cvTrademark->{
                cvTrademark.setCardBackgroundColor(ContextCompat.getColor(mActivity,R.color.colorPrimary))
                cvCopyRight.setCardBackgroundColor(Color.WHITE)
                if (trademarkHistoryList.isEmpty()){
                    txtNoHistory.visibility = View.VISIBLE
                }
                else{
                    txtNoHistory.visibility = View.GONE
                }
                txtCopyright.setTextColor(Color.BLACK)
                txtTrademark.setTextColor(Color.WHITE)
                historyAdapter = HistoryAdapter(hostActivity, trademarkHistoryList)
                type = 12
                rvHistory.adapter = historyAdapter
            }
            R.id.cvCopyRight->{
                cvTrademark.setCardBackgroundColor(Color.WHITE)
                cvCopyRight.setCardBackgroundColor(ContextCompat.getColor(mActivity,R.color.colorPrimary))
                if (copyRightHistoryList.isEmpty()){
                    txtNoHistory.visibility = View.VISIBLE
                }
                else{
                    txtNoHistory.visibility = View.GONE
                }
                txtCopyright.setTextColor(Color.WHITE)
                txtTrademark.setTextColor(Color.BLACK)
                historyAdapter = HistoryAdapter(hostActivity, copyRightHistoryList)
                type = 13
                rvHistory.adapter = historyAdapter
            }
        }
    }

    /**
     * hostActivity is set before init because the view setup, HistoryService and adapters all use
     * it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.fragment_history_v2, container, false)
        hostActivity = requireActivity()
        init()
        return rootView
    }

    /**
     * When the list is empty, setHistoryAdapter is not called, so the RecyclerView keeps no
     * adapter and type stays at -1 until a tab card is clicked.
     */
    override fun onHistoryFetchSuccess(listHistory: List<HistoryDetails>) {
        if (listHistory.isEmpty()){
            txtNoHistory.visibility = View.VISIBLE
        }
        else{
            txtNoHistory.visibility = View.GONE
            this@HistoryFrag.setHistoryAdapter(listHistory)
        }

    }


}

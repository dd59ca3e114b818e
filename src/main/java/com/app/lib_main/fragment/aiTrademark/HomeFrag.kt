package com.app.lib_main.fragment.aiTrademark

import ai.app.lib_main.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.database.model.HistoryDetails
import com.app.lib_common.database.service.HistoryService
import com.app.lib_common.listener.RecyclerItemClickListener
import com.app.lib_common.model.FBHistoryDetail
import com.app.lib_main.FirebaseHelperClass
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.activity.DashboardActivity
import com.app.lib_main.activity.V2.aiTrademark.ResultActivity
import com.app.lib_main.adapter.TrademarkAppHistoryAdapter
import com.app.lib_main.fragment.BaseFrag
import com.app.lib_main.fragment.V2.aiTrademark.HistoryFrag
import com.google.android.material.floatingactionbutton.FloatingActionButton

class HomeFrag : BaseFrag(), View.OnClickListener,
    HistoryService.HistoryCallbacks {

    /**
     * Created at the end of init; fetchHistory relies on it, and this works because onCreateView
     * always runs before onResume.
     */
    private lateinit var historyService: HistoryService
    /**
     * Cached from requireActivity() in onCreateView and used by onClick to start activities and
     * reach the dashboard's bottom navigation.
     */
    private lateinit var hostActivity: Activity
    private lateinit var rootView: View
    private lateinit var rvTrademark: RecyclerView
    private lateinit var rvCopyright: RecyclerView
    private lateinit var txtNoTrademarkHistory: AppCompatTextView
    private lateinit var txtNoCopyrightHistory: AppCompatTextView
    private lateinit var rlBuyPremium: RelativeLayout
    private lateinit var rlCreateTrademark: RelativeLayout
    private lateinit var rlCreateCopyright: RelativeLayout
    private lateinit var imgShare: AppCompatImageView
    private lateinit var fabCreate: FloatingActionButton
    private lateinit var txtViewCopyright: AppCompatTextView
    private lateinit var txtViewTrademark: AppCompatTextView
    /**
     * Stays null until the first grid build; it is kept so the next rebuild can detach the old
     * listener first.
     */
    private var trademarkTouchListener: RecyclerItemClickListener? = null
    private var copyrightTouchListener: RecyclerItemClickListener? = null

    /**
     * Companion state is shared by every instance and any class, so the last creation button
     * pressed decides its value.
     */
    companion object {
        // Either "Copyright" or "Trademark" once a creation option was picked
        var genType: String = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
// Inflate the layout for this fragment
        rootView = inflater.inflate(
            R.layout.fragment_ai_trademark_home, container, false
        )
        // Set before init so the views and listeners wired there can already use the host
        // activity.
        hostActivity = requireActivity()
        init()
        return rootView
    }

    /**
     * Chooses the history source: a signed-in user gets the remote copy, anyone else gets the
     * local database through HistoryService.
     */
    private fun fetchHistory() {
        if (sharedPref.isUserSignIn()) {
            syncHistoryFromFirebase()
        } else {
            historyService.getAllHistories()
        }
    }

    /**
     * Order matters: views must be bound before click listeners and the premium flag touch them,
     * and the service is created last.
     */
    private fun init() {
        AnalyticsHelper.getInstance()
            .logEvent("event_app_home_shown", null)
        initializeView()
        initializeClickListener()
        managePremiumVisibility()
        // The fragment passes itself as the HistoryCallbacks, which is why it implements that
        // interface and its onHistoryFetchSuccess.
        historyService = HistoryService(mActivity, lifecycleScope, this)
    }


    private fun initializeClickListener() {
        fabCreate.setOnClickListener(this)
        imgShare.setOnClickListener(this)
        rlBuyPremium.setOnClickListener(this)
        rlCreateTrademark.setOnClickListener(this)
        rlCreateCopyright.setOnClickListener(this)
        txtViewCopyright.setOnClickListener(this)
        txtViewTrademark.setOnClickListener(this)

    }

    private fun initializeView() {
        rvTrademark = rootView.findViewById<RecyclerView>(R.id.rvTrademark)
        rvCopyright = rootView.findViewById(R.id.rvCopyright)
        txtNoCopyrightHistory =
            rootView.findViewById(R.id.txtNoCopyrightHistory)
        txtNoTrademarkHistory =
            rootView.findViewById(R.id.txtNoTrademarkHistory)
        rlBuyPremium = rootView.findViewById(R.id.rlBuyPremium)
        rlCreateTrademark =
            rootView.findViewById(R.id.rlCreateTrademark)
        rlCreateCopyright =
            rootView.findViewById(R.id.rlCreateCopyright)
        imgShare = rootView.findViewById(R.id.imgShare)
        fabCreate = rootView.findViewById(R.id.fabCreate)
        txtViewCopyright =
            rootView.findViewById(R.id.txtViewCopyright)
        txtViewTrademark =
            rootView.findViewById(R.id.txtViewTrademark)
    }

    /**
     * Hides the premium banner only when the enable_premium resource is false; otherwise the
     * layout's own visibility stays.
     */
    private fun managePremiumVisibility() {
        if (!resources.getBoolean(R.bool.enable_premium)) {
            rlBuyPremium.visibility = View.GONE
        }
    }

    private fun setCopyrightAdapter(copyRightHistoryList: List<HistoryDetails>) {
        if (copyRightHistoryList.isNotEmpty()) {
            txtNoCopyrightHistory.visibility = View.GONE
        }
        // The span count is one more than the item count, so all items fit on one row: 3 entries
        // give 4 columns, and an empty list gives 1.
        rvCopyright.layoutManager =
            GridLayoutManager(requireActivity(), copyRightHistoryList.size + 1)
        val adapter = TrademarkAppHistoryAdapter(
            mActivity, copyRightHistoryList, R.layout.custom_adapter_copyright
        )
        rvCopyright.adapter = adapter
        // This runs on every resume, so the previous touch listener is removed before a new one
        // is added.
        copyrightTouchListener?.let { rvCopyright.removeOnItemTouchListener(it) }
        rvCopyright.addOnItemTouchListener(
            RecyclerItemClickListener(
                requireActivity(), rvCopyright,
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        val intent = Intent(
                            requireActivity(),
                            ResultActivity::class.java
                        )
                        intent.putExtra("pos", position)
                        intent.putExtra("show_history", true)
                        intent.putExtra("type", 13)
                        startActivity(intent)
                    }

                    override fun onLongItemClick(view: View, position: Int) {

                    }

                }
            ).also { copyrightTouchListener = it })
    }

    /**
     * Same rebuild as setCopyrightAdapter, but for type-12 entries, with the trademark row layout
     * and the trademark empty message.
     */
    private fun setTrademarkAdapter(trademarkHistoryList: List<HistoryDetails>) {
        if (trademarkHistoryList.isNotEmpty()) {
            txtNoTrademarkHistory.visibility = View.GONE
        }
        // With 5 trademark entries this makes a 6-column grid, keeping every entry on a single
        // row.
        rvTrademark.layoutManager =
            GridLayoutManager(
                requireActivity(),
                trademarkHistoryList.size + 1
            )
        val adapter = TrademarkAppHistoryAdapter(
            mActivity,
            trademarkHistoryList, R.layout.custom_adapter_trademark
        )
        rvTrademark.adapter = adapter
        // Detaching the listener from the previous resume keeps one tap from opening
        // ResultActivity more than once.
        trademarkTouchListener?.let { rvTrademark.removeOnItemTouchListener(it) }
        rvTrademark.addOnItemTouchListener(
            RecyclerItemClickListener(
                requireActivity(), rvTrademark,
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        val intent = Intent(
                            requireActivity(),
                            ResultActivity::class.java
                        )
                        // Index within the trademark-only list, sent together with type 12 so the
                        // receiver knows which kind was tapped.
                        intent.putExtra("pos", position)
                        intent.putExtra("show_history", true)
                        intent.putExtra(
                            "type",
                            12
                        )
                        startActivity(intent)
                    }

                    override fun onLongItemClick(view: View, position: Int) {

                    }
                }
            ).also { trademarkTouchListener = it })

    }

    /**
     * Clears local history first, then fetches the signed-in user's records from Firebase and
     * shows them directly. The fetched records are not written back here.
     */
    private fun syncHistoryFromFirebase() {
        historyService.deleteAllHistory()
        FirebaseHelperClass(mActivity, lifecycleScope).fetchHistoryFromFirebase(
            object :
                FirebaseHelperClass.FirebaseHistoryCallBacks {
                override fun onHistorySuccessFetch(fbHistoryDetailsList: List<FBHistoryDetail>) {
                    val trademarkHistoryList: MutableList<HistoryDetails> =
                        ArrayList()
                    val copyRightHistoryList: MutableList<HistoryDetails> =
                        ArrayList()
                    // Each remote record becomes a HistoryDetails with id 0. Only types 12 and 13
                    // are kept, and any other type is dropped.
                    for (fb in fbHistoryDetailsList.indices) {
                        val historyDetails = HistoryDetails(
                            0,
                            fbHistoryDetailsList[fb].user_id,
                            fbHistoryDetailsList[fb].type,
                            fbHistoryDetailsList[fb].prompt,
                            fbHistoryDetailsList[fb].result,
                            fbHistoryDetailsList[fb].imageURL,
                            fbHistoryDetailsList[fb].created_date,
                            fbHistoryDetailsList[fb].created_time
                        )
                        if (historyDetails.type == 12) {
                            trademarkHistoryList.add(historyDetails)
                        } else if (historyDetails.type == 13) {
                            copyRightHistoryList.add(historyDetails)
                        }
                    }
                    // Both grids are rebuilt even if one list is empty, which resets that grid to
                    // a single empty column.
                    setTrademarkAdapter(trademarkHistoryList)
                    setCopyrightAdapter(copyRightHistoryList)
                }

                // On failure nothing is redrawn, so the grids keep what the last successful load
                // showed.
                override fun onHistoryFetchFail() {

                }
            })

    }

    /**
     * This method help to process the click events on the various components
     *
     * @param view the view on which user click happen
     */
    override fun onClick(view: View) {
        // The two create buttons share one pattern: set the static content type, log an analytics
        // event, record genType and launch AICreateActivity with genType as the message.
        when (view.id) {
            R.id.rlCreateTrademark -> {
                // Set before the launch because the activity is started by class only and can read
                // just this static field and the message.
                AICreateActivity.contentType = 12
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_home_ai_trademark_pressed", null)
                genType = "Trademark"
                Utils.startActivityWithMessage(
                    hostActivity,
                    AICreateActivity::class.java,
                    genType
                )
            }

            R.id.rlCreateCopyright -> {
                AICreateActivity.contentType = 13
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_home_ai_copyright_pressed", null)
                genType = "Copyright"
                Utils.startActivityWithMessage(
                    hostActivity,
                    AICreateActivity::class.java,
                    genType
                )
            }
            // The safe cast skips the bottom-navigation highlight when the host is not a
            // DashboardActivity, but the fragment is still swapped into flFragment.
            R.id.txtViewCopyright -> {
                (hostActivity as? DashboardActivity)?.bottomNavigationView?.menu?.findItem(R.id.iHistory)?.isChecked = true
                replaceFragment(R.id.flFragment, HistoryFrag())
            }

            R.id.txtViewTrademark -> {
                (hostActivity as? DashboardActivity)?.bottomNavigationView?.menu?.findItem(R.id.iHistory)?.isChecked = true
                replaceFragment(R.id.flFragment, HistoryFrag())
            }

            R.id.imgShare -> {
                Utils.shareApp(mActivity, "");
            }
            else -> {}
        }
    }

    override fun onHistoryFetchSuccess(listHistory: List<HistoryDetails>) {
        val trademarkHistoryList: MutableList<HistoryDetails> =
            ArrayList()
        val copyRightHistoryList: MutableList<HistoryDetails> =
            ArrayList()
        // Input order is kept within each list, so grid positions follow the order HistoryService
        // returned.
        for (it in listHistory.indices) {
            if (listHistory[it].type == 12) {
                trademarkHistoryList.add(listHistory[it])
            } else if (listHistory[it].type == 13) {
                copyRightHistoryList.add(listHistory[it])
            }
        }
        setTrademarkAdapter(trademarkHistoryList)
        setCopyrightAdapter(copyRightHistoryList)
    }

    /**
     * Reloading on every resume lets entries made in AICreateActivity appear when the user
     * returns, and that is why the touch listeners must be replaced on each rebuild.
     */
    override fun onResume() {
        fetchHistory()
        super.onResume()
    }
}

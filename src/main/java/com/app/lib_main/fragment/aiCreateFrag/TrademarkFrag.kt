package com.app.lib_main.fragment.aiCreateFrag

import ai.app.lib_main.R

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider

import com.airbnb.lottie.LottieAnimationView
import com.app.lib_common.CmnUtilities.CmnUtils
import com.app.lib_common.Constant
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.model.remoteConfig.PlanResponse
import com.app.lib_main.StorageHelper
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.activity.V2.aiTrademark.ResultActivity
import com.app.lib_main.fragment.BaseFrag
import com.app.lib_main.fragment.aiTrademark.HomeFrag
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.storage.StorageMetadata

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Registers itself as the StorageHelper upload callback, so upload results come back to
 * onUploadSuccess and onUploadFailure on this instance.
 */
class TrademarkFrag : BaseFrag(), View.OnClickListener, StorageHelper.FirebaseStorageCallback {
    private lateinit var lottieAnimationView: LottieAnimationView
    private lateinit var firebaseStorageHelper: StorageHelper
    private lateinit var cvLoader: CardView
    private lateinit var txtImageSize: AppCompatTextView
    private lateinit var etCountry: TextInputEditText
    private lateinit var etLogo: TextInputEditText
    private lateinit var etKeypoint: TextInputEditText
    /**
     * Empty until onUploadSuccess sets it, and cleared again by the cancel button;
     * manageRedirection treats an empty value as "no image".
     */
    private var imageURL: String = ""
    private lateinit var btnGeneration: AppCompatButton
    private lateinit var view: View
    private lateinit var imgCancel: AppCompatImageView
    private lateinit var rlUploadImg: RelativeLayout
    private lateinit var rlLogo: RelativeLayout
    private lateinit var rlCountry: RelativeLayout
    private lateinit var rlKeyPoint: RelativeLayout
    private lateinit var txtImageName: AppCompatTextView
    private lateinit var imgBackBtn: FrameLayout
    private var capturedImagePath: String? = null
    /**
     * FileProvider content URI that the camera app writes into; it is saved in onSaveInstanceState
     * and restored in onCreateView so it survives this screen being recreated while the camera is
     * in front.
     */
    private var capturedImageUri: Uri? = null
    /**
     * Launchers are registered in field initializers because registerForActivityResult must be
     * called before the fragment is created; each callback forwards to a companion function with
     * this instance.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean -> onPermissionResult(this, isGranted) }
    private val imageSelectLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> onImageSelectResult(this, result) }

    private val cameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> onCameraResult(this, result) }

    /**
     * Request code for the framework requestPermissions path in checkPermissionAndOpenCamera;
     * onRequestPermissionsResult matches on it, separately from permissionLauncher.
     */
    private val CAMERA_PERMISSION_CODE = 100

    private fun captureImageWithCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val imageFile = createImageFile()
        // EXTRA_OUTPUT is set and capturedImageUri is updated only when a file was created; the
        // camera intent is launched either way.
        if (imageFile != null) {
            // The authority has to equal the one the FileProvider is registered under, otherwise
            // getUriForFile throws IllegalArgumentException.
            val imageUri = FileProvider.getUriForFile(
                requireActivity(),
                requireActivity().packageName + ".fileprovider", imageFile
            )
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            capturedImageUri = imageUri
        }
        cameraLauncher.launch(cameraIntent)
    }

    private fun checkPermissionAndOpenCamera() {
        // From API 33 the media permission READ_MEDIA_IMAGES is asked for; on older versions
        // WRITE_EXTERNAL_STORAGE is asked for instead, always together with CAMERA.
        val permissionsNeeded = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            arrayOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        // Only the permissions not yet held are requested; for example, with CAMERA already
        // granted, the request holds just the storage or media permission.
        val permissionsToRequest = permissionsNeeded.filter {
            requireContext().checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
        }

        if (permissionsToRequest.isNotEmpty()) {
            // The answer arrives in onRequestPermissionsResult with CAMERA_PERMISSION_CODE, and
            // the camera opens only if every requested permission was granted.
            requestPermissions(permissionsToRequest.toTypedArray(), CAMERA_PERMISSION_CODE)
        } else {
            captureImageWithCamera()  // Open the camera if all permissions are granted
        }
    }

    private fun createImageFile(): File? {
        // createTempFile adds its own unique part after this prefix, so two captures within the
        // same second still get different files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // App-specific Pictures folder on external storage; the !! throws when getExternalFilesDir
        // returns null, such as when that storage is not available.
        val storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val imageFile = File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
        capturedImagePath = imageFile.absolutePath
        return imageFile
    }

    /**
     * Shared end point for gallery and camera images. A size above 10 (the toast reads it as MB)
     * is rejected with a toast; for example, 11 is refused while 10 passes. Otherwise the upload
     * UI is shown and the upload starts.
     */
    private fun handleURIResp(selectedImageUri: Uri) {

        val size = Utils.getFileSizeFromUri(mActivity, selectedImageUri)
        if (size > 10) {
            Toast.makeText(mActivity, "Image Size should not exceed 10MB", Toast.LENGTH_SHORT)
                .show()
        } else {
            val name = Utils.getFileNameFromUri(mActivity, selectedImageUri)
            // While the loader is visible, manageRedirection refuses to continue; the animation is
            // hidden again by onUploadSuccess or onUploadFailure.
            lottieAnimationView.visibility = View.VISIBLE
            cvLoader.visibility = View.VISIBLE
            rlUploadImg.visibility = View.GONE
            imgCancel.visibility = View.GONE
            txtImageSize.text = "$size" + "MB"
            txtImageName.text = "$name"


            // Stored in the companion, so the value outlives this instance; the !! throws if the
            // conversion returns null, before any upload is started.
            base64 = Utils.convertImageUriToBase64(selectedImageUri, mActivity)!!
            // Passing this as the callback routes the result to onUploadSuccess or onUploadFailure
            // below.
            firebaseStorageHelper.uploadPdfToFirebase(
                selectedImageUri,
                requireActivity(), this
            )
        }
    }


    /**
     * Must run after the view is inflated, because initializeView looks up every widget on view.
     * It also creates firebaseStorageHelper, which every image path uses, so no click can be
     * handled before this runs.
     */
    private fun init() {
        initializeView()
        initializeClickListener()
        val mPref = SharedPref(requireActivity())
        // The remote config JSON cached in SharedPref is parsed into a PlanResponse; the cast
        // throws if parsing yields null.
        val response =
            CmnUtils.stringToObject(mPref.remoteConfigValues(), PlanResponse::class.java) as PlanResponse
        val config = CmnUtils.getRemoteConfigByApp(requireActivity(), response)
        // Cleared because base64 lives in the companion and could still hold the image from an
        // earlier instance of this screen.
        base64 = ""

        // All three inputs share the same remote-config max_length cap on the number of
        // characters.
        etCountry.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(config.max_length))
        etLogo.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(config.max_length))
        etKeypoint.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(config.max_length))

        btnGeneration.text =
            if (AICreateActivity.contentType == 12) Constant.CHECK_TRADEMARK else Constant.CHECK_COPYRIGHT
        firebaseStorageHelper = StorageHelper(requireContext(), imageSelectLauncher, permissionLauncher)

        // Must come after initializeView, since both helpers attach listeners to etLogo and
        // etKeypoint.
        setDrawableVisibility()
        setScrollInTextInput()
    }

    /**
     * Each row container opens the keyboard on its own field, so tapping the area around an input
     * still focuses that input.
     */
    private fun initializeClickListener() {
        rlLogo.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)
        imgCancel.setOnClickListener(this)
        rlUploadImg.setOnClickListener(this)
        rlKeyPoint.setOnClickListener(this)
        rlCountry.setOnClickListener(this)
        etLogo.setOnClickListener(this)
        etKeypoint.setOnClickListener(this)
        btnGeneration.setOnClickListener(this)
    }

    private fun initializeView() {
        txtImageName = view.findViewById(R.id.txtImageName)
        lottieAnimationView = view.findViewById(R.id.lottieAnimationView)
        imgBackBtn = view.findViewById(R.id.imgBackBtn)
        cvLoader = view.findViewById(R.id.cvLoader)
        txtImageSize = view.findViewById(R.id.txtImageSize)
        etLogo = view.findViewById(R.id.etLogo)
        etKeypoint = view.findViewById(R.id.etKeypoint)
        btnGeneration = view.findViewById(R.id.btnGeneration)
        imgCancel = view.findViewById(R.id.imgCancel)
        rlUploadImg = view.findViewById(R.id.rlUploadImg)
        rlLogo = view.findViewById(R.id.rlLogo)
        rlCountry = view.findViewById(R.id.rlCountry)
        etCountry = view.findViewById(R.id.etCountry)
        rlKeyPoint = view.findViewById(R.id.rlKeyPoint)
    }

    /**
     * Allows the hand-off only with logo text or a finished upload, and not while the loader is
     * visible. While an image is still uploading with no text entered, imageURL is still empty, so
     * the first branch's message is shown rather than the wait message.
     */
    private fun manageRedirection() {
        if (etLogo.text.toString().isEmpty() && imageURL.isEmpty()) {
            if (etLogo.text.toString().isEmpty()) {
                // A warning icon is placed at the end of etLogo; the TextWatcher from
                // setDrawableVisibility removes it as soon as text is typed.
                etLogo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.baseline_warning_24,
                    0
                )
            }

            Toast.makeText(mActivity, "Please upload image or provide text!", Toast.LENGTH_SHORT)
                .show()
        } else if (lottieAnimationView.visibility == View.VISIBLE) {
            Toast.makeText(activity, "Please wait while image is uploading", Toast.LENGTH_SHORT)
                .show()
        } else {
            // finish only marks the host activity to close, so requireActivity and startActivity
            // still work on the following lines, and going back from ResultActivity does not
            // return here.
            requireActivity().finish()
            val intent = Intent(requireActivity(), ResultActivity::class.java)
            // The prompt comes from the static field that onClick filled just before calling this
            // method.
            intent.putExtra("value", ArticleRewriterFrag.prompt)
            intent.putExtra("logo_name", etLogo.text.toString())
            intent.putExtra("image_url", imageURL)
            startActivity(intent)
        }
    }

    /**
     * Starts etLogo with no icons and clears the warning icon once any text is entered; deleting
     * the text again does not bring the icon back.
     */
    private fun setDrawableVisibility() {
        etLogo.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        etLogo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Do nothing
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Do nothing
            }

            override fun afterTextChanged(editable: Editable) {
                if (editable.isNotEmpty()) {
                    etLogo.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        })
    }

    /**
     * Both text inputs get touch handlers in the companion that work with the scrolling parent.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setScrollInTextInput() {
        // While a field has focus, keep the parent from taking its touch scrolling
        etLogo.setOnTouchListener { v, event -> handleLogoScrollTouch(this, v, event) }
        etKeypoint.setOnTouchListener { v, event -> handleKeypointScrollTouch(this, v, event) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logged each time the view is created, which also happens when the screen is recreated.
        AnalyticsHelper.getInstance().logEvent("event_app_trademark_shown", null)
        view = inflater.inflate(R.layout.fragment_trademark, container, false)
        init()
        // Restored after init, so a camera result delivered after recreation still finds the URI
        // the camera wrote into.
        savedInstanceState?.getString("captured_image_uri")?.let { capturedImageUri = Uri.parse(it) }
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capturedImageUri?.let { outState.putString("captured_image_uri", it.toString()) }
    }

    /**
     * Item index 0 opens the gallery through StorageHelper, and index 1 goes through the camera
     * permission check; each choice logs its own analytics event first.
     */
    private fun showImagePickerDialog() {
        val options = arrayOf<CharSequence>("Upload from Gallery", "Capture with Camera")

        val titleTextView = TextView(requireContext())
        titleTextView.text = titleTextView.context.getString(R.string.choose_an_option)
        titleTextView.textSize = 20f // Set the desired text size
        titleTextView.setPadding(16, 16, 16, 16) // Add some padding
        titleTextView.gravity = Gravity.CENTER
        titleTextView.setTextColor(Color.BLACK)

        val builder = AlertDialog.Builder(requireContext())
        builder.setCustomTitle(titleTextView)

        builder.setItems(
            options
        ) { _: DialogInterface, which: Int ->
            when (which) {
                0 -> {
                    AnalyticsHelper.getInstance().logEvent("event_app_trademark_upload_image", null)
                    firebaseStorageHelper.selectImageFile()
                }

                1 -> {
                    AnalyticsHelper.getInstance().logEvent("event_app_trademark_capture_image", null)
                    checkPermissionAndOpenCamera()
                }
            }
        }
        builder.show()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rlUploadImg -> {
                showImagePickerDialog()
            }

            R.id.rlLogo -> openKeyBoard(etLogo)
            R.id.rlCountry -> openKeyBoard(etCountry)
            R.id.imgBackBtn -> {
                mActivity.finish()
            }

            R.id.rlKeyPoint -> openKeyBoard(etKeypoint)

            // Clears the uploaded image so manageRedirection sees no image; the cancel button is
            // hidden while an upload runs, so this only happens after an upload callback.
            R.id.imgCancel -> {
                cvLoader.visibility = View.GONE
                base64 = ""
                imageURL = ""
                rlUploadImg.visibility = View.VISIBLE

            }

            R.id.btnGeneration -> {
                if (HomeFrag.genType == "Copyright") {
                    AICreateActivity.contentType = 13
                    ArticleRewriterFrag.prompt = """You are tasked with performing a copyright analysis on a given text or image. Your goal is to assess the likelihood that the provided content is protected by copyright and identify any potential copyright issues. Follow these steps to complete the analysis:
 
1. First, examine the following text or image:
${etLogo.text} 
2. Analyze the content for copyright considerations:
a. Determine if the work is likely to be protected by copyright (consider factors such as originality, fixation, and publication date)
b. Look for any copyright notices, attributions, or indications of licensing
c. Assess whether the use of the content might fall under fair use or other copyright exceptions
d. Consider if there are any potential trademark or patent issues in addition to copyright
 
3. Provide your analysis and reasoning in detail, explaining the factors you considered and how you arrived at your conclusions.
 
4. Based on your analysis, rate the likelihood of copyright protection and potential copyright issues on a scale of 1 to 10, where 1 indicates very low likelihood/risk and 10 indicates very high likelihood/risk.
 
5. Present your findings in the following format:
<copyright_analysis>
<reasoning>
[Provide your detailed analysis and reasoning here]
</reasoning>
<copyright_protection_likelihood>
[Insert your rating from 1 to 10 for the likelihood of copyright protection]
</copyright_protection_likelihood>
<copyright_issue_risk>
[Insert your rating from 1 to 10 for the risk of potential copyright issues]
</copyright_issue_risk>
<summary>
[Provide a brief summary of your findings and recommendations]
</summary>
</copyright_analysis>
 
Remember to be thorough in your analysis but avoid making definitive legal judgments. Your role is to identify potential issues and provide informed insights to guide further action.
 
 
 
& Key-points to check are ${etKeypoint.text} 
 
& Country Jurisdiction is " ${etCountry.text}"""
                } else {
                    // Trademark prompt with the logo text inside input tags, followed by the key
                    // points and the country.
                    AICreateActivity.contentType = 12
                    ArticleRewriterFrag.prompt = """You are an AI assistant tasked with performing trademark analysis on either text or an image. Your goal is to identify potential trademark issues and provide a comprehensive analysis. Here are your instructions:
 
1. First, determine whether the input is text or an image. The input will be provided within the following tags:
 
<input>
${etLogo.text}</input>
 
2. If the input is text:
 a. Analyze the text for any words, phrases, or slogans that could be potential trademarks.
 b. Check for any distinctive names, logos, or brand identifiers mentioned in the text.
 c. Consider the context and industry relevance of the potential trademarks.
 
3. If the input is an image:
 a. Examine the image for any logos, symbols, or distinctive design elements.
 b. Identify any text within the image that could be a potential trademark.
 c. Analyze the overall composition and uniqueness of the image.
 
4. For each potential trademark identified, consider the following factors:
 a. Distinctiveness: How unique or memorable is the mark?
 b. Likelihood of confusion: Could it be confused with existing trademarks?
 c. Descriptiveness: Does it merely describe the goods or services?
 d. Generic terms: Are any elements commonly used in the industry?
 
5. Conduct a brief search to check if there are any existing similar trademarks in relevant databases or common usage.
 
6. Present your analysis in the following format:
 
<trademark_analysis>
<potential_trademarks>
List each potential trademark identified, numbered.
</potential_trademarks>
 
<analysis>
For each potential trademark, provide:
1. A brief description of the mark
2. An assessment of its strength and distinctiveness
3. Any potential conflicts or similarities with existing trademarks
4. Possible legal implications or risks
</analysis>
 
<recommendations>
Provide suggestions for:
1. Which elements are likely to be successfully trademarked
2. Any modifications that could strengthen the trademark potential
3. Further actions needed (e.g., comprehensive legal search, consultation with a trademark attorney)
</recommendations>
</trademark_analysis>
 
7. Include the following disclaimer at the end of your analysis:
 
<disclaimer>
This trademark analysis is for informational purposes only and does not constitute legal advice. For a comprehensive trademark evaluation and legal guidance, please consult with a qualified trademark attorney or legal professional.
</disclaimer>
 
Remember to be thorough in your analysis but avoid making definitive legal judgments. Your role is to identify potential issues and provide informed insights to guide further action.
 
& Key-points to check are ${etKeypoint.text} & Country Jurisdiction is ${etCountry.text} """
                }

                // The prompt and content type are already stored at this point even when the daily
                // limit blocks the hand-off.
                if (sharedPref.isDailyLimitUsed) {
                    sharedPref.isPremium
                    Utils.showCustomLayoutToast("Your Daily Count Expired. Please Comeback tomorrow!", requireActivity()
                    )
                } else {
                    manageRedirection()
                }

            }
        }
    }

    /**
     * The download URL becomes imageURL, which manageRedirection passes to ResultActivity; the
     * cancel button appears again so the image can be removed.
     */
    override fun onUploadSuccess(downloadUrl: String, metadata: StorageMetadata) {
        imageURL = downloadUrl
        lottieAnimationView.visibility = View.GONE
        imgCancel.visibility = View.VISIBLE
        Toast.makeText(mActivity, "Image uploaded", Toast.LENGTH_SHORT).show()
    }

    /**
     * The loader animation is hidden and imageURL stays empty, and the cancel button is shown so
     * the user can remove the image and pick again.
     */
    override fun onUploadFailure(exception: Exception) {
        lottieAnimationView.visibility = View.GONE
        imgCancel.visibility = View.VISIBLE
        Toast.makeText(mActivity, "Image Failed", Toast.LENGTH_SHORT).show()
    }

    /**
     * Handles the answer to the requestPermissions call in checkPermissionAndOpenCamera; an empty
     * grantResults array also counts as all granted here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_CODE) {
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                captureImageWithCamera()
            } else {
                Toast.makeText(requireContext(), "Permissions Denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Camera results go through here into the same path used for gallery picks.
     */
    private fun uploadImage(imageUri: Uri) {
        handleURIResp(imageUri)
    }

    companion object {
        /**
         * Companion-level, so it is shared by every instance of this fragment; it is reset in init
         * and by the cancel button.
         */
        var base64: String = ""

        /**
         * Callback of permissionLauncher, which is handed to StorageHelper; when the permission is
         * granted, the gallery picker is opened again.
         */
        @JvmStatic
        fun onPermissionResult(frag: TrademarkFrag, isGranted: Boolean) {
            if (isGranted) {
                frag.firebaseStorageHelper.selectImageFile()
            } else {
                Toast.makeText(frag.activity, "Please enable the permissions", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * A canceled pick or a result with no data URI is ignored without any message.
         */
        @JvmStatic
        fun onImageSelectResult(frag: TrademarkFrag, result: ActivityResult) {
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val selectedImageUri = data?.data
                selectedImageUri?.let { frag.handleURIResp(it) }
            }
        }

        @JvmStatic
        fun onCameraResult(frag: TrademarkFrag, result: ActivityResult) {
            if (result.resultCode == RESULT_OK) {
                // capturedImageUri is only set when createImageFile returned a file; a RESULT_OK
                // without it is ignored. The captured image then goes through the same size
                // check and upload path as a gallery pick.
                frag.capturedImageUri?.let { frag.uploadImage(it) }
            }
        }

        /**
         * While etLogo has focus, the parent is told not to intercept touches, so drags scroll the
         * text inside the field. Returning false leaves normal EditText handling in place; only an
         * ACTION_SCROLL event releases the parent and is consumed.
         */
        @JvmStatic
        fun handleLogoScrollTouch(frag: TrademarkFrag, v: View, event: MotionEvent): Boolean {
            if (frag.etLogo.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_SCROLL) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    return true
                }
            }
            return false
        }

        /**
         * Same handling as handleLogoScrollTouch, applied to etKeypoint.
         */
        @JvmStatic
        fun handleKeypointScrollTouch(frag: TrademarkFrag, v: View, event: MotionEvent): Boolean {
            if (frag.etKeypoint.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_SCROLL) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    return true
                }
            }
            return false
        }
    }
}

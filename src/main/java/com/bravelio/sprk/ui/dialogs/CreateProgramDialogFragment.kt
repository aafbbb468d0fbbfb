/*
 * Shows a dialog for starting a new program: the user enters a title, picks a canvas type (block,
 * draw, or text with Python or JavaScript), and picks robot types, then either creates an empty
 * program or imports a .lab file. show() puts the title suggestion and other values into the
 * arguments bundle and stores the result listener. onViewCreated then binds the views, restores
 * any saved canvas type and robot set, and wires every handler. The current choices live in the
 * buttons' isSelected flags and the selectedRobotTypes set, and onSaveInstanceState serializes
 * both. Create and a successful import both read that same state, pass it to the listener, then
 * dismiss.
 */
package com.bravelio.sprk.ui.dialogs

import android.app.Activity
import androidx.core.content.ContextCompat
import com.bravelio.sprk.util.getDataLabFile
import com.bravelio.sprk.util.isChromebookTabletMode
import com.bravelio.sprk.util.isLandscapeMode
import com.bravelio.sprk.util.isTablet
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.databinding.DialogCreateProgramBinding
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.ProgramLanguage
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.programs.CanvasType
import com.bravelio.sprk.programs.ProgramCreateCanvasType
import com.bravelio.sprk.ui.BaseActivity
import com.bravelio.sprk.util.LabFileUtils
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.widget.AlertModal
import com.bravelio.sprk.widget.RobotGridLayout

/**
 * Acts as the listener for the main robot grid, which shows the chosen robots. A second grid,
 * robotsMoreGridLayout, offers the remaining robot types and uses its own anonymous listener.
 */
class CreateProgramDialogFragment: DialogFragment(), RobotGridLayout.RobotTypeSelectedListener {
    companion object {
        @JvmField
        val TAG: String = CreateProgramDialogFragment::class.java.name
        
        /**
         * Argument keys shared by show(), which writes the bundle, and onViewCreated, which reads
         * it.
         */
        private const val KEY_POSITIVE_BUTTON = "key-positive-button"
        private const val KEY_NEGATIVE_BUTTON = "key-negative-button"
        private const val KEY_SUGGESTED_TITLE = "key-suggested-title"
        private const val KEY_CONNECTED_ROBOT_TYPE = "key-connected-robot-type"
        private const val KEY_VIRTUAL_ENABLED = "key-virtual_enabled"
        /**
         * Lets onActivityResult tell the document picker's result apart from other results
         * delivered to this fragment.
         */
        private const val OPEN_DOCUMENT_REQUEST_CODE = 51

        @JvmStatic
        fun show(c: Context, fm: FragmentManager, connectedRobotType: ProgramRobot.RobotType, offerVirtual: Boolean, listener: (String, CanvasType, List<ProgramRobot>, ProgramLanguage, ProgramFile?) -> Unit): CreateProgramDialogFragment {
            // Passes an empty suggested title, which onViewCreated treats as "leave the title
            // field blank".
            return show(c, fm, connectedRobotType, offerVirtual,"", listener)
        }
        
        /**
         * The listener receives the title, canvas type, robots, language and an optional imported
         * file. It is stored only in a field, not in the arguments bundle, so it exists only on
         * the instance created here.
         */
        @JvmStatic
        fun show(c: Context, fm: FragmentManager, connectedRobotType: ProgramRobot.RobotType, offerVirtual: Boolean, suggestedProgramTitle: String, listener: (String, CanvasType, List<ProgramRobot>, ProgramLanguage, ProgramFile?) -> Unit): CreateProgramDialogFragment {
            val fragment = CreateProgramDialogFragment()
            val arguments = Bundle()
            arguments.putString(KEY_POSITIVE_BUTTON, c.getString(AppResources.string.create))
            arguments.putString(KEY_NEGATIVE_BUTTON, c.getString(AppResources.string.cancel))
            arguments.putString(KEY_SUGGESTED_TITLE, suggestedProgramTitle)
            arguments.putSerializable(KEY_CONNECTED_ROBOT_TYPE, connectedRobotType)
            arguments.putSerializable(KEY_VIRTUAL_ENABLED, offerVirtual)
            fragment.arguments = arguments
            fragment.createProgramListener = listener
            
            fragment.show(fm, TAG)
            
            return fragment
        }
    }
    
    //region model
    private var createProgramListener: ((String, CanvasType, List<ProgramRobot>, ProgramLanguage, ProgramFile?) -> Unit)? = null
    /**
     * Invoked by onCancelClick just before dismissing. While it is null, Cancel only hides the
     * keyboard and dismisses.
     */
    private var negativeButtonListener: (() -> Unit)? = null
    //endregion
    
    //region child presenter
    private var drawButton: View? = null
    private var drawImage: ImageView? = null
    private var blockButton: View? = null
    private var blockImage: ImageView? = null
    private var textButton: View? = null
    private var textImage: ImageView? = null
    
    private var programLanguageSection : LinearLayout? = null
    private var chooseLanguageSection : LinearLayout? = null
    private var pythonImage : ImageView? = null
    private var javascriptImage : ImageView? = null
    
    private var btnCreateProgram: Button? = null
    private var robotsGridLayout: RobotGridLayout? = null
    private var robotsMoreGridLayout: RobotGridLayout? = null
    private var editText: EditText? = null
    private var errorText: TextView? = null
    private var lineSelected: View? = null
    private var showMore:  TextView? = null
    private var binding: DialogCreateProgramBinding? = null
    /**
     * The set of robot types currently chosen. Adding a type twice has no effect. It is a HashSet,
     * so the order of robots handed to the listener follows hash order, not the order in which the
     * user picked them.
     */
    private val selectedRobotTypes = HashSet<ProgramRobot.RobotType>()
    /**
     * Hides the keyboard, then picks the canvas type from the first selected button, checking
     * block, then draw, then text. If none is selected it falls back to BLOCK. Only the text path
     * sets a language and saves it as the preferred language; the other paths send
     * ProgramLanguage.None. For example, with Text and Python selected, the listener gets (title,
     * TEXT, robots, Python, null). The dialog is dismissed even when no listener is set.
     */
    private fun onCreateProgramClick(view: View) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText?.windowToken, 0)
        
        createProgramListener?.let { listener ->
            val editTextString = editText?.text.toString()
        
            var selectedProgramLanguage = ProgramLanguage.None
            val canvasType = if (blockButton?.isSelected == true) {
                CanvasType.BLOCK
            } else if (drawButton?.isSelected == true) {
                CanvasType.DRAW
            } else if (textButton?.isSelected == true) {
                if (pythonImage?.isSelected == true) {
                    selectedProgramLanguage = ProgramLanguage.Python
                    PrefsManager.setProgramLanguage(selectedProgramLanguage)
                } else {
                    selectedProgramLanguage = ProgramLanguage.JavaScript
                    PrefsManager.setProgramLanguage(selectedProgramLanguage)
                }
                CanvasType.TEXT
            } else {
                CanvasType.BLOCK
            }
            
            val selectedRobots = getProgramRobotTypes()
            listener.invoke(editTextString, canvasType, selectedRobots, selectedProgramLanguage,  null)
        }
        dismiss()
    }

    /**
     * Converts each selected type with toProgramRobot(). An empty set gives an empty list.
     */
    private fun getProgramRobotTypes(): MutableList<ProgramRobot> {
        var selectedRobots = mutableListOf<ProgramRobot>()
        selectedRobotTypes.forEach {
            selectedRobots.add(it.toProgramRobot())
        }
        return selectedRobots
    }
    
    private fun onCancelClick(view: View) {
        // The extension ignores its receiver and always hides the keyboard using editText's window
        // token.
        view.IBinder_hide()
        
        negativeButtonListener?.invoke()
        dismiss()
    }
    
    private fun View.IBinder_hide() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText?.windowToken, 0)
    }
    
    /**
     * The dialog is set as not cancelable in onViewCreated, so Back is handled here instead. It
     * dismisses without calling negativeButtonListener and consumes the key. Every other key
     * returns false, so normal handling continues.
     */
    private fun onDialogKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss()
            true
        } else {
            false
        }
    }

    /**
     * Requests the keyboard once the dialog window is showing, since the edit text can only
     * receive input from then on.
     */
    private fun onDialogShow(dialog: DialogInterface) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
    /**
     * When a robot is connected, the "more" list is refilled before the toggle. If it is
     * collapsed, it loads the types that getListCompareTypeRobot returns for the current
     * selection. Otherwise it loads an empty array when robots are selected, or every RobotType
     * when none are. With no robot connected, the list is left as it is. The label and icon are
     * then chosen from the showMore state after updateShowMore runs: true gives the minus icon
     * with the hide text, false gives the plus icon with the show text.
     */
    private fun onShowMoreClick(view: View) {
        if (activity is BaseActivity && (activity as BaseActivity).isRobotConnected()) {
            if (robotsMoreGridLayout != null && !robotsMoreGridLayout!!.showMore) {
                val disableRobot = robotsMoreGridLayout?.getListCompareTypeRobot(selectedRobotTypes.toTypedArray())
                robotsMoreGridLayout?.getListTypeRobot(disableRobot)
            } else {
                if (selectedRobotTypes.isNotEmpty()) {
                    robotsMoreGridLayout?.getListTypeRobot(arrayOf())
                } else {
                    robotsMoreGridLayout?.getListTypeRobot(ProgramRobot.RobotType.values())
                }
            }
        }
        robotsMoreGridLayout?.updateShowMore()
        robotsMoreGridLayout?.updateSelections(setOf())
        if (robotsMoreGridLayout?.showMore == true) {
            showMore?.setCompoundDrawablesWithIntrinsicBounds(AppResources.drawable.ic_minus, 0, 0, 0)
            showMore?.text = context?.getString(AppResources.string.hide_legacy_robots)
        } else {
            showMore?.setCompoundDrawablesWithIntrinsicBounds(AppResources.drawable.ic_plus, 0, 0, 0)
            showMore?.text = context?.getString(AppResources.string.show_more_robots)
        }
    }
    
    /**
     * When focus leaves the title field, focus is cleared and the keyboard hidden. Every
     * clearFocus() call elsewhere in this class ends up here.
     */
    private fun onEditFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            editText?.clearFocus()
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText?.windowToken, 0)
        }
    }
    
    /**
     * Done only hides the keyboard and consumes the action. Other actions return false so the
     * default IME handling still runs.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText?.windowToken, 0)
            return true
        }
        return false
    }
    
    private fun onDrawTypeClick(view: View) {
        setProgramTypeButton(ProgramCreateCanvasType.DRAW)
    }
    
    private fun onBlockTypeClick(view: View) {
        setProgramTypeButton(ProgramCreateCanvasType.BLOCK)
    }
    
    private fun onTextTypeClick(view: View) {
        setProgramTypeButton(ProgramCreateCanvasType.TEXT)
    }
    
    /**
     * Keeps exactly one of the three canvas buttons selected. The selected button gets the white
     * icon and the others get blue ones. The language sections are visible only for TEXT. VIRTUAL
     * deselects all three and calls disableSelections on the main grid, leaving the language
     * sections as they were. Any other value changes nothing.
     */
    private fun setProgramTypeButton(type: ProgramCreateCanvasType) {
        editText?.clearFocus()
        when (type) {
            ProgramCreateCanvasType.DRAW -> {
                programLanguageSection?.visibility = View.GONE
                chooseLanguageSection?.visibility = View.GONE
                robotsGridLayout?.updateSelections(selectedRobotTypes)
                drawButton?.isSelected = true
                blockButton?.isSelected = false
                textButton?.isSelected = false
                drawImage?.setImageResource(AppResources.drawable.canvas_type_draw_white)
                blockImage?.setImageResource(AppResources.drawable.canvas_type_block_blue)
                textImage?.setImageResource(AppResources.drawable.canvas_type_text_blue)
            }
            ProgramCreateCanvasType.BLOCK -> {
                programLanguageSection?.visibility = View.GONE
                chooseLanguageSection?.visibility = View.GONE
                robotsGridLayout?.updateSelections(selectedRobotTypes)
                drawButton?.isSelected = false
                blockButton?.isSelected = true
                textButton?.isSelected = false
                drawImage?.setImageResource(AppResources.drawable.canvas_type_draw_blue)
                blockImage?.setImageResource(AppResources.drawable.canvas_type_block_white)
                textImage?.setImageResource(AppResources.drawable.canvas_type_text_blue)
            }
            ProgramCreateCanvasType.TEXT -> {
                programLanguageSection?.visibility = View.VISIBLE
                chooseLanguageSection?.visibility = View.VISIBLE
                robotsGridLayout?.updateSelections(selectedRobotTypes)
                drawButton?.isSelected = false
                blockButton?.isSelected = false
                textButton?.isSelected = true
                drawImage?.setImageResource(AppResources.drawable.canvas_type_draw_blue)
                blockImage?.setImageResource(AppResources.drawable.canvas_type_block_blue)
                textImage?.setImageResource(AppResources.drawable.canvas_type_text_white)
            }
            ProgramCreateCanvasType.VIRTUAL -> {
                robotsGridLayout?.disableSelections()
                drawButton?.isSelected = false
                blockButton?.isSelected = false
                textButton?.isSelected = false
                drawImage?.setImageResource(AppResources.drawable.canvas_type_draw_blue)
                blockImage?.setImageResource(AppResources.drawable.canvas_type_block_blue)
                textImage?.setImageResource(AppResources.drawable.canvas_type_text_blue)
            }
            else -> Unit
        }
    }
    
    /**
     * Each grid refresh is done in the same order: set the list of types, apply the selection,
     * then display. A null list is passed straight through to getListTypeRobot.
     */
    private fun setListGirdRobot(robotGridLayout: RobotGridLayout? , listTypeRobot:Array<ProgramRobot.RobotType>?, listSelectedRobot:Set<ProgramRobot.RobotType>){
        robotGridLayout?.getListTypeRobot(listTypeRobot)
        robotGridLayout?.updateSelections(listSelectedRobot)
        robotGridLayout?.onDisplayView()
    }
    /**
     * Create is enabled, with the good-colour tint, only while at least one robot is selected.
     * Otherwise it is disabled and tinted grey, and the selected-line divider is hidden. The
     * show-more link is hidden only when the list has between 1 and 7 entries: 3 types hides it,
     * while null, an empty list, or 8 types shows it.
     */
    private fun setViewShowMoreRobot(listLoadMore:Array<ProgramRobot.RobotType>?){
        if (selectedRobotTypes.isEmpty()) {
            lineSelected?.visibility = View.GONE
            btnCreateProgram?.isEnabled = false
            btnCreateProgram?.backgroundTintList = context?.let { ContextCompat.getColorStateList(it, AppResources.color.sprk_blue_disabled) }
        } else {
            lineSelected?.visibility = View.VISIBLE
            btnCreateProgram?.isEnabled = true
            btnCreateProgram?.backgroundTintList = context?.let { ContextCompat.getColorStateList(it, AppResources.color.color_pass_good) }
        }
        if (listLoadMore?.isNotEmpty() == true && listLoadMore.size <= 7) {
            showMore?.visibility = View.GONE
        } else {
            showMore?.visibility = View.VISIBLE
        }
    }
    /**
     * Only deselection is handled here; new selections arrive through the "more" grid's listener.
     * The type is removed, the main grid is rebuilt from what remains, and the "more" grid is
     * rebuilt from the compare list with nothing selected. The compare list also drives the Create
     * button and the show-more link.
     */
    override fun onRobotTypeSelected(type: ProgramRobot.RobotType, selected: Boolean) {
        editText?.clearFocus()
        if (!selected) {
            selectedRobotTypes.remove(type)
            setListGirdRobot(robotsGridLayout, if (selectedRobotTypes.size == 0) arrayOf() else selectedRobotTypes.toTypedArray(), selectedRobotTypes)
            val loadMoreCompare = robotsMoreGridLayout?.getListCompareTypeRobot(selectedRobotTypes.toTypedArray())
            setListGirdRobot(robotsMoreGridLayout, loadMoreCompare, setOf())
            setViewShowMoreRobot(loadMoreCompare)
        }
    }

    /**
     * Records an analytics event and hides the keyboard before asking the user to confirm the
     * import.
     */
    private fun onOpenFileClick(view: View) {
        AnalyticsService.track(AnalyticsEvent(SprkApplication.instance, "open program", null))

        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText?.windowToken, 0)

        confirmOpenFile()
    }
    
    
    /**
     * Only the positive button launches the picker. Cancel just closes the modal and leaves this
     * dialog open.
     */
    private fun confirmOpenFile() {
        AlertModal.Builder(context)
            .setTitle(AppResources.string.title_open_file_lab)
            .setBody(AppResources.string.description_open_file_lab)
            .setNegativeButtonText(AppResources.string.cancel)
            .setPositiveButtonText(AppResources.string.continue_str)
            .setPositiveActionListener {
                openImportFileLab()
            }
            .show(parentFragmentManager)
    }
    
    private fun openImportFileLab() {
        (activity as? BaseActivity)?.setSuspendService(true)
        
        val intentFilterFile = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intentFilterFile.addCategory(Intent.CATEGORY_OPENABLE)
        intentFilterFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intentFilterFile.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intentFilterFile.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        intentFilterFile.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
        
        val MimeTypesImage = arrayOf("application/octet-stream")
        intentFilterFile.type = "*/*"
        intentFilterFile.putExtra(Intent.EXTRA_MIME_TYPES, MimeTypesImage)
        
        startActivityForResult(
            intentFilterFile,
            OPEN_DOCUMENT_REQUEST_CODE
        )
    }
    
    /**
     * Acts only on this request code with RESULT_OK, non-null data and a non-null URI; anything
     * else is ignored. The app grants itself persistable read access, takes a persistable
     * permission for the read and write bits present in the result flags, and then validates the
     * file.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        if (requestCode == OPEN_DOCUMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data
            if (uri != null) {
                // Perform operations on the document using its URI.
                activity?.grantUriPermission(
                    activity?.packageName,
                    uri,
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                
                // Keeps the granted read and write access to the chosen document after the app restarts.
                context?.contentResolver?.takePersistableUriPermission(
                    uri,
                    data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                )
                timber.log.Timber.d("CreateProgramDialogFragment, openImportFileLab Uri : $uri")
                checkExtensionFile(uri)
            }
        }
    }
    
    /**
     * A file is accepted when the extension from the URI string is "lab", when no display name can
     * be queried, or when the name ends in "lab" with a case-sensitive match. For example,
     * "robot.lab" passes, while "robot.LAB" passes only if the URI extension is "lab". Anything
     * else shows a "type not supported" error, worded differently on Chromebook.
     */
    private fun checkExtensionFile(uri: Uri) {
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        val fileName =
            LabFileUtils.queryName(SprkApplication.instance, uri)
        timber.log.Timber.d("checkExtensionFile: $extension, nameFileExtension : $fileName")
        
        if (extension == "lab" || fileName == null || fileName.endsWith("lab", false)) {
            // getDataLabFile returning null is treated as an invalid program and shows the error
            // modal. On success, the canvas type and language are read as in onCreateProgramClick,
            // but the language is not saved to preferences here. The dialog is dismissed only if a
            // listener is set.
            val labFile = context?.let { it.getDataLabFile(uri) }
            
            if (labFile != null) {
                createProgramListener?.let { listener ->
                    var selectedProgramLanguage = ProgramLanguage.None
                    val editTextString = editText?.text.toString()
                    val canvasType = if (blockButton?.isSelected == true) {
                        CanvasType.BLOCK
                    } else if (drawButton?.isSelected == true) {
                        CanvasType.DRAW
                    } else if (textButton?.isSelected == true) {
                        selectedProgramLanguage = if(pythonImage?.isSelected == true) ProgramLanguage.Python else ProgramLanguage.JavaScript
                        CanvasType.TEXT
                    } else {
                        CanvasType.BLOCK
                    }
                    listener.invoke(editTextString, canvasType, getProgramRobotTypes(), selectedProgramLanguage, labFile)
                    dismiss()
                }
            } else {
                AlertModal.Builder(context)
                    .setTitle(AppResources.string.error)
                    .setBody(AppResources.string.invalid_program_error_body)
                    .show(parentFragmentManager)
            }
        } else {
            val errorStr = if (Util.isChromebook()) {
                getString(AppResources.string.error_file_type_not_supported_on_chrome_book)
            } else {
                getString(AppResources.string.error_file_type_not_supported, getString(AppResources.string.app_name))
            }
            AlertModal.Builder(activity)
                .setTitle(AppResources.string.error)
                .setBody(errorStr)
                .show(parentFragmentManager)
        }
    }
    
    /**
     * Tapping the background container hides the keyboard. The safe cast here means a missing
     * service does nothing.
     */
    private fun onHideKeyboardClick(v: View){
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(editText?.windowToken, 0)
    }
    
    /**
     * Keeps exactly one language selected; the selected logo is shown white and the other blue.
     */
    private fun updateButtonStateProgramLanguage(isPython : Boolean){
        if(isPython){
            javascriptImage?.setSelected(false)
            javascriptImage?.setImageResource(AppResources.drawable.ic_js_logo_only_blue)
            pythonImage?.setSelected(true)
            pythonImage?.setImageResource(AppResources.drawable.ic_python_logo_only_white)
        }else{
            javascriptImage?.setSelected(true)
            javascriptImage?.setImageResource(AppResources.drawable.ic_js_logo_only_white)
            pythonImage?.setSelected(false)
            pythonImage?.setImageResource(AppResources.drawable.ic_python_logo_only_blue)
        }
    }
    
    private fun onPythonLanguageClick(v: View){
        updateButtonStateProgramLanguage(true)
    }
    
    private fun onJavascriptLanguageClick(v: View){
        updateButtonStateProgramLanguage(false)
    }
    
    
    /**
     * Width: landscape tablet or Chromebook tablet mode uses 32% of screen width, landscape phone
     * 60%, portrait tablet 50%, and portrait phone MATCH_PARENT. Height is 90%, except 65% in
     * portrait on a tablet or any Chromebook. For example, a landscape tablet at 2560x1600 gets
     * 819x1440.
     */
    private fun DialogFragment.setHeightPercent() {
        val orientation = context.isLandscapeMode()
        val percentageWidth = if(orientation){
            if (context.isTablet() || context.isChromebookTabletMode()) {
                (resources.displayMetrics.widthPixels * 0.32f).toInt()
            } else {
                (resources.displayMetrics.widthPixels * 0.6f).toInt()
            }
        }else{
            if (context.isTablet() || context.isChromebookTabletMode()) {
                (resources.displayMetrics.widthPixels * .5f).toInt()
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        
        val percentageHeight = if(orientation){
                (resources.displayMetrics.heightPixels * .9f).toInt()
            } else {
                if (context.isTablet() || Util.isChromebook()) {
                    (resources.displayMetrics.heightPixels * .65f).toInt()
                } else {
                    (resources.displayMetrics.heightPixels * .9f).toInt()
                }
            }

        // This runs from onActivityCreated, where the dialog's window already exists. Before the
        // dialog exists, the safe calls make it do nothing.
        dialog?.window?.setLayout(percentageWidth, percentageHeight)
    }
    
    /**
     * Supplies the style that DialogFragment uses when it builds the dialog.
     */
    override fun getTheme() = AppResources.style.RoundedCornersDialog
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHeightPercent()
    }
    
    /**
     * The binding is kept until onDestroyView, and onViewCreated reads every view from it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCreateProgramBinding.inflate(inflater,container, false)
        return binding!!.root
    }

    /**
     * With a retained instance, clearing the dismiss message stops the dialog from sending its
     * dismiss message when only the view is torn down. The binding is released after super so that
     * super still sees the views.
     */
    override fun onDestroyView() {
        dialog?.let { dialog ->
            if (retainInstance) {
                dialog.setDismissMessage(null)
            }
        }
        super.onDestroyView()
        binding = null
    }
    
    /**
     * Saves the canvas type, using VIRTUAL when no button is selected, and the robot set as a Gson
     * JSON string. The language choice is not saved; onViewCreated reloads it from preferences.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val programTypeSelectedItem = when {
            blockButton?.isSelected == true -> ProgramCreateCanvasType.BLOCK
            drawButton?.isSelected == true -> ProgramCreateCanvasType.DRAW
            textButton?.isSelected == true -> ProgramCreateCanvasType.TEXT
            else -> ProgramCreateCanvasType.VIRTUAL
        }
        
        outState.putSerializable("PROGRAM_TYPE", programTypeSelectedItem)
        
        val gson = Gson()
        val jsonLeftRobots = gson.toJson(selectedRobotTypes)
        outState.putString("ROBOT_TYPES", jsonLeftRobots)
        super.onSaveInstanceState(outState)
    }
    
    /**
     * Order matters here. Views are cached first. The saved canvas type is applied before the
     * robot set is restored, so that call's updateSelections sees the set as it was at that point.
     * The grids are then filled from the restored set, or from the connected robot only.
     */
    override fun onViewCreated(createProgramView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(createProgramView, savedInstanceState)
        
        editText = binding?.editText
        errorText = binding?.errorMessage
        drawButton = binding?.drawButton
        blockButton = binding?.blockButton
        textButton = binding?.textButton
        drawImage = binding?.drawImage
        blockImage = binding?.blockImage
        textImage = binding?.textImage
        pythonImage = binding?.pythonImage
        javascriptImage = binding?.javascriptImage
        robotsGridLayout = binding?.robotsGridLayout
        robotsMoreGridLayout = binding?.robotsGridLayoutMore
        lineSelected = binding?.lineSelected
        showMore = binding?.showMore
        btnCreateProgram = binding?.createProgramButton
        programLanguageSection = binding?.programLanguageSection
        chooseLanguageSection = binding?.chooseLanguageSection
        
        if (arguments != null) {
            // The title is prefilled only when the suggestion is non-empty, and the caret is then
            // placed at the end of any text.
            val suggestedTitleText = arguments?.getString(KEY_SUGGESTED_TITLE,"")
            if (suggestedTitleText != null && suggestedTitleText.isNotEmpty()) {
                editText?.setText(arguments?.getString(KEY_SUGGESTED_TITLE))
            }
        }
        editText?.setSelection(if (editText?.text == null || editText == null) 0 else editText!!.length())
        
        // Button listeners
        btnCreateProgram?.setOnClickListener {
            onCreateProgramClick(it)
        }
        binding?.lnChild?.setOnClickListener {
            onHideKeyboardClick(it)
        }
        binding?.cancelButton?.setOnClickListener {
            onCancelClick(it)
        }
        // Raises the import icon above its siblings so they do not cover it.
        binding?.imgImportLab?.bringToFront()
        binding?.imgImportLab?.setOnClickListener {
            onOpenFileClick(it)
        }
        editText?.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
        editText?.setOnFocusChangeListener { v, hasFocus ->
            onEditFocusChange(v, hasFocus)
        }
        drawButton?.setOnClickListener {
            onDrawTypeClick(it)
        }
        blockButton?.setOnClickListener {
            onBlockTypeClick(it)
        }
        textButton?.setOnClickListener {
            onTextTypeClick(it)
        }
        
        // Both language sections start hidden; setProgramTypeButton below shows them only when
        // TEXT is restored.
        programLanguageSection?.visibility = View.GONE
        chooseLanguageSection?.visibility = View.GONE
        
        val isPythonPrefs = PrefsManager.getProgramLanguage() == ProgramLanguage.Python
        updateButtonStateProgramLanguage(isPythonPrefs)
        
        pythonImage?.setOnClickListener {
            onPythonLanguageClick(it)
        }
        javascriptImage?.setOnClickListener {
            onJavascriptLanguageClick(it)
        }
        
        // There is no saved state on first creation, so the dialog starts on BLOCK.
        val startCanvasType = savedInstanceState?.getSerializable("PROGRAM_TYPE") as ProgramCreateCanvasType?
        
        setProgramTypeButton(startCanvasType ?: ProgramCreateCanvasType.BLOCK)
        if (savedInstanceState != null && savedInstanceState.containsKey("ROBOT_TYPES")) {
            // The TypeToken lets Gson rebuild the JSON array as RobotType values, which are then
            // added to the existing set.
            selectedRobotTypes.addAll(Gson().fromJson(savedInstanceState.getString("ROBOT_TYPES")!!, object : TypeToken<Collection<ProgramRobot.RobotType?>?>() {}.type))
        }
        
        robotsGridLayout?.setOnItemSelectedListener(this)
        //Disable item selection logic.
        robotsGridLayout?.disableAlwaysOneSelected()
        robotsMoreGridLayout?.disableAlwaysOneSelected()
        //Selected robot connected.
        if (activity is BaseActivity && (activity as BaseActivity).isRobotConnected()) {
            // A connected robot replaces any restored selection with its own type, and the "more"
            // grid starts with an empty list.
            selectedRobotTypes.clear()
            (activity as? BaseActivity)?.robotType?.programRobotType?.let { selectedRobotTypes.add(it) }
            setListGirdRobot(robotsGridLayout, selectedRobotTypes.toTypedArray(), selectedRobotTypes)
            setListGirdRobot(robotsMoreGridLayout, arrayOf(), setOf())
        } else {
            setListGirdRobot(robotsGridLayout, selectedRobotTypes.toTypedArray(), selectedRobotTypes)
            setListGirdRobot(robotsMoreGridLayout, null, setOf())
        }
        // Passing null always leaves the show-more link visible and syncs the Create button with
        // the selection.
        setViewShowMoreRobot(null)
        robotsMoreGridLayout?.updateShowMore()
        // The "more" grid only adds types: a selection there moves the type into the main grid and
        // recomputes the remaining list. Deselection events here are ignored.
        robotsMoreGridLayout?.setOnItemSelectedListener(object : RobotGridLayout.RobotTypeSelectedListener {
            override fun onRobotTypeSelected(type: ProgramRobot.RobotType, selected: Boolean) {
                editText?.clearFocus()
                if (selected) {
                    selectedRobotTypes.add(type)
                    setListGirdRobot(robotsGridLayout, selectedRobotTypes.toTypedArray(), selectedRobotTypes)
                    val loadMoreCompare = robotsMoreGridLayout?.getListCompareTypeRobot(selectedRobotTypes.toTypedArray())
                    setListGirdRobot(robotsMoreGridLayout, loadMoreCompare, setOf())
                    setViewShowMoreRobot(loadMoreCompare)
                }
            }
        })
        showMore?.setOnClickListener {
            onShowMoreClick(it)
        }
        
        // Outside touches and the default cancel are disabled, so the dialog closes only through
        // the buttons, a successful import, or Back via onDialogKey.
        dialog?.let { dialog ->
            dialog.setCancelable(false)
            dialog.setOnKeyListener { dialog, keyCode, event ->
                onDialogKey(dialog, keyCode, event)
            }
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnShowListener { dialog ->
                onDialogShow(dialog)
            }
        }
    }
}

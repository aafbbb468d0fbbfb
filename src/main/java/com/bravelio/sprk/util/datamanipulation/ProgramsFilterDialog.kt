/*
 * Builds a dialog where the user picks one program canvas type (draw, block or text) and sends on
 * a new filter holding that choice. newInstance packs an existing filter and two flags into the
 * fragment arguments. onViewCreated binds the three buttons, reads that filter back and restores
 * its robot and canvas selections. Clicks go through updateFilterProgramTypeButtons, which sets
 * the tapped button and clears the other two. onApply reads the choice back through
 * selectedProgramType, hands a new DataManipulation to the callback and dismisses the dialog.
 */
package com.bravelio.sprk.util.datamanipulation

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.programs.CanvasType

class ProgramsFilterDialog : BaseFilterDialog() {

    private lateinit var mProgramTypeDraw: ImageButton
    private lateinit var mProgramTypeBlock: ImageButton
    private lateinit var mProgramTypeText: ImageButton

    private var mFilter: DataManipulation? = null

    override fun getLayoutResId() = AppResources.layout.dialog_filter_programs

    /**
     * Derives the choice from the buttons' selected flags, checked in draw, block, text order, so
     * a later selected button would win; null means no type is chosen.
     */
    private val selectedProgramType: CanvasType?
        get() {
            var canvasType: CanvasType? = null
            if (mProgramTypeDraw.isSelected) {
                canvasType = CanvasType.DRAW
            }
            if (mProgramTypeBlock.isSelected) {
                canvasType = CanvasType.BLOCK
            }
            if (mProgramTypeText.isSelected) {
                canvasType = CanvasType.TEXT
            }
            return canvasType
        }

    /**
     * Only orderBy is carried over from the incoming filter; the canvas and robot types come from
     * the dialog's current selection.
     */
    override fun onApply() {
        // reset any values we aren't changing back to default
        filterCallback?.onFilterSelected(
            DataManipulation(
                mFilter?.orderBy,
                selectedProgramType,
                selectedRobotType,

                false,
                -1,
                null, false,
                "", null, null, null, null
            )
        )
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These lateinit fields must be bound before the listeners and the restore step below
        // touch them.
        mProgramTypeDraw = view.findViewById<View>(AppResources.id.filter_draw) as ImageButton
        mProgramTypeBlock = view.findViewById<View>(AppResources.id.filter_block) as ImageButton
        mProgramTypeText = view.findViewById<View>(AppResources.id.filter_text) as ImageButton

        // From Android 13 (TIRAMISU) on, the typed getParcelable is used; older versions use the
        // untyped get with a safe cast, so a value of another type gives null.
        mFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (requireArguments().containsKey("key-filter-object")
                && requireArguments().getParcelable("key-filter-object", DataManipulation::class.java) != null
            ) {
                requireArguments().getParcelable("key-filter-object", DataManipulation::class.java)
            } else {
                null
            }
        } else if (requireArguments().containsKey("key-filter-object")
            && requireArguments().get("key-filter-object") != null
        ) {
            requireArguments().get("key-filter-object") as? DataManipulation
        } else {
            null
        }

        // Each button passes the negation of its own state, so tapping a selected button deselects
        // it and leaves no type chosen.
        mProgramTypeDraw.setOnClickListener { updateFilterProgramTypeButtons(CanvasType.DRAW, !mProgramTypeDraw.isSelected) }
        mProgramTypeBlock.setOnClickListener { updateFilterProgramTypeButtons(CanvasType.BLOCK, !mProgramTypeBlock.isSelected) }
        mProgramTypeText.setOnClickListener { updateFilterProgramTypeButtons(CanvasType.TEXT, !mProgramTypeText.isSelected) }

        // With no filter argument, nothing is restored here.
        mFilter?.let { filter ->
            filter.robotType?.let { robotType ->
                onRobotTypeSelected(robotType, true)
            }
            filter.canvasType?.let { canvasType ->
                updateFilterProgramTypeButtons(canvasType, true)
            }
        }
    }

    /**
     * Sets the given type's button to the requested state with a white icon when selected, and
     * forces the other two off with blue icons. Example: BLOCK with true selects block and clears
     * draw and text.
     */
    private fun updateFilterProgramTypeButtons(canvasType: CanvasType, selected: Boolean) {
        when (canvasType) {
            CanvasType.DRAW -> {
                mProgramTypeDraw.isSelected = selected
                mProgramTypeDraw.setImageResource(if (selected) AppResources.drawable.canvas_type_draw_white else AppResources.drawable.canvas_type_draw_blue)
                mProgramTypeBlock.isSelected = false
                mProgramTypeBlock.setImageResource(AppResources.drawable.canvas_type_block_blue)
                mProgramTypeText.isSelected = false
                mProgramTypeText.setImageResource(AppResources.drawable.canvas_type_text_blue)
            }
            CanvasType.BLOCK -> {
                mProgramTypeDraw.isSelected = false
                mProgramTypeDraw.setImageResource(AppResources.drawable.canvas_type_draw_blue)
                mProgramTypeBlock.isSelected = selected
                mProgramTypeBlock.setImageResource(if (selected) AppResources.drawable.canvas_type_block_white else AppResources.drawable.canvas_type_block_blue)
                mProgramTypeText.isSelected = false
                mProgramTypeText.setImageResource(AppResources.drawable.canvas_type_text_blue)
            }
            CanvasType.TEXT -> {
                mProgramTypeDraw.isSelected = false
                mProgramTypeDraw.setImageResource(AppResources.drawable.canvas_type_draw_blue)
                mProgramTypeBlock.isSelected = false
                mProgramTypeBlock.setImageResource(AppResources.drawable.canvas_type_block_blue)
                mProgramTypeText.isSelected = selected
                mProgramTypeText.setImageResource(if (selected) AppResources.drawable.canvas_type_text_white else AppResources.drawable.canvas_type_text_blue)
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Argument keys for the class and likes button flags given to newInstance.
         */
        private const val KEY_SHOW_CLASS = "key-show-class"
        private const val KEY_SHOW_LIKES = "key-show-likes"

        @JvmField
        val TAG: String = ProgramsFilterDialog::class.java.name

        /**
         * The inputs go into the fragment arguments so they survive re-creation; the filter uses
         * the same key that onViewCreated reads.
         */
        @JvmStatic
        fun newInstance(
            filter: DataManipulation?,
            shouldShowClassButton: Boolean,
            shouldShowLikesButton: Boolean,
        ): ProgramsFilterDialog {
            val args = Bundle()
            args.putParcelable("key-filter-object", filter)
            args.putBoolean(KEY_SHOW_CLASS, shouldShowClassButton)
            args.putBoolean(KEY_SHOW_LIKES, shouldShowLikesButton)

            val dialog = ProgramsFilterDialog()
            dialog.arguments = args
            return dialog
        }
    }
}

/*
 * Shows a modal please-wait dialog with a message and, if asked, a progress bar and a percentage
 * readout that the caller updates through setProgress.
 */
package com.bravelio.sprk.base.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.databinding.FragmentPleaseWaitDialogBinding

import java.util.Locale

/**
 * newInstance puts the settings in the arguments, so a recreated dialog keeps them, and
 * onCreateView reads them when the view is built.
 */
class PleaseWaitDialogFragment : DialogFragment() {

    /**
     * This is null until onCreateView has run, so setProgress calls made before then have no
     * effect.
     */
    private var binding: FragmentPleaseWaitDialogBinding? = null

    val hasProgress: Boolean
        get() = _hasProgress
    /**
     * requireArguments throws when no arguments were set, so instances must come from newInstance.
     */
    private val _hasProgress get() = requireArguments().getBoolean("hasProgress")

    private val _messageResId get() = requireArguments().getInt("messageResId")
    private val _showMinMax get() = requireArguments().getBoolean("showMinMax")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPleaseWaitDialogBinding.inflate(inflater, container, false)
        dialog?.setCanceledOnTouchOutside(false)
        binding?.tvMessage?.text = getString(_messageResId)
        binding?.progressBar?.visibility = if (_hasProgress) View.VISIBLE else View.GONE
        // The min/max readout is shown only when both flags are true. showMinMax alone shows
        // nothing.
        binding?.progressLayout?.visibility = if (_hasProgress && _showMinMax) View.VISIBLE else View.GONE
        return binding?.root
    }

    /**
     * Does nothing unless hasProgress is set. For example, progress 42 with showMinMax set writes
     * "42%" to percentText and "42/100" to percentRaw.
     */
    fun setProgress(progress: Int) {
        if (_hasProgress) {
            binding?.progressBar?.progress = progress
            if (_showMinMax) {
                binding?.percentText?.text = String.format(Locale.getDefault(), "%d%s", progress, "%")
                binding?.percentRaw?.text = String.format(Locale.getDefault(), "%d%s", progress, "/100")
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            messageResId: Int = AppResources.string.progress_please_wait,
            hasProgress: Boolean = false,
            showMinMax: Boolean = false
        ): PleaseWaitDialogFragment {
            return PleaseWaitDialogFragment().apply {
                arguments = bundleOf(
                    "messageResId" to messageResId,
                    "hasProgress" to hasProgress,
                    "showMinMax" to showMinMax
                )
            }
        }
    }
}

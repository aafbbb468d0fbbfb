/*
 * Shows an alert-style dialog whose body is a tappable list of contact options, and reports the
 * tapped position to a result receiver. show packs the title, button text, options and receiver
 * into the arguments, then displays the dialog. onViewCreated builds the list from those options.
 * Each tap looks up the receiver again and sends it code 11, with the tapped index stored under
 * POSITION.
 */
package com.bravelio.sprk.widget

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView

import androidx.fragment.app.FragmentManager

import com.bravelio.sprk.R
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver

class ContactDialog: AlertModalWithReceiver() {


    @Suppress("DEPRECATION")
    private fun getAlertDialogReceiver(): AlertDialogResultReceiver? {
        var alertDialogResultReceiver: AlertDialogResultReceiver? = null
        // The typed getParcelable exists from API 33 on; older versions fall back to the untyped
        // get plus a type check, which is why the deprecation warning is suppressed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (args.containsKey("key-receiver") && args.getParcelable("key-receiver", AlertDialogResultReceiver::class.java) != null) {
                alertDialogResultReceiver =
                    args.getParcelable("key-receiver", AlertDialogResultReceiver::class.java)
            }
        } else {
            val temp = args.get("key-receiver")
            if (temp != null && temp is AlertDialogResultReceiver) {
                alertDialogResultReceiver = temp
            }
        }

        return alertDialogResultReceiver
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing options list becomes an empty adapter rather than a failure.
        val stringList = arguments?.getStringArrayList(KEY_CONTACT_OPTIONS)

        val listView = ListView(activity)

        val context = activity ?: return

        val adapter = ArrayAdapter(
            context,
            R.layout.list_item_contact,
            stringList ?: ArrayList()
        )

        listView.adapter = adapter
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val data = Bundle()
                data.putInt("POSITION", position)
                // The receiver is read from the arguments again on every tap; if it is absent,
                // nothing is sent.
                getAlertDialogReceiver()?.onReceiveResult(11, data)
            }

        customLayout.addView(listView)
        customLayout.visibility = View.VISIBLE
    }


    companion object {

        private const val KEY_CONTACT_OPTIONS = "key-contact-options"
        @JvmField
        val TAG: String = ContactDialog::class.java.name

        @JvmStatic
        fun show(
            fm: FragmentManager,
            title: String,
            positiveButton: String,
            options: ArrayList<String>,
            receiver: AlertDialogResultReceiver
        ): ContactDialog {
            val dialog = ContactDialog()
            val args = Bundle()
            // Title and button text are stored under these keys alongside the receiver; this class
            // itself reads back only the options and the receiver.
            args.putString("key-title", title)
            args.putString("key-positive-button", positiveButton)
            args.putStringArrayList(KEY_CONTACT_OPTIONS, options)
            args.putParcelable("key-receiver", receiver)
            dialog.arguments = args
            dialog.show(fm, TAG)
            return dialog
        }
    }
}

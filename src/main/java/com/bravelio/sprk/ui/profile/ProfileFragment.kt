/*
 * Drives the profile tab, which shows a signed-in or signed-out layout, instructor or student
 * details, and a list of messages. onCreateView inflates the binding and builds the message
 * adapter with two click handlers, one that opens a dialog and one that shares. onActivityCreated
 * feeds the message list into it, and onViewCreated wires the buttons and account observers. Each
 * resume registers a local broadcast receiver and calls refreshProfile, which asks AccountManager
 * for sign-in state through a callback and then toggles views and loads the matching profile.
 * Results from the message dialog come back through onReceiveResult.
 */
package com.bravelio.sprk.ui.profile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.account.viewmodels.AccountViewModel
import com.bravelio.sprk.base.GoogleSSOActivity
import com.bravelio.sprk.base.SPRKTabFragment
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver
import com.bravelio.sprk.base.dialogs.MessageDialog
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment
import com.bravelio.sprk.databinding.FragmentProfileBinding
import com.bravelio.sprk.messaging.models.Message
import com.bravelio.sprk.ui.main.MainActivity
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.util.openLink
import com.bravelio.sprk.util.showPleaseWaitDialog
import com.bravelio.sprk.viewmodels.ProfileViewModel
import com.bravelio.sprk.widget.AlertModal
import com.bravelio.sprk.widget.OnSingleClickListener

import java.util.Locale

/**
 * Implements AlertDialogResultReceiver.Receiver so that MessageDialog results, routed through the
 * view model's receiver, arrive in onReceiveResult.
 */
class ProfileFragment : SPRKTabFragment(), AlertDialogResultReceiver.Receiver {
    /**
     * Scoped to the hosting activity, so login and logout state is shared with anything else in
     * that activity that uses the same view model.
     */
    private val accountViewModel: AccountViewModel by activityViewModels()
    /**
     * Scoped to this fragment rather than the activity, and built with a factory that needs the
     * Application.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        // requireNotNull throws IllegalArgumentException with this text if the first access
        // happens while the fragment has no activity.
        val activity = requireNotNull(this.activity) {
            "You can only access the viewModel after onActivityCreated()"
        }
        ViewModelProvider(this, ProfileViewModel.Factory(activity.application))
            .get(ProfileViewModel::class.java)
    }

    /**
     * Assigned in onCreateView; every use goes through ?. so callbacks that run without a view
     * simply do nothing.
     */
    private var binding: FragmentProfileBinding? = null
    private var profileAdapter: ProfileAdapter? = null
    /**
     * Holds the dialog shown while a logon is in progress; the logonInProgress observer replaces
     * it and onDestroy dismisses it.
     */
    var progressDialog: PleaseWaitDialogFragment? = null

    /**
     * Stays null when the host is not a MainActivity, in which case the sign-in button does
     * nothing.
     */
    private var mainActivity: MainActivity? = null

    override fun getAnalyticsScreenTitle(): String = "profile"

    override fun getFragmentTag(): String = TAG

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment lives on.
        profileViewModel.messages.observe(viewLifecycleOwner, {
            // INVISIBLE rather than GONE keeps the message area's space in the layout when the
            // list is empty.
            binding?.messagesLayout?.visibility = when (it.isEmpty()) {
                true -> View.INVISIBLE
                else -> View.VISIBLE
            }
            profileAdapter?.setMessages(it)
        })

        mainActivity = activity as? MainActivity
    }

    companion object {
        private val TAG: String = ProfileFragment::class.java.name

        /**
         * Both URLs are fixed when the companion is initialised, so a later change to
         * SprkApplication.baseUrl is not picked up.
         */
        val MANAGE_CLASSES_URL: String = "${SprkApplication.baseUrl}/family"

        val EDIT_PROFILE_URL: String = "${SprkApplication.baseUrl}/user_settings"

        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = FragmentProfileBinding.inflate(inflater, container, false)

        // Points the view model's result receiver at this fragment, which is how dialog commands
        // reach onReceiveResult.
        profileViewModel.alertDialogResultReceiver.setReceiver(this)

        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = profileViewModel

        // The first handler opens the message in a dialog and offers help only when the message
        // has a non-empty link; the second shares it as plain text.
        profileAdapter = ProfileAdapter(
            MessageClick { message ->
                MessageDialog.Builder()
                    .setMessage(message)
                    .setTitleText(message.title)
                    .setBodyText(message.body)
                    .setShowHelp(message.link.isNotEmpty())
                    .setReceiver(profileViewModel.alertDialogResultReceiver)
                    .show(childFragmentManager);
            },
            MessageClick { message ->
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_SUBJECT, message.title)
                    // The three parts are joined with blank lines, so with title "Quiz", body "Due
                    // soon" and an empty link the text ends in two trailing newlines.
                    putExtra(Intent.EXTRA_TEXT, "${message.title}\n\n${message.body}\n\n${message.link}")
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    type = "text/plain"
                }

                // The chooser makes the user pick the target app each time, and the message title
                // is used as the chooser's title.
                val shareIntent = Intent.createChooser(sendIntent, message.title)
                startActivity(shareIntent)
            }
        )

        // The RecyclerView is looked up by id under the binding root instead of through a binding
        // field.
        binding?.root?.findViewById<RecyclerView>(R.id.recycler_view)?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = profileAdapter
        }

        // binding was assigned a few lines above, so the !! does not throw here.
        return binding!!.root
    }

    override fun onDestroy() {
        // Dismisses any logon wait dialog still showing before the fragment goes away.
        progressDialog?.dismiss()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so profile broadcasts only trigger a refresh
        // while the fragment is resumed.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(mProfileUpdatedReceiver)
    }

    /**
     * command 8 reports that a message dialog was shown and marks the message viewed; command 9
     * reports a help tap and opens the message's link.
     */
    override fun onReceiveResult(command: Int, resultData: Bundle?) {
        var message: Message? = null

        // 8: a message dialog was shown, 9: its help button was tapped
        if (command == 8) {
            // From API 33 the typed getSerializable is used; older versions read the value untyped
            // and check its type before casting, to avoid a ClassCastException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (resultData != null
                    && resultData.containsKey("key-message")
                    && resultData.getSerializable("key-message", Message::class.java) != null
                ) {
                    message = resultData.getSerializable("key-message", Message::class.java) as Message
                }
            } else {
                if (resultData != null
                    && resultData.containsKey("key-message")
                    && resultData.get("key-message") != null
                ) {
                    val `object`: Any? = resultData.get("key-message")
                    if (`object` == null || `object` is Message) {
                        message = resultData.get("key-message") as Message?
                    }
                }
            }

            // Only messages not yet viewed are passed on, so reopening a message does not call
            // setMessageShown again.
            if (message != null && !message.isViewed) {
                profileViewModel.setMessageShown(message)
            }
        } else if (command == 9) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (resultData != null
                    && resultData.containsKey("key-message")
                    && resultData.getSerializable("key-message", Message::class.java) != null
                ) {
                    message = resultData.getSerializable("key-message", Message::class.java) as Message?
                }
            } else {
                if (resultData != null
                    && resultData.containsKey("key-message")
                    && resultData.get("key-message") != null
                ) {
                    val `object`: Any? = resultData.get("key-message")
                    if (`object` == null || `object` is Message) {
                        message = resultData.get("key-message") as Message?
                    }
                }
            }
            // A null message or an empty link is ignored, so a help tap with no link does nothing.
            val link = message?.link
            if (link != null && link.length > 0) {
                requireContext().openLink(childFragmentManager, link)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers again on every resume; the matching unregister happens in onPause.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            mProfileUpdatedReceiver,
            IntentFilter("com.bravelio.sprk.INTENT_PROFILE_REFRESHED")
        )

        // Refreshing on every resume keeps the tab in step with sign-in changes made elsewhere
        // while it was hidden.
        refreshProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs an analytics event, then asks for confirmation before leaving the app for the web
        // settings page.
        binding?.editProfileButton?.setOnClickListener {
            AnalyticsService.track(AnalyticsEvent(activity, "edit profile tapped", null))
            AlertModal.Builder(context)
                .setTitle(R.string.open_website)
                .setBody(
                    getString(
                        R.string.you_can_only_view_this_on_the_web_site,
                        getString(R.string.app_name)
                    )
                )
                .setPositiveButtonText(R.string.okay)
                .setNegativeButtonText(R.string.cancel)
                .setPositiveActionListener {
                    activity.openLink(
                        childFragmentManager,
                        EDIT_PROFILE_URL
                    )
                }
                .show(childFragmentManager)
        }

        // The sign-in prompt is formatted with the app name from resources.
        binding?.signInText?.text = getString(R.string.sign_in_or_sign_up_for_an_account, getString(R.string.app_name))

        binding?.signInButton?.setOnClickListener { mainActivity?.showLogin() }
        binding?.signOutButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                AlertModal.Builder(activity)
                    .setTitle(R.string.sign_out)
                    .setBody(R.string.are_you_sure_you_want_to_sign_out)
                    .setPositiveButtonText(R.string.sign_out)
                    .setNegativeButtonText(R.string.cancel)
                    .setPositiveActionListener {
                        // Logout runs only after the user confirms; completion is reported through
                        // logoutComplete, which is observed below.
                        accountViewModel.logout(activity as GoogleSSOActivity?)
                    }
                    .withDestructivePositiveButton(true)
                    .show(childFragmentManager)
            }
        })
        // Same confirm-then-open flow as the edit button, but it opens MANAGE_CLASSES_URL.
        binding?.manageClassesButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                AlertModal.Builder(context)
                    .setTitle(R.string.open_website)
                    .setBody(
                        getString(
                            R.string.you_can_only_view_this_on_the_web_site,
                            getString(R.string.app_name)
                        )
                    )
                    .setPositiveButtonText(R.string.okay)
                    .setNegativeButtonText(R.string.cancel)
                    .setPositiveActionListener {
                        activity.openLink(
                            childFragmentManager,
                            MANAGE_CLASSES_URL
                        )
                    }
                    .show(childFragmentManager)
            }
        })

        // Any existing wait dialog is dismissed first, so a repeated true never stacks two
        // dialogs, and false leaves the field null.
        accountViewModel.logonInProgress.observe(viewLifecycleOwner, {
            progressDialog?.dismiss()
            progressDialog = if (it) {
                childFragmentManager.showPleaseWaitDialog()
            } else {
                null
            }
        })
        // After logout the cached messages are removed before the refresh, so the signed-out
        // layout does not show the previous user's list.
        accountViewModel.logoutComplete.observe(viewLifecycleOwner, {
            if (it) {
                profileViewModel.removeMessages()
                refreshProfile()
            }
        })
    }

    /**
     * Refreshes whenever the profile-refreshed local broadcast arrives while it is registered.
     */
    private val mProfileUpdatedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshProfile()
        }
    }

    /**
     * Checks for an activity both before the call and inside the callback, because the fragment
     * may detach before AccountManager answers.
     */
    fun refreshProfile() {
        if (activity == null) {
            return
        }
        AccountManager.INSTANCE.isSignedIn { signedIn, isInstructor, isAdult ->
            if (activity == null) {
                return@isSignedIn
            }
            // Message data is refreshed whether or not the user is signed in.
            profileViewModel.refreshDataFromRepository()
            if (signedIn) {
                binding?.signInText?.visibility = View.GONE
                binding?.signInButton?.visibility = View.GONE
                binding?.signOutButton?.visibility = View.VISIBLE
                // Fills in the greeting, bio and contact rows for an instructor or a student; the
                // contact card shown here may be hidden again by that method.
                setupProfileInfo(isInstructor)
                binding?.contactCard?.visibility = View.VISIBLE
                // Only instructors get the manage-classes button.
                binding?.manageClassesButton?.visibility = if (isInstructor) View.VISIBLE else View.GONE
            } else {
                // The signed-out branch also blanks the name fields, so text from a previous
                // account does not remain.
                binding?.signInText?.visibility = View.VISIBLE
                binding?.greetUserContainer?.visibility = View.GONE
                binding?.bioDescription?.visibility = View.GONE
                binding?.editProfileButton?.visibility = View.GONE
                binding?.signInButton?.visibility = View.VISIBLE
                binding?.signOutButton?.visibility = View.GONE
                binding?.profileTextField?.text = ""
                binding?.fieldUnderGreeting?.text = ""
                binding?.contactCard?.visibility = View.GONE
                binding?.manageClassesButton?.visibility = View.GONE
            }
        }
    }

    /**
     * Each branch fetches its profile through an AccountManager callback and sets views only when
     * that callback runs.
     */
    private fun setupProfileInfo(isInstructor: Boolean) {
        if (isInstructor) {
            AccountManager.INSTANCE.getInstructorProfile { instructor ->
                if (activity == null) {
                    return@getInstructorProfile
                }
                // A null profile or name gives an empty string rather than the text "null".
                binding?.profileTextField?.text = instructor?.mScreenName ?: ""
                binding?.editProfileButton?.visibility = View.VISIBLE
                binding?.greetUserContainer?.visibility = View.VISIBLE
                // Both parts default to "" when missing, so a first name "A" with no last name
                // shows as "A " with a trailing space.
                binding?.fieldUnderGreeting?.text =
                    String.format(Locale.getDefault(), "%s %s", instructor?.mFirstName ?: "", instructor?.mLastName ?: "")
                if (!TextUtils.isEmpty(instructor?.mBiography)) {
                    binding?.bioDescription?.text = instructor?.mBiography ?: ""
                    binding?.bioDescription?.visibility = View.VISIBLE
                } else {
                    binding?.bioDescription?.visibility = View.GONE
                }
                // The card is hidden only when all three contact fields are empty; otherwise each
                // row is shown or hidden on its own.
                if (TextUtils.isEmpty(instructor?.mTwitterAlias) &&
                    TextUtils.isEmpty(instructor?.mEmail) &&
                    TextUtils.isEmpty(instructor?.mLink)) {
                    binding?.contactCard?.visibility = View.GONE
                } else {
                    if (!TextUtils.isEmpty(instructor?.mTwitterAlias)) {
                        binding?.twitterTag?.text = instructor?.mTwitterAlias
                        binding?.twitterContainer?.visibility = View.VISIBLE
                    } else {
                        binding?.twitterContainer?.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(instructor?.mEmail)) {
                        binding?.email?.text = instructor?.mEmail ?: ""
                        binding?.emailContainer?.visibility = View.VISIBLE
                    } else {
                        binding?.emailContainer?.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(instructor?.mLink)) {
                        binding?.website?.text = instructor?.mLink ?: ""
                        binding?.websiteContainer?.visibility = View.VISIBLE
                    } else {
                        binding?.websiteContainer?.visibility = View.GONE
                    }
                }
            }
        } else {
            // A student never shows a bio, twitter or website row; only the email row can appear.
            AccountManager.INSTANCE.getStudentProfile { student ->
                binding?.profileTextField?.text = student?.mUsername ?: ""
                binding?.greetUserContainer?.visibility = View.VISIBLE
                binding?.bioDescription?.visibility = View.GONE
                binding?.twitterContainer?.visibility = View.GONE
                binding?.websiteContainer?.visibility = View.GONE
                binding?.fieldUnderGreeting?.text = student?.mClassName ?: ""
                // Only adult students can reach the edit-profile flow.
                if (student?.mIsAdult == true) {
                    binding?.editProfileButton?.visibility = View.VISIBLE
                } else {
                    binding?.editProfileButton?.visibility = View.GONE
                }
                // Email is shown only for adults with a non-empty address; mIsAdult == true
                // implies student is non-null, which allows the plain student.mEmail access on the
                // next line.
                if (!TextUtils.isEmpty(student?.mEmail) && student?.mIsAdult == true) {
                    binding?.email?.text = student.mEmail
                    binding?.emailContainer?.visibility = View.VISIBLE
                    // The bottom divider is shown and hidden together with the email row.
                    binding?.bottomDivider?.visibility = View.VISIBLE
                } else {
                    binding?.emailContainer?.visibility = View.GONE
                    binding?.bottomDivider?.visibility = View.GONE
                }
            }
        }
    }
}

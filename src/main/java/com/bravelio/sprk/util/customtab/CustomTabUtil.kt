/*
 * Picks a browser package that can host Custom Tabs, keeps one service connection to it for a
 * warmed-up session, and opens URLs in a Custom Tab or runs a fallback instead. The package
 * choice, session, connection and bind flags live in the companion object, so every instance
 * shares them. initConnection resolves the package and binds, and the connection callback stores
 * the session. openCustomTab resolves the package again, which is cached, and adds the session
 * when one exists; it still works without one. disposeConnection should get the activity that
 * initConnection bound with; it unbinds and clears the connection.
 */
package com.bravelio.sprk.util.customtab

import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.base.SprkApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import timber.log.Timber

class CustomTabUtil private constructor() {
    /**
     * The choice is cached in sPackageNameToUse, so once it is non-null it is reused until
     * openCustomTab clears it after a failed launch; a null result is not cached and the lookup
     * runs again on the next call.
     */
    private fun findChromeCustomTabPackage(context: Context): String? {
        // Determine which package to use, based on some preferences
        if (sPackageNameToUse != null) {
            return sPackageNameToUse
        }
        val pm = context.packageManager
        val template = Intent()
        template.action = Intent.ACTION_VIEW
        template.addCategory(Intent.CATEGORY_BROWSABLE)
        template.data = Uri.parse("http://www.google.com")
        // Flags 0 resolve only the default handler for a plain http link; if the user has no
        // default, this may be a chooser or null, and then defaultViewHandlerPackageName is null.
        val defaultViewHandlerInfo = pm.resolveActivity(template, 0)
        val defaultViewHandlerPackageName: String? =
            defaultViewHandlerInfo?.activityInfo?.packageName
        // Get all apps that can handle VIEW intents.
        val packagesSupportingCustomTabs: MutableList<String?> = ArrayList()
        // The installed package list is only read by the fallback below, to check that the default
        // handler is actually installed.
        val packageList = pm.getInstalledPackages(0)
        val resolvedActivityList = pm.queryIntentActivities(template, 0)
        for (info: ResolveInfo in resolvedActivityList) {
            val serviceIntent = Intent()
            serviceIntent.action = ACTION_CUSTOM_TABS_CONNECTION
            serviceIntent.setPackage(info.activityInfo.packageName)
            // A browser counts as supporting Custom Tabs only if it also exports a service for the
            // Custom Tabs connection action.
            if (pm.resolveService(serviceIntent, PackageManager.MATCH_ALL) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName)
            }
        }
        if (packagesSupportingCustomTabs.isEmpty()) {
            // When no browser exports the service, the installed default handler is still taken as
            // the only candidate, so a tab can open without a session.
            val pkgInfo = packageList.findLast { it.packageName == defaultViewHandlerPackageName }
            if (pkgInfo != null) {
                packagesSupportingCustomTabs.add(defaultViewHandlerPackageName)
            }
        }
        // Now packagesSupportingCustomTabs contains all apps that can handle both VIEW intents
        // and service calls.
        if (packagesSupportingCustomTabs.isEmpty()) {
            sPackageNameToUse = null
        } else if (packagesSupportingCustomTabs.size == 1) {
            sPackageNameToUse = packagesSupportingCustomTabs[0]
        } else if (!defaultViewHandlerPackageName.isNullOrEmpty() &&
            !hasSpecializedHandlerIntents(context, template) &&
            packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
            sPackageNameToUse = defaultViewHandlerPackageName
        } else if (packagesSupportingCustomTabs.contains(STABLE_PACKAGE)) {
            sPackageNameToUse = STABLE_PACKAGE
        } else if (packagesSupportingCustomTabs.contains(BETA_PACKAGE)) {
            sPackageNameToUse = BETA_PACKAGE
        } else if (packagesSupportingCustomTabs.contains(DEV_PACKAGE)) {
            sPackageNameToUse = DEV_PACKAGE
        } else if (packagesSupportingCustomTabs.contains(LOCAL_PACKAGE)) {
            sPackageNameToUse = LOCAL_PACKAGE
        } else if (packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
            sPackageNameToUse = defaultViewHandlerPackageName
        } else {
            sPackageNameToUse = null
        }
        return sPackageNameToUse
    }

    /**
     * Returns true as soon as one handler of the intent has a resolved filter with at least one
     * data authority and one data path plus an activity; otherwise false.
     */
    private fun hasSpecializedHandlerIntents(context: Context, intent: Intent) : Boolean {
        try {
            val pm = context.packageManager
            val handlers = pm.queryIntentActivities(
                intent,
                PackageManager.GET_RESOLVED_FILTER
            )
            if (handlers.isEmpty()) {
                return false
            }
            for (resolveInfo: ResolveInfo in handlers) {
                val filter = resolveInfo.filter ?: continue
                // Filters with no authorities or no paths match broadly, so they are skipped and
                // do not count as specific.
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0)
                    continue
                if (resolveInfo.activityInfo == null)
                    continue
                return true
            }
        } catch (e: RuntimeException) {
            Timber.d(e)
        }

        return false
    }


    /**
     * Unbinds only while the connection is bound. Otherwise, and on any Throwable, it just logs. The
     * connection reference is cleared in every case.
     */
    fun disposeConnection(activity: Activity) {
        if (mConnection != null) {
            try {
                if (isBound) {
                    // unbindService needs the same context that made the binding; any error here
                    // is caught below.
                    activity.unbindService(mConnection!!)
                } else {
                    Timber.e("CustomTabUtil error in disposeConnection - not connected")
                    FirebaseCrashlytics.getInstance().log("E/CustomTabUtil error unbindService - not connected")
                }
            } catch (t: Throwable) {
                Timber.e(t,"CustomTabUtil error in disposeConnection")
                FirebaseCrashlytics.getInstance().log("E/CustomTabUtil error in disposeConnection")
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
        mConnection = null
        isBound = false
    }

    fun initConnection(activity: Activity) {
        // The package is resolved before the connection object is built, but binding only happens
        // when a package was found.
        val packageName = findChromeCustomTabPackage(activity)
        mConnection = object : CustomTabsServiceConnection() {
            override fun onServiceDisconnected(componentName: ComponentName) {
                // isConnected is only changed by these callbacks, never by the bind call itself.
                isConnected = false
                Timber.w("CustomTabUtil - onServiceDisconnected called")
            }

            override fun onBindingDied(name: ComponentName?) {
                super.onBindingDied(name)
                isConnected = false
                Timber.w("CustomTabUtil - onBindingDied called")
            }

            override fun onNullBinding(name: ComponentName?) {
                super.onNullBinding(name)
                isConnected = false
                Timber.w("CustomTabUtil - onNullBinding called")
            }

            // mSession is replaced on every connection. It becomes null if newSession returns
            // false or the call fails.
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                mSession = client.newSession(null)
                // Warmup asks the browser to start its process early so the first tab opens
                // faster.
                client.warmup(0L)
                isConnected = true
            }
        }

        if (packageName != null) {
            // Binds with BIND_AUTO_CREATE | BIND_WAIVE_PRIORITY to the package's custom tabs service.
            CustomTabsClient.bindCustomTabsService(activity, packageName, mConnection!!)
            // A bind that returns false is still unbound later, as bindService asks.
            isBound = true
        }
    }

    /**
     * The trailing elvis only fires when activity is null, because apply returns the non-null
     * activity. A missing package runs the fallback inside and leaves apply early, so the fallback
     * runs once in each case.
     */
    fun openCustomTab(activity: Activity?, uriString: String, fallback: () -> Unit) {
        activity?.apply {
            val packageName = findChromeCustomTabPackage(this) ?: run {
                fallback.invoke()
                return@apply
            }
            val customTabsIntent = Intent(Intent.ACTION_VIEW)
            // With a session, its package and extras, including the session binder, are copied in;
            // the package is overwritten later by the resolved one.
            mSession?.let { session ->
                // make sure links opened with custom tabs open in the same browser, and add the
                // session's binder to the intent
                val sessionIntent = CustomTabsIntent.Builder(session).build().intent
                customTabsIntent.setPackage(sessionIntent.`package`)
                customTabsIntent.putExtras(sessionIntent)
            }

            // Built from the application context; kept nullable so the API 34 branch can put basic
            // options in its place.
            var customAnimations: ActivityOptions? = ActivityOptions.makeCustomAnimation(SprkApplication.instance, AppResources.anim.nav_default_enter_anim,
                AppResources.anim.nav_default_exit_anim)

            customTabsIntent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false)
            customTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0)
            // Set the close button of the custom tab to the back icon
            customTabsIntent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON",
                BitmapFactory.decodeResource(resources, AppResources.drawable.ic_back))

            // The Custom Tabs protocol treats an intent as a tab launch only when it carries the
            // session extra, so a null binder is added when there is no session.
            if (!customTabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                val emptySessionExtras = Bundle()
                emptySessionExtras.putBinder("android.support.customtabs.extra.SESSION", null)
                customTabsIntent.putExtras(emptySessionExtras)
            }
            customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
            val menuBundle = Bundle()
            customTabsIntent.putExtras(menuBundle)
            customTabsIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
            // Send the default locale as Accept-Language header unless one is already set
            val acceptLanguage = LocaleListCompat.getAdjustedDefault()[0]?.toLanguageTag()
            if (!TextUtils.isEmpty(acceptLanguage)) {
                // On this freshly built intent no headers bundle exists yet, so a new one is made,
                // and a header already present is kept.
                val headers = if (customTabsIntent.hasExtra("com.android.browser.headers")) {
                    customTabsIntent.getBundleExtra("com.android.browser.headers")
                } else {
                    Bundle()
                }
                if (!headers.containsKey("Accept-Language")) {
                    headers.putString("Accept-Language", acceptLanguage)
                    customTabsIntent.putExtra("com.android.browser.headers", headers)
                }
            }
            // From API 34 the options stop the launched browser from learning this app's identity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (customAnimations == null) {
                    customAnimations = ActivityOptions.makeBasic()
                }
                customAnimations?.let {
                    it.setShareIdentityEnabled(false)
                }
            }
            val optionsBundle = customAnimations?.toBundle()
            // Set last so the resolved package wins over any package copied from the session.
            customTabsIntent.setPackage(packageName)
            customTabsIntent.data = Uri.parse(uriString)
            try {
                ContextCompat.startActivity(this,
                    customTabsIntent,
                    optionsBundle)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e, "CustomTabUtil error in openCustomTab")
                sPackageNameToUse = null
                fallback.invoke()
            }
        } ?: fallback.invoke()
    }

    /**
     * These fields are shared by all instances; the connection state is kept only here.
     */
    companion object {
        // Package name for the Chrome channel the client wants to connect to. This depends on the channel name.
        // Stable = com.android.chrome
        // Beta = com.chrome.beta
        // Dev = com.chrome.dev
        // Local testing = com.google.android.apps.chrome
        const val STABLE_PACKAGE = "com.android.chrome"
        const val BETA_PACKAGE = "com.chrome.beta"
        const val DEV_PACKAGE = "com.chrome.dev"
        const val LOCAL_PACKAGE = "com.google.android.apps.chrome"

        private const val ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService"

        private var sPackageNameToUse: String? = null
        /**
         * Written by the service callback and read by openCustomTab; null until a connection
         * reports in.
         */
        internal var mSession: CustomTabsSession? = null
        private var mConnection: CustomTabsServiceConnection? = null
        internal var isConnected = false
        /**
         * True after any bind attempt, even one that returned false; reset only by
         * disposeConnection.
         */
        private var isBound = false

        @Volatile
        private var instance: CustomTabUtil? = CustomTabUtil()

        @JvmStatic
        fun getInstance(): CustomTabUtil {
            if (instance == null) {
                instance = CustomTabUtil()
            }
            return instance!!
        }
    }
}

package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.bravelio.sprk.dataaccess.AppDatabase
import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.model.FastClassShareProgram
import java.util.concurrent.atomic.AtomicReference
import me.grantland.widget.AutofitTextView
import timber.log.Timber

/**
 * All eight fields are typed Any, and each constructor stores different objects in them. Methods
 * cast fields back, so each one works only on an instance from the matching constructor. clearAll
 * needs the no-arg one, loadCachedSettings and getSettings need the Context one, and
 * shareFastClassProgram needs the database one. Any other pairing throws ClassCastException.
 */
class SettingsRepository {
    val primaryCache: Any
    val appSettings: Any
    val fastClassCache: Any
    val settingsSource: Any
    val settingsFetcher: Any
    val secondaryCache: Any
    val settingsReference: Any
    val settingsHolder: Any

    /**
     * Every field gets its own HashMap, the only layout clearAll accepts.
     */
    constructor() {
        primaryCache = HashMap<Any?, Any?>()
        appSettings = HashMap<Any?, Any?>()
        fastClassCache = HashMap<Any?, Any?>()
        settingsSource = HashMap<Any?, Any?>()
        settingsFetcher = HashMap<Any?, Any?>()
        secondaryCache = HashMap<Any?, Any?>()
        settingsReference = HashMap<Any?, Any?>()
        settingsHolder = HashMap<Any?, Any?>()
    }

    constructor(
        group: ViewGroup,
        view: View,
        view1: View,
        button: Button,
        button1: Button,
        text: TextInputEditText,
        view2: View,
        view3: TextView,
        view4: View
    ) {
        primaryCache = view
        appSettings = view1
        fastClassCache = button
        settingsSource = button1
        settingsFetcher = text
        secondaryCache = view2
        settingsReference = view3
        settingsHolder = view4
    }

    constructor(
        linearLayout: LinearLayout,
        button: Button,
        textView: TextView,
        textView2: TextView,
        imageView: ImageView,
        textView3: TextView,
        linearLayout2: LinearLayout,
        textView4: TextView
    ) {
        primaryCache = linearLayout
        appSettings = button
        fastClassCache = textView
        settingsSource = textView2
        settingsFetcher = imageView
        secondaryCache = textView3
        settingsReference = linearLayout2
        settingsHolder = textView4
    }

    constructor(
        context: Context,
        settingsRequest: SettingsRequestParams,
        timeProvider: CurrentTimeProvider,
        parser: ProgramErrorHandler,
        settingsCache: SettingsFileCache,
        fetchCall: SettingsFetchCall,
        arbiter: CollectionArbiter
    ) {
        // getSettings returns the defaults from timeProvider until another value is set.
        settingsReference = AtomicReference<Any?>()
        settingsHolder = AtomicReference(SettingsTaskSource())
        primaryCache = context
        appSettings = settingsRequest
        fastClassCache = parser
        settingsSource = settingsCache
        settingsFetcher = fetchCall
        secondaryCache = arbiter
        // The unchecked cast holds because settingsReference was assigned an AtomicReference
        // above.
        @Suppress("UNCHECKED_CAST")
        (settingsReference as AtomicReference<Any?>).set(DataCollectionStateProvider.defaultSettings(timeProvider))
    }

    constructor(
        str: String,
        str2: String,
        list: ArrayList<*>,
        str3: String,
        str4: String,
        str5: String,
        str6: String,
        callback: ResultCallback
    ) {
        primaryCache = str
        appSettings = str2
        // The list goes into settingsReference, out of argument order.
        settingsReference = list
        fastClassCache = str3
        settingsSource = str4
        settingsFetcher = str5
        secondaryCache = str6
        settingsHolder = callback
    }

    constructor(
        scrollView: ScrollView,
        imageView: ImageView,
        textView: TextView,
        button: Button,
        textView2: TextView,
        textView3: TextView,
        autofitTextView: AutofitTextView,
        view: TextView,
        view1: TextView,
        button2: Button
    ) {
        primaryCache = scrollView
        appSettings = imageView
        fastClassCache = textView
        settingsSource = button
        settingsFetcher = textView2
        secondaryCache = textView3
        settingsReference = autofitTextView
        settingsHolder = button2
    }

    constructor(
        database: AppDatabase,
        sprkDatabase: SprkAppDatabase,
        fastClassApi: FastClassApi
    ) {
        primaryCache = database
        appSettings = sprkDatabase
        fastClassCache = fastClassApi
        FlowUtils.map(
            database.fastClassDao().database.changeTracker().observe(arrayOf("fastclass"), false, DatabaseTask2(1)),
            DatabaseTask2(5)
        )
        val dao = database.fastClassDao()
        // Re-evaluated whenever the fastclasslearner or fastclass tables change.
        settingsSource = FlowUtils.map(
            dao.database.changeTracker().observe(arrayOf("fastclasslearner", "fastclass"), true, DaoQuery(dao, 16)),
            DatabaseTask2(6)
        )
        // settingsFetcher and secondaryCache share one StateHolder, and settingsReference and
        // settingsHolder share one EventSource. A change through either name shows through the
        // other.
        settingsFetcher = StateHolder()
        secondaryCache = settingsFetcher
        settingsReference = EventSource(1)
        settingsHolder = settingsReference
    }

    fun clearAll() {
        (primaryCache as HashMap<*, *>).clear()
        (appSettings as HashMap<*, *>).clear()
        (fastClassCache as HashMap<*, *>).clear()
        (settingsSource as HashMap<*, *>).clear()
        (settingsFetcher as HashMap<*, *>).clear()
        (secondaryCache as HashMap<*, *>).clear()
        (settingsReference as HashMap<*, *>).clear()
        (settingsHolder as HashMap<*, *>).clear()
    }

    /**
     * Returns null when Ordinals.matches(2, behavior) holds, when no cached file exists, or when
     * the entry has expired. Expiry is ignored if Ordinals.matches(3, behavior) holds. With
     * expiresAt 1000 and now 2000, the result is null unless behavior matches 3.
     */
    fun loadCachedSettings(behavior: Int): HttpResult? {
        var result: HttpResult? = null
        try {
            if (Ordinals.matches(2, behavior)) {
                return null
            }
            val json = (settingsSource as SettingsFileCache).readSettings()
            if (json == null) {
                Log.isLoggable("FirebaseCrashlytics", 3)
                return null
            }
            val settings = (fastClassCache as ProgramErrorHandler).parseSettings(json)
            json.toString()
            Log.isLoggable(
                "FirebaseCrashlytics",
                3
            )
            val currentTimeMillis = System.currentTimeMillis()
            if (!Ordinals.matches(3, behavior) && settings.expiresAt < currentTimeMillis) {
                Log.isLoggable("FirebaseCrashlytics", 2)
                return null
            }
            result = settings
            Log.isLoggable("FirebaseCrashlytics", 2)
        } catch (e2: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", e2)
        }
        return result
    }

    fun getSettings(): HttpResult? = (settingsReference as AtomicReference<*>).get() as HttpResult?

    suspend fun shareFastClassProgram(str: String, fastClassShareProgram: FastClassShareProgram) {
        // A null or blank fast class code ends the share before any API call.
        val code =
            CoroutineFactory.runQuery((primaryCache as AppDatabase).fastClassDao().database, true, false, DatabaseTask2(4)) as String?
        if (code == null || code.isBlank()) {
            Timber.d("Failed to share Fast Class Program (no fast class code): $str WithTeacher: ${fastClassShareProgram.sharedWithTeacher} WithClassmates: ${fastClassShareProgram.sharedWithClassmates}")
            return
        }
        val api = fastClassCache as FastClassApi
        val result = api.shareProgram(code, str, fastClassShareProgram)
        // A failed response is only logged, and the code goes on to the local write below.
        if (!(result as ApiResult).raw.isSuccessful()) {
            Timber.d("Failed to share Fast Class Program: $str WithTeacher: ${fastClassShareProgram.sharedWithTeacher} WithClassmates: ${fastClassShareProgram.sharedWithClassmates}")
        }
        // The local program row gets both share flags whatever the API returned.
        val programDao = (appSettings as SprkAppDatabase).programDao()
        val sharedWithClassmates = fastClassShareProgram.sharedWithClassmates
        val sharedWithTeacher = fastClassShareProgram.sharedWithTeacher
        val programDaoImpl = programDao as ProgramDaoImpl
        (CoroutineFactory.runQuery(
            programDaoImpl.database,
            false,
            true,
            ChallengeQuery(
                str,
                sharedWithClassmates,
                sharedWithTeacher
            )
        ) as Number).toInt()
    }
}

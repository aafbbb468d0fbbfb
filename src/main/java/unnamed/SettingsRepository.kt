/*
 * Holds eight untyped slots, and each constructor fills them with a different set of objects:
 * empty hash maps, row views, strings with a list and a callback, or two databases with an API
 * client and derived live data. Each method casts the slots back to one concrete type, so callers
 * must use the constructor that matches the method. shareFastClassProgram reads a code from the
 * first database and sends the share through the API. Only after a successful response does it
 * write both share flags to the second database.
 */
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
import com.bravelio.sprk.services.fastclass.FastClassApi
import com.bravelio.sprk.services.fastclass.asDomainModel
import com.bravelio.sprk.util.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import java.util.concurrent.atomic.AtomicReference
import me.grantland.widget.AutofitTextView
import timber.log.Timber

/**
 * All eight fields are typed Any, and each constructor stores different objects in them. Methods
 * cast fields back, so each one works only on an instance from the matching constructor. clearAll
 * needs the no-arg one, and
 * shareFastClassProgram needs the database one. Any other pairing throws ClassCastException.
 */
class SettingsRepository {
    @JvmField val primaryCache: Any
    @JvmField val appSettings: Any
    @JvmField val fastClassCache: Any
    @JvmField val settingsSource: Any
    @JvmField val settingsFetcher: Any
    @JvmField val secondaryCache: Any
    @JvmField val settingsReference: Any
    @JvmField val settingsHolder: Any

    constructor() {
        // Each slot gets its own new map, so clearing one never touches another.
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
        // The eight views fill the slots in argument order, from view through view4.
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
        str: String,
        str2: String,
        list: ArrayList<*>,
        str3: String,
        str4: String,
        str5: String,
        str6: String,
        callback: Any
    ) {
        // Unlike the other constructors, settingsReference takes the list and the third string
        // goes to fastClassCache, so slot order does not follow argument order here.
        primaryCache = str
        appSettings = str2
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
        // scrollView through autofitTextView fill the first seven slots in order, and button2 goes
        // to settingsHolder.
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
        // These three slots keep what shareFastClassProgram later casts back to AppDatabase,
        // SprkAppDatabase and FastClassApi.
        primaryCache = database
        appSettings = sprkDatabase
        fastClassCache = fastClassApi
        database.fastClassDao.getFastClassInfo().map { it?.asDomainModel() }
        val dao = database.fastClassDao
        // settingsSource holds a mapped view of the learners query, where each emitted value goes
        // through asDomainModel and a null emission stays null.
        settingsSource = dao.getFastClassWithLearners().map { it?.asDomainModel() }
        settingsFetcher = MutableLiveData<Boolean>()
        // secondaryCache and settingsFetcher refer to the same MutableLiveData, so a value set
        // through either slot is seen through both.
        secondaryCache = settingsFetcher
        settingsReference = SingleLiveEvent<Any?>()
        // In the same way, settingsHolder and settingsReference share one SingleLiveEvent
        // instance.
        settingsHolder = settingsReference
    }

    /**
     * Every constructor except the no-arg one stores a non-map in primaryCache, so a mismatched
     * instance fails on the first cast and no slot is cleared.
     */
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
     * Returns Unit in all three outcomes, so a caller cannot tell a skipped or failed share from a
     * saved one except through the debug logs.
     */
    suspend fun shareFastClassProgram(programId: String, fastClassShareProgram: FastClassShareProgram) {
        val code: String? =
            (primaryCache as AppDatabase).fastClassDao.getFastClassCode()
        // A blank code such as "  " is treated like null, and the API is never called.
        if (code == null || code.isBlank()) {
            Timber.d("Failed to share Fast Class Program (no fast class code): $programId WithTeacher: ${fastClassShareProgram.sharedWithTeacher} WithClassmates: ${fastClassShareProgram.sharedWithClassmates}")
            return
        }
        val api = fastClassCache as FastClassApi
        // The code read above is sent first, followed by the program id and the share settings.
        val result = api.shareProgramToFastClassAsync(code, programId, fastClassShareProgram)
        // A failed response is logged and ends the share before the local write below.
        if (!result.isSuccessful) {
            Timber.d("Failed to share Fast Class Program: $programId WithTeacher: ${fastClassShareProgram.sharedWithTeacher} WithClassmates: ${fastClassShareProgram.sharedWithClassmates}")
            return
        }
        // The local program row gets both share flags once the API call succeeds.
        val programDao = (appSettings as SprkAppDatabase).programDao
        val sharedWithClassmates = fastClassShareProgram.sharedWithClassmates
        val sharedWithTeacher = fastClassShareProgram.sharedWithTeacher
        // The DAO takes classmates before teacher, the reverse of the log lines, so
        // sharedWithClassmates must stay second and sharedWithTeacher third.
        programDao.updateProgramSharing(
                programId,
                sharedWithClassmates,
                sharedWithTeacher
            )
    }
}

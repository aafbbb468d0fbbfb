package unnamed

import android.content.Context
import com.bravelio.sprk.model.BravelioBotConfig

/** The AI assistant configuration last fetched from the server; null until fetched or after a failed fetch. */
object BravelioBotConfigHolder {

    @Volatile
    private var config: BravelioBotConfig? = null

    @JvmStatic
    fun setConfig(config: BravelioBotConfig?) {
        this.config = config
    }

    /** True when the server's configuration turns the assistant on. */
    @JvmStatic
    fun isAiEnabled(context: Context?): Boolean = config?.isEnabled == true
}

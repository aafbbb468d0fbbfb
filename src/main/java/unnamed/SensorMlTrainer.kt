package unnamed

import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.util.readTextFile
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Object
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Trains a sensor ML model in the JavaScript runtime: the canvas bundle's _Canvas.trainMLModel(request
 * JSON, request id) answers through _Toy.trainMLModel(model state, request id) or
 * _Toy.trainMLModelError(message, request id), as the program runtime does (MlSession).
 */
class SensorMlTrainer {
    suspend fun train(request: MlTrainingRequest): String = withContext(Dispatchers.IO) {
        val answer = Answer(request.requestId)
        val runtime = V8.createV8Runtime()
        try {
            val ml = V8Object(runtime)
            ml.registerJavaMethod(answer, "trained", "trained", arrayOf(String::class.java, String::class.java))
            ml.registerJavaMethod(answer, "failed", "failed", arrayOf(String::class.java, String::class.java))
            runtime.add("_Ml", ml)
            runtime.executeVoidScript(SprkApplication.instance.readTextFile(BUNDLE) ?: error("$BUNDLE is missing"), BUNDLE, 0)
            runtime.executeVoidScript(
                "var _Toy = { trainMLModel: function (model, id) { _Ml.trained(JSON.stringify(model), id); }," +
                    " trainMLModelError: function (message, id) { _Ml.failed(String(message), id); }," +
                    " mlTrainingProgress: function () {} };"
            )
            val args = V8Array(runtime).push(request.trainingDataJson).push(request.requestId)
            runtime.getObject("_Canvas").executeVoidFunction("trainMLModel", args)
        } finally {
            runtime.release(false)
        }
        answer.modelState ?: throw IllegalStateException(answer.error ?: "ML training failed")
    }

    class Answer(private val requestId: String) {
        var modelState: String? = null
        var error: String? = null

        fun trained(model: String?, id: String?) {
            if (id == requestId) modelState = model
        }

        fun failed(message: String?, id: String?) {
            if (id == requestId) error = message
        }
    }

    private companion object {
        const val BUNDLE = "javascript_controller/canvas.bundle.js"
    }
}

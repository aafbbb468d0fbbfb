package unnamed

/** One-off messages of the sensor ML lab (SensorMlLabViewModel.events), shown by SensorMlLabFragment.showEvent. */
sealed interface SensorMlLabEvent

object RobotConnectionRequired : SensorMlLabEvent
object RobotConnectionLost : SensorMlLabEvent
object ConnectRobotToTest : SensorMlLabEvent
object ClassLimitReached : SensorMlLabEvent
object SaveFailed : SensorMlLabEvent
object SyncFailed : SensorMlLabEvent
class RobotMismatch(@JvmField val robotName: String) : SensorMlLabEvent
object RecordingTooShort : SensorMlLabEvent
object RecordingFailed : SensorMlLabEvent
object TrainingRequirementsNotMet : SensorMlLabEvent
object TrainingComplete : SensorMlLabEvent
object TrainingFailed : SensorMlLabEvent
object NavigateBack : SensorMlLabEvent
object TestFailed : SensorMlLabEvent
object DetectionThresholdUpdateFailed : SensorMlLabEvent
object DetectionThresholdsSaved : SensorMlLabEvent
object DetectionThresholdsReset : SensorMlLabEvent
object DetectionThresholdSaveFailed : SensorMlLabEvent

/** Problems found in what the user entered; each names its message. */
class SensorMlIssuesEvent(@JvmField val issues: List<SensorMlIssue>) : SensorMlLabEvent
class SensorMlIssue(@JvmField val messageRes: Int)

object SensorMlIssueMessages {
    @JvmStatic
    fun stringResOf(issue: SensorMlIssue): Int = issue.messageRes
}

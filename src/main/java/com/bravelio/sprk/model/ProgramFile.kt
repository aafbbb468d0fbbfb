/*
 * Serializable model of one program: identity, canvas type, source data, robot ids, media,
 * challenge link and sensor-ML association revisions, with string keys for those fields. Instances
 * come from defaults, from the copy constructor or from an identifier, name and type, and
 * updateFieldsFromProgram later overwrites their metadata from a Content. Robot ids are kept as
 * ints and converted by robotTypes, and the language is derived from data.
 */
package com.bravelio.sprk.model

import com.bravelio.sprk.programs.CanvasType
import java.io.Serializable
import java.util.Date
import java.util.UUID

class ProgramFile : Serializable {
    /**
     * Keys for the fields; some differ from the property names, e.g. CANVAS_TYPE is
     * "program_type".
     */
    companion object {
        const val IDENTIFIER = "identifier"

        const val CANVAS_TYPE = "program_type"
        const val NAME = "name"
        const val DATA = "data"
        const val ROBOT_TYPES = "robots"
        const val SUMMARY = "summary"
        const val MODIFIED_ON = "modified_on"
        const val CHALLENGE_ID = "challengeId"

        const val IMAGES = "images"
        const val MEDIA = "media"
        const val MEDIA_CONTENT_TYPE = "media_content_type"

        const val LOCAL_CHALLENGE_ID = "localChallengeId"
    }

    var id: Long = 0

    var canvasType: CanvasType = CanvasType.BLOCK
    /**
     * Each new instance gets a fresh random UUID unless a constructor or updateFieldsFromProgram
     * replaces it.
     */
    var identifier: String = UUID.randomUUID().toString()
    var name: String = ""
    var data: String? = ""
    var summary: String? = ""
    var modifiedOn: Date? = Date()

    /**
     * Java serialization skips this field, so a deserialized instance holds null here, which the
     * robotTypes getter reads as an empty list.
     */
    @Transient
    var robots: MutableList<Int>? = ArrayList()
    var challengeCwistId: String? = null

    @Transient
    var images: List<Image>? = null
    var mediaUrl: String? = null
    var mediaContentType: String? = null

    var localChallengeId: Long = 0

    // The sensor ML model attached to the program (job 33), as the sensor-ML copy of this class
    // (Program2) kept it.
    var sensorMlModelId: String? = null

    var remoteSensorMlModelId: Long? = null

    var sensorMlAssociationRevision: Long = 0

    var sensorMlAssociationSyncedRevision: Long = 0

    /**
     * Python is checked first: "a;python&b" or exactly "python" gives Python, and null or unmarked
     * data gives None.
     */
    val programLanguage: ProgramLanguage
        get() {
            if (data?.contains(";python&") == true || data == "python") {
                return ProgramLanguage.Python
            } else if (data?.contains(";javascript&") == true) {
                return ProgramLanguage.JavaScript
            } else {
                return ProgramLanguage.None
            }
        }

    constructor() {/*NO-OP*/
    }

    /**
     * id is not copied and stays 0; robots and images point to the source's lists, so the
     * robotTypes setter on the copy also changes the source.
     */
    constructor(file: ProgramFile) {
        this.canvasType = file.canvasType
        this.name = file.name
        this.identifier = file.identifier
        this.data = file.data
        this.robots = file.robots
        this.summary = file.summary
        this.modifiedOn = file.modifiedOn
        this.challengeCwistId = file.challengeCwistId
        this.images = file.images
        this.mediaUrl = file.mediaUrl
        this.mediaContentType = file.mediaContentType
        this.localChallengeId = file.localChallengeId
        this.sensorMlModelId = file.sensorMlModelId
        this.remoteSensorMlModelId = file.remoteSensorMlModelId
        this.sensorMlAssociationRevision = file.sensorMlAssociationRevision
        this.sensorMlAssociationSyncedRevision = file.sensorMlAssociationSyncedRevision
    }

    constructor(cwistId: String, name: String, canvasType: CanvasType) {
        this.identifier = cwistId
        this.name = name
        this.canvasType = canvasType
        this.data = ""
        this.robots = mutableListOf()
    }

    /**
     * The getter drops ids that findByRobotId maps to NONE and returns an empty list for null
     * robots; the setter clears robots and then adds each entry's second component.
     */
    var robotTypes: List<ProgramRobot>
        get() {
        return robots?.map {
            ProgramRobot.RobotType.findByRobotId(it)
        }?.filterNot { it == ProgramRobot.RobotType.NONE }?.map { it.toProgramRobot() } ?: mutableListOf()
    }

        set(robots) {
        this.robots!!.clear()
        robots.forEach { (_, type) ->
            this.robots!!.add(
                type!!
            )
        }
    }

    /**
     * Replaces identity, name, type, date, media and robots (in place, through robotTypes); data,
     * summary, challenge and sensor-ML fields are left unchanged.
     */
    fun updateFieldsFromProgram(program: Content) {
        this.identifier = program.cwistId
        this.name = program.title
        this.canvasType = program.canvasType
        this.modifiedOn = program.modifiedDate
        this.images = program.images
        this.mediaUrl = program.media
        this.mediaContentType = program.mediaContentType
        this.robotTypes = program.robots
    }
}

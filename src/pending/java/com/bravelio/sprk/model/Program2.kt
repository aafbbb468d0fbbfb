/*
 * Program2 holds one program's saved record: identity, name, canvas type, a data string, robot
 * ids, media, challenge links and sensor ML model association fields. The @Transient fields are
 * skipped by Java serialization and by Gson's default settings. The copy constructor and
 * updateFrom fill these fields from another object, and updateFrom rebuilds the robot list through
 * replaceRobots. The language and robotTypes properties are computed on each read, from the data
 * string and the robot ids.
 */
package com.bravelio.sprk.model

import java.io.Serializable
import java.util.Date
import java.util.UUID
import com.bravelio.sprk.programs.CanvasType
import com.google.gson.annotations.SerializedName
import unnamed.Language
import unnamed.ModelIdResult
import unnamed.ModelIdUnknown
import unnamed.SensorMlLabModelPayload

class Program2 : Serializable {
    var id: Long = 0
    var canvasType: CanvasType = CanvasType.BLOCK

    /**
     * Starts as ModelIdUnknown and is never serialized, so after deserialization it holds this
     * default until something sets it.
     */
    @Transient
    var sensorMlWireAssociation: ModelIdResult? = ModelIdUnknown

    /**
     * A new record gets a random UUID; the two-argument constructor, the copy constructor and
     * updateFrom overwrite it.
     */
    var identifier: String = UUID.randomUUID().toString()
    var name: String = ""
    var data: String? = ""



    var summary: String? = ""


    var modifiedOn: Date? = Date()


    /**
     * Raw robot ids, read by robotTypes and rewritten in place by replaceRobots.
     */
    @Transient
    var robots: MutableList<Int>? = ArrayList()

    var challengeCwistId: String? = null

    @Transient
    var images: List<ImageRenditions>? = null

    var mediaUrl: String? = null

    var mediaContentType: String? = null

    var localChallengeId: Long = 0


    /**
     * Gson reads and writes this field under the JSON key "modelId", the same text as MODEL_ID.
     */
    @SerializedName("modelId")
    var sensorMlModelId: String? = null

    var remoteSensorMlModelId: Long? = null

    var sensorMlAssociationRevision: Long = 0

    var sensorMlAssociationSyncedRevision: Long = 0

    @Transient
    var sensorMlModelPayload: SensorMlLabModelPayload? = null

    constructor()

    constructor(identifier: String, name: String, canvasType: CanvasType) {
        this.identifier = identifier
        this.name = name
        this.canvasType = canvasType
        this.data = ""
        robots = ArrayList()
    }

    /**
     * Every field except id is copied, so the copy's id stays 0. The robots and images lists are
     * shared by reference, so replaceRobots on either object changes both.
     */
    constructor(program: Program2) {
        canvasType = program.canvasType
        name = program.name
        identifier = program.identifier
        data = program.data
        robots = program.robots
        summary = program.summary
        modifiedOn = program.modifiedOn
        challengeCwistId = program.challengeCwistId
        images = program.images
        mediaUrl = program.mediaUrl
        mediaContentType = program.mediaContentType
        localChallengeId = program.localChallengeId
        sensorMlModelId = program.sensorMlModelId
        remoteSensorMlModelId = program.remoteSensorMlModelId
        sensorMlAssociationRevision = program.sensorMlAssociationRevision
        sensorMlAssociationSyncedRevision = program.sensorMlAssociationSyncedRevision
        sensorMlWireAssociation = program.sensorMlWireAssociation
        sensorMlModelPayload = program.sensorMlModelPayload
    }

    /**
     * The Python check runs first, so data holding both ";python&" and ";javascript&" yields
     * Python. Data that is exactly "python" also yields Python, and null data yields None.
     */
    val language: Language
        get() = if (data?.contains(";python&")==true || data == "python") {
            Language.Python    // the data string also carries the programming language
        } else if (data?.contains(";javascript&") == true) {
            Language.JavaScript
        } else {
            Language.None
        }


    /**
     * Ids that map to RobotType.NONE are dropped. For example, ids [a, b] where b maps to NONE
     * give a one-item list.
     */
    val robotTypes: ArrayList<ProgramRobot>
        get() {
            if (robots == null) {
                return ArrayList()
            }
            val robotTypes = ArrayList<ProgramRobot>()
            for (robotId in robots!!) {
                val robotType = ProgramRobot.RobotType.findByRobotId(robotId)
                if (robotType != ProgramRobot.RobotType.NONE) {
                    robotTypes.add(robotType.toProgramRobot())
                }
            }
            return robotTypes
        }


    /**
     * The list is cleared in place. A null robots list or a null robotId throws.
     */
    fun replaceRobots(programRobots: List<ProgramRobot>) {
        robots!!.clear()
        for (robot in programRobots) {
            robots!!.add(robot.robotId!!)
        }
    }

    /**
     * Data, summary, challenge ids and all sensor ML fields keep their current values.
     */
    fun updateFrom(program: Program) {
        identifier = program.uuid
        name = program.title2
        canvasType = program.canvasType
        modifiedOn = program.modifiedDate
        images = program.images
        mediaUrl = program.mediaPath
        mediaContentType = program.mediaContentType
        this.replaceRobots(program.robots)
    }

    companion object {

        const val IDENTIFIER = "identifier"
        const val CANVAS_TYPE = "program_type"
        const val NAME = "name"
        const val DATA = "data"
        const val ROBOT_TYPES = "robots"
        const val CHALLENGE_ID = "challengeId"
        const val SUMMARY = "summary"
        const val MODIFIED_ON = "modified_on"
        const val IMAGES = "images"
        const val MEDIA = "media"
        const val LOCAL_CHALLENGE_ID = "localChallengeId"
        const val MEDIA_CONTENT_TYPE = "media_content_type"
        const val MODEL_ID = "modelId"
        const val SENSOR_ML_MODEL_ID = "sensorMlModelId"
    }
}

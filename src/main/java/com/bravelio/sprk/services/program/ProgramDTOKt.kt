/*
 * Builds Program and CommunityProgram model objects from ProgramDTO. Missing strings, dates, ranks
 * and statuses get defaults along the way. The community mapping is a plain field copy. The
 * regular mapping also sets searchRank, and for virtual programs it has a side effect: it gives
 * the program a single MINI robot, marks it PENDING_UPLOAD and calls
 * ProgramRepository.uploadSingleProgram synchronously before returning. Mapping a list of DTOs
 * with asEntity can therefore start one upload per virtual program.
 */
@file:JvmName("ProgramDTOKt")

package com.bravelio.sprk.services.program

import android.net.Uri

import com.bravelio.sprk.model.CommunityProgram
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.SyncState
import com.bravelio.sprk.repositories.program.ProgramRepository
import com.bravelio.sprk.util.Util

import java.util.Date

import timber.log.Timber

/**
 * Unlike asEntity, this sets no searchRank, has no virtual-program branch and copies robots as
 * given.
 */
fun ProgramDTO.asCommunityEntity() : CommunityProgram {
    val newProgramDTO = CommunityProgram()
    // The numeric id becomes the string cwistId.
    newProgramDTO.cwistId = this.id.toString()
    newProgramDTO.kidOrParent = this.kidOrParent
    newProgramDTO.isPublic = this.isPublic
    newProgramDTO.createdDate = this.createdDate
    // A missing modified date becomes the time of mapping.
    newProgramDTO.modifiedDate = this.modifiedDate ?: Date()
    newProgramDTO.parentImageUrl = this.parentImageUrl
    newProgramDTO.title = this.title
    newProgramDTO.description = this.description
    // Null media, content type, program and YouTube id become empty strings, so later isNotEmpty
    // checks work without null handling.
    newProgramDTO.media = this.media ?: ""
    newProgramDTO.mediaContentType = this.mediaContentType ?: ""
    newProgramDTO.isFavourite = this.isFavourite
    newProgramDTO.isFeatured = this.isFeatured
    newProgramDTO.program = this.program ?: ""
    newProgramDTO.youtubeId = this.youtubeId ?: ""
    newProgramDTO.externalMediaUrl = this.externalMediaUrl
    newProgramDTO.isFlagged = this.isFlagged
    newProgramDTO.creatorName = this.creatorName
    newProgramDTO.likeCount = this.likeCount
    newProgramDTO.canvasType = this.canvasType
    newProgramDTO.isByPartner = this.isByPartner
    newProgramDTO.robots = this.robots ?: emptyList()
    // The image list is kept as a JSON string built by Util.buildGson.
    newProgramDTO.imagesJson = Util.buildGson().toJson(this.images)
    newProgramDTO.isTutorial = this.isTutorial
    // The rank is narrowed with toInt, and a missing rank becomes 0.
    newProgramDTO.rank = this.rank?.toInt() ?: 0
    // A missing status defaults to PUBLIC.
    newProgramDTO.status = this.status ?: Content.Status.PUBLIC
    newProgramDTO.sharedWithTeacher = this.sharedWithTeacher
    newProgramDTO.sharedWithClassmates = this.sharedWithClassmates

    return newProgramDTO
}

fun ProgramDTO.asEntity() : Program {
    val newProgramDTO = Program()
    newProgramDTO.cwistId = this.id.toString()
    newProgramDTO.kidOrParent = this.kidOrParent
    newProgramDTO.isPublic = this.isPublic
    newProgramDTO.createdDate = this.createdDate
    newProgramDTO.modifiedDate = this.modifiedDate ?: Date()
    newProgramDTO.parentImageUrl = this.parentImageUrl
    newProgramDTO.title = this.title
    newProgramDTO.description = this.description
    newProgramDTO.media = this.media ?: ""
    newProgramDTO.mediaContentType = this.mediaContentType ?: ""
    newProgramDTO.isFavourite = this.isFavourite
    newProgramDTO.isFeatured = this.isFeatured
    newProgramDTO.program = this.program ?: ""
    newProgramDTO.youtubeId = this.youtubeId ?: ""
    newProgramDTO.externalMediaUrl = this.externalMediaUrl
    newProgramDTO.isFlagged = this.isFlagged
    newProgramDTO.creatorName = this.creatorName
    newProgramDTO.likeCount = this.likeCount
    newProgramDTO.canvasType = this.canvasType
    newProgramDTO.isByPartner = this.isByPartner
    newProgramDTO.imagesJson = Util.buildGson().toJson(this.images)
    newProgramDTO.isTutorial = this.isTutorial
    newProgramDTO.rank = this.rank?.toInt() ?: 0
    newProgramDTO.searchRank = this.searchRank
    newProgramDTO.status = this.status ?: Content.Status.PUBLIC
    newProgramDTO.sharedWithTeacher = this.sharedWithTeacher
    newProgramDTO.sharedWithClassmates = this.sharedWithClassmates

    // Vitual Program Support
    if(this.isVirtual){
        Timber.d("Program is virtual ${this.id}")
        // A virtual program always gets exactly one robot, MINI, and any robots from the DTO are
        // ignored.
        newProgramDTO.robots = arrayListOf<com.bravelio.sprk.model.ProgramRobot>(com.bravelio.sprk.model.ProgramRobot.RobotType.MINI.toProgramRobot())

        // This is set before the upload so the program passed to the repository is already marked
        // as pending.
        newProgramDTO.syncState = SyncState.PENDING_UPLOAD
        var uri: Uri? = null
        // The media URI stays null when media is empty, so the upload then carries no media.
        if(newProgramDTO.isMediaLocal && newProgramDTO.media.isNotEmpty()) {
            // Local media
            uri = Uri.parse(newProgramDTO.media)
        } else if(newProgramDTO.media.isNotEmpty()) {
            // Otherwise use any media the program has
            uri = Uri.parse(newProgramDTO.media)
        }

        // asEntity is not a suspend function, so this call blocks the mapping until the repository
        // returns.
        val resp = ProgramRepository.uploadSingleProgram(newProgramDTO, uri, newProgramDTO.mediaIsVideo())
        // A failed upload is only logged, and the program is still returned with PENDING_UPLOAD.
        if(!resp.success){
            Timber.e("Error updating virtual program")
        }
    } else {
        newProgramDTO.robots = this.robots ?: emptyList()
    }


    return newProgramDTO
}

fun List<ProgramDTO>.asCommunityEntity() : List<CommunityProgram> {
    return map {
        it.asCommunityEntity()
    }
}

/**
 * Each element goes through asEntity in order, so each virtual program in the list triggers its
 * own upload.
 */
fun List<ProgramDTO>.asEntity() : List<Program> {
    return map {
        it.asEntity()
    }
}

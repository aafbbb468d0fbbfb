/*
 * Suspending workers for student registration, challenge answer submission and program copying.
 * Registration returns an ApiResult. The other two push their outcome into the view model's
 * observable state.
 */
package unnamed

import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.ProgramIdentity
import com.bravelio.sprk.model.SampleProgram
import com.bravelio.sprk.model.lesson.Step
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import com.bravelio.sprk.account.AccountManager

internal suspend fun registerStudent(
	firstName: String,
	birthDate: dt0,
	screenName: String,
	email: String,
	emailGuardian: String?,
	oauthToken: String,
	application: SprkApplication
): ApiResult {
	AccountManager.prepare()
	// A JSONException is only logged, so the request is still posted with whatever fields were
	// added before it.
	val json = JSONObject()
	try {
		json.put("first_name", firstName)
		// Locale.US keeps the yyyy-MM-dd birthdate independent of the device locale.
		val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
		val birthday = Date(birthDate.b())
		json.put("birthdate", dateFormat.format(birthday))
		json.put("screen_name", screenName)
		json.put("email", email)
		if (emailGuardian != null) {
			json.put("email_guardian", emailGuardian)
		}
		json.put("oauth_channel", "google")
		json.put("oauth_token", oauthToken)
	} catch (e: JSONException) {
		ie5.a.e(e, "Error generating registration json")
	}
	var result = HttpRequestHelper.post(
		application,
		SprkApplication.baseUrl + "/api/v1/registration/student/vpc/",
		null,
		json.toString(),
		ResponseParser().b()
	)
	// Account registration runs only after a successful post, and its result replaces the post
	// result.
	if (result.isSuccessful) {
		result = AccountManager.registerAccount(application, oauthToken, true)
	}
	return result
}

internal suspend fun submitChallengeAnswer(
	viewModel: ChallengeViewModel,
	answer: String,
	correct: String,
	challengeId: Long,
	step: Step,
	photoPath: String?,
	multipleChoice: Boolean,
	uploadContext: StepUploadContext
) {
	val programState = viewModel.programState
	val imageState = viewModel.imageState
	// imageState gets ProgramState(true, false) before the call and is reset only for status 0 or
	// 2. Any other status leaves it set and posts no result.
	imageState.j(ProgramState(true, false))
	val response: ChallengeSubmitResult = viewModel.submitAnswer(
		answer,
		correct,
		challengeId,
		step,
		null,
		photoPath,
		null,
		multipleChoice
	)
	if (response.getStatus() == 0) {
		programState.j(
			StepUploadResult(
				true,
				response.getChallengeId(),
				response.getChallengeExternalId(),
				response.isCompleted(),
				false,
				uploadContext,
				null
			)
		)
		imageState.j(ProgramState(false, false))
	} else if (response.getStatus() == 2) {
		programState.j(
			StepUploadResult(
				false,
				0L,
				0L,
				false,
				false,
				uploadContext,
				response.getErrorMessage()
			)
		)
		imageState.j(ProgramState(false, false))
	}
}

internal suspend fun copyProgramForUser(
	viewModel: ProgramLaunchViewModel,
	type: ProgramIdentity,
	programType: ProgramKind,
	imageList: ArrayList<Any?>,
	modelRes: ProgramFile
) {
	val robotWantedList = viewModel.mutableRefreshing
	robotWantedList.j(true)
	val program: SampleProgram?
	if (programType == ProgramKind.USER_PROGRAM) {
		program = yb0.s0(ProgramRepository4.getDataManipulation(type.getProgram())) as SampleProgram?
	} else {
		val copy = SampleProgram()
		copy.setImages(imageList)
		copy.setCanvasType(modelRes.getCanvasType())
		copy.setUuid(UUID.randomUUID().toString())
		copy.setSyncState(SyncState.PENDING_UPLOAD)
		copy.setTitle(
			SprkApplication.instance.getString(R.string.copy_of_program, type.getTitle())
		)
		val programFile = ProgramFile()
		programFile.setCanvasType(modelRes.getCanvasType())
		programFile.setRobots(imageList)
		programFile.setName(copy.getTitle())
		programFile.setIdentifier(copy.getUuid())
		programFile.setData(modelRes.getData())
		ModelRepository.importModel(modelRes, programFile)
		copy.setProgramFile(programFile)
		program = copy
	}
	robotWantedList.j(false)
	val programResults = viewModel.programResultChannel
	// A failed lookup still posts a response, marked unsuccessful, with an empty SampleProgram.
	if (program != null) {
		programResults.j(ProgramResponse(true, program, null, false, false, false, null))
	} else {
		programResults.j(
			ProgramResponse(false, SampleProgram(), null, false, false, false, null)
		)
	}
}
